/*
 * Loads the home-screen banner and hands any status-0 reply to the listener without checking
 * whether it carries data. For a non-zero reply, statusInfo and the presenter's context go to
 * T.showToast instead. The query holds the public parameters plus lasttime, which getParams
 * computes afresh on each call, so each getBanner request sends the current time.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeBannerBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.T;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeBannerPresenter extends BasePresenter {

    private OnGetBannerListener onGetBannerListener;

    public HomeBannerPresenter(Context context) {
        super(context);
    }

    public void setOnGetBannerListener(OnGetBannerListener onGetBannerListener) {
        this.onGetBannerListener = onGetBannerListener;
    }

    public interface OnGetBannerListener {
        void getBannerSuccess(HomeBannerBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeBannerBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeBannerBean data) {

            if (data.status == 0) {
                // Unlike most of the other home presenters, a reply with null data still reaches
                // the listener here, so the listener has to cope with missing data.
                onGetBannerListener.getBannerSuccess(data);
            } else {
                T.showToast(HomeBannerPresenter.this.getMContext(), data.statusInfo, 1);
            }
        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 首页 banner
     */
    public void getBanner() {

        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getBanner(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {

        Map<String, String> map = getPublicParams();
        // Takes the first ten characters of the millisecond clock as a string. For a 13-digit
        // value such as 1700000000123 this gives "1700000000", which is the time in whole seconds.
        map.put("lasttime", (System.currentTimeMillis() + "").substring(0, 10));
        return map;
    }
}
