/*
 * Sends a phone number, SMS code and key to the login endpoint and reports the outcome to a
 * listener as success or failure. Unlike the other presenters, getParams does not start from
 * getPublicParams; it builds its own map and returns the result of Sign.getSign, which is what
 * gets sent. The call runs on the io scheduler and reports on the main thread through a new
 * subscriber for each login. Every response calls exactly one listener method.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.LoginBean;
import com.mellavo.jsspro.utils.Sign;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter {
    private OnLoginListener onLoginListener;
    public LoginPresenter(Context mContext) {
        super(mContext);
    }



    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    /**
     * The three arguments must stay in this order, because getParams reads them by position as
     * params[0], params[1] and params[2].
     */
    public void login(String mobile, String smsCode, String wx_info_key) {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .login(getParams(mobile, smsCode,wx_info_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Created at construction and replaced on each login call, so it refers to the latest
     * request's subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<LoginBean>(getMContext(), false, new BaseResponseCallBack<LoginBean>(getMContext()) {
        @Override
        public void onHttpNext(LoginBean bean) {
            // Success needs both status 0 and non-null data; status 0 with null data, or any other
            // status, goes to getLoginFail with the same bean.
            if (bean.status == 0) {
                if (bean.getData() != null) {
                    onLoginListener.getLoginSuccess(bean);
                } else {
                    onLoginListener.getLoginFail(bean);
                }
            } else {
                onLoginListener.getLoginFail(bean);
            }
        }

        @Override
        public void onHttpComplete() {

        }
    });
    }

    @Override
    protected Map<String, String> getParams(String... params) {
        // A fresh HashMap rather than the public parameters, so only these five keys go to
        // Sign.getSign; fewer than three params would throw ArrayIndexOutOfBoundsException.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", params[0]);
        mapParams.put("smscode", params[1]);
        mapParams.put("client_type", "android");
        mapParams.put("is_pro", "1");
        mapParams.put("wx_info_key", params[2]);
        return Sign.getSign(mapParams);
    }

    public interface OnLoginListener {
        void getLoginSuccess(LoginBean bean);

        void getLoginFail(LoginBean bean);
    }
}
