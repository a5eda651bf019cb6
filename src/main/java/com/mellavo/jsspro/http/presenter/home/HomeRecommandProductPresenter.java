/*
 * Requests the home page's recommended products and passes a successful result to a registered
 * listener. A caller registers the listener with setOnRecommandProductListener and then calls
 * getHomeCommandProduct. That method builds a new subscriber and sends the public parameters
 * through the HTTP service. The request runs on an IO thread and the result arrives on the Android
 * main thread. The callback forwards the bean only when status is 0 and data is present. HTTP
 * errors are only logged, so the listener never hears about them.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeProductRecommandBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.LogUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeRecommandProductPresenter extends BasePresenter {

    /**
     * Only onHttpNext reads this field, so set it before a response can arrive.
     */
    private OnRecommandProductListener onRecommandProductListener;

    public interface OnRecommandProductListener {
        void getRecommandProductSuccess(HomeProductRecommandBean bean);
    }

    public void setOnRecommandProductListener(OnRecommandProductListener onRecommandProductListener) {
        this.onRecommandProductListener = onRecommandProductListener;
    }

    public HomeRecommandProductPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Field initializers run after super(mContext), so getMContext() is already set here. Each
     * request gets a fresh subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<HomeProductRecommandBean>(getMContext(), false,
            new BaseResponseCallBack<HomeProductRecommandBean>(getMContext()) {

                @Override
                public void onHttpNext(HomeProductRecommandBean bean) {
                    // A non-zero status or missing data stops here: the listener is not called,
                    // and no toast or log is produced.
                    if (bean.status == 0 && bean.getData() != null) {
                        onRecommandProductListener.getRecommandProductSuccess(bean);
                    }
                }

                @Override
                public void onHttpError(String code) {
                    LogUtils.e("getRecommandProductError=" + code);
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void getHomeCommandProduct() {
        // A subscriber that has already completed one request would not receive another, so the
        // field is replaced before each subscription.
        subscriber = createSubscriber();
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeCommandProduct(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... str) {
        // The varargs are ignored; the request carries only the public parameters from the base
        // class.
        Map<String, String> params = getPublicParams();
        return params;
    }

}
