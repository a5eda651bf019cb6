/*
 * Asks the server for client update information and forwards it to the registered listener only
 * when the reply has status 0 and non-null data. Any other parsed reply is dropped without a
 * listener call or a message. Failures are left to the base callback, because onHttpError is not
 * overridden here. The request carries only the public parameters, runs on the IO scheduler and is
 * delivered on the main thread.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.ApkUpdateBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeApkUpdatePresenter extends BasePresenter {

    private OnHomeUpdateListener onHomeUpdateListener;

    public HomeApkUpdatePresenter(Context context) {
        super(context);
    }

    public void setOnHomeUpdateListener(OnHomeUpdateListener onHomeUpdateListener) {
        this.onHomeUpdateListener = onHomeUpdateListener;
    }

    public interface OnHomeUpdateListener {
        void getHomeUpdateSuccess(ApkUpdateBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<ApkUpdateBean>(getMContext()) {

        @Override
        public void onHttpNext(ApkUpdateBean data) {

            // Both conditions sit in one test, so status 0 with null data is treated the same as a
            // failure status.
            if (data.status == 0 && data.getData() != null) {
                onHomeUpdateListener.getHomeUpdateSuccess(data);
            }
        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 客户端升级
     */
    public void getUpdate() {
        // The assignment inside subscribe(...) replaces the field before subscribing, so each
        // update check uses its own subscriber. setOnHomeUpdateListener must be called first.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getUpdate(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }
}
