package com.mellavo.jsspro.bean;

/** Legacy home page data; only its statistics part is read. */
public class HomeBean {

    public static class StatisticsBean {
        private String brokerage_sum;
        private String brokerage_today;

        public String getBrokerage_sum() {
            return brokerage_sum;
        }

        public String getBrokerage_today() {
            return brokerage_today;
        }

    }

}
