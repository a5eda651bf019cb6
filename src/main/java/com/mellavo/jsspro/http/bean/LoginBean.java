package com.mellavo.jsspro.http.bean;

import com.mellavo.jsspro.bean.UserData;

/**
 * Reply of account/login/ajaxlogin and account/login/index. data is the logged-in user: it is
 * stored as JSON (AppUtil.saveUserString) and read back as bean.UserData, so it carries the same
 * fields. status 302 means the WeChat user has no phone bound yet.
 */
public class LoginBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends UserData {
        /**
         * 1: income and ads are shown on the home page.
         */
        private int show_award;
        /**
         * 1: sharing to WeCom is on, with corpId, agentId and schema.
         */
        private int show_pro_share;
        private String corpId;
        private long agentId;
        private String schema;

        public int getShow_award() {
            return show_award;
        }

        public int getShow_pro_share() {
            return show_pro_share;
        }

        public String getCorpId() {
            return corpId;
        }

        public long getAgentId() {
            return agentId;
        }

        public String getSchema() {
            return schema;
        }
    }
}
