/*
 * Loads the team ranking and gives a usable result to a listener. getRank() sends the public
 * parameters to the getRank service call on the IO scheduler and switches to the Android main
 * thread for the response. The response reaches a subscriber made by createSubscriber(), whose
 * callback calls the listener only when the status is 0 and getData() is non-null. Register the
 * listener with setOnRankListener before getRank().
 */
package com.mellavo.jsspro.http.presenter.team;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.team.TeamRankBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 团队数据——排行
 */
public class TeamRankPresenter extends BasePresenter {

    /**
     * Target of ranking responses that pass both checks; it is called on the main thread.
     */
    private OnRankListener onRankListener;

    public TeamRankPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Only the public parameters are sent, and the arguments are ignored.
     */
    @Override
    protected Map <String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnRankListener(OnRankListener onRankListener) {
        this.onRankListener = onRankListener;
    }

    /**
     * The request runs on the IO scheduler, and the result is delivered on the main thread.
     * Unsubscription also happens on the IO scheduler.
     */
    public void getRank() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <TeamRankBean> observable = apiservice
                .getRank(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // A finished Subscriber stays unsubscribed, so reusing the old one would drop this
        // response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Created after the BasePresenter constructor, so getMContext() works here. Every
     * getRank() call replaces it with a fresh one.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <TeamRankBean>(getMContext()) {
                @Override
                public void onHttpNext(TeamRankBean data) {
                    // Both conditions gate the listener. A response with status 1, or with status
                    // 0 and null data, is dropped.
                    if (data.status == 0) {
                        if (data.getData() != null) {
                            onRankListener.getRankSuccess(data);
                        }
                    }
                }

                // Completion is ignored.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnRankListener {
        void getRankSuccess(TeamRankBean data);
    }

}
