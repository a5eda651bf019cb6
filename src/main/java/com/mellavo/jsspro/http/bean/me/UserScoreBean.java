/*
 * data.point is a plain int, so a missing point shows as 0 and cannot be told apart from a real
 * zero total.
 */
package com.mellavo.jsspro.http.bean.me;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * Reply of award/rewardpoint/ajaxgetsumpoint: the user's point total.
 */
public class UserScoreBean extends BaseResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int point;

        public int getPoint() {
            return point;
        }
    }
}
