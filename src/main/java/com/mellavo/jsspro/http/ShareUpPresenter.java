/*
 * Reports a share action to the server and tells a listener once the server answers. shareUp
 * builds the parameters with getParams and sends them through the HttpService shareUp endpoint on
 * an IO thread. It observes the result on the main thread with a new BaseSubscriber that shows no
 * loading dialog.
 */
package com.mellavo.jsspro.http;

import android.content.Context;

import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.LogUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareUpPresenter extends BasePresenter {
    public ShareUpPresenter(Context context){
        super(context);
    }

    public interface ShareUpListener{
        void shareSuccess();
    }

    public ShareUpListener shareUpListener;

    public void setShareUpListener(ShareUpListener shareUpListener) {
        this.shareUpListener = shareUpListener;
    }

    public void shareUp(String accessType, String accessId, String album_id, String shareVideoId){
        ServiceFactory.INSTANCE
                .createServiceFrom(HttpService.class)
                .shareUp(
                getParams(accessType,accessId,album_id,shareVideoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }
    Subscriber subscriber=createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<BaseResponseBean>(getMContext()) {
        @Override
        public void onHttpComplete() {

        }

        @Override
        public void onHttpNext(BaseResponseBean bean) {
            LogUtils.e("status:"+bean.statusInfo);
            // Reached for any response except status 413, which BaseSubscriber diverts to login.
            // The listener is called without a null check, so set it before calling shareUp.
            shareUpListener.shareSuccess();
        }
    });
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        // Arguments map by position: accessType to "access_content", accessId to "content_id",
        // album_id to "record_content_id" and shareVideoId to "content_url". Fewer than four
        // arguments throws.
        Map<String,String> params=getPublicParams();
        params.put("access_content",args[0]);
        params.put("content_id",args[1]);
        params.put("record_content_id",args[2]);
        params.put("content_url",args[3]);
        return params;
    }
}
