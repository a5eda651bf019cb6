/*
 * Requests team share data and passes a usable response to a listener. getTeamShare() sends the
 * public parameters on the IO scheduler and observes the result on the Android main thread. The
 * result goes to a subscriber from createSubscriber(). That callback forwards the bean only when
 * the status is 0 and getData() is not null, so setOnTeamShareListener should be called before
 * getTeamShare().
 */
package com.mellavo.jsspro.http.presenter.team;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.team.TeamShareBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 团队数据——分享
 */
public class TeamSharePresenter extends BasePresenter {

    /**
     * Receives share data on the main thread.
     */
    private OnTeamShareListener onTeamShareListener;

    public TeamSharePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * No request-specific parameters are added, and any arguments are unused.
     */
    @Override
    protected Map <String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnTeamShareListener(OnTeamShareListener onTeamShareListener) {
        this.onTeamShareListener = onTeamShareListener;
    }

    public void getTeamShare() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <TeamShareBean> observable = apiservice
                .getTeamShare(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // Each request subscribes a new subscriber, because a completed RxJava Subscriber cannot
        // receive another response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Initialized after the superclass constructor runs, and replaced on each getTeamShare() call.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <TeamShareBean>(getMContext()) {
                @Override
                public void onHttpNext(TeamShareBean data) {
                    // Needs status 0 and non-null data. For example, status 0 with null data is
                    // ignored without notifying anyone.
                    if (data.status == 0) {
                        if (data.getData() != null) {
                            onTeamShareListener.getTeamShareSuccess(data);
                        }
                    }
                }

                // Nothing is done on completion.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnTeamShareListener {
        void getTeamShareSuccess(TeamShareBean data);
    }

}
