/*
 * Loads the signed-in account's user information and passes it to a single listener. getUserInfo
 * creates a new subscriber, issues the request with the public parameters on an IO thread, and
 * delivers the parsed bean back on the main thread. Only a successful, non-empty response produces
 * a callback.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.me.AccountUserInfoBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountUserInfoPresenter extends BasePresenter {
    private OnAccountUserInfoListener onAccountUserInfoListener;

    public AccountUserInfoPresenter(Context context) {
        super(context);
    }

    public void setOnAccountUserInfoListener(OnAccountUserInfoListener onAccountUserInfoListener) {
        this.onAccountUserInfoListener = onAccountUserInfoListener;
    }

    /**
     * Initialised during construction, once the base context is set. getUserInfo overwrites it
     * with a fresh instance, because a completed RxJava 1 subscriber cannot be subscribed again.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<AccountUserInfoBean>(getMContext(), false,
            new BaseResponseCallBack<AccountUserInfoBean>(getMContext()) {

                @Override
                public void onHttpNext(AccountUserInfoBean bean) {
                    // Status 0 with non-null data is the only case passed on. Other statuses are
                    // dropped here, and onHttpError is not overridden in this class.
                    if (bean.status == 0) {
                        if (bean.getData() != null)
                            onAccountUserInfoListener.getAccountUserInfoSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getUserInfo() {
        subscriber = createSubscriber();
        // Subscribe on IO, observe on the main thread, and unsubscribe on IO, so the listener runs
        // on the UI thread.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getUserInfo(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    /**
     * Has only a success method, so callers get no signal when the request fails.
     */
    public interface OnAccountUserInfoListener {
        void getAccountUserInfoSuccess(AccountUserInfoBean response);
    }
}
