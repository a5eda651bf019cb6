/*
 * Loads the home-screen notice and hands any status-0 reply to the listener; for other statuses it
 * passes statusInfo to T.showToast. setOnHomeNoticeListener also stores a TextView in the field
 * named relativeLayout, and the callback hides that view when onHttpError fires. Both values must
 * be set before getNotice, because the callback reads them without null checks.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeNoticeBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.T;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeNoticePresenter extends BasePresenter {

    private OnHomeNoticeListener onHomeNoticeListener;
    private TextView relativeLayout;

    public HomeNoticePresenter(Context context) {
        super(context);
    }

    public void setOnHomeNoticeListener(OnHomeNoticeListener onHomeNoticeListener, TextView relativeLayout) {
        this.onHomeNoticeListener = onHomeNoticeListener;
        this.relativeLayout = relativeLayout;
    }

    public interface OnHomeNoticeListener {
        void getHomeNoticeSuccess(HomeNoticeBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeNoticeBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeNoticeBean data) {

            if (data.status == 0) {
                // There is no data check here, so a status-0 reply with null data still reaches
                // the listener.
                onHomeNoticeListener.getHomeNoticeSuccess(data);
            } else {
                T.showToast(HomeNoticePresenter.this.getMContext(), data.statusInfo, 1);
            }
        }

        @Override
        public void onHttpComplete() {}

        @Override
        public void onHttpError(String msg) {

            // Only the error path hides the notice view. A non-zero status leaves the view as it
            // is and passes the message on instead.
            relativeLayout.setVisibility(View.GONE);
        }
    });
    }

    /**
     * 首页 通知
     */
    public void getNotice() {

        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getNotice(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        Map<String, String> params = getPublicParams();
        // Adds sign with the fixed value "1" to the public parameters. The map is written in
        // place, so getPublicParams must return a map that accepts put.
        params.put("sign","1");
        return params;
    }
}
