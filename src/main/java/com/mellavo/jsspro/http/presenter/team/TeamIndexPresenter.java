/*
 * Loads the team home page data and passes it to a listener when it is usable. getTeamIndex()
 * calls getNewTeamIndex with the public parameters on the IO scheduler and receives the result on
 * the Android main thread. The subscriber built by createSubscriber() applies two checks before
 * calling the listener: the status must be 0 and getData() must be non-null.
 * setOnTeamIndexListener should be called before getTeamIndex().
 */
package com.mellavo.jsspro.http.presenter.team;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.team.TeamIndexBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 团队数据主页
 */
public class TeamIndexPresenter extends BasePresenter {

    /**
     * Called on the main thread only with responses that passed both checks.
     */
    private OnTeamIndexListener onTeamIndexListener;

    public TeamIndexPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * No extra parameters are added, and the arguments are ignored.
     */
    @Override
    protected Map<String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        return publicParams;
    }

    public void setOnTeamIndexListener(OnTeamIndexListener onTeamIndexListener) {
        this.onTeamIndexListener = onTeamIndexListener;
    }

    public void getTeamIndex() {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <TeamIndexBean> observable = apiservice
                .getNewTeamIndex(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // A new subscriber per request, because an RxJava Subscriber that has finished cannot
        // receive a second response.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Built after the superclass constructor runs; getTeamIndex() overwrites it before
     * subscribing.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <TeamIndexBean>(getMContext()) {
                @Override
                public void onHttpNext(TeamIndexBean data) {
                    // Both conditions must hold. Status 0 with null data, or status 1 with data,
                    // reaches no listener.
                    if (data.status == 0) {
                        if (data.getData() != null) {
                            onTeamIndexListener.getTeamIndexSuccess(data);
                        }
                    }
                }

                // Completion is not handled.
                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnTeamIndexListener {
        void getTeamIndexSuccess(TeamIndexBean data);
    }

}
