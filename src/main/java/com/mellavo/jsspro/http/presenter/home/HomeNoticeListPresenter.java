/*
 * Fetches the list of home-screen announcements and passes it to the listener from
 * setOnHomeMsgListener when the reply has status 0 and non-null data. A non-zero status instead
 * passes statusInfo and the presenter's context to T.showToast. getHomeNoticeList stores a new
 * subscriber in the field and subscribes it, with the network call on the IO scheduler and the
 * callback on the main thread.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeNoticeListBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.T;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeNoticeListPresenter extends BasePresenter {

    private OnHomeMsgListener onHomeMsgListener;

    public HomeNoticeListPresenter(Context context) {
        super(context);
    }

    public void setOnHomeMsgListener(OnHomeMsgListener onHomeMsgListener) {
        this.onHomeMsgListener = onHomeMsgListener;
    }

    public interface OnHomeMsgListener {
        void getHomeMsgList(HomeNoticeListBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeNoticeListBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeNoticeListBean data) {

            if (data.status == 0) {
                // Status 0 with null data stops here: the listener is not called and no message is
                // passed on, so the caller is not told about it.
                if (data.getData() != null) {
                    onHomeMsgListener.getHomeMsgList(data);
                }
            } else {
                // The qualified HomeNoticeListPresenter.this makes sure the presenter's own
                // context is passed along with the message.
                T.showToast(HomeNoticeListPresenter.this.getMContext(), data.statusInfo, 1);
            }

        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 首页 公告
     */
    public void getHomeNoticeList() {

        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeNoticeList(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {
        // Only the shared public parameters are sent, with no paging values, so the size of the
        // returned list depends on the server.
        return getPublicParams();
    }
}
