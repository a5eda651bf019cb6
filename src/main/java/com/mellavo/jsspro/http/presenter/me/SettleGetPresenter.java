/*
 * Fetches the user's settlement money figure and hands a successful, non-empty response to one
 * listener. getSettle builds a fresh subscriber and calls the service's getMySettle with the
 * public parameters on IO. The subscriber's callback then delivers the bean on the main thread.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.me.UserSettleMoneyBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettleGetPresenter extends BasePresenter {
    private OnSettleListener onSettleListener;

    public SettleGetPresenter(Context context) {
        super(context);
    }

    public void setOnSettleListener(OnSettleListener onCouponListener) {
        this.onSettleListener = onCouponListener;
    }

    /**
     * Built during construction, once the base context is available. It is replaced on each
     * getSettle call, because an RxJava 1 subscriber serves a single stream.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<UserSettleMoneyBean>(getMContext(), false,
            new BaseResponseCallBack<UserSettleMoneyBean>(getMContext()) {

                @Override
                public void onHttpNext(UserSettleMoneyBean bean) {
                    // Only status 0 with non-null data is forwarded. Any other response ends here
                    // without a listener call.
                    if (bean.status == 0) {
                        if (bean.getData() != null) onSettleListener.getSettleSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getSettle() {
        subscriber = createSubscriber();
        // The service method is getMySettle, not getSettle. It runs on IO, and its result comes
        // back on the main thread.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getMySettle(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    public interface OnSettleListener {
        void getSettleSuccess(UserSettleMoneyBean response);
    }
}
