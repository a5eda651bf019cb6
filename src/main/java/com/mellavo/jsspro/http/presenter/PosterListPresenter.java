/*
 * Requests the first page of posters, three per page, and passes a successful result to a
 * registered listener. getPoster builds the parameters from the shared public set, runs the call
 * on the io scheduler, reports on the main thread, and subscribes a new subscriber per call. Only
 * status 0 produces a callback, and the listener is called without a null check, so it must be set
 * first.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.PosterBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PosterListPresenter extends BasePresenter {
    private OnPosterListener onPosterListener;

    public PosterListPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnPosterListener(OnPosterListener onPosterListener) {
        this.onPosterListener = onPosterListener;
    }

    public void getPoster() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getPoster(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Initialized at construction and overwritten by each getPoster call to hold the subscriber of
     * the latest request.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<PosterBean>(getMContext(), false, new BaseResponseCallBack<PosterBean>(getMContext()) {
        @Override
        public void onHttpNext(PosterBean bean) {
            // Any status other than 0 is ignored, so a failed request gives the caller no
            // callback.
            if (bean.status == 0) {
                onPosterListener.getPosterSuccess(bean);
            }
        }

        @Override
        public void onHttpComplete() {

        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        Map<String, String> mapParams = getPublicParams();
        // Put after the public parameters, so these replace same-named keys: type "0", page "1",
        // pagesize "3" asks for the first page of three items.
        mapParams.put("type", "0");
        mapParams.put("page", "1");
        mapParams.put("pagesize", "3");
        return mapParams;
    }

    public interface OnPosterListener {
        void getPosterSuccess(PosterBean bean);
    }
}
