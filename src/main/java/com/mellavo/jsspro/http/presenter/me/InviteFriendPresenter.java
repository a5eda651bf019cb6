/*
 * Fetches invite-friend data and passes a successful, non-empty response to a single listener.
 * getInvite creates a new subscriber, sends the request with the public parameters on an IO
 * thread, and the subscriber's callback delivers the bean on the main thread.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.me.InviteFriendBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteFriendPresenter extends BasePresenter {
    private OnInviteListener onInviteListener;


    public InviteFriendPresenter(Context context) {
        super(context);
    }

    public void setOnInviteListener(OnInviteListener onCouponListener) {
        this.onInviteListener = onCouponListener;
    }

    /**
     * Created during construction, after the base context is set, and replaced by getInvite on
     * each call, since an RxJava 1 subscriber handles only one stream.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<InviteFriendBean>(getMContext(), false,
            new BaseResponseCallBack<InviteFriendBean>(getMContext()) {

                @Override
                public void onHttpNext(InviteFriendBean bean) {
                    // Forwards only when the status is 0 and the data is present. Every other
                    // outcome is dropped without notifying the listener.
                    if (bean.status == 0) {
                        if (bean.getData() != null) onInviteListener.getInviteSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getInvite() {
        subscriber = createSubscriber();
        // Subscribing on IO keeps the network call off the UI thread, and observing on the main
        // thread lets the listener touch views.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getInvite(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    public interface OnInviteListener {
        void getInviteSuccess(InviteFriendBean response);
    }
}
