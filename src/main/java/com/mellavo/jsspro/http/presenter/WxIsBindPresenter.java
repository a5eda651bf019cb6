/*
 * Asks the server whether a Weixin account is bound, using only the shared public parameters, and
 * passes a status 0 result to a registered listener. wxIsBind runs the call on the io scheduler,
 * reports on the main thread, and subscribes a new subscriber on each call. Any other status
 * produces no callback. The listener is called without a null check, so it must be set before the
 * response comes back.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.LoginIsWxBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxIsBindPresenter extends BasePresenter {
    private OnWxIsBindListener onWxIsBindListener;

    public WxIsBindPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnWxIsBindListener(OnWxIsBindListener onWxIsBindListener) {
        this.onWxIsBindListener = onWxIsBindListener;
    }

    public void wxIsBind() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .wxIsBind(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Built at construction and overwritten by each wxIsBind call to refer to the latest request's
     * subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<LoginIsWxBean>(getMContext(), false, new BaseResponseCallBack<LoginIsWxBean>(getMContext()) {
        @Override
        public void onHttpNext(LoginIsWxBean bean) {
            // Only status 0 reaches getBindSuccess, and data is not checked, so the handler may
            // receive a bean with no data.
            if (bean.status == 0) {
                onWxIsBindListener.getBindSuccess(bean);
            }
        }

        @Override
        public void onHttpComplete() {

        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        // Returned unchanged, so the request carries just the public parameters.
        Map<String, String> mapParams = getPublicParams();
        return mapParams;
    }

    public interface OnWxIsBindListener {
        void getBindSuccess(LoginIsWxBean bean);
    }
}
