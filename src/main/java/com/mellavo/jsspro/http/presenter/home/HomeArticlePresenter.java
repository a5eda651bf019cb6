/*
 * Fetches a short list of home-screen articles and either gives it to the listener or hides the
 * HomeArticleView. setOnHomeArtileListener stores both, and it must run before getHomeArticle
 * because the main-thread callback uses them without null checks. getParams adds fixed query
 * values to the public parameters, asking for page 1 with a page size of 3.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;
import android.view.View;

import com.mellavo.jsspro.activities.home.customview.HomeArticleView;
import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeArticleBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeArticlePresenter extends BasePresenter {
    private OnHomeArtileListener onHomeArtileListener;
    private HomeArticleView homeArticleView;

    public HomeArticlePresenter(Context context) {
        super(context);
    }

    public void setOnHomeArtileListener(OnHomeArtileListener onHomeArtileListener, HomeArticleView homeArticleView) {
        this.onHomeArtileListener = onHomeArtileListener;
        this.homeArticleView = homeArticleView;
    }

    public interface OnHomeArtileListener {
        void getHomeArticleSuccess(HomeArticleBean data);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<>(getMContext(), false, new BaseResponseCallBack<HomeArticleBean>(getMContext()) {

        @Override
        public void onHttpNext(HomeArticleBean data) {

            if (data.status == 0) {
                // Three checks guard against null data, a null list and an empty list. Any of
                // these, or a non-zero status, hides the whole article view instead of showing it
                // with no articles.
                if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    onHomeArtileListener.getHomeArticleSuccess(data);
                } else {
                    homeArticleView.setVisibility(View.GONE);
                }
            } else {
                homeArticleView.setVisibility(View.GONE);
            }

        }

        @Override
        public void onHttpComplete() {
        }
    });
    }

    /**
     * 首页 文章
     */
    public void getHomeArticle() {

        // subscribe(subscriber = createSubscriber()) stores and uses a new subscriber for each
        // call, leaving the field pointing at the latest request's subscriber.
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeArticle(getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }

    @Override
    protected Map<String, String> getParams(String... args) {

        // The put calls rely on getPublicParams returning a map that accepts writes. The values
        // are fixed strings, so every request sends the same type, page "1", pagesize "3" and
        // isReplacePic, and nothing here asks for a later page.
        Map<String, String> map = getPublicParams();
        map.put("type", "0");
        map.put("page", "1");
        map.put("pagesize", "3");
        map.put("isReplacePic", "1");
        return map;
    }

}
