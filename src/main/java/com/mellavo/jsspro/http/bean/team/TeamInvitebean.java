/*
 * data.total is a string, not a number, so a count must be parsed before any arithmetic, and it is
 * null when absent.
 */
package com.mellavo.jsspro.http.bean.team;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * team/incubation/ajaxgetinvitecount: how many people the user has invited.
 */
public class TeamInvitebean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
