/*
 * Reports to the server that a poster template was shared, identified by its tplId. The caller
 * gets no result back. uploadPoster sends the public parameters plus tplId to the share endpoint
 * on an IO thread and subscribes with a fresh subscriber. On status 0 the callback only logs;
 * there is no listener and no message for other statuses.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.LogUtils;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadPosterPresenter extends BasePresenter {

    public UploadPosterPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Built when the object is created, then replaced each time uploadPoster runs.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<BaseResponseBean>(getMContext(), false,
            new BaseResponseCallBack<BaseResponseBean>(getMContext()) {

                @Override
                public void onHttpNext(BaseResponseBean bean) {
                    // Only success is logged; a non-zero status gives no log entry or toast.
                    if (bean.status == 0) {
                        LogUtils.e("海报分享上传成功");
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void uploadPoster(String tplId) {
        // This goes to the share endpoint, while UploadPosterDownloadPresenter sends the same
        // parameters to the download endpoint.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).uploadPosterShare(getParams(tplId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... str) {
        Map<String, String> params = getPublicParams();
        // Reads the first vararg as the template id, so at least one value must be passed;
        // uploadPoster passes its tplId.
        params.put("tplId", str[0]);
        return params;
    }

}
