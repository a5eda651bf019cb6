/*
 * Fetches the top background data for the sales screen and hands a successful response to a
 * listener. salesTopBg() sends the public parameters on the IO scheduler and observes on the
 * Android main thread. The response goes to a subscriber built by createSubscriber(), whose
 * callback calls the listener only for status 0. Register it with setOnSalesBgListener before
 * salesTopBg() is called.
 */
package com.mellavo.jsspro.http.presenter.sales;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.sales.SalesTopBgBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 销售数据顶部background
 */
public class SaleTopBgPresenter extends BasePresenter {

    /**
     * Receives successful background data on the main thread.
     */
    private OnSalesBgListener onSalesBgListener;

    public SaleTopBgPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The request carries only the public parameters, and the varargs are not read.
     */
    @Override
    protected Map<String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnSalesBgListener(OnSalesBgListener onSalesBgListener) {
        this.onSalesBgListener = onSalesBgListener;
    }

    /**
     * The network call runs on the IO scheduler, and the result is delivered on the main thread.
     * Unsubscription also happens on the IO scheduler.
     */
    public void salesTopBg() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <SalesTopBgBean> observable = apiservice
                .salesTopBg(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // The field is replaced rather than reused, since a completed Subscriber stays
        // unsubscribed and would drop a second response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Field initializers run after the BasePresenter constructor, so getMContext() is available.
     * Each salesTopBg() call gets a fresh subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <SalesTopBgBean>(getMContext()) {
                @Override
                public void onHttpNext(SalesTopBgBean data) {
                    // Only status 0 reaches the listener. A reply with status 1 is ignored here.
                    if (data.status == 0) {
                        onSalesBgListener.getBgSuccess(data);
                    }
                }

                // Completion triggers nothing.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnSalesBgListener {
        void getBgSuccess(SalesTopBgBean data);
    }

}
