/*
 * Requests the home page's theme data and passes a successful result to a registered listener.
 * getHomeTheme creates a new subscriber, then sends the public parameters on an IO thread. It
 * observes the response on the main thread. The callback forwards the bean only when status is 0
 * and data is present; every other response is dropped without a message.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeThemeBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeThemePresenter extends BasePresenter {

    /**
     * Read only from onHttpNext on the main thread, so it must be set before a response arrives.
     */
    private OnHomeThemeListener onHomeThemeListener;

    public interface OnHomeThemeListener {
        void getHomeThemeSuccess(HomeThemeBean bean);
    }

    public void setOnHomeThemeListener(OnHomeThemeListener onHomeThemeListener) {
        this.onHomeThemeListener = onHomeThemeListener;
    }

    public HomeThemePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Created once when the object is built, then replaced at the start of each getHomeTheme call.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<HomeThemeBean>(getMContext(), false,
            new BaseResponseCallBack<HomeThemeBean>(getMContext()) {

                @Override
                public void onHttpNext(HomeThemeBean bean) {
                    // A failed status and a missing payload are handled the same way: nothing is
                    // called.
                    if (bean.status == 0 && bean.getData() != null) {
                        onHomeThemeListener.getHomeThemeSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void getHomeTheme() {
        // A fresh subscriber is needed because one that has finished a request will not take
        // another.
        subscriber = createSubscriber();
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeTheme(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


    @Override
    protected Map<String, String> getParams(String... str) {
        // The varargs are ignored; only the public parameters are sent.
        Map<String, String> params = getPublicParams();
        return params;
    }

}
