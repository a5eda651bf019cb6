/*
 * Loads the screen ad list using only the shared public parameters and reports success or failure
 * to a listener. getScreenAdList runs the call on the io scheduler, reports on the main thread,
 * and creates a new subscriber each time. Failure is reported by three routes: a nonzero status,
 * status 0 with no data, and onShowError, which passes an empty ScreenAdBean. The listener is
 * called without a null check, so it must be set before the request starts.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.ScreenAdBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScreenAdPresenter extends BasePresenter {
    private OnScreenAdListener onScreenAdListener;

    public ScreenAdPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnScreenAdListener(OnScreenAdListener onScreenAdListener) {
        this.onScreenAdListener = onScreenAdListener;
    }

    public void getScreenAdList() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getScreenAdList(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Set at construction and overwritten by each getScreenAdList call, so it refers to the latest
     * request's subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<ScreenAdBean>(getMContext(), false, new BaseResponseCallBack<ScreenAdBean>(getMContext()) {
        @Override
        public void onHttpNext(ScreenAdBean bean) {
            // Success needs status 0 and non-null data; otherwise getScreenAdFail gets the
            // server's bean.
            if (bean.status == 0) {
                if (bean.getData() != null) {
                    onScreenAdListener.getScreenAdSuccess(bean);
                } else {
                    onScreenAdListener.getScreenAdFail(bean);
                }
            } else {
                onScreenAdListener.getScreenAdFail(bean);
            }
        }

        @Override
        public void onHttpComplete() {

        }

        // On an error path, the listener gets a new, empty ScreenAdBean instead of a server
        // response, so fail handlers must not rely on its fields being filled.
        @Override
        public void onShowError() {
            onScreenAdListener.getScreenAdFail(new ScreenAdBean());
        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        Map<String, String> mapParams = getPublicParams();
        return mapParams;
    }

    public interface OnScreenAdListener {
        void getScreenAdSuccess(ScreenAdBean bean);

        void getScreenAdFail(ScreenAdBean bean);
    }
}
