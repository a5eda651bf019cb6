/*
 * data is a bare int, not an object; a reply without it reads as 0.
 */
package com.mellavo.jsspro.http.bean.home;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/** notice/index/ajaxgettoplist: unread message count. */
public class HomeNoticeBean extends BaseResponseBean {
    private int data;

    public int getData() {
        return data;
    }
}
