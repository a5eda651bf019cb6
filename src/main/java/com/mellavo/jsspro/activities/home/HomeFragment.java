/*
 * Drives the home screen: it loads account info, the feature grid, a pop-up ad and the unread
 * notice count, and opens web pages, login or the message list when the user taps. initData starts
 * four requests, and only a successful account-info reply goes on to request the banner/statistics
 * block and the product list. The flags isUser, isBanner and isList are cleared before each
 * request and set again when it ends; checkProBar hides the title progress bar only when all three
 * are set. Scroll callbacks read the banner's on-screen Y position, and showTitleBg turns it into
 * the toolbar's opacity. EventBus events of type 1 or 3 reload the product list, the feature grid
 * and the pop-up.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseLazyFragment;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.adapter.MainProductAdapter;
import com.mellavo.jsspro.adapter.TeamGridAdapter;
import com.mellavo.jsspro.bean.Feature;
import com.mellavo.jsspro.bean.HomeBanner;
import com.mellavo.jsspro.bean.HomeBean;
import com.mellavo.jsspro.bean.MainProduct;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.NoScrollGridView;
import com.mellavo.jsspro.view.StickyScrollView;
import com.mellavo.jsspro.view.superbanner.SBanner;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseLazyFragment implements SBanner.SBannerAdapter, SBanner.OnItemClickListener, AdapterView.OnItemClickListener, StickyScrollView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for opening the message list; when that screen returns, onActivityResult
     * refreshes the unread notice badge.
     */
    private static final int REFRESH_REQUEST_CODE_TIP = 161;
    /**
     * Request code for opening login from the notice icon; onActivityResult uses it to go on to
     * the message list if the user is now logged in.
     */
    private static final int REFRESH_REQUEST_CODE_LOGIN = 162;
    @BindView(R.id.incomelayout)
    View incomelayout;
    @BindView(R.id.incomeline)
    View incomeline;
    @BindView(R.id.myRewardLayout1)
    View myRewardLayout1;
    @BindView(R.id.myRewardLayout2)
    View myRewardLayout2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mainLayout)
    StickyScrollView mScrollView;
    @BindView(R.id.sbanner)
    SBanner mSBanner;
    @BindView(R.id.teamGrid)
    NoScrollGridView teamGrid;//功能
    @BindView(R.id.mMainList)
    ListView mMainList;
    @BindView(R.id.mMainListEmpty)
    LinearLayout mMainListEmpty;
    @BindView(R.id.listEmptyInfo)
    TextView listEmptyInfo;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.topTips)
    TextView topTips;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.flagNoticeTxt)
    TextView flagNoticeTxt;
    @BindView(R.id.funcImg)
    ImageView funcImg;
    @BindView(R.id.brokerageSumTxt)
    TextView brokerageSumTxt;
    @BindView(R.id.brokerageTodayTxt)
    TextView brokerageTodayTxt;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    /**
     * Rows of the feature grid. A successful non-empty reply replaces them, and
     * GridOnItemClickListener reads them by grid position.
     */
    private List<Feature> mTeamFuncData = new ArrayList<>();
    private TeamGridAdapter mTeamFuncAdapter;
    private boolean isNullTeamFunc = false;
    private MainProductAdapter mAdapter;
    /**
     * Backs the product list. onItemClick indexes it by ListView position, so it must match the
     * adapter currently set on mMainList.
     */
    private List<MainProduct> mData = new ArrayList<>();
    private List<String> tips = new ArrayList<>();
    /**
     * Load flags, one per request that shows the title progress bar (account info, banner block,
     * product list). false means a request is still running; see checkProBar.
     */
    private boolean isUser = true;//接口加载状态
    private boolean isBanner = true;
    private boolean isList = true;
    /**
     * Screen Y of the banner's top edge, updated on every scroll. It starts at 0, which
     * showTitleBg treats as a fully transparent toolbar.
     */
    private int mLocationY = 0;
    private List<HomeBanner> mBannersList = new ArrayList<>();
    /**
     * Created once and then reused; showAdDialog replaces its content each time it shows the
     * dialog.
     */
    private Dialog showImgDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks ImmersionBar to fit the toolbar under the status bar for the host activity.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
    }

    @Override
    protected void initData() {
        // A non-zero result from checkNetworkState is treated as "connected". Without a connection
        // no request starts, and the net-error text and the top tip are shown.
        if (NetUtil.checkNetworkState() != 0) {
            listEmptyInfo.setText("加载中，请稍后…");
            topTips.setVisibility(View.GONE);
            // Only the account-info flag is cleared here; its success callback clears the banner
            // and list flags itself before it starts those two requests.
            isUser = false;
            checkProBar();
            requestDataforAjaxuserinfo();//账户信息
            requestDataforAjaxgetfeature();
            apipopup();
            apinoticeint();
        } else {
            listEmptyInfo.setText(getResources().getString(R.string.net_error));
            topTips.setVisibility(View.VISIBLE);
        }
        // Binding the device token happens only for a logged-in user, and it runs whether or not
        // the network check passed.
        if ((boolean) SpUtil.get("isLogin", false)) {
            requestBinddevice();//绑定设备token
        }

    }

    /**
     * Loads the feature grid. Pull-to-refresh also calls it, so both callbacks stop the refresh
     * spinner.
     */
    private void requestDataforAjaxgetfeature() {
        OkHttpUtils.get()
                .url("https://m.broker-app.example/saas/feature/ajaxgetfeaturenew")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("devlog", e.toString());
                        // On failure the grid is hidden rather than left with old entries.
                        teamGrid.setVisibility(View.GONE);
                        swipe_refresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swipe_refresh.setRefreshing(false);
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("status") == 0) {
                                    JSONArray array = object.optJSONArray("data");
                                    // An empty or missing array leaves the previous grid data and
                                    // adapter in place. Only a non-empty reply clears and rebuilds
                                    // the list.
                                    if (array != null && array.length() > 0) {
                                        if (mTeamFuncData != null) mTeamFuncData.clear();
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject object1 = array.optJSONObject(i);
                                            Feature listInfo = JssApplication.gson.fromJson(object1.toString(), Feature.class);
                                            mTeamFuncData.add(listInfo);
                                        }
                                        // teamGrid is checked because the reply can arrive after
                                        // the view has been torn down.
                                        if (mTeamFuncData.size() > 0 && teamGrid != null) {
                                            mTeamFuncAdapter = new TeamGridAdapter(mActivity, mTeamFuncData);
                                            teamGrid.setAdapter(mTeamFuncAdapter);
                                            teamGrid.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BusEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 1:
                    ClickTab(1);
                    break;
                case 3:
                    ClickTab(1);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // The isRegistered check keeps initView from registering twice, because EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The empty view (with listEmptyInfo) shows while the product adapter has no rows.
        mMainList.setEmptyView(mMainListEmpty);
        titleTxt.setText(mActivity.getResources().getString(R.string.jss));
        topTips.setText(mActivity.getResources().getString(R.string.net_error_2));
        funcImg.setVisibility(View.VISIBLE);
        swipe_refresh.setOnRefreshListener(this);
        swipe_refresh.setColorSchemeColors(mActivity.getResources().getColor(R.color.colorPrimary));

        // Sets the initial title state; with mLocationY still 0 the toolbar starts transparent and
        // the title empty.
        showTitleBg();

    }

    @Override
    public void onScroll(int scrollY) {
        int[] location = new int[2];
        mSBanner.getLocationOnScreen(location);
        int x = location[0];
        mLocationY = location[1];
        SpUtil.put("LocationY", mLocationY);
        showTitleBg();
    }

    /**
     * Fetches the unread notice count for the badge on the notice icon. Status 413 is accepted
     * like 0 here.
     */
    private void apinoticeint() {
        OkHttpUtils.get()
                .url("https://m.broker-app.example/api/noticeint")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // INVISIBLE keeps the badge's space in the layout, whereas the GONE used
                        // below frees it.
                        flagNoticeTxt.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("status") == 0 | object.optInt("status") == 413) {
                                    int info = object.optInt("data");
                                    // The login flag defaults to true here, unlike the false
                                    // default used elsewhere, so a missing flag still shows a
                                    // positive count.
                                    if (info > 0 && (boolean) SpUtil.get("isLogin", true)) {
                                        flagNoticeTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        flagNoticeTxt.setVisibility(View.GONE);
                                    }
                                    // Counts above 99 are shown as "..."; for example, 150 becomes
                                    // "..." and 7 becomes "7". The text is set even when the badge
                                    // is hidden.
                                    if (info > 99) {
                                        flagNoticeTxt.setText("...");
                                    } else {
                                        flagNoticeTxt.setText(info + "");
                                    }
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Asks whether to show a pop-up ad. Failures are ignored, so nothing is shown.
     */
    private void apipopup() {
        OkHttpUtils.get()
                .url("https://m.broker-app.example/main/main/ajaxpopuserinfo")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("status") == 0) {
                                    // The "data" field is read as a string and parsed again, so it
                                    // must itself hold a JSON object; an inner status of 1 means
                                    // an image and link are available.
                                    String data = object.optString("data");
                                    JSONObject object2 = new JSONObject(data);
                                    if (object2.optInt("status") == 1) {
                                        String imgUrlStr = object2.optString("image");
                                        String urlStr = object2.optString("link");
                                        showAdDialog(imgUrlStr, urlStr);
                                    }
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * Maps mLocationY to the toolbar style. From 0 to 7 the toolbar is transparent; any other
     * value above -368 (for example 50 or -200) gives a half blend on the toolbar only; -368 or
     * below shows the full primary colour and the title. blendARGB with 0 as the first colour
     * mixes transparent black with the primary colour, so the ratio sets both alpha and tint.
     */
    private void showTitleBg() {
        if (mLocationY >= 0 && mLocationY < 8) {
            titleTxt.setText("");
            mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.colorPrimary), 0.0f));
            titleBar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.colorPrimary), 0.0f));
        } else if (mLocationY > -368) {
            titleTxt.setText("");
            mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.colorPrimary), 0.5f));
            titleBar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.colorPrimary), 0.0f));
        } else {
            titleTxt.setText(mActivity.getResources().getString(R.string.jss));
            mToolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.colorPrimary), 1.0f));
            titleBar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.colorPrimary), 1.0f));
        }
    }

    /**
     * Loads the account info and saves it, then checks whether the user must be logged out. It is
     * the only place that starts the banner and product-list requests.
     */
    private void requestDataforAjaxuserinfo() {
        OkHttpUtils.get()
                .url("https://m.broker-app.example/account/center/ajaxuserinfo")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The flag is reset on both outcomes so the progress bar can still hide
                        // after a failure.
                        isUser = true;
                        checkProBar();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        isUser = true;
                        checkProBar();

                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // Status 413 is handled like success, except that it always forces
                                // the logout branch below.
                                if (object.optInt("status") == 0 | object.optInt("status") == 413) {
                                    String data = object.optString("data");
                                    AppUtil.saveUserString(data);

                                    // web stays empty if reading the stored web root throws, and
                                    // an empty stored value never triggers a logout.
                                    String web = "";
                                    try {
                                        web = AppUtil.getWeb();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    JSONObject object2 = new JSONObject(data);
                                    String nowWeb = object2.optString("webroot");
                                    // Logs out when a stored web root exists and differs from the
                                    // one just returned, or when the status is 413. For example,
                                    // stored "a" and returned "b" log out; stored "" and returned
                                    // "b" do not. Other screens learn of the logout through a type
                                    // 2 BusEvent with login false.
                                    if ((!web.equals("") && !web.equals(nowWeb)) | object.optInt("status") == 413) {
                                        AppUtil.clearUserInfo();//注销
                                        SpUtil.put("isShowAd", false);
                                        SpUtil.put("isLogin", false);
                                        BusEvent event = new BusEvent();
                                        event.setType(2);
                                        event.setLogin(false);
                                        EventBus.getDefault().post(event);
                                    }
                                    // The new web root is saved after the comparison, so the next
                                    // reply is compared with this one.
                                    AppUtil.setWeb(nowWeb);

                                    //加载Home
                                    isBanner = false;
                                    // Each flag is cleared just before its request; the matching
                                    // callback sets it back and calls checkProBar.
                                    requestDataforBanner();//***banner
                                    isList = false;
                                    requestDataforHome();//***home_list
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                Log.e("devlog", e.toString());
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the banner slides, the income-section switch and the brokerage totals from a single
     * reply.
     */
    private void requestDataforBanner() {
        HashMap<String, String> params = new HashMap<>();
        String lastTime = System.currentTimeMillis() + "";
        // Keeps the first 10 digits of the millisecond clock, i.e. whole seconds while the value
        // has 13 digits; for example, 1234567890123 becomes "1234567890".
        lastTime = lastTime.substring(0, 10);
        params.put("lasttime", lastTime);//时间截取前10位
        OkHttpUtils.get()
                .url("https://m.broker-app.example/main/mainnew/ajaxindex")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isBanner = true;
                        checkProBar();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        isBanner = true;
                        checkProBar();
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("status") == 0) {
                                    String data = object.optString("data");
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONArray array = jsonObject.optJSONArray("banner");
                                    // As with the other lists, an empty banner array leaves the
                                    // previous slides in place.
                                    if (array != null && array.length() > 0) {
                                        if (mBannersList != null) mBannersList.clear();
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject object1 = array.optJSONObject(i);
                                            HomeBanner listInfo = JssApplication.gson.fromJson(object1.toString(), HomeBanner.class);
                                            mBannersList.add(listInfo);
                                        }
                                        if (mBannersList != null) {
                                            // The banner receives null instead of a tips list; the
                                            // field tips stays null from this point on.
                                            tips = null;
                                            mSBanner.setData(mBannersList, tips);
                                        }
                                    }
                                    // The adapter is set even when no new slides arrived, so
                                    // loadBanner can draw whatever mBannersList holds.
                                    mSBanner.setmAdapter(HomeFragment.this);

                                    String isShowIncome = jsonObject.optString("showIncome");
                                    // Only the exact string "0" hides the income section. Any
                                    // other value, including the empty string that optString
                                    // returns for a missing key, shows it.
                                    if (isShowIncome.equals("0")) {
                                        incomelayout.setVisibility(View.GONE);
                                        incomeline.setVisibility(View.GONE);
                                    } else {
                                        incomelayout.setVisibility(View.VISIBLE);
                                        incomeline.setVisibility(View.VISIBLE);
                                    }
                                    String statistics = jsonObject.optString("statistics");
                                    try {
                                        // "[]" means there are no statistics, and the texts keep
                                        // their previous values.
                                        if (!statistics.equals("[]")) {
                                            HomeBean.StatisticsBean bean = JssApplication.gson.fromJson(statistics, HomeBean.StatisticsBean.class);
                                            if (brokerageSumTxt != null && brokerageTodayTxt != null) {
                                                brokerageSumTxt.setText(bean.getBrokerage_sum() == null ? "0.00" : bean.getBrokerage_sum());
                                                brokerageTodayTxt.setText(bean.getBrokerage_today() == null ? "0.00" : bean.getBrokerage_today());
                                            }
                                        }
                                    } catch (NullPointerException e) {
                                        if (brokerageSumTxt != null && brokerageTodayTxt != null) {
                                            brokerageSumTxt.setText("0.00");
                                            brokerageTodayTxt.setText("0.00");
                                        }
                                    }
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the pop-up ad image. The dialog cannot be cancelled, so only the close button or
     * tapping the image dismisses it.
     */
    private void showAdDialog(String imgUrlStr, final String urlStr) {
        if (showImgDialog == null) {
            showImgDialog = new Dialog(mActivity, R.style.ShowImageDialog5x);
        }
        // Setting the content again creates fresh views, which is why the close and image
        // listeners are attached again on each call.
        showImgDialog.setContentView(R.layout.dialog_show_ad);
        showImgDialog.setCancelable(false);
        showImgDialog.show();
        ImageView closeBtn = (ImageView) showImgDialog.findViewById(R.id.closeBtn);
        ImageView bgImg = (ImageView) showImgDialog.findViewById(R.id.bgImg);
        Glide.with(JssApplication.app)
                .load(imgUrlStr)
                .dontAnimate()
                .into(bgImg);
        closeBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showImgDialog.dismiss();
                                        }
                                    }
        );
        // Tapping the image does nothing unless a link is present; with a link, the dialog closes
        // and the link opens in WebX5Activity.
        if (!StringUtils.isEmpty(urlStr)) {
            bgImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImgDialog.dismiss();
                    Intent intent = WebX5Activity.getInstance(mActivity, urlStr);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void loadBanner(SBanner banner, View view, int position) {
        Glide.with(JssApplication.app)
                .load(mBannersList.get(position).getImage())
                .dontAnimate()
                .placeholder(R.drawable.default_image)//图片加载出来前，显示的图片
                .error(R.drawable.default_image)
                .into((ImageView) view);
    }

    @Override
    public void onItemClick(SBanner banner, int position) {
        String url = mBannersList.get(position).getLink();
        // Only links that start with "http" (so https too) open; other links are ignored.
        if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
            Intent intent = WebX5Activity.getInstance(mActivity, url, true);
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mSBanner != null) {
            if (isVisibleToUser) {
                mSBanner.startAutoPlay();
            } else {
                mSBanner.stopAutoPlay();
            }
        }
    }

    /**
     * Loads the product list. Success replaces the rows only when the array is non-empty; failure
     * shows a short data-error toast.
     */
    private void requestDataforHome() {
        OkHttpUtils.get()
                .url("https://m.broker-app.example/main/main/ajaxproductlist")
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToastShort(mActivity.getResources().getString(R.string.data_error));
                        isList = true;
                        checkProBar();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        isList = true;
                        checkProBar();
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("status") == 0) {
                                    JSONArray array = object.optJSONArray("data");
                                    if (array != null && array.length() > 0) {
                                        if (mData != null) mData.clear();
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject object1 = array.optJSONObject(i);
                                            MainProduct listInfo = JssApplication.gson.fromJson(object1.toString(), MainProduct.class);
                                            mData.add(listInfo);
                                        }
                                        if (mData != null && mMainList != null) {
                                            mAdapter = new MainProductAdapter(mActivity, mData);
                                            mMainList.setAdapter(mAdapter);
                                        }
                                    }
                                } else {
                                    showToastLong(object.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Measures the view with no size limits in either direction and returns its natural height in
     * pixels as a float.
     */
    private float getViewHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height = view.getMeasuredHeight();
        return height;
    }

    private void requestBinddevice() {
        HashMap<String, String> param = new HashMap<>();
        // Concatenating with "" turns the stored token into a String; with no token saved this
        // sends an empty value. Sign.getSign builds the parameter map that is actually posted.
        param.put("device_token", SpUtil.get("deviceToken", "") + "");
        HashMap<String, String> map = Sign.getSign(param);
        OkHttpUtils.post()
                .url("https://m.broker-app.example/api/user/binddevice")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * Called after every flag change. The progress bar stays visible while any of the three
     * requests is still running. The null check covers callbacks that arrive after the views are
     * gone.
     */
    private void checkProBar() {
        if (titleProBar != null) {
            if (isUser && isBanner && isList) {
                titleProBar.setVisibility(View.GONE);
            } else {
                titleProBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListener() {
        setOnClick(titleTxt);
        setOnClick(topTips);
        setOnClick(funcImg);
        setOnClick(myRewardLayout1);
        setOnClick(myRewardLayout2);
        mMainList.setOnItemClickListener(this);
        mSBanner.setOnItemClickListener(this);
        mScrollView.setOnScrollListener(this);
        // The feature grid uses its own listener, because the fragment's own onItemClick is
        // already used for the product list.
        teamGrid.setOnItemClickListener(new GridOnItemClickListener());


    }

    @Override
    public void onRefresh() {
        requestDataforAjaxgetfeature();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragement_index_home;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off ImmersionBar's status-bar colour transform for this fragment, then applies the
        // settings.
        mImmersionBar
                .statusBarColorTransformEnable(false)
                .init();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.funcImg://通知
                // Offline, the network dialog opens. Logged-out users go to login, and
                // onActivityResult then continues to the message list.
                if (NetUtil.checkNetworkState() != 0) {
                    if ((boolean) SpUtil.get("isLogin", false)) {
                        intent = MsgTypeActivity.getInstance(mActivity);
                        startActivityForResult(intent, REFRESH_REQUEST_CODE_TIP);
                    } else {
                        intent = LoginActivity.getInstance(mActivity, 0);
                        startActivityForResult(intent, REFRESH_REQUEST_CODE_LOGIN);
                    }
                } else {
                    showNoNetDialog();
                }
                break;
            case R.id.titleTxt://点击返回顶部
                // Tapping the title scrolls back to the top of the page.
                fullScroll();
                break;
            case R.id.topTips://加载失败
                showNoNetDialog();
                break;
            // Both statistics areas open the same data-statistics web page.
            case R.id.myRewardLayout1://统计
            case R.id.myRewardLayout2:
                if (NetUtil.checkNetworkState() != 0) {
                    String mUrl = "https://m.broker-app.example/account/center/datastatistics";
                    intent = WebX5Activity.getInstance(mActivity, mUrl);
                    startActivity(intent);
                } else {
                    showNoNetDialog();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REFRESH_REQUEST_CODE_TIP) {
            apinoticeint();
        } else if (requestCode == REFRESH_REQUEST_CODE_LOGIN) {
            if (NetUtil.checkNetworkState() != 0) {
                if ((boolean) SpUtil.get("isLogin", false)) {
                    Intent intent = MsgTypeActivity.getInstance(mActivity);
                    startActivityForResult(intent, REFRESH_REQUEST_CODE_TIP);
                }
            } else {
                showNoNetDialog();
            }

        }
    }

    public void fullScroll() {
        mScrollView.fullScroll(View.FOCUS_UP);
    }

    private void showNoNetDialog() {
        // The positive button opens system settings. Above API level 10 that is the general
        // settings screen; otherwise it is the wireless settings screen, named by package and
        // class.
        DialogUtils.showNoNetDialog(mActivity, "提示", mActivity.getResources().getString(R.string.net_reconnection), "知道了", "去设置", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {//去设置
                Intent intent;
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                }
                mActivity.startActivity(intent);
            }

            @Override
            public void cancel() {//取消
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (NetUtil.checkNetworkState() != 0) {
            // Opens the tapped product's URL in WebX5Activity, with position taken as an index
            // into mData.
            intent = WebX5Activity.getInstance(mActivity, mData.get(position).getUrl(), true);
            startActivity(intent);
        } else {
            showNoNetDialog();
        }
    }

    /**
     * Reloads the product list, feature grid and pop-up; a cur of 0 also scrolls to the top first.
     * Only isList is cleared here, and the progress bar is shown directly, so it hides once the
     * product list reply arrives (if the other two flags are set).
     */
    public void ClickTab(int cur) {
        if (cur == 0) {
            if (mScrollView != null)
                mScrollView.fullScroll(View.FOCUS_UP);
        }
        if (NetUtil.checkNetworkState() != 0) {//有网络
            try {
                // Each view is null-checked because bus events can arrive before the views are
                // bound or after they are released.
                if (listEmptyInfo != null)
                    listEmptyInfo.setText("加载中，请稍后…");
                if (titleProBar != null)
                    titleProBar.setVisibility(View.VISIBLE);
                if (topTips != null)
                    topTips.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            isList = false;
            requestDataforHome();
            requestDataforAjaxgetfeature();
            apipopup();

        } else {//无网络
            topTips.setVisibility(View.VISIBLE);
            listEmptyInfo.setText(mActivity.getResources().getString(R.string.net_error));
        }
    }

    /**
     * Routes taps on the feature grid. Links that start with "native" go to in-app screens; any
     * other link is treated as a path on the site and opens in WebX5Activity.
     */
    private final class GridOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent;
            if (mTeamFuncData.get(position).getLink_url().startsWith("native")) {
                String gotoPage = mTeamFuncData.get(position).getLink_url().split(":")[1];
                Log.e("devlog", "跳转：" + gotoPage);
                if (gotoPage.contains("//samllShop")) {
                    // The shop screen needs a login; without one, the login screen opens instead.
                    // Native links that match nothing are ignored.
                    if ((boolean) SpUtil.get("isLogin", false)) {
                        intent = MiniShopActivity.getInstance(mActivity);
                    } else {
                        intent = LoginActivity.getInstance(mActivity, 0);
                    }
                    startActivity(intent);

                }
            } else {
                intent = WebX5Activity.getInstance(mActivity, "https://m.broker-app.example" + mTeamFuncData.get(position).getLink_url(), true);
                startActivity(intent);
            }

        }
    }
}
