package com.mellavo.jsspro.bean.event;

/**
 * EventBus message. type: 1 reload, 2 login state changed (login), 3 show-income switch (login),
 * 4 WeChat pay result (codePay), 5 WeChat share done, 6 mini-program returned (result),
 * 7 user info changed, 8 WeChat auth code (wxCode), 10 product list state.
 */
public class BusEvent {
    private int type;
    private boolean login;
    private int codePay;
    private String result;
    private String wxCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public int getCodePay() {
        return codePay;
    }

    public void setCodePay(int codePay) {
        this.codePay = codePay;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}
