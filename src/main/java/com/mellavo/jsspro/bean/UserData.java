/*
 * Exposes the logged-in user's token, agent and default cooperation codes, company, employee id,
 * profile names, shop name, QR code URL and whether a pay password is set. Each field has only a
 * getter, so this class offers no way to change it once it is filled.
 */
package com.mellavo.jsspro.bean;

/**
 * The logged-in user, read from the JSON AppUtil.getUserString() keeps (the data of the login reply
 * or of account/center/ajaxuserinfo).
 */
public class UserData extends BaseBean {
    /**
     * The token is stored as a plain string like the other fields, and nothing in this class
     * checks or refreshes it.
     */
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
    /**
     * This is a primitive boolean, so it stays false unless it is set to true.
     */
    private boolean set_payword;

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
}
