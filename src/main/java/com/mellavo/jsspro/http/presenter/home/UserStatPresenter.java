/*
 * Fetches the current user's statistics over HTTP and hands the result to one registered listener.
 * getUserStat builds a fresh subscriber, sends the request with the shared public parameters, and
 * the subscriber's callback sorts the parsed bean into success or failure on the main thread.
 * Register the listener before calling getUserStat, because every callback path dereferences it.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.UserStatBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.LogUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserStatPresenter extends BasePresenter {
    private OnUserStatListener onUserStatListener;

    public UserStatPresenter(Context context) {
        super(context);
    }

    public void setOnUserStatListener(OnUserStatListener onUserStatListener) {
        this.onUserStatListener = onUserStatListener;
    }

    /**
     * Built as the object is constructed, after super(context) has run, so getMContext() is
     * already available. Each request replaces it, because an RxJava 1 Subscriber that has
     * finished and unsubscribed receives nothing from a second stream.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<UserStatBean>(getMContext(), false,
            new BaseResponseCallBack<UserStatBean>(getMContext()) {

                @Override
                public void onHttpNext(UserStatBean bean) {
                    // Status 0 counts as success, but a successful bean with null data reaches no
                    // callback at all. Any other status reports failure.
                    if (bean.status == 0) {
                        if (bean.getData() != null) onUserStatListener.getUserStatSuccess(bean);
                    } else {
                        onUserStatListener.getUserStatFail();
                    }
                }

                @Override
                public void onHttpError(String msg) {
                    // Transport or parsing errors are logged with their message, then reported
                    // through the same failure callback a nonzero status uses.
                    LogUtils.e("getUserStatError=" + msg);
                    onUserStatListener.getUserStatFail();
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getUserStat() {
        subscriber = createSubscriber();
        // The request runs on the IO scheduler, callbacks arrive on the Android main thread so the
        // listener can update views, and unsubscription also happens on IO.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getUserStat(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * The args are ignored, so every request sends only the public parameters.
     */
    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    public interface OnUserStatListener {
        void getUserStatSuccess(UserStatBean response);
        void getUserStatFail();
    }
}
