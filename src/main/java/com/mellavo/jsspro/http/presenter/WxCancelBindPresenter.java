/*
 * Asks the server to remove a Weixin binding and reports a successful response to a registered
 * listener. cancelBind builds the parameters from the public set plus a type, runs the call on the
 * io scheduler, reports on the main thread, and subscribes a new subscriber per call. Only status
 * 0 gives a callback, and the listener is used without a null check, so it must be set before the
 * response arrives. A getter exposes the current listener.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.BaseResponseBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxCancelBindPresenter extends BasePresenter {
    private OnCancelBindListener onCancelBindListener;

    public WxCancelBindPresenter(Context mContext) {
        super(mContext);
    }

    public OnCancelBindListener getOnCancelBindListener() {
        return onCancelBindListener;
    }

    public void setOnCancelBindListener(OnCancelBindListener onCancelBindListener) {
        this.onCancelBindListener = onCancelBindListener;
    }

    public void cancelBind() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .cancelBind(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Created at construction and replaced by each cancelBind call, so it holds the latest
     * request's subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<BaseResponseBean>(getMContext(), false, new BaseResponseCallBack<BaseResponseBean>(getMContext()) {
        @Override
        public void onHttpNext(BaseResponseBean bean) {
            // A nonzero status ends here without a callback, so the caller cannot tell a rejected
            // cancel from no response.
            if (bean.status == 0) {
                onCancelBindListener.getCancelSuccess(bean);
            }
        }

        // Completion does nothing; the listener is reached only from onHttpNext.
        @Override
        public void onHttpComplete() {

        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        Map<String, String> mapParams = getPublicParams();
        // Put after the public parameters, so "type" becomes "weixin" even if getPublicParams
        // already set it.
        mapParams.put("type", "weixin");
        return mapParams;
    }

    public interface OnCancelBindListener {
        void getCancelSuccess(BaseResponseBean bean);
    }
}
