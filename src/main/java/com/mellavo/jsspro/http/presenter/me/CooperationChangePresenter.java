/*
 * Asks the server to make the cooperation entry with a given id the default, then reports the
 * server's verdict to a listener. setCooperationDefault passes two maps to the service: the public
 * parameters, and a second map with the id added. It subscribes a newly built subscriber in the
 * same expression. The callback maps status 0 to success and any other status to an error carrying
 * the bean.
 */
package com.mellavo.jsspro.http.presenter.me;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CooperationChangePresenter extends BasePresenter {
    private OnCooperationChangeListener onCooperationChangeListener;

    public CooperationChangePresenter(Context context) {
        super(context);
    }

    public void setOnCooperationChangeListener(OnCooperationChangeListener onCooperationListener) {
        this.onCooperationChangeListener = onCooperationListener;
    }

    /**
     * Created at construction time, then replaced on each call to setCooperationDefault, since an
     * RxJava 1 subscriber serves a single stream.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<BaseResponseBean>(getMContext(), false,
            new BaseResponseCallBack<BaseResponseBean>(getMContext()) {

                @Override
                public void onHttpNext(BaseResponseBean bean) {
                    // There is no data check here. The listener always receives the bean, so on
                    // error it can read the server's status and message.
                    if (bean.status == 0) {
                        onCooperationChangeListener.getCooperationChangeSuccess(bean);
                    } else {
                        onCooperationChangeListener.getCooperationChangeError(bean);
                    }
                }

                @Override
                public void onHttpComplete() {
                }
            });
    }

    public void setCooperationDefault(String id) {
        // The assignment inside subscribe(...) both stores the new subscriber in the field and
        // subscribes it. The work runs on IO and the callbacks run on the main thread.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .setCooperationDefault(getParams(), getBodyParams(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }

    /**
     * Requires at least one argument: args[0] becomes the id entry, and a call with no args throws
     * ArrayIndexOutOfBoundsException. For example, getBodyParams("42") yields the public
     * parameters plus id=42.
     */
    protected Map<String, String> getBodyParams(String... args) {
        Map<String, String> params = getPublicParams();
        params.put("id", args[0]);
        return params;
    }

    public interface OnCooperationChangeListener {
        void getCooperationChangeSuccess(BaseResponseBean response);
        void getCooperationChangeError(BaseResponseBean response);
    }
}
