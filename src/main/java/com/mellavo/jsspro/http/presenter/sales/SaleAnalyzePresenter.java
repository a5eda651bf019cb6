/*
 * Requests sales analysis data from the HTTP service and passes a successful result to one
 * registered listener. salesAnalyze() builds the request from the public parameters and runs it on
 * the IO scheduler. It delivers the response on the Android main thread to a subscriber built by
 * createSubscriber(). That subscriber's callback forwards the bean only when its status is 0, so
 * the listener should be registered through setOnSalesTodayListener before salesAnalyze() is
 * called.
 */
package com.mellavo.jsspro.http.presenter.sales;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.sales.SalesAnalyzeBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 销售数据统计
 */
public class SaleAnalyzePresenter extends BasePresenter {

    /**
     * Receives successful analysis results on the main thread, because the observable observes on
     * AndroidSchedulers.mainThread().
     */
    private OnSalesAnalyzeListener onSalesAnalyzeListener;

    public SaleAnalyzePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Sends only the public parameters, and any arguments passed in are ignored.
     */
    @Override
    protected Map<String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnSalesTodayListener(OnSalesAnalyzeListener onSalesAnalyzeListener) {
        this.onSalesAnalyzeListener = onSalesAnalyzeListener;
    }

    public void salesAnalyze() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <SalesAnalyzeBean> observable = apiservice
                .salesAnalyze(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // Each call gets a new subscriber, because an RxJava Subscriber that has finished is
        // unsubscribed and would not receive a second response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <SalesAnalyzeBean>(getMContext()) {
                @Override
                public void onHttpNext(SalesAnalyzeBean data) {
                    // Status 0 marks success. Any other status, for example 1, reaches no listener
                    // and nothing else is done with it here.
                    if (data.status == 0) {
                        onSalesAnalyzeListener.getAnalyzeSuccess(data);
                    }
                }

                // Nothing runs when the stream completes; the listener hears only about successful
                // data.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnSalesAnalyzeListener {
        void getAnalyzeSuccess(SalesAnalyzeBean data);
    }

}
