/*
 * Loads sales performance tip data and forwards a successful reply to a listener. salesTip()
 * builds the service, sends the public parameters on the IO scheduler and receives the bean on the
 * Android main thread. It uses a subscriber created by createSubscriber(). The callback inside
 * checks the status and calls the listener, which therefore has to be set with
 * setOnSalesTipListener before salesTip() runs.
 */
package com.mellavo.jsspro.http.presenter.sales;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.sales.SalesTipBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 销售业绩提示
 */
public class SaleTipPresenter extends BasePresenter {

    /**
     * Called on the main thread with each successful tip response.
     */
    private OnSalesTipListener onSalesTipListener;

    public SaleTipPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Adds no request-specific parameters, so the arguments are ignored.
     */
    @Override
    protected Map<String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnSalesTipListener(OnSalesTipListener onSalesTipListener) {
        this.onSalesTipListener = onSalesTipListener;
    }

    public void salesTip() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <SalesTipBean> observable = apiservice
                .salesTip(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // A fresh subscriber is made for each request, since an RxJava Subscriber that has
        // finished will not take another response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Field initializers run after the superclass constructor, so this subscriber exists as soon
     * as the presenter is built. salesTip() replaces it before subscribing.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <SalesTipBean>(getMContext()) {
                @Override
                public void onHttpNext(SalesTipBean data) {
                    // Success means status 0; any other value, for example 2, ends here without
                    // reaching the listener.
                    if (data.status == 0) {
                        onSalesTipListener.getTipSuccess(data);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnSalesTipListener {
        void getTipSuccess(SalesTipBean data);
    }

}
