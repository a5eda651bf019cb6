/*
 * Fetches car sales data from the HTTP service and hands a successful response to a registered
 * listener. salesCar() sends the public parameters, and the network call runs on the IO scheduler.
 * The result is observed on the Android main thread by a subscriber from createSubscriber(). That
 * callback calls the listener only for status 0, so setOnSalesCarListener should be called before
 * salesCar().
 */
package com.mellavo.jsspro.http.presenter.sales;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.sales.SalesCarBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaleCarPresenter extends BasePresenter {

    /**
     * Target of successful results; it is invoked on the main thread.
     */
    private OnSalesCarListener onSalesCarListener;

    public SaleCarPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The varargs are unused, and the request carries exactly what getPublicParams() returns.
     */
    @Override
    protected Map<String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnSalesCarListener(OnSalesCarListener onSalesCarListener) {
        this.onSalesCarListener = onSalesCarListener;
    }

    /**
     * subscribeOn moves the request to the IO scheduler, and observeOn brings the result back to
     * the main thread. Unsubscribing also happens on the IO scheduler.
     */
    public void salesCar() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <SalesCarBean> observable = apiservice
                .salesCar(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // The old subscriber is not reused, because once a Subscriber has completed it stays
        // unsubscribed and would ignore a new response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Created after the BasePresenter constructor has run, so getMContext() is already usable
     * here. Each salesCar() call subscribes a fresh instance.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <SalesCarBean>(getMContext()) {
                @Override
                public void onHttpNext(SalesCarBean data) {
                    // Only status 0 is treated as success. A response with status 1 is dropped
                    // without telling the listener.
                    if (data.status == 0) {
                        onSalesCarListener.getCarSuccess(data);
                    }
                }

                // Completion needs no handling here.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnSalesCarListener {
        void getCarSuccess(SalesCarBean data);
    }

}
