/*
 * Fetches the first page of hot papers, two items per page, and passes a successful result to a
 * registered listener. getHotPaper builds the parameters, subscribes on the io scheduler, observes
 * on the main thread, and creates a new subscriber for each call. The listener is used without a
 * null check, so it must be set before the response comes back. Responses with any status other
 * than 0 produce no callback.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.HotPaperBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotPaperPresenter extends BasePresenter {
    private OnHotPaperListener onHotPaperListener;

    public HotPaperPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnHotPaperListener(OnHotPaperListener onHotPaperListener) {
        this.onHotPaperListener = onHotPaperListener;
    }

    public void getHotPaper() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getHotPaper(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Set at construction and overwritten by every getHotPaper call, so it holds the subscriber of
     * the latest request.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<HotPaperBean>(getMContext(), false, new BaseResponseCallBack<HotPaperBean>(getMContext()) {
        @Override
        public void onHttpNext(HotPaperBean bean) {
            // Only status 0 is forwarded; other statuses are dropped without a callback.
            if (bean.status == 0) {
                onHotPaperListener.getHotPaperSuccess(bean);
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
        // These three keys are put after the public parameters, so they replace any keys of the
        // same name: type "0", page "1", pagesize "2" asks for the first page of two items.
        mapParams.put("type", "0");
        mapParams.put("page", "1");
        mapParams.put("pagesize", "2");
        return mapParams;
    }

    public interface OnHotPaperListener {
        void getHotPaperSuccess(HotPaperBean bean);
    }
}
