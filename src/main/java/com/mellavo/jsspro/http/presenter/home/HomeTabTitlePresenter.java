/*
 * Loads the home page's tab labels and turns them into two structures for a filter UI: a flat tab
 * list and a list of filter rows. getHomeTabTitle sends the public parameters. The callback starts
 * the flat list with a fixed first tab and appends one entry for each server label. It then groups
 * the labels by label_type into alternating title rows and option rows, and ends with a fixed
 * sort-order title and its options. Group names are read from data.types after the bean is
 * re-serialised with the application's Gson. The listener receives both lists on the main thread.
 */
package com.mellavo.jsspro.http.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.bean.HomeTabItemBean;
import com.mellavo.jsspro.bean.TabFilterBean;
import com.mellavo.jsspro.http.BaseResponseCallBack;
import com.mellavo.jsspro.http.BaseSubscriber;
import com.mellavo.jsspro.http.HttpService;
import com.mellavo.jsspro.http.ServiceFactory;
import com.mellavo.jsspro.http.bean.home.HomeTabTitleBean;
import com.mellavo.jsspro.http.presenter.BasePresenter;
import com.mellavo.jsspro.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeTabTitlePresenter extends BasePresenter {

    private OnHomeTabTitleListener onHomeTabTitleListener;

    public interface OnHomeTabTitleListener {
        /**
         * tabRight receives the flat list that onHttpNext builds as tabLeft. In tabContent, each
         * title row is followed by its option row.
         */
        void getHomeTabTitleSuccess(List<HomeTabItemBean> tabRight, ArrayList<ArrayList<TabFilterBean>> tabContent);
    }

    public void setOnHomeTabTitleListener(OnHomeTabTitleListener onHomeTabTitleListener) {
        this.onHomeTabTitleListener = onHomeTabTitleListener;
    }

    public HomeTabTitlePresenter(Context mContext) {
        super(mContext);
    }

    Subscriber subscriber = createSubscriber();

    private Subscriber createSubscriber() {
        return new BaseSubscriber<HomeTabTitleBean>(getMContext(), false,
            new BaseResponseCallBack<HomeTabTitleBean>(getMContext()) {

                @Override
                public void onHttpNext(HomeTabTitleBean bean) {
                    // Both lists are built fresh for each response, so repeated requests do not
                    // pile up tabs. The flat list always begins with the fixed first tab.
                    List<HomeTabItemBean> tabLeft = getFirstTab();
                    ArrayList<ArrayList<TabFilterBean>> tabContent = new ArrayList<>();
                    // Status 0 with null data calls nothing. Any other status still calls the
                    // listener, with only the fixed first tab and an empty content list.
                    if (bean.status == 0) {
                        if (bean.getData() != null) {
                            // An exception in this block, such as a missing label list or a
                            // missing data or types object, stops the build partway and is logged.
                            // Whatever was added up to that point is still delivered below.
                            try {
                                // The flat list keeps the server's label order, after the fixed
                                // first tab.
                                for (int i = 0; i < bean.getData().getLabel().size(); i++) {
                                    HomeTabTitleBean.DataBean.LabelBean l = bean.getData().getLabel().get(i);
                                    HomeTabItemBean labelBean = new HomeTabItemBean();
                                    labelBean.id = l.getId();
                                    labelBean.label_type = l.getLabel_type();
                                    labelBean.label_name = l.getLabel_name();
                                    tabLeft.add(labelBean);
                                }

                                // distinct label types, "-1" excluded
                                ArrayList<String> np = new ArrayList<>();
                                List<HomeTabTitleBean.DataBean.LabelBean> leftTabContentList = bean.getData().getLabel();
                                // Types are collected in first-seen order. For example, labels
                                // typed a, b, a, -1 give np = [a, b], so groups appear in that
                                // order.
                                for (int k = 0; k < leftTabContentList.size(); k++) {
                                    if (!np.contains(leftTabContentList.get(k).getLabel_type()) && !leftTabContentList.get(k).getLabel_type().equals("-1")) {
                                        np.add(leftTabContentList.get(k).getLabel_type());
                                    }
                                }

                                // The types are looked up by key, and the keys are label-type
                                // values only known at runtime, so the bean is read back as a
                                // JSONObject. If data or types is absent, optJSONObject gives null
                                // and the first lookup below throws into the catch.
                                JSONObject json = new JSONObject(JssApplication.gson.toJson(bean));
                                JSONObject types = json.optJSONObject("data").optJSONObject("types");
                                for (int n = 0; n < np.size(); n++) {
                                    ArrayList<TabFilterBean> titleTab = new ArrayList<>();
                                    TabFilterBean t = new TabFilterBean();
                                    t.label_type = np.get(n);
                                    // optString gives an empty string for a type that has no entry
                                    // in types, so that group falls back to the fixed default name
                                    // just below.
                                    t.label_name = types.optString(np.get(n));
                                    LogUtils.e("tabType.label_name:" + t.label_name);
                                    if (TextUtils.isEmpty(t.label_name)) {
                                        t.label_name = "推荐";
                                    }

                                    // selectType tells rows apart: TYPE_TITLE for headings,
                                    // TYPE_ALL for the catch-all option and TYPE_CHILD for a
                                    // selectable label.
                                    t.selectType = "TYPE_TITLE";
                                    titleTab.add(t);
                                    tabContent.add(titleTab);

                                    ArrayList<TabFilterBean> childTab = new ArrayList<>();
                                    TabFilterBean c = new TabFilterBean();
                                    c.label_name = "全部";
                                    c.label_type = np.get(n);
                                    // Each group starts with its catch-all option selected and
                                    // every label option unselected.
                                    c.isSelected = true;
                                    c.selectType = "TYPE_ALL";
                                    childTab.add(c);
                                    // This second pass over all labels keeps the server order
                                    // within a group. For example, with np = [a, b] and labels
                                    // x(a), y(b), z(a), the rows are [title a], [all, x, z],
                                    // [title b], [all, y].
                                    for (int m = 0; m < leftTabContentList.size(); m++) {
                                        TabFilterBean c1 = new TabFilterBean();
                                        if (np.get(n).equals(leftTabContentList.get(m).getLabel_type())) {
                                            c1.id = leftTabContentList.get(m).getId();
                                            c1.label_type = leftTabContentList.get(m).getLabel_type();
                                            c1.label_name = leftTabContentList.get(m).getLabel_name();
                                            c1.isSelected = false;
                                            c1.selectType = "TYPE_CHILD";
                                            childTab.add(c1);
                                        }
                                    }
                                    tabContent.add(childTab);
                                }

                                // The fixed sort-order pair is appended after every label group,
                                // so it is the last title row and option row whenever the try
                                // block finishes.
                                tabContent.add(getOtherTitle());
                                tabContent.add(getOtherContent());
                            } catch (Exception e) {
                                LogUtils.e("tab:" + e.getMessage());
                            }
                            // This call sits outside the try, so it runs whether or not an
                            // exception occurred, and the listener may receive partial lists.
                            onHomeTabTitleListener.getHomeTabTitleSuccess(tabLeft, tabContent);
                        }
                    } else {
                        onHomeTabTitleListener.getHomeTabTitleSuccess(tabLeft, tabContent);
                    }
                }

                @Override
                public void onHttpComplete() {

                }
            });
    }


    public void getHomeTabTitle() {
        ServiceFactory.INSTANCE.createServiceFrom(HttpService.class).getHomeTabTitle(getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(subscriber = createSubscriber());
    }


    @Override
    protected Map<String, String> getParams(String... str) {
        // Only the base class's public parameters are sent.
        Map<String, String> params = getPublicParams();
        return params;
    }

    /**
     * Three sort options with ids 0, 1 and 2, all with label_type 0. Only the first starts
     * selected, so it is the choice in effect until the user picks another.
     */
    private ArrayList<TabFilterBean> getOtherContent() {
        ArrayList<TabFilterBean> item = new ArrayList<>();
        TabFilterBean tb0 = new TabFilterBean();
        tb0.isSelected = true;
        tb0.id = "0";
        tb0.label_type = "0";
        tb0.label_name = "默认";
        tb0.selectType = "TYPE_CHILD";
        TabFilterBean tb1 = new TabFilterBean();
        tb1.isSelected = false;
        tb1.id = "1";
        tb1.label_type = "0";
        tb1.label_name = "按出单量";
        tb1.selectType = "TYPE_CHILD";
        TabFilterBean tb2 = new TabFilterBean();
        tb2.isSelected = false;
        tb2.id = "2";
        tb2.label_type = "0";
        tb2.label_name = "按出单保费";
        tb2.selectType = "TYPE_CHILD";
        item.add(tb0);
        item.add(tb1);
        item.add(tb2);
        return item;
    }

    /**
     * The title row that heads the sort options from getOtherContent, with label_type 0 to match
     * them.
     */
    private ArrayList<TabFilterBean> getOtherTitle() {
        ArrayList<TabFilterBean> item = new ArrayList<>();
        TabFilterBean tb1 = new TabFilterBean();
        tb1.label_name = "排列顺序";
        tb1.label_type = "0";
        tb1.selectType = "TYPE_TITLE";
        item.add(tb1);
        return item;
    }

    /**
     * The fixed tab with id 0 and label_type 0 that is placed ahead of all server labels in the
     * flat list.
     */
    private List<HomeTabItemBean> getFirstTab() {
        List<HomeTabItemBean> leftTabList = new ArrayList<>();
        HomeTabItemBean firstTab = new HomeTabItemBean();
        firstTab.id = "0";
        firstTab.label_type = "0";
        firstTab.label_name = "全部";
        leftTabList.add(firstTab);
        return leftTabList;
    }

}
