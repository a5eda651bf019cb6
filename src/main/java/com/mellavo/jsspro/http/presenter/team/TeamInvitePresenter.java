/*
 * Requests team invite data and hands a usable reply to a listener. getTeamInvite() sends the
 * public parameters on the IO scheduler and observes on the Android main thread. It uses a
 * subscriber produced by createSubscriber(). The callback forwards the bean only when the status
 * is 0 and getData() is not null, and the listener should be set through setOnTeamInviteListener
 * before the request starts.
 */
package com.mellavo.jsspro.http.presenter.team;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.team.TeamInvitebean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 团队数据——邀请
 */
public class TeamInvitePresenter extends BasePresenter {

    /**
     * Invoked on the main thread with each invite response that passes the checks.
     */
    private OnTeamInviteListener onTeamInviteListener;

    public TeamInvitePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The varargs are unused, and the request sends only the public parameters.
     */
    @Override
    protected Map <String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnTeamInviteListener(OnTeamInviteListener onTeamInviteListener) {
        this.onTeamInviteListener = onTeamInviteListener;
    }

    /**
     * The request runs on the IO scheduler, and the result comes back on the main thread.
     * Unsubscription also happens on the IO scheduler.
     */
    public void getTeamInvite() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <TeamInvitebean> observable = apiservice
                .getTeamInvite(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // Replaced on every call, because a finished Subscriber is unsubscribed and would ignore a
        // new response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Initialized once the superclass constructor has finished.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <TeamInvitebean>(getMContext()) {
                @Override
                public void onHttpNext(TeamInvitebean invitebean) {
                    // A reply needs status 0 and non-null data. For example, status 0 with null
                    // data is silently dropped.
                    if (invitebean.status == 0) {
                        if (invitebean.getData() != null) {
                            onTeamInviteListener.getTeamInviteSuccess(invitebean);
                        }
                    }
                }

                // Nothing happens on completion.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnTeamInviteListener {
        void getTeamInviteSuccess(TeamInvitebean invitebean);
    }

}
