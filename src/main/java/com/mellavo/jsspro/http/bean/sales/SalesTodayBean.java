/*
 * data holds three totals as display strings and awardShow as an int. Setters allow each value to
 * be built or changed in code.
 */
package com.mellavo.jsspro.http.bean.sales;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * market/sales/ajaxdatesales: today's premium, policy count and brokerage; awardShow 0 hides them.
 */
public class SalesTodayBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Amounts stay strings, so they are shown exactly as sent, and any arithmetic on them
         * needs a parse first.
         */
        private String sum_premium;
        private String count_num;
        private String sum_brokerage;
        /**
         * A missing key reads as 0, which hides the figures, so a reply without awardShow shows
         * none of them.
         */
        private int awardShow;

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

        public String getSum_brokerage() {
            return sum_brokerage;
        }

        public void setSum_brokerage(String sum_brokerage) {
            this.sum_brokerage = sum_brokerage;
        }

        public int getAwardShow() {
            return awardShow;
        }

        public void setAwardShow(int awardShow) {
            this.awardShow = awardShow;
        }
    }
}
