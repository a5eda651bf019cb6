/*
 * Retrieves today's sales figures from the HTTP service and passes a successful result to a
 * listener. salesToday() sends the public parameters, runs the call on the IO scheduler and
 * switches to the Android main thread for the result. A subscriber from createSubscriber() then
 * forwards the bean only if its status is 0. Register the listener with setOnSalesTodayListener
 * before calling salesToday().
 */
package com.mellavo.jsspro.http.presenter.sales;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.sales.SalesTodayBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 销售数据今日业绩
 */
public class SaleTodayPresenter extends BasePresenter {

    /**
     * Receives today's data on the main thread.
     */
    private OnSalesTodayListener onSalesTodayListener;

    public SaleTodayPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Only the public parameters are sent; arguments are accepted but unused.
     */
    @Override
    protected Map<String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnSalesTodayListener(OnSalesTodayListener onSalesTodayListener) {
        this.onSalesTodayListener = onSalesTodayListener;
    }

    public void salesToday() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <SalesTodayBean> observable = apiservice
                .salesToday(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // Each request gets its own subscriber, because a finished RxJava Subscriber is
        // unsubscribed and cannot receive again.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Initialized after the superclass constructor has run, and overwritten by each salesToday()
     * call.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <SalesTodayBean>(getMContext()) {
                @Override
                public void onHttpNext(SalesTodayBean data) {
                    // Status 0 is the only value forwarded. A reply with status 1 is dropped.
                    if (data.status == 0) {
                        onSalesTodayListener.getTodaySuccess(data);
                    }
                }

                // No work is done on completion.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnSalesTodayListener {
        void getTodaySuccess(SalesTodayBean data);
    }

}
