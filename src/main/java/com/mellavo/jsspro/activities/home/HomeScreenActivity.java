/*
 * Shows a paged product list in a pull-to-refresh list: dragging down reloads page one, and
 * dragging up fetches the next page. initData wires the views and an adapter over mData, then
 * requests page 1. Both pull callbacks set isLoadingMoreFlag and call RequesthomescreenData. Its
 * response either replaces mData (reload) or appends to it (load more), then notifies the adapter.
 * The sort and label filters come from the launching intent's "order_sort" and "order_label"
 * extras and are reread on every request. Tapping a row opens WebX5Activity on that product's URL,
 * unless the network check reports no connection, in which case a dialog offers the system
 * settings.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.adapter.MainProductAdapter;
import com.mellavo.jsspro.bean.MainProduct;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshBase;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshListView;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    /**
     * True while the latest request came from a pull-up. It decides whether rows are appended
     * instead of replacing mData, and whether a failure leaves the current list showing instead of
     * switching to the empty view.
     */
    private boolean isLoadingMoreFlag = false;
    /**
     * Last page number that returned rows; pull-up asks for mPage + 1, and pull-down resets it to
     * 1.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    private MainProductAdapter mAdapter;
    /**
     * Shared with mAdapter, which is built over this same list, so responses change it in place
     * and then call notifyDataSetChanged.
     */
    private List<MainProduct> mData = new ArrayList<MainProduct>();

    private PullToRefreshListView home_screen_listview;

    public LinearLayout layoutEmpty;

    public TextView tvLoading;

    private LinearLayout layoutLoading;

    /**
     * Initial values only; RequesthomescreenData overwrites both with the intent extras before
     * each request.
     */
    private String order_sort="0";
    private String order_label="";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_screen;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Runs after ImmersionBar so these flags apply last; setSystemUiVisibility replaces the
        // whole flag set rather than adding to it.
        setAndroidNativeLightStatusBar(this);
    }

    private void setAndroidNativeLightStatusBar( Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // The light-status-bar flag asks for dark status bar icons, which suits the white status
        // bar colour set in initView.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    @Override
    protected void initData() {
        super.initData();
        home_screen_listview = (PullToRefreshListView) findViewById(R.id.home_screen_listview);
        layoutEmpty = (LinearLayout) findViewById(R.id.layoutEmpty);
        layoutLoading = (LinearLayout) findViewById(R.id.layoutLoading);
        tvLoading = (TextView) findViewById(R.id.tvLoading);
        home_screen_listview.setOnRefreshListener(this);

        titleTxt.setText("产品列表");
        backImg.setVisibility(View.VISIBLE);
        titleProBar.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list stays hidden until a response with rows makes it visible; until then the
        // loading layout is what shows.
        home_screen_listview.setVisibility(View.GONE);
        initview();
        mAdapter = new MainProductAdapter(mContext, mData);
        home_screen_listview.setMode(PullToRefreshBase.Mode.BOTH);
        home_screen_listview.setAdapter(mAdapter);
        home_screen_listview.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 判断此时用户网络是否正常
                if (NetUtil.checkNetworkState() == 0) {
                    showNoNetDialog();
                } else {
                    // Row positions run one above mData indexes, so position 1 opens mData[0] and
                    // position 0 opens nothing.
                    int pos = position -1;
                    if (pos >=0) {
                        Intent intent = WebX5Activity.getInstance(mContext, mData.get(pos).getUrl(), true);
                        startActivity(intent);
                    }
                }
            }
        });
        RequesthomescreenData(String.valueOf(mPage), String.valueOf(mPageSize));
    }
    private void RequesthomescreenData(final String pageNum, String numPerPage) {
        Intent inte= getIntent();
        if(null==inte)
        {
            // Without an intent no request is sent, so the callbacks below that hide the loading
            // views do not run.
            return;
        }
        // getStringExtra returns null when an extra is absent, and that null goes into the params
        // as is.
        order_sort=inte.getStringExtra("order_sort");
        order_label=inte.getStringExtra("order_label");
        HashMap<String, String> params = new HashMap<String, String>();
        String type = "custom";
        params.put("user_type", type);
        params.put("page", pageNum);
        params.put("pageSize", numPerPage);
        params.put("label",order_label);
        params.put("sort",order_sort);
        // The map returned by Sign.getSign is the one actually sent, hence the reassignment.
        params = Sign.getSign(params);
        OkHttpUtils.get().url(API.ajaxproductlist).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks first stop the pull animation and hide the loading indicators, so
                // neither outcome leaves them running.
                home_screen_listview.onRefreshComplete();
                layoutLoading.setVisibility(View.GONE);
                titleProBar.setVisibility(View.GONE);
                // A failed pull-up keeps the rows already shown; only a failed first load or
                // reload switches to the empty view.
                if (!isLoadingMoreFlag) {
                    home_screen_listview.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                home_screen_listview.onRefreshComplete();
                layoutLoading.setVisibility(View.GONE);
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int status = json.optInt("status");
                        if (status == 0) {

                            JSONArray dataArr = json.optJSONArray("data");
                            // On a first load or reload, a missing or empty data array shows the
                            // empty view and stops here.
                            if (!isLoadingMoreFlag) {
                                if (null == dataArr || dataArr.length() == 0) {
                                    home_screen_listview.setVisibility(View.GONE);
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }

                            if (dataArr != null && dataArr.length() > 0) {
                                // mPage advances only when rows arrive. If mPage is 3 and a
                                // pull-up asks for "4" that comes back empty, mPage stays 3 and
                                // the next pull-up asks for "4" again.
                                mPage = Integer.parseInt(pageNum);
                                layoutEmpty.setVisibility(View.GONE);
                                home_screen_listview.setVisibility(View.VISIBLE);

                                if (!isLoadingMoreFlag) {
                                    // A reload replaces the list; a pull-up appends to it.
                                    mData.clear();
                                }

                                for (int i = 0; i < dataArr.length(); i++) {
                                    JSONObject object = dataArr.optJSONObject(i);
                                    // Each element is turned back into a string and mapped to
                                    // MainProduct with the shared Gson instance.
                                    MainProduct notice = JssApplication.gson.fromJson(object.toString(), MainProduct.class);
                                    mData.add(notice);
                                }

                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }

                            }
                        } else {
                            // A non-zero status shows the server's statusInfo text and leaves the
                            // list and empty view as they were.
                            String statusInfo = json.optString("statusInfo");
                            Toast.makeText(mContext, statusInfo, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Unparseable JSON is handled like an empty result: the empty view on a
                        // reload, no change on a pull-up.
                        if (!isLoadingMoreFlag) {
                            home_screen_listview.setVisibility(View.GONE);
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                } else {

                    if (!isLoadingMoreFlag) {
                        home_screen_listview.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);

                    }

                }

            }
        });
    }

    private void initview() {
        if (NetUtil.checkNetworkState() == 0) {
            // With no network the loading text becomes the error message; the request in initData
            // is still sent afterwards.
            tvLoading.setText(getResources().getString(R.string.net_error));
        } else {
            try {
                if (tvLoading != null) {
                    tvLoading.setText("加载中，请稍后\u2026");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showNoNetDialog() {
        DialogUtils.showNoNetDialog(mContext, "提示", mContext.getResources().getString(R.string.net_reconnection), "知道了", "去设置", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {
                // The positive button opens the system Settings screen; the negative one only
                // dismisses the dialog.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                mContext.startActivity(intent);
            }

            @Override
            public void cancel() {

            }
        });
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Clearing the flag makes the response replace mData instead of appending to it.
        isLoadingMoreFlag = false;
        mPage = 1;
        RequesthomescreenData(String.valueOf(mPage), String.valueOf(mPageSize));

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        isLoadingMoreFlag = true;
        // With mPage at 1 this requests "2"; mPage becomes 2 only once that page returns rows.
        RequesthomescreenData(String.valueOf(mPage + 1), String.valueOf(mPageSize));
    }

    @Override
    public void onClick(View view) {


    }
}
