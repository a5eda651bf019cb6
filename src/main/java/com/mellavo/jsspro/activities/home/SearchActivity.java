/*
 * Runs a product search screen. On start it loads a list of newest products and shows saved search
 * history; on submit it sends a signed, paged query and fills a pull-to-refresh list with the
 * results. A query can come from the search button, from the keyboard's search action (which
 * clicks that button), or from a tapped history tag. Each of these records the term through
 * setHistoryData and resets paging to page 1 before calling requestsearchData. The pull callbacks
 * set mPage and isLoadingMoreFlag before each request, and the response handlers read them to
 * decide whether to replace or append rows. History is stored as a JSON list of strings in shared
 * preferences under the key SearchRecord.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.adapter.HomeSearchAdpater;
import com.mellavo.jsspro.bean.ChildrenInfo;
import com.mellavo.jsspro.bean.HomeSearchBean;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.Utils;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.mellavo.jsspro.view.NoScrollListView;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshBase;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    public EditText edittext_search;//搜索框
    private TextView search_textview;
    private TextView textview_search;//搜索
    private TextView textview_cancel;//取消
    private PullToRefreshListView listViewSearch;
    /**
     * Rows of the current search results. The search adapter is built on this same list, so it is
     * changed in place and never reassigned.
     */
    private List<HomeSearchBean.DataBean> searchDataList = new ArrayList<>();
    /**
     * Newest-product rows, filled by NewrequestsearchData and bound to newProductAdapter in the
     * same in-place way.
     */
    private List<HomeSearchBean.DataBean> newProductList = new ArrayList<>();
    private LinearLayout linearlayout_tips;
    /**
     * Sent as the name parameter. It is set from the box, the hint or a history tag just before
     * each first-page request, and reused unchanged for later pages.
     */
    private String keyword = "";//输入框字段
    private LinearLayout layoutSearchNaw;//最新产品
    private NoScrollListView listViewNewProduct;
    HomeSearchAdpater searchAdapter;
    HomeSearchAdpater newProductAdapter;
    private ImageView iv_empty;


    public LinearLayout layoutHistory;
    /**
     * Ordered most recent first, with no duplicates and at most 15 entries. setData replaces it on
     * each load, and SearchHistory clears it directly, which is why it is public.
     */
    public LinkedList<String> SearchRecord = new LinkedList<>();//历史搜索记录
    private String searchContent;
    /**
     * Passed into setHistoryData, which stores it back unchanged; nothing else here assigns it, so
     * it keeps its default of 0.
     */
    private int sceneId;

    /**
     * True while the pending request is a pull-up page load. The response handlers then append
     * rows, and on failure they roll mPage back instead of replacing the list.
     */
    private Boolean isLoadingMoreFlag = false;
    /**
     * 1-based number of the most recently requested page.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    @Override
    protected void initView() {
        super.initView();
        // Paints the status bar white; the call below then requests dark status-bar icons so they
        // stay visible on white.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        setAndroidNativeLightStatusBar(this);

    }

    //状态栏深色字体
    private void setAndroidNativeLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Both flags are passed together because setSystemUiVisibility sets the whole flag set,
        // not one flag at a time.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initData() {
        super.initData();
        textview_cancel = findViewById(R.id.textview_cancel);
        edittext_search = findViewById(R.id.edittext_search);
        textview_search = findViewById(R.id.textview_search);

        listViewSearch = findViewById(R.id.search_listview);
        linearlayout_tips = findViewById(R.id.linearlayout_tips);
        layoutSearchNaw = findViewById(R.id.layoutSearchNaw);
        listViewNewProduct = findViewById(R.id.search_listview_naw);
        search_textview = findViewById(R.id.search_textview);
        iv_empty = findViewById(R.id.iv_empty);
        layoutHistory = findViewById(R.id.ll_content);

        // An incoming searchContent becomes the hint and shows the search button at once, so
        // submitting an empty box searches for the hint; without it the cancel button is shown
        // instead.
        Intent intent = getIntent();
        searchContent = intent.getStringExtra("searchContent");
        if (!TextUtils.isEmpty(searchContent)) {
            edittext_search.setHint(searchContent);
            textview_cancel.setVisibility(View.GONE);
            textview_search.setVisibility(View.VISIBLE);
        } else {
            textview_cancel.setVisibility(View.VISIBLE);
            textview_search.setVisibility(View.GONE);
            iv_empty.setVisibility(View.GONE);
        }
        searchAdapter = new HomeSearchAdpater(searchDataList, mContext);
        newProductAdapter = new HomeSearchAdpater(newProductList, mContext);

        // BOTH enables pull-down (reload page 1) and pull-up (next page), handled by
        // onPullDownToRefresh and onPullUpToRefresh.
        listViewSearch.setMode(PullToRefreshBase.Mode.BOTH);
        listViewSearch.setOnRefreshListener(this);

        listViewNewProduct.setAdapter(newProductAdapter);
        listViewSearch.setAdapter(searchAdapter);
        // Results stay hidden until a search is submitted; the newest-product block is what
        // appears first.
        listViewSearch.setVisibility(View.GONE);

        listViewNewProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A state of 0 is treated as offline and opens the settings dialog instead of the
                // product page.
                if (NetUtil.checkNetworkState() != 0) {
                    UmengTrackUtils.INSTANCE.onTrackEvent(SearchActivity.this, "FIRSTPAGE-new-product");
                    Intent intent = WebX5Activity.getInstance(SearchActivity.this.mContext, newProductList.get(i).getUrl(), true);
                    SearchActivity.this.startActivity(intent);
                } else {
                    showNoNetDialog();
                }
            }
        });
        listViewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (NetUtil.checkNetworkState() != 0) {
                    // 下拉刷新头部占用第 0 项
                    i = i - 1;
                    // Tapping the first result arrives as 1 and maps to index 0; a tap on the
                    // header itself gives -1 and is skipped here.
                    if (i >= 0) {
                        Intent intent = WebX5Activity.getInstance(SearchActivity.this.mContext, searchDataList.get(i).getUrl(), true);
                        SearchActivity.this.startActivity(intent);
                    }
                } else {
                    showNoNetDialog();
                }
            }
        });
        // Order matters: setData must fill mSearchHistoryList before searchHistory builds the tags
        // from it.
        NewrequestsearchData();
        edittext_search.setOnEditorActionListener(this);
        edittext_search.addTextChangedListener(this);
        setData();
        searchHistory();
        layoutHistory.setVisibility(View.VISIBLE);
    }

    /**
     * Empties and hides the history area once a search is submitted; the clear icon later rebuilds
     * it through setData and searchHistory.
     */
    private void showResultSearchHistory() {
        layoutHistory.removeAllViews();
        layoutHistory.setVisibility(View.GONE);
    }

    //设置历史记录
    private void setData() {
        // Reloads history from preferences on each call, replaces SearchRecord, and mirrors it
        // into mSearchHistoryList as ChildrenInfo entries for the tag view.
        String s1 = SPUtils.getPrefString(this, "SearchRecord");
        Gson gson = new Gson();
        mSearchHistoryList.clear();
        SearchRecord = (gson.fromJson(s1, new TypeToken<LinkedList<String>>() {
        }.getType()));
        // When Gson yields null, a new empty list is used so later addFirst calls always have a
        // target.
        if (SearchRecord != null) {
            for (int i = 0; i < SearchRecord.size(); i++) {
                ChildrenInfo childrenInfo = new ChildrenInfo();
                childrenInfo.setChildName(SearchRecord.get(i));
                mSearchHistoryList.add(childrenInfo);
            }
        } else {
            SearchRecord = new LinkedList<>();
        }
    }

    /**
     * Passed by reference to SearchHistory, so clearing history there also empties this list.
     */
    List<ChildrenInfo> mSearchHistoryList = new ArrayList<>();
    /**
     * Kept so showSearchHistory can attach the same tag view again later.
     */
    private View searchHistoryView;

    private void searchHistory() {
        // When there is history, a fresh SearchHistory tag view is built on each call; when there
        // is none, the area is hidden.
        if (mSearchHistoryList.size() > 0) {
            layoutHistory.removeAllViews();
            SearchHistory searchHistory = new SearchHistory(this, mSearchHistoryList);
            searchHistory.setOnClickSearchHistoryListener(new SearchHistory.OnClickListener() {
                @Override
                public void onClick(String searchStr) {
                    UmengTrackUtils.INSTANCE.onTrackEvent(SearchActivity.this, "FIRSTPAGE-historysearch");
                    // Puts the tapped term in the box, records it at the front of history,
                    // switches from newest products to results, and requests page 1.
                    edittext_search.setText(searchStr);
                    keyword = edittext_search.getText().toString();
                    setHistoryData(sceneId, searchStr, 1);
                    layoutSearchNaw.setVisibility(View.GONE);
                    listViewSearch.setVisibility(View.VISIBLE);
                    isLoadingMoreFlag = false;
                    mPage = 1;
                    requestsearchData(String.valueOf(mPage), String.valueOf(mPageSize));
                }
            });
            searchHistoryView = (View) searchHistory.initView();
            layoutHistory.addView(searchHistoryView);
        } else {
            layoutHistory.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the history area holds a RecyclerView child, the key press is consumed and the saved
        // history view is added; otherwise the base handling runs.
        for (int i = 0; i < layoutHistory.getChildCount(); i++) {
            if (layoutHistory.getChildAt(i) instanceof RecyclerView) {
                showSearchHistory();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSearchHistory() {
        layoutHistory.addView(searchHistoryView);
    }

    //记录历史数据
    private void setHistoryData(int position, String searchData, int mPageSize) {
        showResultSearchHistory();
        sceneId = position;
        if (TextUtils.isEmpty(searchData.trim())) {
            return;
        }
        if (!SearchRecord.contains(searchData)) {
            SearchRecord.addFirst(searchData);
        } else {
            SearchRecord.remove(searchData);
            SearchRecord.addFirst(searchData);
        }
        // Each call adds at most one entry, so removing index 15 once keeps the cap at 15 by
        // dropping the oldest term; a 16th new term evicts the last one.
        if (SearchRecord.size() > 15) {
            SearchRecord.remove(15);
        }
        // Written on every recorded search so history survives restarts; setData reads this same
        // key.
        String json = new Gson().toJson(SearchRecord);
        SPUtils.setPrefString(this, "SearchRecord", json);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_new;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // All three views route to onClick below.
        iv_empty.setOnClickListener(this);
        textview_search.setOnClickListener(this);
        textview_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_cancel:
                // Clears the box and closes the screen without recording anything.
                edittext_search.setText("");
                UmengTrackUtils.INSTANCE.onTrackEvent(SearchActivity.this, "FIRSTPAGE-cancel");
                finish();
                break;
            case R.id.textview_search:
                keyword = edittext_search.getText().toString();
                String hintStr = edittext_search.getHint().toString();
                // An empty box falls back to the hint (the searchContent passed in). When both are
                // empty, the no-result tips replace every list and no request is sent.
                if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(hintStr)) {
                    linearlayout_tips.setVisibility(View.VISIBLE);
                    listViewSearch.setVisibility(View.GONE);
                    layoutSearchNaw.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = hintStr;
                    }
                    setHistoryData(sceneId, keyword, 1);
                    listViewSearch.setVisibility(View.VISIBLE);
                    layoutSearchNaw.setVisibility(View.GONE);
                    // A new search always restarts paging, so the response replaces rows instead
                    // of appending them.
                    isLoadingMoreFlag = false;
                    mPage = 1;
                    requestsearchData(String.valueOf(1), String.valueOf(mPageSize));
                }
                break;
            case R.id.iv_empty://清空搜索框
                // Returns to the start state: clears the box, hides results and tips, reloads
                // newest products, and rebuilds history from preferences.
                iv_empty.setVisibility(View.GONE);
                textview_search.setVisibility(View.GONE);
                textview_cancel.setVisibility(View.VISIBLE);
                edittext_search.setText("");
                linearlayout_tips.setVisibility(View.GONE);
                listViewSearch.setVisibility(View.GONE);
                layoutSearchNaw.setVisibility(View.VISIBLE);
                NewrequestsearchData();
                layoutHistory.setVisibility(View.VISIBLE);
                setData();
                searchHistory();
                break;
        }
    }

    //获取最新产品
    private void NewrequestsearchData() {
        // Sends an unsigned GET for the newest products. The list is cleared and redrawn before
        // parsing, so old rows disappear even if the body is empty or malformed. Status 0 means
        // success; any other status shows statusInfo as a toast.
        OkHttpUtils.get()
                .url(API.newsearchdata)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToastShort(mContext.getResources().getString(R.string.data_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        newProductList.clear();
                        newProductAdapter.notifyDataSetChanged();
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int status = object.optInt("status");
                                if (status == 0) {
                                    JSONArray hotArray = object.optJSONArray("data");
                                    for (int i = 0; i < hotArray.length(); i++) {
                                        JSONObject perObject = hotArray.optJSONObject(i);
                                        HomeSearchBean.DataBean hotBean = JssApplication.gson.fromJson(perObject.toString(), HomeSearchBean.DataBean.class);
                                        newProductList.add(hotBean);
                                    }
                                    // The block is shown only when at least one product was
                                    // parsed.
                                    if (newProductList.size() > 0) {
                                        layoutSearchNaw.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutSearchNaw.setVisibility(View.GONE);
                                    }
                                    //更新最新产品列表
                                    if (null != newProductAdapter) {
                                        newProductAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                // On a parse failure the list stays empty, as cleared above.
                                e.printStackTrace();

                            }
                        }
                    }
                });
    }

    //搜索
    private void requestsearchData(String currentPage, String countPerPage) {
        // Builds the name, page and pageSize parameters, passes them through Sign.getSign, and
        // sends the returned map as query parameters. The values are strings; for example, the
        // second pull-up page sends page "2" and pageSize "10".
        HashMap<String, String> params = new HashMap<>();
        params.put("name", keyword);
        params.put("page", currentPage);
        params.put("pageSize", countPerPage);
        HashMap<String, String> specialMap = Sign.getSign(params);
        GetBuilder builder = OkHttpUtils.get().url(API.new_my_search);
        builder.params(specialMap);
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The refresh indicator is stopped on every path. A failed pull-up undoes
                        // the page increment: with mPage at 2, a failure sets it back to 1, so the
                        // next pull asks for page 2 again.
                        listViewSearch.onRefreshComplete();
                        if (isLoadingMoreFlag) {
                            mPage -= 1;
                        }
                        showToastShort(mContext.getResources().getString(R.string.data_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        listViewSearch.onRefreshComplete();
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int status = object.optInt("status");
                                if (status == 0) {
                                    // data.type picks the outcome. "activity" opens its url,
                                    // appended to the host from HostManager.changeHost, in a web
                                    // page; "product" fills the list; any other type changes
                                    // nothing. A missing type or url throws JSONException, which
                                    // is caught below.
                                    JSONObject jsonObject = object.getJSONObject("data");
                                    if (jsonObject != null) {
                                        String type = jsonObject.getString("type");
                                        if ("activity".equals(type)) {
                                            String url = jsonObject.getString("url");
                                            Intent intent = WebX5Activity.getInstance(SearchActivity.this.mContext, HostManager.INSTANCE.changeHost("https://m.shop.example") + url, true);
                                            SearchActivity.this.startActivity(intent);
                                        } else if ("product".equals(type)) {
                                            JSONArray hotArray = jsonObject.optJSONArray("product");
                                            // Only an empty first page shows the no-result tips;
                                            // an empty later page keeps the rows already loaded.
                                            if (!isLoadingMoreFlag && hotArray.length() == 0) {
                                                linearlayout_tips.setVisibility(View.VISIBLE);
                                                listViewSearch.setVisibility(View.GONE);
                                                layoutSearchNaw.setVisibility(View.GONE);
                                            } else {
                                                linearlayout_tips.setVisibility(View.GONE);
                                                listViewSearch.setVisibility(View.VISIBLE);
                                                if (!isLoadingMoreFlag) {
                                                    //清除原有数据
                                                    searchDataList.clear();
                                                }
                                                for (int i = 0; i < hotArray.length(); i++) {
                                                    JSONObject perObject = hotArray.optJSONObject(i);
                                                    HomeSearchBean.DataBean hotBean = JssApplication.gson.fromJson(perObject.toString(), HomeSearchBean.DataBean.class);
                                                    searchDataList.add(hotBean);
                                                }
                                                if (null != searchAdapter) {
                                                    searchAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure during pull-up also rolls mPage back, the same
                                // as onError.
                                if (isLoadingMoreFlag) {
                                    mPage -= 1;
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Cancel is offered only when the box is empty and no searchContent hint was passed.
        // Otherwise search and the clear icon are shown, so an empty box can still search for the
        // hint.
        if (TextUtils.isEmpty(charSequence) && TextUtils.isEmpty(searchContent)) {
            textview_cancel.setVisibility(View.VISIBLE);
            textview_search.setVisibility(View.GONE);
            iv_empty.setVisibility(View.GONE);

        } else {
            textview_cancel.setVisibility(View.GONE);
            textview_search.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    //没有网络
    private void showNoNetDialog() {
        // The confirm action opens the system settings screen; the other button does nothing.
        DialogUtils.showNoNetDialog(mContext, "提示", mContext.getResources().getString(R.string.net_reconnection), "知道了", "去设置",
                new DialogUtils.OnClickListener() {
                    @Override

                    public void succeed() {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action is consumed. It reuses the search button's click path,
        // so both behave the same.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘
            Utils.hideKeyboard(this, edittext_search);
            //触发搜索按钮点击
            textview_search.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always reloads page 1 and replaces the list.
        isLoadingMoreFlag = false;
        mPage = 1;
        requestsearchData(String.valueOf(1), String.valueOf(mPageSize));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for the next page: mPage goes from 1 to 2 before the request and is rolled
        // back if the request fails.
        isLoadingMoreFlag = true;
        mPage += 1;
        requestsearchData(String.valueOf(mPage), String.valueOf(mPageSize));
    }
}
