/*
 * Submits a lottery code to the reward endpoint and reports the outcome. getReward builds the
 * request parameters from the public set plus the code. It subscribes on an IO thread and observes
 * on the main thread. Status 0 with data calls the listener, status 0 without data does nothing,
 * and any other status shows the server's statusInfo as a toast.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.RewardBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardPresenter extends BasePresenter {

    private OnRewardListener onRewardListener;

    public interface OnRewardListener {
        void getRewardSuccess(RewardBean bean);
    }

    public void setOnRewardListener(OnRewardListener onRewardListener) {
        this.onRewardListener = onRewardListener;
    }

    public RewardPresenter(Context mContext) {
        super(mContext);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<RewardBean>(getMContext(), false,
            new BaseResponseCallBack<RewardBean>(getMContext()) {

                @Override
                public void onHttpNext(RewardBean bean) {
                    // The two checks are separate so that only a non-zero status shows a message;
                    // a success with null data is ignored silently.
                    if (bean.status == 0) {
                        if (bean.getData() != null) {
                            onRewardListener.getRewardSuccess(bean);
                        }
                    } else {
                        com.mellavo.jsspro.utils.T.showToast(RewardPresenter.this.getMContext(), bean.statusInfo, 1);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }

    public void getReward(String lotteryCode) {
        // A new subscriber is created for each call, so repeated submissions each get their own
        // response handling.
        subscriber = createSubscriber();
        // The code becomes the single vararg that getParams reads as str[0].
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getReward(getParams(lotteryCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


    @Override
    protected Map<String, String> getParams(String... str) {
        Map<String, String> params = getPublicParams();
        // Reads the first vararg, so each call must pass at least one value. For example,
        // getReward("A1") sends lottery_code=A1 along with the public parameters.
        params.put("lottery_code", str[0]);
        return params;
    }

}
