/*
 * Requests the buttons for the home function area and reports one of three outcomes to the
 * listener: success with data, an empty or rejected reply, or an error. The listener from
 * setOnGetFunctionBtnListener is called in every branch without a null check, so it must be set
 * before getFuncBtn. Each request subscribes a new subscriber, with the call on the IO scheduler
 * and the results on the main thread.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeFunctionBtnBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.LogUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFunctionBtnPresenter extends BasePresenter {

    private OnGetFunctionBtnListener onGetFunctionBtnListener;

    public HomeFunctionBtnPresenter(Context context) {
        super(context);
    }

    public void setOnGetFunctionBtnListener(OnGetFunctionBtnListener onGetFunctionBtnListener) {
        this.onGetFunctionBtnListener = onGetFunctionBtnListener;
    }

    public interface OnGetFunctionBtnListener {
        void getFunctionSuccess(HomeFunctionBtnBean data);

        void getFunctionFail();

        void getFunctionExp();
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeFunctionBtnBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeFunctionBtnBean data) {
            if (data.status == 0) {
                // Status 0 with a non-empty list is the only success. Status 0 with a null list or
                // size 0, and any non-zero status, all call getFunctionExp, so the listener cannot
                // tell these cases apart.
                if (data.getData() != null && data.getData().size() > 0)
                    onGetFunctionBtnListener.getFunctionSuccess(data);
                else
                    onGetFunctionBtnListener.getFunctionExp();
            } else {
                onGetFunctionBtnListener.getFunctionExp();
            }
        }

        @Override
        public void onHttpError(String msg) {
            // Errors reported through onHttpError are logged with their message and mapped to
            // getFunctionFail. This keeps them separate from getFunctionExp, which is used for
            // replies with a bad status or no data.
            LogUtils.e("getFuncBtn异常=" + msg);
            onGetFunctionBtnListener.getFunctionFail();
        }

        @Override
        public void onHttpComplete() {

        }

    });
    }

    /**
     * 首页金刚区
     */
    public void getFuncBtn() {

        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getFuncBtn(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }


    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }
}
