/*
 * Sends a bind request to the wxLogin endpoint with a key and an optional mobile number and code,
 * then reports success or failure to a listener. getWxBind creates its subscriber before building
 * the call, runs it on the io scheduler and reports on the main thread. This is the only presenter
 * here that passes true to BaseSubscriber. Every response calls exactly one listener method,
 * chosen only by status.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.LoginBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxBindPresenter extends BasePresenter {
    private OnWxBindListener onWxBindListener;

    public WxBindPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnWxBindListener(OnWxBindListener onWxBindListener) {
        this.onWxBindListener = onWxBindListener;
    }

    /**
     * The argument order matters because getParams reads them by position: bindMobile as
     * params[0], code as params[1], wx_info_key as params[2].
     */
    public void getWxBind(String bindMobile, String code, String wx_info_key) {
        subscriber = createSubscriber();
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .wxLogin(getParams(bindMobile, code ,wx_info_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * Initialized at construction and replaced at the start of every getWxBind call.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<LoginBean>(getMContext(), true, new BaseResponseCallBack<LoginBean>(getMContext()) {
        @Override
        public void onHttpNext(LoginBean bean) {
            // Status alone decides: 0 goes to getWxBindSuccess and anything else to getWxBindFail,
            // with no check on data.
            if (bean.status == 0) {
                onWxBindListener.getWxBindSuccess(bean);
            } else {
                onWxBindListener.getWxBindFail(bean);
            }
        }

        @Override
        public void onHttpComplete() {

        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        Map<String, String> mapParams = getPublicParams();
        mapParams.put("type", "weixin");
        mapParams.put("is_ajax", "1");
        // wx_info_key is always put, even when null or empty.
        mapParams.put("wx_info_key",params[2]);
        // TextUtils.isEmpty is true for both null and "", so those keys are left out; for example,
        // getWxBind("", "1234", key) sends code but no bindMobile.
        if (!TextUtils.isEmpty(params[0])) {
            mapParams.put("bindMobile", params[0]);
        }
        if (!TextUtils.isEmpty(params[1])) {
            mapParams.put("code", params[1]);
        }
        return mapParams;
    }

    public interface OnWxBindListener {
        void getWxBindSuccess(LoginBean bean);

        void getWxBindFail(LoginBean bean);
    }
}
