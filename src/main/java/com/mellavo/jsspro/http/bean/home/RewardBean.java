/*
 * Models a prize response: data names a prize with its image, a use link and an int prize_type,
 * and status and statusInfo come from BaseResponseBean. Nothing here checks the fields, so a
 * missing key leaves a string null and prize_type 0.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

public class RewardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * prize_type : 2
         */

        private String prize_img;
        private String name;
        /**
         * Sample 2; it is read as a number, so 0 is also what an absent key gives.
         */
        private int prize_type;
        private String use_prize_link;

        public String getUse_prize_link() {
            return use_prize_link;
        }

        public void setUse_prize_link(String use_prize_link) {
            this.use_prize_link = use_prize_link;
        }

        public String getPrize_img() {
            return prize_img;
        }

        public void setPrize_img(String prize_img) {
            this.prize_img = prize_img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrize_type() {
            return prize_type;
        }

        public void setPrize_type(int prize_type) {
            this.prize_type = prize_type;
        }
    }
}
