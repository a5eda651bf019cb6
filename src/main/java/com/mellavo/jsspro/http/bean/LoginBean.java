package com.mellavo.jsspro.http.bean;

import java.io.Serializable;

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

    public static class DataBean implements Serializable {
        private String access_token;
        private String agent_code;
        private String company;
        private String default_cooperation;
        private String employee_id;
        private String headimgurl;
        private String mobile;
        private String realname;
        private String showname;
        private String storename;
        private String wxqrcodeurl;
        private boolean set_payword;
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

        public String getAccess_token() {
            return access_token;
        }

        public String getAgent_code() {
            return agent_code;
        }

        public String getCompany() {
            return company;
        }

        public String getDefault_cooperation() {
            return default_cooperation;
        }

        public String getEmployee_id() {
            return employee_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealname() {
            return realname;
        }

        public String getShowname() {
            return showname;
        }

        public String getStorename() {
            return storename;
        }

        public String getWxqrcodeurl() {
            return wxqrcodeurl;
        }

        public boolean isSet_payword() {
            return set_payword;
        }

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
