/*
 * Loads the user's score and reports a successful, non-empty result to one listener. getMyScore
 * rebuilds the subscriber, runs the request with the public parameters on IO, and the subscriber
 * forwards the parsed bean on the main thread.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.me.UserScoreBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScoreGetPresenter extends BasePresenter {
    private OnScoreListener onScoreListener;

    public ScoreGetPresenter(Context context) {
        super(context);
    }

    public void setOnScoreListener(OnScoreListener onCouponListener) {
        this.onScoreListener = onCouponListener;
    }

    /**
     * Initialised at construction, after super(context). getMyScore overwrites it before every
     * request, because a finished RxJava 1 subscriber cannot take a second stream.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<UserScoreBean>(getMContext(), false,
            new BaseResponseCallBack<UserScoreBean>(getMContext()) {

                @Override
                public void onHttpNext(UserScoreBean bean) {
                    // The listener fires only for status 0 with non-null data. Other statuses and
                    // empty data leave it uncalled.
                    if (bean.status == 0) {
                        if (bean.getData() != null) onScoreListener.getScoreSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getMyScore() {
        subscriber = createSubscriber();
        // Network work runs on IO, the callback runs on the Android main thread, and
        // unsubscription happens on IO.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getMyScore(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    public interface OnScoreListener {
        void getScoreSuccess(UserScoreBean response);
    }
}
