package com.mellavo.jsspro.bean;

/** Legacy home page data; only its statistics part is read. */
public class HomeBean {

    public static class StatisticsBean {
        private String brokerage_sum;
        private String brokerage_today;

        public String getBrokerage_sum() {
            return brokerage_sum;
        }

        public void setBrokerage_sum(String brokerage_sum) {
            this.brokerage_sum = brokerage_sum;
        }

        public String getBrokerage_today() {
            return brokerage_today;
        }

        public void setBrokerage_today(String brokerage_today) {
            this.brokerage_today = brokerage_today;
        }

    }

}
