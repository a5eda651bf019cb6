/*
 * Requests the signed-in user's income summary. The response is either passed to a listener or
 * treated as a lost login. getUserMsg sends the public parameters and observes the result on the
 * main thread. On status 0 the bean goes to the listener. On any other status the callback shows
 * the server's message, stores isLogin as false and posts a BusEvent on the default EventBus so
 * that other screens can react.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.SpUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeUserIncomePresenter extends BasePresenter {

    private OnUserMsgListener onUserMsgListener;

    public interface OnUserMsgListener {
        void getUserMsgSuccess(HomeUserIncomeBean bean);
    }

    public void setOnUserMsgListener(OnUserMsgListener onUserMsgListener) {
        this.onUserMsgListener = onUserMsgListener;
    }

    public HomeUserIncomePresenter(Context mContext) {
        super(mContext);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<HomeUserIncomeBean>(getMContext(), false,
            new BaseResponseCallBack<HomeUserIncomeBean>(getMContext()) {

                @Override
                public void onHttpNext(HomeUserIncomeBean bean) {
                    // Any non-zero status leads to the logged-out branch, not just particular
                    // codes. Status 0 is forwarded without checking data.
                    if (bean.status == 0 ) {
                        onUserMsgListener.getUserMsgSuccess(bean);
                    } else {
                        // The message shown is the server's statusInfo; the third argument is
                        // passed to T.showToast as 1.
                        com.mellavo.jsspro.utils.T.showToast(HomeUserIncomePresenter.this.getMContext(), bean.statusInfo, 1);
                        // The flag is stored before the event is posted, so a handler that reads
                        // isLogin while handling the event sees false.
                        SpUtil.put("isLogin", false);
                        BusEvent event = new BusEvent();
                        // Type 2 with login false is what this presenter sends; how it is handled
                        // is up to the EventBus subscribers.
                        event.setType(2);
                        event.setLogin(false);
                        EventBus.getDefault().post(event);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void getUserMsg() {
        // A fresh subscriber is created because one that has finished a request cannot be reused.
        subscriber = createSubscriber();
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getUserMsg(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


    @Override
    protected Map<String, String> getParams(String... str) {
        // No extra fields; only the public parameters are sent.
        Map<String, String> params = getPublicParams();
        return params;
    }

}
