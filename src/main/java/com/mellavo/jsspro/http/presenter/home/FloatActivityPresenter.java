/*
 * Fetches the home-screen floating-window content and either hands it to a listener or hides the
 * supplied ImageView. The caller builds the presenter, calls setOnFloatActivityListener with both
 * the listener and the view, then calls getActivity. The reply comes back on the main thread to a
 * subscriber from createSubscriber, whose callback reads the two fields stored earlier. Only the
 * base class's public parameters are sent.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.FloatWindowBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FloatActivityPresenter extends BasePresenter {

    private OnFloatActivityListener onFloatActivityListener;
    private ImageView imageView;

    public FloatActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Both arguments are used without null checks in the response callback, so this must run
     * before getActivity or a reply will throw on a null field.
     */
    public void setOnFloatActivityListener(OnFloatActivityListener onFloatActivityListener, ImageView imageView) {
        this.onFloatActivityListener = onFloatActivityListener;
        this.imageView = imageView;
    }

    public interface OnFloatActivityListener {
        void getActivitySuccess(FloatWindowBean floatWindowBean);
    }

    /**
     * Field initializers run after super(context), so getMContext() here sees whatever the base
     * constructor stored. Each getActivity call gets a fresh subscriber.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<FloatWindowBean>(getMContext()) {

        @Override
        public void onHttpNext(FloatWindowBean data) {

            // A non-zero status, or status 0 with null data, hides the image. Only status 0 with
            // data reaches the listener.
            if (data.status == 0){
                if (data.getData() != null){
                    onFloatActivityListener.getActivitySuccess(data);
                }else {
                    imageView.setVisibility(View.GONE);
                }
            }else {
                imageView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 首页 悬浮框内容
     */
    public void getActivity() {

        subscriber = createSubscriber();
        // The call runs on the IO scheduler and the result is delivered on the Android main
        // thread, which lets onHttpNext change the ImageView's visibility directly.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).floatWindow(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        return getPublicParams();
    }
}
