/*
 * Fetches the new team ranking for a chosen time type and passes a usable result to a listener.
 * getNewRank(timetype) puts timetype into the public parameters under the key "timetype". It then
 * calls the service on the IO scheduler and observes on the Android main thread. The subscriber
 * from createSubscriber() forwards the bean only when the status is 0 and the data is non-null.
 * setOnRankListener should be called first.
 */
package com.mellavo.jsspro.http.presenter.team;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.team.TeamNewRankBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 团队数据——新版排行
 */
public class TeamNewRankPresenter extends BasePresenter {

    /**
     * Receives ranking results on the main thread.
     */
    private OnRankListener onRankListener;

    public TeamNewRankPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Expects at least one argument. Called with none, str[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Map <String, String> getParams(String... str) {
        Map <String, String> publicParams = getPublicParams();
        // The first argument is sent as "timetype", and any further arguments are ignored.
        publicParams.put("timetype", str[0]);
        return publicParams;
    }

    public void setOnRankListener(OnRankListener onRankListener) {
        this.onRankListener = onRankListener;
    }

    public void getNewRank(String timetype) {
        HttpService apiservice = ServiceFactory.INSTANCE.createServiceFrom(HttpService.class);
        Observable <TeamNewRankBean> observable = apiservice
                .getNewRank(getParams(timetype))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        // Each call needs a fresh subscriber, since a completed RxJava Subscriber will not receive
        // again.
        subscriber = createSubscriber();
        observable.subscribe(subscriber);
    }

    /**
     * Created after the superclass constructor has run, and then overwritten by each getNewRank()
     * call.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber <>(getMContext(), false,
            new BaseResponseCallBack <TeamNewRankBean>(getMContext()) {
                @Override
                public void onHttpNext(TeamNewRankBean data) {
                    // Status 0 and non-null data are both required. Status 0 with null data never
                    // reaches the listener.
                    if (data.status == 0) {
                        if (data.getData() != null) {
                            onRankListener.getRankSuccess(data);
                        }
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public interface OnRankListener {
        void getRankSuccess(TeamNewRankBean data);
    }

}
