/*
 * Retrieves the user's coupons and reports a successful, non-empty response to one listener.
 * getMyCoupon replaces the subscriber, issues the request with the public parameters, and the
 * subscriber delivers the parsed bean on the main thread.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.me.UserCouponBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponGetPresenter extends BasePresenter {
    private OnCouponListener onCouponListener;


    public CouponGetPresenter(Context context) {
        super(context);
    }

    public void setOnCouponListener(OnCouponListener onCouponListener) {
        this.onCouponListener = onCouponListener;
    }

    /**
     * First built at construction, once the base context exists. getMyCoupon swaps in a new
     * instance each time, because a completed RxJava 1 subscriber cannot be subscribed again.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<UserCouponBean>(getMContext(), false,
            new BaseResponseCallBack<UserCouponBean>(getMContext()) {

                @Override
                public void onHttpNext(UserCouponBean bean) {
                    // Nothing is passed on unless the status is 0 and the data is non-null, so
                    // failures produce no listener call from this class.
                    if (bean.status == 0) {
                        if (bean.getData() != null) onCouponListener.getCouponSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getMyCoupon() {
        subscriber = createSubscriber();
        // The request executes on the IO scheduler, and its result is handed to the listener on
        // the main thread.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getMyCoupon(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    public interface OnCouponListener {
        void getCouponSuccess(UserCouponBean response);
    }
}
