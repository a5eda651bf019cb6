/*
 * Carries one user-account record as a plain mutable holder. The outer type, a BaseResponseBean
 * subtype, owns a single nested DataBean reached through getData and setData, and DataBean keeps
 * one private field per value with a matching getter and setter. Nothing is computed, validated or
 * copied: every setter stores its argument as given, and every getter returns the stored primitive
 * or reference. The object therefore shows exactly what the last set call wrote. Until setData
 * runs, getData returns null, so callers must check it before reading any nested value.
 */
package com.mellavo.jsspro.http.bean.me;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * Adds only the data payload; anything else on the response comes from BaseResponseBean.
 */
public class AccountUserInfoBean extends BaseResponseBean {

    /**
     * Starts as null and is never filled in by this class, so a call like getData().getId() on a
     * new instance throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names keep their underscores, and the accessors follow them literally (getUser_type,
     * isSet_payword). Renaming a field therefore means renaming its getter and setter by hand.
     * Primitive fields that are never set read as 0 or false, so an unset id and an id of 0 look
     * the same.
     */
    public static class DataBean {
        /**
         * Defaults to 0 when unset, so 0 cannot be used to tell whether an id was supplied.
         */
        private int id;
        private String mobile;
        private String email;
        private String nickname;
        /**
         * Kept as a raw int with no range check; any value the setter receives is stored.
         */
        private int user_type;
        private String last_login;
        /**
         * Kept as plain text, and nothing here checks or refreshes the token.
         */
        private String access_token;
        /**
         * Stored as a String, not a time type. To compare it with the current time, a caller must
         * parse it and handle null or bad text.
         */
        private String access_expire;
        private String realname;
        private String company;
        private String wxqrcodeurl;
        private String province;
        private String city;
        private String country;
        private int sex;
        private String agent_code;
        /**
         * The boolean getter for this field is isSet_payword, not getSet_payword.
         */
        private boolean set_payword;
        private String wx_nickname;
        /**
         * Unlike bind_idcard below, this is a boolean, so a missing value reads as false.
         */
        private boolean bindwx;
        private String device_id;
        private String wx_headimgurl;
        /**
         * Typed String, so any check on it is a text comparison, and null is possible when it was
         * never set.
         */
        private String can_cash;
        /**
         * bind_device is a boolean but bind_idcard on the next line is an int. Code that tests
         * both must use a truth test for one and a numeric comparison for the other.
         */
        private boolean bind_device;
        private int bind_idcard;
        private String cardno;
        private String company_id;
        /**
         * An int rather than a boolean; it defaults to 0 when unset.
         */
        private int show_award;
        private String showname;
        /**
         * The accessor pair is isIs_agent and setIs_agent, built from the field name as it stands.
         */
        private boolean is_agent;
        private String headimgurl;
        private String storename;
        private String withdraw_verify_type;
        private String income_optimize;
        private String sign_contract;
        /**
         * An int status with no range check here.
         */
        private int familyno_status;
        /**
         * This field is separate from mobile. Setting one never changes the other, so each must be
         * set on its own.
         */
        private String real_mobile;
        private String employee_id;

        /**
         * Declared apart from the other fields, but it is handled the same way: a plain String
         * that defaults to null.
         */
        private String webroot;

        public String getReal_mobile() {
            return real_mobile;
        }

        public void setReal_mobile(String real_mobile) {
            this.real_mobile = real_mobile;
        }

        public int getFamilyno_status() {
            return familyno_status;
        }

        public void setFamilyno_status(int familyno_status) {
            this.familyno_status = familyno_status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getLast_login() {
            return last_login;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getAccess_expire() {
            return access_expire;
        }

        public void setAccess_expire(String access_expire) {
            this.access_expire = access_expire;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWxqrcodeurl() {
            return wxqrcodeurl;
        }

        public void setWxqrcodeurl(String wxqrcodeurl) {
            this.wxqrcodeurl = wxqrcodeurl;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }

        /**
         * Returns the primitive, so it reads false both when the flag was set false and when it
         * was never set.
         */
        public boolean isSet_payword() {
            return set_payword;
        }

        public void setSet_payword(boolean set_payword) {
            this.set_payword = set_payword;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public boolean isBindwx() {
            return bindwx;
        }

        public void setBindwx(boolean bindwx) {
            this.bindwx = bindwx;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getWx_headimgurl() {
            return wx_headimgurl;
        }

        public void setWx_headimgurl(String wx_headimgurl) {
            this.wx_headimgurl = wx_headimgurl;
        }

        public String getCan_cash() {
            return can_cash;
        }

        public void setCan_cash(String can_cash) {
            this.can_cash = can_cash;
        }

        public boolean isBind_device() {
            return bind_device;
        }

        public void setBind_device(boolean bind_device) {
            this.bind_device = bind_device;
        }

        /**
         * Returns an int; compare it with a number, not with true or false.
         */
        public int getBind_idcard() {
            return bind_idcard;
        }

        public void setBind_idcard(int bind_idcard) {
            this.bind_idcard = bind_idcard;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getShow_award() {
            return show_award;
        }

        public void setShow_award(int show_award) {
            this.show_award = show_award;
        }

        public String getShowname() {
            return showname;
        }

        public void setShowname(String showname) {
            this.showname = showname;
        }

        public boolean isIs_agent() {
            return is_agent;
        }

        public void setIs_agent(boolean is_agent) {
            this.is_agent = is_agent;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getWithdraw_verify_type() {
            return withdraw_verify_type;
        }

        public void setWithdraw_verify_type(String withdraw_verify_type) {
            this.withdraw_verify_type = withdraw_verify_type;
        }

        public String getIncome_optimize() {
            return income_optimize;
        }

        public void setIncome_optimize(String income_optimize) {
            this.income_optimize = income_optimize;
        }

        public String getSign_contract() {
            return sign_contract;
        }

        public void setSign_contract(String sign_contract) {
            this.sign_contract = sign_contract;
        }

        public String getEmployee_id() {
            return employee_id;
        }

        public void setEmployee_id(String employee_id) {
            this.employee_id = employee_id;
        }

        /**
         * Returns null until setWebroot has been called.
         */
        public String getWebroot() {
            return webroot;
        }

        public void setWebroot(String webroot) {
            this.webroot = webroot;
        }
    }
}
