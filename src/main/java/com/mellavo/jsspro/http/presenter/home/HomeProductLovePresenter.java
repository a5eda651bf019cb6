/*
 * Sends a request that sets the liked state of one or more products, and reports the reply to the
 * listener as success or error according to its status. getLove builds a query map from the public
 * parameters and a separate body map that also holds the product ids and the action type. It then
 * subscribes a fresh subscriber, with the call on the IO scheduler and the result on the main
 * thread. The listener from setOnHomeLoveListener must be set before getLove.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeProductLovePresenter extends BasePresenter {

    private OnHomeLoveListener onHomeLoveListener;

    public HomeProductLovePresenter(Context context) {
        super(context);
    }

    public void setOnHomeLoveListener(OnHomeLoveListener onHomeLoveListener) {
        this.onHomeLoveListener = onHomeLoveListener;
    }

    public interface OnHomeLoveListener {
        void getLoveSuccess(BaseResponseBean data);

        void getLoveError(BaseResponseBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<BaseResponseBean>(getMContext()) {

        @Override
        public void onHttpNext(BaseResponseBean data) {

            // Every parsed reply reaches the listener: status 0 goes to getLoveSuccess and any
            // other status to getLoveError, with the same bean in both cases.
            if (data.status == 0) {

                onHomeLoveListener.getLoveSuccess(data);

            } else {

                onHomeLoveListener.getLoveError(data);
            }

        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 设置产品的喜爱状态
     */
    public void getLove(String ids, String type) {

        subscriber = createSubscriber();
        // getParams() and getBodyParams(ids, type) each call getPublicParams, so the public values
        // appear in both the query map and the body map.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).setLoveProduct(getParams(), getBodyParams(ids, type)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    protected Map<String, String> getBodyParams(String... args) {

        // args[0] becomes product_ids and args[1] becomes actionType, so at least two arguments
        // are required; with fewer, indexing throws ArrayIndexOutOfBoundsException. getLove passes
        // ids first and type second.
        Map<String, String> map = getPublicParams();
        map.put("product_ids", args[0]);
        map.put("actionType", args[1]);

        return map;
    }
}
