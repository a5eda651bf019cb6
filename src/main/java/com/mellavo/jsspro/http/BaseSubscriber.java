/*
 * Connects an RxJava subscription to a ResponseCallBack. When requested, it shows a waiting dialog
 * as the subscription starts and dismisses it when the call ends with a value, an error or
 * completion. Each outcome becomes a callback, with errors sorted by exception type. A response
 * with status 413 sends the user to the login screen instead of delivering the bean.
 */
package com.mellavo.jsspro.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;

import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.manager.WaitingDialog;
import com.mellavo.jsspro.utils.SpUtil;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class BaseSubscriber <T extends BaseResponseBean> extends Subscriber<T> {
    private ResponseCallBack<T> responseCallBack;
    private Context context;
    private boolean isShowLoading=false;
    private WaitingDialog waitingDialog;
    public BaseSubscriber(Context context, boolean isShowLoading, ResponseCallBack<T> responseCallBack){
        this.context=context;
        this.responseCallBack=responseCallBack;
        this.isShowLoading=isShowLoading;
    }


    @Override
    public void onCompleted() {
        if (waitingDialog!=null){
        waitingDialog.dismiss();}
        responseCallBack.onHttpComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (waitingDialog!=null){
            waitingDialog.dismiss();}
        // The checks run in this order and only the first match fires. For example, a
        // SocketTimeoutException reaches onConnectionError, while an exception of no listed type
        // falls to the last branch and onHttpError.
        if (e instanceof HttpException) {
            responseCallBack.onHttpException();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            responseCallBack.onParseException();
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            e.printStackTrace();
            responseCallBack.onConnectionError();
        } else if (e instanceof UnknownHostException) {
            responseCallBack.onUnknownHostException();
        } else {
            StringBuffer buffer = new StringBuffer();
            StackTraceElement[] stacks = e.getStackTrace();
            // Each frame adds its class, method and line plus the exception's toString, so a
            // two-frame trace gives two segments joined without a separator. With no frames, only
            // the message is sent.
            if (stacks.length > 0) {
                for (int i = 0; i < stacks.length; i++) {
                    buffer.append("class: ").append(stacks[i].getClassName())
                            .append("; method: ").append(stacks[i].getMethodName())
                            .append("; line: ").append(stacks[i].getLineNumber())
                            .append("; Exception: ").append(e.toString());
                }
            } else {
                buffer.append(e.getMessage());
            }
            responseCallBack.onHttpError(buffer.toString());
        }
        // Runs for every error, after whichever specific callback was chosen above.
        responseCallBack.onShowError();
        e.printStackTrace();
    }

    @Override
    public void onNext(T bean) {
        if (waitingDialog!=null){
            waitingDialog.dismiss();}

            // 413 is treated as a lost login: the login screen is started, the "isLogin"
            // preference is cleared, and onHttpNext is not called for this bean.
            if (bean.status == 413){
                Intent intent=LoginActivity.getInstance(context,0);
                context.startActivity(intent);
                SpUtil.put("isLogin",false);
            }else{
        responseCallBack.onHttpNext(bean);
            }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (isShowLoading) {
            // With loading requested, the context must be an Activity for this cast. onHttpStart
            // is called only when no dialog is requested.
            if (!((Activity)context).isFinishing()){
                waitingDialog=WaitingDialog.createDialog(context);
                waitingDialog.show();
            }
        } else {
            responseCallBack.onHttpStart();
        }
    }
}
