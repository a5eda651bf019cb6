/*
 * Shows one tab of the home product list, fetched page by page from the product-list endpoint and
 * filtered by the label id given to newInstance. The id "-1" gets its own empty view and a link to
 * the favourites editor. initData binds the views, sends row taps to a web page and heart taps to
 * the favourite presenter, then fetches page 1; onVisible, refreshData and loadMore fetch again.
 * requestDataforHome parses each reply into mData, a list the adapter shares, and
 * isLoadingMoreFlag decides whether rows replace or append and how empty or failed replies are
 * shown. A favourite change reports back through getLoveSuccess or getLoveError, and success
 * reloads the first page.
 */
package com.mellavo.jsspro.activities.homefragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseLazyFragment;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.adapter.MainProductAdapter;
import com.mellavo.jsspro.bean.MainProduct;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.http.presenter.home.HomeProductLovePresenter;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.NoScrollListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabItemFragment extends BaseLazyFragment implements HomeProductLovePresenter.OnHomeLoveListener {
    /**
     * Sent as the "label" request parameter; when missing or empty it becomes "0", and "-1" marks
     * the favourites tab.
     */
    private String id; // ID标识

    private NoScrollListView mMainList2;
    /**
     * The same list object is handed to mAdapter, so it is cleared and refilled in place and the
     * adapter must be notified after each change.
     */
    private List<MainProduct> mData = new ArrayList<>();
    /*** 是否为分页加载 */
    private boolean isLoadingMoreFlag = false;
    /**
     * Page number sent to the server: loadMore raises it before its request, and showLoadFailed
     * lowers it again when that page fails, so it stays on the last page that loaded.
     */
    private int mPage = 1;// 起始页
    private int mPageSize = 10;// 每页数据条数
    private MainProductAdapter mAdapter;
    private LinearLayout layoutLoading, layoutEmpty, layoutLoveEmpty;
    /**
     * Set only by loadMore, so it stays null until the first pull-up; the reply handler checks it
     * before finishing a load-more.
     */
    private RefreshLayout mRefreshLayout;
    private TextView tvLoading, tvLoveAdd;

    private String actionType = "0";//操作类型默认0     1添加，3删除
    /**
     * Product whose heart was tapped last; getLoveSuccess writes the new state into it.
     */
    private MainProduct currentMainProduct;//当前操作的产品 取消喜欢/添加喜欢


    /**
     * Puts the label into the arguments, where initData reads it back. For example,
     * newInstance("-1") opens the favourites tab.
     */
    public static TabItemFragment newInstance(String id) {
        TabItemFragment temp = new TabItemFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        temp.setArguments(args);
        return temp;
    }


    @Override
    protected void initData() {
        super.initData();
        mMainList2 = mRootView.findViewById(R.id.mMainList2);

        layoutLoading = mRootView.findViewById(R.id.layoutLoading);
        tvLoading = mRootView.findViewById(R.id.tvLoading);
        layoutEmpty = mRootView.findViewById(R.id.layoutEmpty);
        layoutLoveEmpty = mRootView.findViewById(R.id.layoutLoveEmpty);

        tvLoveAdd = (TextView) mRootView.findViewById(R.id.tvLoveAdd);
        // The fragment itself is the listener, and onClick routes this view to jumpEditLove.
        tvLoveAdd.setOnClickListener(this);

        // initview uses mMainList2, layoutEmpty and tvLoading, so it must run after the lookups
        // above.
        initview();
        mMainList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long rowId) {
                // A network state of 0 means no connection here, so the dialog is shown instead of
                // the product page.
                if (NetUtil.checkNetworkState() != 0) {
                    // The tapped row's url comes straight from mData by position.
                    Intent intent = WebX5Activity.getInstance(mActivity, mData.get(position).getUrl(), true);
                    startActivity(intent);
                }else {
                    showNoNetDialog();
                }

            }
        });
        // The adapter holds mData itself, so the clears and adds in requestDataforHome appear
        // after notifyDataSetChanged.
        mAdapter = new MainProductAdapter(getActivity(), mData);
        mMainList2.setAdapter(mAdapter);
        mAdapter.setOnLoveClick(new MainProductAdapter.OnLoveClick() {
            @Override
            public void clickLove(MainProduct mainProduct) {
                // A product already favourited (is_favorite 1) asks for removal with code "3"; any
                // other value asks to add it with code "1".
                if (mainProduct.getIs_favorite() == 1){//取消最爱
                    actionType = "3";
                }else {//添加最爱
                    actionType = "1";
                }
                setLove(mainProduct);
            }
        });


        //标志
        if (getArguments() != null) {
            // The id is read before the first request because the request sends it as the label.
            id = getArguments().getString("id");
        }
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }

        // The first load replaces the list rather than appending to it.
        isLoadingMoreFlag = false;
        // 开始请求数据
        requestDataforHome(String.valueOf(mPage), String.valueOf(mPageSize));

    }

    //最爱操作
    private void setLove(MainProduct currentMainProduct){
        // Kept so the success callback knows which row to update; a second tap before the reply
        // overwrites it.
        this.currentMainProduct = currentMainProduct;
        HomeProductLovePresenter presenter = new HomeProductLovePresenter(getActivity());
        presenter.setOnHomeLoveListener(this);
        List<Integer> productIds = new ArrayList<>();
        // The product id is sent as a one-element JSON array of integers, so product "42" becomes
        // [42]; a non-numeric id throws NumberFormatException here.
        productIds.add(Integer.parseInt(currentMainProduct.getProduct_id()));

        presenter.getLove(JssApplication.gson.toJson(productIds), actionType);
    }

    /**
     * True only for the favourites tab, id "-1".
     */
    public boolean isLovePage(){
        if ("-1".equals(id)){
            return true;
        }
        return false;
    }

    /**
     * Reports whether the loads so far left any rows in mData.
     */
    public boolean hasData(){
        if (mData.size()>0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 展示编辑状态
     */
    private void showEditView(){
        // Only the favourites tab hides its own empty layout once rows arrive; the caller already
        // hides the shared layoutEmpty.
        if ("-1".equals(id)){
            layoutLoveEmpty.setVisibility(View.GONE);
        }
    }


    /**
     * Sends a signed GET with user_type, page, pageSize and label, and the map returned by
     * Sign.getSign is the one sent. The outcome depends on isLoadingMoreFlag as it stands when the
     * reply arrives, not when the request was made.
     */
    private void requestDataforHome(String pageNow, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_type", "custom");
        map.put("page", pageNow);
        map.put("pageSize", pageSize);
        map.put("label", id);
        map = Sign.getSign(map);
        OkHttpUtils
                .get()
                .url(API.ajaxproductlist)
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network or HTTP failure hides the spinner and is then handled as a
                        // failed page.
                        layoutLoading.setVisibility(View.GONE);
                        showLoadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (layoutLoading != null)
                            layoutLoading.setVisibility(View.GONE);

                        if (!StringUtils.isEmpty(response)) {
                            JSONObject joMain;
                            try {
                                joMain = new JSONObject(response);
                                int status = joMain.optInt("status");
                                // Only status 0 changes the list; any other status shows the
                                // server's statusInfo text and leaves the rows as they were.
                                if (status == 0) {
                                    JSONArray joResult = joMain.optJSONArray("data");
                                    // An empty first page clears the old rows and shows the empty
                                    // view. An empty later page falls through: nothing is added,
                                    // the event is posted and the load-more is finished.
                                    if (!isLoadingMoreFlag && (joResult == null || joResult.length() == 0)) {
                                        mData.clear();
                                        showEmptyView();
                                        return;
                                    }
                                    if (joResult != null && joResult.length() > 0) {
                                        mMainList2.setVisibility(View.VISIBLE);
                                        layoutEmpty.setVisibility(View.GONE);
                                        showEditView();
                                        // A first page or refresh replaces the rows, and a later
                                        // page appends to them. For example, page 2 with 10 items
                                        // grows a 10-row list to 20.
                                        if (!isLoadingMoreFlag) {
                                            mData.clear();
                                        }

                                        for (int index = 0; index < joResult.length(); index++) {
                                            JSONObject jo = joResult.optJSONObject(index);
                                            // Each element is turned back into JSON text and
                                            // mapped to MainProduct by the app-wide Gson.
                                            MainProduct data = JssApplication.gson.fromJson(jo.toString(), MainProduct.class);
                                            mData.add(data);
                                        }

                                        if (mAdapter != null) {
                                            // 刷新列表
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Posted after every status-0 reply, whether or not rows were
                                    // added.
                                    postEvent();
                                    if (mRefreshLayout != null && isLoadingMoreFlag) {
                                        mRefreshLayout.finishLoadMore();
                                    }

                                } else {
                                    android.widget.Toast.makeText(getContext(),
                                            joMain.getString("statusInfo"), android.widget.Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that cannot be parsed is handled the same way as a
                                // network failure.
                                showLoadFailed();
                            }

                        } else {
                            // An empty body on a later page changes nothing on screen.
                            if (!isLoadingMoreFlag) {
                                showEmptyView();
                            }

                        }
                    }
                });
    }

    /**
     * A failed first page shows the empty view. A failed later page ends the load-more and is
     * asked for again on the next pull-up.
     */
    private void showLoadFailed() {
        if (!isLoadingMoreFlag) {
            showEmptyView();
        } else {
            mPage--;
            mRefreshLayout.finishLoadMore();
        }
    }

    private void postEvent(){
        BusEvent busEvent = new BusEvent();
        // Type 10 is the only event type this class posts; it goes out after successful loads and
        // after empty views.
        busEvent.setType(10);
        EventBus.getDefault().post(busEvent);
    }

    private void showEmptyView() {
        // The favourites tab shows its own empty layout with the add link, while other tabs show
        // the shared layoutEmpty.
        if ("-1".equals(id)){
            mMainList2.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.GONE);
            layoutLoveEmpty.setVisibility(View.VISIBLE);
        }else {
            mMainList2.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutLoveEmpty.setVisibility(View.GONE);
        }

        postEvent();


    }

    private void initview() {
        if (mMainList2 != null) {
            // The list view hides itself and shows layoutEmpty whenever the adapter has no rows.
            mMainList2.setEmptyView(layoutEmpty);
        }

        if (tvLoading != null) {
            // The loading text is chosen once, from the network state at setup time.
            if (NetUtil.checkNetworkState() != 0) {
                tvLoading.setText("加载中，请稍后…");
            } else {
                tvLoading.setText(getResources().getString(R.string.net_error));//没网络
            }
        }
    }

    /**
     * Resets to page 1 in replace mode. It is called when the tab becomes visible, on return from
     * the favourites editor and after a favourite change.
     */
    public void refreshData() {
        isLoadingMoreFlag = false;
        mPage = 1;
        requestDataforHome(String.valueOf(mPage), String.valueOf(mPageSize));
    }


    /**
     * The caller passes its pull-up layout, which is kept so the reply can finish it; the page
     * number goes up before the request.
     */
    public void loadMore(RefreshLayout mRefreshLayout) {
        this.mRefreshLayout = mRefreshLayout;
        isLoadingMoreFlag = true;
        mPage++;

        requestDataforHome(String.valueOf(mPage), String.valueOf(mPageSize));
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_index_whole;
    }

    private void showNoNetDialog(){
        DialogUtils.showNoNetDialog(mActivity,
                "提示",
                mActivity.getResources().getString(R.string.net_reconnection),
                "知道了",
                "去设置",
                new DialogUtils.OnClickListener() {
                    // Confirm opens the system settings, and cancel only closes the dialog.
                    @Override
                    public void succeed() {
                        // 跳转到系统设置界面
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code used by jumpEditLove, so any return from the favourites editor
        // reloads this tab.
        if (requestCode == 999){
            LogUtils.e("最爱返回");
            refreshData();//刷新标签
        }
    }


    @Override
    public void onClick(View v) {
        if (v == tvLoveAdd){
            jumpEditLove();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtils.e("onVisible");
        // Reloads page 1 each time the tab becomes visible, so changes made elsewhere show up.
        refreshData();//刷新标签
    }

    public void jumpEditLove(){
        // Opened for a result so the return reaches onActivityResult with code 999.
        Intent intent = WebX5Activity.getInstance(mActivity, API.urlLoveList);
        startActivityForResult(intent, 999);
    }


    @Override
    public void getLoveSuccess(BaseResponseBean baseResponseBean) {
        //刷新数据
        if (currentMainProduct != null){
            // Writes the action code itself into is_favorite and redraws at once; the refresh
            // below then replaces the rows with server data.
            currentMainProduct.setIs_favorite(Integer.parseInt(actionType));
            mAdapter.notifyDataSetChanged();
        }
        refreshData();

    }

    @Override
    public void getLoveError(BaseResponseBean baseResponseBean) {
        // On failure the server's message is shown and the row keeps its old state.
        Toast.makeText(getContext(), baseResponseBean.statusInfo, Toast.LENGTH_LONG).show();
    }

}
