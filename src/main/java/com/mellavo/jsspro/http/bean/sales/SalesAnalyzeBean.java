/*
 * Holds a sales summary split into six independent sections: access, renewal, calendar, growth
 * plan, customer and forward share. The outer type, a BaseResponseBean subtype, owns one DataBean.
 * DataBean in turn holds one reference to each section bean, and each section bean carries its own
 * values plus its own jump_url. All accessors only store or return fields, so any section that was
 * never set reads as null. DataBean and all six section classes implement Serializable, so a
 * DataBean graph can be written with Java serialization as long as every field type stays
 * Serializable.
 */
package com.mellavo.jsspro.http.bean.sales;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

import java.io.Serializable;

public class SalesAnalyzeBean extends BaseResponseBean {

    /**
     * Null until setData is called; callers must check it before reaching into any section.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class structure. Adding,
     * removing or retyping a field changes that value, and data serialized by the earlier shape
     * then fails to deserialize. Adding a field whose type is not Serializable makes writing a
     * DataBean throw NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * Each of these six section references is independent and defaults to null. One section
         * can be present while another is missing.
         */
        private AccessBean access;
        private RenewalBean renewal;
        private CalendarBean calendar;
        private GrowthplanBean growthplan;
        private CustomerBean customer;
        private ForwardshareBean forwardshare;

        public ForwardshareBean getForwardshare() {
            return forwardshare;
        }

        public void setForwardshare(ForwardshareBean forwardshare) {
            this.forwardshare = forwardshare;
        }

        public AccessBean getAccess() {
            return access;
        }

        public void setAccess(AccessBean access) {
            this.access = access;
        }

        public RenewalBean getRenewal() {
            return renewal;
        }

        public void setRenewal(RenewalBean renewal) {
            this.renewal = renewal;
        }

        public CalendarBean getCalendar() {
            return calendar;
        }

        public void setCalendar(CalendarBean calendar) {
            this.calendar = calendar;
        }

        public GrowthplanBean getGrowthplan() {
            return growthplan;
        }

        public void setGrowthplan(GrowthplanBean growthplan) {
            this.growthplan = growthplan;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        /**
         * Every value here, totals included, is typed String. A caller needing a number must parse
         * it and handle null or non-numeric text itself.
         */
        public static class CustomerBean implements Serializable{
            private String total_num;
            private String total_policy;
            private String total_premium;
            /**
             * Each section class declares its own jump_url. Setting it here does not affect the
             * jump_url of any other section.
             */
            private String jump_url;

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getTotal_policy() {
                return total_policy;
            }

            public void setTotal_policy(String total_policy) {
                this.total_policy = total_policy;
            }

            public String getTotal_premium() {
                return total_premium;
            }

            public void setTotal_premium(String total_premium) {
                this.total_premium = total_premium;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        /**
         * today_finished and plan_finished are Strings. No ratio or comparison between them is
         * worked out here, so any progress figure must be parsed and computed by the caller.
         */
        public static class GrowthplanBean implements Serializable{
            private String tip;
            private String today_finished;
            private String plan_finished;
            private String jump_url;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getToday_finished() {
                return today_finished;
            }

            public void setToday_finished(String today_finished) {
                this.today_finished = today_finished;
            }

            public String getPlan_finished() {
                return plan_finished;
            }

            public void setPlan_finished(String plan_finished) {
                this.plan_finished = plan_finished;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        /**
         * Holds only a backlog value and a jump target. Both are Strings that are null when unset.
         */
        public static class CalendarBean implements Serializable{
            private String backlog;
            private String jump_url;

            public String getBacklog() {
                return backlog;
            }

            public void setBacklog(String backlog) {
                this.backlog = backlog;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        /**
         * unfinished and finished are stored separately as Strings, and nothing adds them together
         * or checks that they agree.
         */
        public static class RenewalBean implements Serializable{
            private String unfinished;
            private String finished;
            private String jump_url;

            public String getUnfinished() {
                return unfinished;
            }

            public void setUnfinished(String unfinished) {
                this.unfinished = unfinished;
            }

            public String getFinished() {
                return finished;
            }

            public void setFinished(String finished) {
                this.finished = finished;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }

        /**
         * Unlike the String counters in the other sections, these two counts are ints. When unset
         * they read as 0, not null.
         */
        public static class AccessBean implements Serializable{
            private int today_access;
            /**
             * today_access and seven_access are independent fields, and no check ensures the
             * seven-value is at least the today-value.
             */
            private int seven_access;
            private String jump_url;

            public int getToday_access() {
                return today_access;
            }

            public void setToday_access(int today_access) {
                this.today_access = today_access;
            }

            public int getSeven_access() {
                return seven_access;
            }

            public void setSeven_access(int seven_access) {
                this.seven_access = seven_access;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }


        /**
         * Counts are ints that default to 0, like AccessBean. jump_url is still a String that can
         * be null.
         */
        public static class ForwardshareBean implements Serializable{
            /**
             * Stored and returned as given, with no range check.
             */
            private int lx_share;
            private int today_share;
            private String jump_url;

            public int getLx_share() {
                return lx_share;
            }

            public void setLx_share(int lx_share) {
                this.lx_share = lx_share;
            }

            public int getToday_share() {
                return today_share;
            }

            public void setToday_share(int today_share) {
                this.today_share = today_share;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }
    }
}
