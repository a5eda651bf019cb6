/*
 * Requests a URL from the kefu endpoint and hands the result to a registered listener. getKefuUrl
 * creates a new subscriber and sends the public parameters on an IO thread. The callback runs on
 * the main thread. On status 0 the bean goes to the listener; otherwise the server's statusInfo is
 * shown as a toast.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.KefuUrlBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KefuUrlPresenter extends BasePresenter {

    private OnGetKefuUrlListener onGetKefuUrlListener;

    public interface OnGetKefuUrlListener {
        void getKefuUrlSuccess(KefuUrlBean bean);
    }

    public void setOnGetKefuUrlListener(OnGetKefuUrlListener onGetKefuUrlListener) {
        this.onGetKefuUrlListener = onGetKefuUrlListener;
    }

    public KefuUrlPresenter(Context mContext) {
        super(mContext);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<KefuUrlBean>(getMContext(), false,
            new BaseResponseCallBack<KefuUrlBean>(getMContext()) {

                @Override
                public void onHttpNext(KefuUrlBean bean) {
                    // Unlike the theme and search presenters, status 0 is forwarded even when data
                    // is null, so the listener must handle an empty payload.
                    if (bean.status == 0 ) {
                        onGetKefuUrlListener.getKefuUrlSuccess(bean);
                    } else {
                        // A failure only shows a toast. No state is changed and no event is
                        // posted, unlike the user-income presenter.
                        com.mellavo.jsspro.utils.T.showToast(KefuUrlPresenter.this.getMContext(), bean.statusInfo, 1);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void getKefuUrl() {
        // The subscriber is replaced before each request, because a finished one would not receive
        // a second response.
        subscriber = createSubscriber();
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getKefuUrl(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


    @Override
    protected Map<String, String> getParams(String... str) {
        // Only the public parameters are sent.
        Map<String, String> params = getPublicParams();
        return params;
    }

}
