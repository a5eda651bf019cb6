/*
 * Requests the home-screen advertisement and passes a successful result to the listener set
 * through setOnHomeAdListener. getHomeAd builds a new subscriber for each request, stores it in
 * the subscriber field and subscribes it in the same expression. The callback runs on the main
 * thread. A non-zero status passes the server's statusInfo and the presenter's context to
 * T.showToast.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeAdBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.T;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeAdPresenter extends BasePresenter {

    private OnHomeAdListener onHomeAdListener;

    public HomeAdPresenter(Context context) {
        super(context);
    }

    public void setOnHomeAdListener(OnHomeAdListener onHomeAdListener) {
        this.onHomeAdListener = onHomeAdListener;
    }

    public interface OnHomeAdListener {
        void getHomeAdSuccess(HomeAdBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeAdBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeAdBean data) {
            if (data.status == 0) {
                // With status 0 but null data nothing happens: the listener is not called and no
                // message is passed on.
                if (data.getData() != null)
                    onHomeAdListener.getHomeAdSuccess(data);
            } else {
                // HomeAdPresenter.this makes sure the presenter's context is used, even if the
                // callback type has a member of the same name.
                T.showToast(HomeAdPresenter.this.getMContext(), data.statusInfo, 1);
            }
        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 首页 广告
     */
    public void getHomeAd() {

        // The listener must be set before this call, because onHttpNext calls it without a null
        // check.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeAd(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }
}
