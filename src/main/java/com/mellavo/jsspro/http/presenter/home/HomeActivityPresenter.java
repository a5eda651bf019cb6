/*
 * Loads the content shown below the home banner and either routes it to a listener or hides an
 * ImageView. setOnHomeActivityListener must store the listener and the view before getHomeActivity
 * runs. The subscriber's callback reads both, without null checks, when the reply arrives on the
 * main thread. Only the base class's public parameters are sent.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeBannerActivityBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeActivityPresenter extends BasePresenter {

    private OnHomeActivityListener onHomeActivityListener;
    private ImageView imageView;

    public HomeActivityPresenter(Context context) {
        super(context);
    }

    public void setOnHomeActivityListener(OnHomeActivityListener onHomeActivityListener, ImageView imageView) {
        this.onHomeActivityListener = onHomeActivityListener;
        this.imageView = imageView;
    }

    public interface OnHomeActivityListener {
        void getHomeActivitySuccess(HomeBannerActivityBean data);
    }

    /**
     * First built at construction, after super(context) has run, and replaced with a fresh one for
     * each request from this presenter.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeBannerActivityBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeBannerActivityBean data) {

            if (data.status == 0) {
                // The list counts as usable only when it is non-null and holds at least one entry.
                // For example, status 0 with a list of size 0 takes the else branch and hides the
                // image, just as a non-zero status does.
                if (data.getData() != null && data.getData().size() > 0){
                    onHomeActivityListener.getHomeActivitySuccess(data);
                }else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 首页 banner下方内容
     */
    public void getHomeActivity() {

        subscriber = createSubscriber();
        // subscribeOn(io) keeps the network call off the UI thread and observeOn(mainThread)
        // brings the callback back. The visibility change in onHttpNext therefore happens on the
        // thread that owns the view.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeActivity(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }
}
