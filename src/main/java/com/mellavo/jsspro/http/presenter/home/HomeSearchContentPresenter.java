/*
 * Requests the home page's search content and hands a successful result to a registered listener.
 * getHomeSearchContent sends the base class's public parameters on an IO thread. It subscribes
 * with a newly created subscriber, and the callback runs on the main thread. The callback forwards
 * the bean only when status is 0 and data is present. Other responses are dropped without notice.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeSearchContentBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeSearchContentPresenter extends BasePresenter {

    private OnHomeSearchContentListener onHomeSearchContentListener;

    public interface OnHomeSearchContentListener {
        void getHomeSearchSuccess(HomeSearchContentBean bean);
    }

    public void setOnHomeSearchContentListener(OnHomeSearchContentListener onHomeSearchContentListener) {
        this.onHomeSearchContentListener = onHomeSearchContentListener;
    }

    public HomeSearchContentPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Field initializers run after the super constructor, so the base context is available here.
     * This instance is replaced on every request.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<HomeSearchContentBean>(getMContext(), false,
            new BaseResponseCallBack<HomeSearchContentBean>(getMContext()) {

                @Override
                public void onHttpNext(HomeSearchContentBean bean) {
                    // A non-zero status or null data reaches neither the listener nor the user.
                    if (bean.status == 0 && bean.getData() != null) {
                        onHomeSearchContentListener.getHomeSearchSuccess(bean);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void getHomeSearchContent() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeSearchContent(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }


    @Override
    protected Map<String, String> getParams(String... str) {
        // No request-specific values are added, so any arguments passed here have no effect.
        Map<String, String> params = getPublicParams();
        return params;
    }

}
