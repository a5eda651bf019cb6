/*
 * Exchanges a Weixin code for an auth result through the wxCode endpoint and reports success or
 * failure to a listener. getWx puts the code and type on top of the public parameters, runs the
 * call on the io scheduler, reports on the main thread, and subscribes a new subscriber per call.
 * Every response calls exactly one listener method, chosen only by status, and the listener is
 * used without a null check, so it must be set first.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.LoginAuthBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxLoginPresenter extends BasePresenter {
    private OnWxLoginListener onWxLoginListener;

    public WxLoginPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnWxLoginListener(OnWxLoginListener onWxLoginListener) {
        this.onWxLoginListener = onWxLoginListener;
    }

    public void getWx(String code) {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .wxCode(getParams(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Set at construction and replaced on each getWx call, so it holds the subscriber of the most
     * recent request.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<LoginAuthBean>(getMContext(), false, new BaseResponseCallBack<LoginAuthBean>(getMContext()) {
        @Override
        public void onHttpNext(LoginAuthBean bean) {
            // Status 0 goes to getWxCodeSuccess and any other status to getWxCodeFail; data is not
            // checked on either path.
            if (bean.status == 0) {
                onWxLoginListener.getWxCodeSuccess(bean);
            } else {
                onWxLoginListener.getWxCodeFail(bean);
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
        // params[0] is the code passed to getWx; calling getParams with no arguments would throw
        // ArrayIndexOutOfBoundsException.
        mapParams.put("code", params[0]);
        mapParams.put("type", "weixin");
        return mapParams;
    }

    public interface OnWxLoginListener {
        void getWxCodeSuccess(LoginAuthBean bean);

        void getWxCodeFail(LoginAuthBean bean);
    }
}
