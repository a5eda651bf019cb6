/*
 * Fetches pay referral data using only the shared public parameters and hands a usable result to a
 * registered listener. getPayRefer runs the HttpService call on the io scheduler, reports on the
 * main thread, and subscribes a new subscriber on each call. The listener is called only when the
 * status is 0 and data is present, and without a null check, so it must be set before the response
 * arrives.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.ReferBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReferGetPresenter extends BasePresenter {
    private OnReferListener onReferListener;

    public ReferGetPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnReferListener(OnReferListener onReferListener) {
        this.onReferListener = onReferListener;
    }

    public void getPayRefer() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getPayRefer(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Built at construction and replaced by every getPayRefer call, so it holds the subscriber of
     * the most recent request.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<ReferBean>(getMContext(), false, new BaseResponseCallBack<ReferBean>(getMContext()) {
        @Override
        public void onHttpNext(ReferBean bean) {
            // Both conditions are required: status 0 with null data, or any nonzero status,
            // produces no callback at all.
            if (bean.status == 0 && bean.getData()!= null) {
                onReferListener.getReferSuccess(bean);
            }
        }

        @Override
        public void onHttpComplete() {

        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        // Returned as is, so the request carries exactly the public parameters with no extra keys.
        Map<String, String> mapParams = getPublicParams();
        return mapParams;
    }

    public interface OnReferListener {
        void getReferSuccess(ReferBean bean);
    }
}
