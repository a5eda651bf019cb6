/*
 * Fetches the user's list of cooperation entries and hands a non-empty result to one listener.
 * getCooperationList builds a fresh subscriber, sends the request with the public parameters on
 * the IO scheduler, and the subscriber's callback forwards the bean on the main thread.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.bean.CooperationBean;
import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CooperationPresenter extends BasePresenter {
    private OnCooperationListener onCooperationListener;
    public CooperationPresenter(Context context) {
        super(context);
    }

    public void setOnCooperationListener(OnCooperationListener onCooperationListener) {
        this.onCooperationListener = onCooperationListener;
    }

    /**
     * Set up during construction, after super(context). Each fetch replaces it, because an RxJava
     * 1 subscriber cannot receive a second stream once it has finished.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<CooperationBean>(getMContext(), false,
            new BaseResponseCallBack<CooperationBean>(getMContext()) {

                @Override
                public void onHttpNext(CooperationBean bean) {
                    // Only status 0 with non-null data reaches the listener. Any other status, or
                    // empty data, ends silently.
                    if (bean.status == 0) {
                        if (bean.getData() != null) onCooperationListener.getCooperationSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getCooperationList() {
        subscriber = createSubscriber();
        // Work runs on IO, the result and callback run on the Android main thread, and
        // unsubscription happens on IO.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getCooperationList(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    public interface OnCooperationListener {
        void getCooperationSuccess(CooperationBean response);
    }
}
