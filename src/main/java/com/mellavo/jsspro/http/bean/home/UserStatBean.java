/*
 * Models a statistics response whose data splits into sales, renewal and team blocks, each with
 * its own figures, and lets Gson accept a data value that is not an object. The @JsonAdapter on
 * the data field sends that value through DataBeanDeserializer, which returns null for arrays,
 * JSON null and primitives. Only JSON objects go back to Gson for normal field mapping. So getData
 * returns null both when the server sends an empty array and when it sends no object, and every
 * caller must check it before reading sale, renewal or team.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.utils.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class UserStatBean extends BaseResponseBean {

    /**
     * Bound to this field only, not to the DataBean class, so the context.deserialize call inside
     * the deserializer uses Gson's ordinary mapping for DataBean. Putting the annotation on the
     * class instead would make that call come back into the deserializer without end.
     */
    @JsonAdapter(DataBeanDeserializer.class)
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * sale : {"today_premium":"0.00","month_premium":"0.00","month_brokerage":"0.00","premium_chart":[]}
         * renewal : {"estimate_brokerage":0,"estimate_premium":0,"waiting_renewal_count":0,"ending_renewal_count":0,"grace_renewal_count":0,"premium_chart":[]}
         * team : {"encourage":"在激烈的竞争大市场中仍需加把劲哦","today_premium":"0.00","month_premium":"0.00","team_target":"0","team_rank":"0","team_premium":"0.00","team_count":"1","team_premium_rate":"0.00","is_excess":0}
         */

        private SalesDataBean sale;
        /**
         * Each of sale, renewal and team is null when its key is missing from data.
         */
        private RenewalDataBean renewal;
        private TeamDataBean team;

        public SalesDataBean getSale() {
            return sale;
        }

        public void setSale(SalesDataBean sale) {
            this.sale = sale;
        }

        public RenewalDataBean getRenewal() {
            return renewal;
        }

        public void setRenewal(RenewalDataBean renewal) {
            this.renewal = renewal;
        }

        public TeamDataBean getTeam() {
            return team;
        }

        public void setTeam(TeamDataBean team) {
            this.team = team;
        }


        /**
         * Team figures as sent: most amounts and counts are strings such as 0.00 or 1, while
         * team_rank, is_excess and orderby are ints.
         */
        public static class TeamDataBean {
            /**
             * encourage : 在激烈的竞争大市场中仍需加把劲哦
             * today_premium : 0.00
             * month_premium : 0.00
             * team_target : 0
             * team_rank : 0
             * team_premium : 0.00
             * team_count : 1
             * team_premium_rate : 0.00
             * is_excess : 0
             */

            private String encourage;
            private String today_premium;
            private String month_premium;
            private String team_target;
            /**
             * The sample sends team_rank as the string 0. Gson reads a numeric string into an int,
             * but a non-numeric one fails the whole parse.
             */
            private int team_rank;
            private String team_premium;
            private String team_count;
            private String team_premium_rate;
            /**
             * An int switch with sample value 0; 0 is also what an absent key gives.
             */
            private int is_excess;
            private int orderby;// 排名

            public String getEncourage() {
                return encourage;
            }

            public void setEncourage(String encourage) {
                this.encourage = encourage;
            }

            public String getToday_premium() {
                return today_premium;
            }

            public void setToday_premium(String today_premium) {
                this.today_premium = today_premium;
            }

            public String getMonth_premium() {
                return month_premium;
            }

            public void setMonth_premium(String month_premium) {
                this.month_premium = month_premium;
            }

            public String getTeam_target() {
                return team_target;
            }

            public void setTeam_target(String team_target) {
                this.team_target = team_target;
            }

            public int getTeam_rank() {
                return team_rank;
            }

            public void setTeam_rank(int team_rank) {
                this.team_rank = team_rank;
            }

            public String getTeam_premium() {
                return team_premium;
            }

            public void setTeam_premium(String team_premium) {
                this.team_premium = team_premium;
            }

            public String getTeam_count() {
                return team_count;
            }

            public void setTeam_count(String team_count) {
                this.team_count = team_count;
            }

            public String getTeam_premium_rate() {
                return team_premium_rate;
            }

            public void setTeam_premium_rate(String team_premium_rate) {
                this.team_premium_rate = team_premium_rate;
            }

            public int getIs_excess() {
                return is_excess;
            }

            public void setIs_excess(int is_excess) {
                this.is_excess = is_excess;
            }

            public int getOrderby() {
                return orderby;
            }

            public void setOrderby(int orderby) {
                this.orderby = orderby;
            }
        }

        /**
         * Renewal figures: the estimates are doubles and the three renewal counts are ints (sample
         * 0 each), unlike the string amounts in the other two blocks.
         */
        public static class RenewalDataBean {
            /**
             * estimate_brokerage : 0
             * estimate_premium : 0
             * waiting_renewal_count : 0
             * ending_renewal_count : 0
             * grace_renewal_count : 0
             * premium_chart : []
             */

            private double estimate_brokerage;
            /**
             * Doubles, so a value such as 0 prints as 0.0 unless the caller formats it.
             */
            private double estimate_premium;
            private int waiting_renewal_count;
            private int ending_renewal_count;
            private int grace_renewal_count;
            /**
             * Reuses SalesDataBean.ChartItemBean, so both charts share one item shape and changing
             * that class changes both; the list is null when the key is absent and empty for the
             * sample's [].
             */
            private List<SalesDataBean.ChartItemBean> premium_chart;
            private int orderby;// 排名

            public double getEstimate_brokerage() {
                return estimate_brokerage;
            }

            public void setEstimate_brokerage(double estimate_brokerage) {
                this.estimate_brokerage = estimate_brokerage;
            }

            public double getEstimate_premium() {
                return estimate_premium;
            }

            public void setEstimate_premium(double estimate_premium) {
                this.estimate_premium = estimate_premium;
            }

            public int getWaiting_renewal_count() {
                return waiting_renewal_count;
            }

            public void setWaiting_renewal_count(int waiting_renewal_count) {
                this.waiting_renewal_count = waiting_renewal_count;
            }

            public int getEnding_renewal_count() {
                return ending_renewal_count;
            }

            public void setEnding_renewal_count(int ending_renewal_count) {
                this.ending_renewal_count = ending_renewal_count;
            }

            public int getGrace_renewal_count() {
                return grace_renewal_count;
            }

            public void setGrace_renewal_count(int grace_renewal_count) {
                this.grace_renewal_count = grace_renewal_count;
            }

            public List<SalesDataBean.ChartItemBean> getPremium_chart() {
                return premium_chart;
            }

            public void setPremium_chart(List<SalesDataBean.ChartItemBean> premium_chart) {
                this.premium_chart = premium_chart;
            }

            public int getOrderby() {
                return orderby;
            }

            public void setOrderby(int orderby) {
                this.orderby = orderby;
            }
        }

        /**
         * Sales figures, with every money value as a string; today_brokerage is among the fields
         * though not in the sample.
         */
        public static class SalesDataBean {
            /**
             * today_premium : 0.00
             * month_premium : 0.00
             * month_brokerage : 0.00
             * premium_chart : []
             */

            private String today_premium;
            private String month_premium;
            private String today_brokerage;
            private String month_brokerage;
            /**
             * Empty in the sample; callers must handle an empty list and a null list separately.
             */
            private List<ChartItemBean> premium_chart;
            /**
             * Each block keeps its own orderby, and nothing links the three values.
             */
            private int orderby;

            public String getToday_premium() {
                return today_premium;
            }

            public void setToday_premium(String today_premium) {
                this.today_premium = today_premium;
            }

            public String getMonth_premium() {
                return month_premium;
            }

            public void setMonth_premium(String month_premium) {
                this.month_premium = month_premium;
            }

            public String getToday_brokerage() {
                return today_brokerage;
            }

            public void setToday_brokerage(String today_brokerage) {
                this.today_brokerage = today_brokerage;
            }

            public String getMonth_brokerage() {
                return month_brokerage;
            }

            public void setMonth_brokerage(String month_brokerage) {
                this.month_brokerage = month_brokerage;
            }

            public List<ChartItemBean> getPremium_chart() {
                return premium_chart;
            }

            public void setPremium_chart(List<ChartItemBean> premium_chart) {
                this.premium_chart = premium_chart;
            }

            public int getOrderby() {
                return orderby;
            }

            public void setOrderby(int orderby) {
                this.orderby = orderby;
            }

            /**
             * One chart point: policy_date, sum_premium and count_num, all strings (sample 3, 0.00
             * and 0), so plotting code must parse them.
             */
            public static class ChartItemBean {
                /**
                 * count_num : 0
                 * policy_date : 3
                 * sum_premium : 0.00
                 */

                private String policy_date;
                private String sum_premium;
                private String count_num;

                public String getPolicy_date() {
                    return policy_date;
                }

                public void setPolicy_date(String policy_date) {
                    this.policy_date = policy_date;
                }

                public String getSum_premium() {
                    return sum_premium;
                }

                public void setSum_premium(String sum_premium) {
                    this.sum_premium = sum_premium;
                }

                public String getCount_num() {
                    return count_num;
                }

                public void setCount_num(String count_num) {
                    this.count_num = count_num;
                }
            }
        }
    }

    /**
     * 自定义反序列化器：处理 data 字段的类型转换
     */
    public static class DataBeanDeserializer implements JsonDeserializer<DataBean> {
        /**
         * Decides by the JSON shape: an array of any size gives null, as do JSON null and any
         * primitive, and only an object is passed on to context.deserialize, which fills DataBean
         * field by field. Traced: a data value of [] takes the array branch with size 0 and
         * returns null, and [{...}] also returns null, dropping its contents. A value of
         * {"sale":{...}} comes back as a DataBean with sale set and renewal and team null.
         */
        @Override
        public DataBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Logs the whole JSON value on every call, whatever its shape, before any branch is
            // taken.
            LogUtils.e("DataBeanDeserializer - json: " + json + ", isJsonArray: " + json.isJsonArray() + ", isJsonNull: " + json.isJsonNull() + ", isJsonObject: " + json.isJsonObject());
            // 如果 json 是数组，返回 null（处理空数组的情况）
            if (json.isJsonArray()) {
                JsonArray jsonArray = json.getAsJsonArray();
                // The size only feeds the log below; both outcomes that follow are the same null.
                int size = jsonArray.size();
                LogUtils.e("DataBeanDeserializer - is array, size: " + size);
                // 如果数组为空，返回 null
                if (size == 0) {
                    LogUtils.e("DataBeanDeserializer - returning null for empty array");
                    return null;
                }
                // 如果数组不为空，返回 null（避免类型转换失败）
                LogUtils.e("DataBeanDeserializer - returning null for non-empty array");
                // The elements are never read, so any data inside a non-empty array is lost
                // without an error.
                return null;
            }
            // 如果 json 是 null，返回 null
            if (json.isJsonNull()) {
                LogUtils.e("DataBeanDeserializer - is null, returning null");
                return null;
            }
            // 如果 json 是对象，正常反序列化
            if (json.isJsonObject()) {
                LogUtils.e("DataBeanDeserializer - is object, deserializing normally");
                // Goes through Gson's reflective mapping for DataBean; errors inside it, such as a
                // non-numeric team_rank, are not caught here and pass up to the caller.
                return context.deserialize(json, DataBean.class);
            }
            // 其他情况返回 null
            LogUtils.e("DataBeanDeserializer - unknown type, returning null");
            // Reached for a primitive such as a string or number, which returns null instead of
            // throwing.
            return null;
        }
    }

}
