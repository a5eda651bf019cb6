/*
 * Holds a response whose data object carries a WeChat binding state as an int and two nickname
 * strings, with status and statusInfo inherited from BaseResponseBean. DataBean implements
 * Serializable; the outer class does not.
 */
package com.mellavo.jsspro.http.bean;

import java.io.Serializable;

public class LoginIsWxBean extends BaseResponseBean {
    /**
     * data : {"bindwx":0,"nickName":""}
     */

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * bindwx : 0
         * nickName :
         */

        private int bindwx;
        private String nickName;
        /**
         * Not in the sample above; it stays null until set.
         */
        private String wx_nickname;

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public int getBindwx() {
            return bindwx;
        }

        public void setBindwx(int bindwx) {
            this.bindwx = bindwx;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
