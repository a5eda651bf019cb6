package com.mellavo.jsspro.http.bean;

import java.io.Serializable;

/**
 * Reply of account/login/ajaxloginauthorize: the key the server keeps the WeChat user's info
 * under, handed on to account/login/index and to the phone binding screen.
 */
public class LoginAuthBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String wxInfoKey;

        public String getWxInfoKey() {
            return wxInfoKey;
        }
    }
}
