/*
 * Gives ResponseCallBack implementations default failure handling that only logs a message with a
 * numeric code for each failure kind, plus an empty onHttpStart. Subclasses supply onHttpNext and
 * onHttpComplete, and override any default that needs visible handling.
 */
package com.mellavo.jsspro.http;

import android.content.Context;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.utils.LogUtils;

public abstract class BaseResponseCallBack<T extends BaseResponseBean> implements ResponseCallBack<T> {
    private Context context;

    public BaseResponseCallBack(Context context){
        this.context=context;
    }

    /**异常*/
    @Override
    public void onShowError(){
        // BaseSubscriber calls this after every specific error callback, so an error logs twice.
        LogUtils.e("异常");
    }
    /** 网络超时*/
    @Override
    public void onConnectionError(){
        LogUtils.e("连接超时1003");
    }
    /** 网络异常*/
    @Override
    public void onHttpException(){

        LogUtils.e("网络异常1001");
    }
    /** 未知错误*/
    @Override
    public void onHttpError(String err){

        LogUtils.e("未知错误1005:"+err);
    }
    /**
     * 地址错误
     */
    @Override
    public void onUnknownHostException() {

        LogUtils.e("无网络1004");
    }
    /** 数据异常*/
    @Override
    public void onParseException(){

        LogUtils.e("数据异常1002");
    }

    @Override
    public void onHttpStart() {
    }
}
