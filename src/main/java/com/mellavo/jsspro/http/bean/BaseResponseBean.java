package com.mellavo.jsspro.http.bean;

/**
 * HttpBean基类
 *
 */
public class BaseResponseBean {

    /**
     * 返回码
     */
    public int status;
    /**
     * 返回信息，描述
     */
    public String statusInfo;

}
