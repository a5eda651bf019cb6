/*
 * Requests a friend list with a page size of one and passes a successful response to a registered
 * listener. getFriend starts from the shared public parameters, runs the HttpService call on the
 * io scheduler, delivers results on the Android main thread, and subscribes a newly built
 * subscriber on each call. Only a response with status 0 reaches the listener, and it is called
 * without a null check, so setOnFriendListener must run before a response arrives.
 */
package com.mellavo.jsspro.http.presenter;

import android.content.Context;

import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.FriendBean;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendListPresenter extends BasePresenter {
    private OnFriendListener onFriendListener;

    public FriendListPresenter(Context mContext) {
        super(mContext);
    }

    public void setOnFriendListener(OnFriendListener onFriendListener) {
        this.onFriendListener = onFriendListener;
    }

    public void getFriend() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class)
                .getFriend(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    /**
     * Built once when the presenter is constructed, then replaced inside getFriend, so after any
     * call it refers to the subscriber of the most recent request.
     */
    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<FriendBean>(getMContext(), false, new BaseResponseCallBack<FriendBean>(getMContext()) {
        @Override
        public void onHttpNext(FriendBean bean) {
            // A nonzero status ends here with no listener call, so the caller gets no signal for a
            // rejected request.
            if (bean.status == 0) {
                onFriendListener.getFriendSuccess(bean);
            }
        }

        // Completion does nothing; the listener hears only from onHttpNext.
        @Override
        public void onHttpComplete() {

        }
    });
    }


    @Override
    protected Map<String, String> getParams(String... params) {
        Map<String, String> mapParams = getPublicParams();
        // Added on top of whatever getPublicParams returns, so a "pagesize" key already in that
        // map is overwritten with "1".
        mapParams.put("pagesize", "1");
        return mapParams;
    }

    public interface OnFriendListener {
        void getFriendSuccess(FriendBean bean);
    }
}
