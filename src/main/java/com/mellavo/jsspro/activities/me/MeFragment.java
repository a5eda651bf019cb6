/*
 * Shows the account ("me") screen. It fetches two account JSON endpoints, stores what they return,
 * and redraws the profile header, balance counters, order badges and an optional extra link from
 * that stored data. Both request callbacks end in refreshUI, which reads the saved login flag and
 * stored user strings rather than the responses, so the screen always shows whatever was last
 * saved. A non-zero status from either endpoint clears the login flag and posts a type-2 BusEvent.
 * A type-1 BusEvent, or a return from an activity started with request code 1, triggers a reload.
 * The top layout's on-screen position drives the toolbar fade, and most clicks first check the
 * network and then the login flag.
 */
package com.mellavo.jsspro.activities.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseLazyFragment;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.StickyScrollView;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own StickyScrollView so that scrolling can restyle the toolbar through onScroll
 * and showTitleBg.
 */
public class MeFragment extends BaseLazyFragment implements StickyScrollView.OnScrollListener {

    private static final int CODE_REFRESH = 0x01;
    @BindView(R.id.meScrollView)
    StickyScrollView meScrollView;

    @BindView(R.id.voucherLayout)
    View voucherLayout;
    @BindView(R.id.myBalanceLayout)
    View myBalanceLayout;
    @BindView(R.id.myRewardLayout)
    View myRewardLayout;
    @BindView(R.id.incometicketCountTxt)
    TextView incometicketCountTxt;
    @BindView(R.id.balanceTxt)
    TextView balanceTxt;
    @BindView(R.id.brokerageMonthTxt)
    TextView brokerageMonthTxt;

    @BindView(R.id.myOrderItemLayout)
    View myOrderItemLayout;
    @BindView(R.id.myOrderItemLayout1)
    View myOrderItemLayout1;
    @BindView(R.id.myGroupOrderItemLayout)
    View myGroupOrderItemLayout;

    @BindView(R.id.myOrderInfoTxt)
    TextView myOrderInfoTxt;
    @BindView(R.id.myOrderInfoTxt1)
    TextView myOrderInfoTxt1;


    @BindView(R.id.roleItemBtn)
    TextView roleItemBtn;
    @BindView(R.id.settingItemBtn)
    View settingItemBtn;
    @BindView(R.id.helpItemBtn)
    TextView helpItemBtn;
    @BindView(R.id.questionItemBtn)
    TextView questionItemBtn;
    @BindView(R.id.capionItemBtn)
    TextView capionItemBtn;

    @BindView(R.id.withdrawalsItemBtn)
    TextView withdrawalsItemBtn;

    @BindView(R.id.loginLayout)
    View loginLayout;
    @BindView(R.id.avatarImg)
    ImageView avatarImg;

    @BindView(R.id.urlTxt)
    TextView urlTxt;
    @BindView(R.id.nameTxt)
    TextView nameTxt;

    @BindView(R.id.mobileTxt)
    TextView mobileTxt;

    @BindView(R.id.numberTxt)
    TextView numberTxt;
    @BindView(R.id.loginBtn)
    Button loginBtn;

    @BindView(R.id.versionTxt)
    TextView versionTxt;

    @BindView(R.id.loginView)
    View loginView;
    @BindView(R.id.kefuView)
    View kefuView;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set to true only when the top layout sits at screen y 0 (see showTitleBg); onClick ignores
     * taps on loginView while this is false.
     */
    boolean isCanClickTitle = false;

    /**
     * Filled from capion_url only when show_capion is 1, and opened by the capion button; it stays
     * empty until such a response has been stored.
     */
    private String capionUrl = "";
    /**
     * Unpaid order count taken from the stored user info on each refresh; a value above 0 produces
     * the badge text on the first order row.
     */
    private int unpay_count = 0;
    /**
     * Looked up through findActivityViewById in initView rather than bound by ButterKnife, so both
     * fields are null until initView has run.
     */
    private LinearLayout linear_fenxiang;
    private TextView text_state;

    Unbinder unbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets ImmersionBar adjust the toolbar so that it works with the immersive status bar set
        // up for the screen.
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragement_index_me;
    }

    @Override
    protected void initView() {
        // These two views are fetched via findActivityViewById rather than with @BindView like the
        // other fields; setListener and the status callback both depend on these lookups having
        // happened.
        linear_fenxiang = findActivityViewById(R.id.linear_fenxiang);
        text_state = findActivityViewById(R.id.text_state);
        // EventBus throws if the same subscriber registers twice, so the guard keeps repeated
        // initView calls from failing; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Builds that are not for the online server show the version label and the server address;
        // online builds hide both views.
        if (!AppUtil.isOnLineServer()) {
            versionTxt.setText("【内部测试包】v" + AppUtil.getVerName(mActivity));
            urlTxt.setText("https://m.policyhub.example");
        } else {
            versionTxt.setVisibility(View.GONE);
            urlTxt.setVisibility(View.GONE);
        }
        // Draws the toolbar once before any scroll happens; with mLocationY still 0 the toolbar is
        // transparent, the title is hidden and the title tap is enabled.
        showTitleBg();
        meScrollView.setOnScrollListener(this);
    }


    @Override
    protected void initData() {
        requestDataforAjaxindex();
        requestDataforstata();
    }

    /**
     * Fetches the identity status. On status 0 it stores the data and puts its status_text into
     * text_state, then refreshes the rest of the screen from storage.
     */
    private void requestDataforstata() {
        // 请求接口
        OkHttpUtils.get()
                .url("https://m.policyhub.example/account/ident/ajaxgetidentpop")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty response skips parsing but still falls through to the refresh
                        // below.
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                // optInt gives 0 when "status" is missing or not numeric, so a
                                // body without that key counts as success.
                                int status = jo.optInt("status");
                                switch (status) {
                                    case 0:
                                        String data = jo.optString("data");
                                        AppUtil.saveUserInfo(data);
                                        // The data is saved before it is parsed. If data is not a
                                        // JSON object, the JSONException lands in the catch below:
                                        // the stored value stays, and text_state keeps its old
                                        // text.
                                        JSONObject j = new JSONObject(data);
                                        String statusText = j.optString("status_text");
                                        text_state.setText(statusText);
                                        break;
                                    // Any non-zero status is treated as a lost login: the server
                                    // message is shown, a type-2 logout event is posted and the
                                    // flag is cleared, so the refresh below draws the logged-out
                                    // header.
                                    default:
                                        showToastLong(jo.optString("statusInfo"));
                                        BusEvent mbe = new BusEvent();
                                        mbe.setType(2);
                                        mbe.setLogin(false);
                                        EventBus.getDefault().post(mbe);
                                        SpUtil.put("isLogin", false);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // ButterKnife's unbind in onDestroyView sets bound fields back to null. A
                        // response that arrives after the view is gone therefore skips the refresh
                        // instead of touching missing views.
                        if (meScrollView != null) {
                            refreshUI();
                        }
                    }
                });

    }

    @Subscribe
    public void onEventMainThread(BusEvent be) {
        if (be != null) {
            switch (be.getType()) {
                case 1:
                    initData();
                    break;
            }
        }

    }

    /**
     * Redraws in two steps. The header comes from the login flag and the Gson-parsed user string.
     * The counters come from the JSON user info stored by the two requests, and that step returns
     * early when none is stored.
     */
    private void refreshUI() {
        if ((boolean) SpUtil.get("isLogin", false)
                ) {
            UserData ua = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
            loginLayout.setVisibility(View.VISIBLE);
            loginBtn.setVisibility(View.GONE);
            String showname = ua.getShowname();
            // A null or empty display name shows "~" so that the name row never appears blank for
            // a logged-in user.
            if (showname == null || showname.equals("")) {
                nameTxt.setText("~");
            } else {
                nameTxt.setText(showname);
            }
            mobileTxt.setText(ua.getMobile());

            String headimgurl = ua.getHeadimgurl();
            // Loads through the application context, so the request is not bound to this
            // fragment's lifecycle. The placeholder shows until the bitmap arrives, and
            // setResource below swaps in a circular copy of the centre-cropped image.
            Glide.with(JssApplication.app)
                    .asBitmap()
                    .load(headimgurl)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_avatar)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(avatarImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            getView().setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            // Logged-out state: hides the profile block, shows the login button, blanks the three
            // text rows and restores the default avatar.
            loginLayout.setVisibility(View.GONE);
            loginBtn.setVisibility(View.VISIBLE);
            nameTxt.setText("");
            mobileTxt.setText("");
            numberTxt.setText("");
            avatarImg.setImageResource(R.drawable.ic_avatar);
        }

        // Any exception from reading the stored info is swallowed. A null or empty result returns
        // early, so the counters keep whatever they showed before.
        String userInfo = null;
        try {
            userInfo = AppUtil.getUserInfo(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userInfo == null || StringUtils.isEmpty(userInfo)
                ) {
            return;
        }

        try {
            JSONObject jo = new JSONObject(userInfo);

            // optString returns an empty string for a missing key, so a missing field blanks its
            // label instead of throwing.
            balanceTxt.setText(jo.optString("balance"));
            brokerageMonthTxt.setText(jo.optString("brokerage_month"));
            // Only the ticket count depends on the login flag and reads "0" when logged out;
            // balance and monthly brokerage are shown from storage either way.
            if ((boolean) SpUtil.get("isLogin", false)
                    ) {
                incometicketCountTxt.setText(jo.optString("incometicket_count") + "");
            } else {
                incometicketCountTxt.setText("0");
            }
            // optInt defaults to 0, so a missing count clears the badge. For example, unpay_count
            // 3 gives the text "3" followed by the fixed suffix.
            unpay_count = jo.optInt("unpay_count");

            if (unpay_count > 0) {
                myOrderInfoTxt.setText(unpay_count + "单待支付");
            } else {
                myOrderInfoTxt.setText("");
            }
            String user_work_number = jo.optString("work_number");
            // An empty work number clears the label. Any other value is shown after the fixed
            // prefix.
            if (user_work_number == null || user_work_number.equals("")) {
                numberTxt.setText("");
            } else {
                numberTxt.setText("工号：" + user_work_number);
            }
            myOrderInfoTxt1.setText(jo.optString("policy_nav_icon"));

            // Only the value 1 reveals the capion button and stores its text and URL. Any other
            // value hides the button but leaves the previous capionUrl in place.
            if (1 == jo.optInt("show_capion")) {
                capionItemBtn.setVisibility(View.VISIBLE);
                capionItemBtn.setText(jo.optString("capion_text"));
                capionUrl = jo.optString("capion_url");
            } else {
                capionItemBtn.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the account center index. On status 0 it stores the data and records its webroot
     * through AppUtil.setWeb; a non-zero status is handled exactly as in requestDataforstata.
     * onActivityResult also calls this method by itself.
     */
    private void requestDataforAjaxindex() {
        // 请求接口
        OkHttpUtils.get()
                .url("https://m.policyhub.example/account/center/ajaxindex")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                int status = jo.optInt("status");
                                switch (status) {
                                    case 0:
                                        String data = jo.optString("data");
                                        AppUtil.saveUserInfo(data);
                                        // If data does not parse as an object, the catch below
                                        // skips setWeb, while the stored info written just before
                                        // remains.
                                        JSONObject j = new JSONObject(data);
                                        AppUtil.setWeb(j.optString("webroot"));
                                        break;
                                    default:
                                        showToastLong(jo.optString("statusInfo"));
                                        BusEvent mbe = new BusEvent();
                                        mbe.setType(2);
                                        mbe.setLogin(false);
                                        EventBus.getDefault().post(mbe);
                                        SpUtil.put("isLogin", false);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (meScrollView != null) {
                            refreshUI();
                        }
                    }
                });

    }

    @Override
    protected void setListener() {
        meScrollView.setOnScrollListener(this);
        setOnClick(withdrawalsItemBtn);
        setOnClick(myOrderItemLayout);
        setOnClick(myOrderItemLayout1);
        setOnClick(myGroupOrderItemLayout);
        setOnClick(settingItemBtn);
        setOnClick(roleItemBtn);
        setOnClick(helpItemBtn);
        setOnClick(questionItemBtn);
        setOnClick(capionItemBtn);
        setOnClick(myBalanceLayout);
        setOnClick(myRewardLayout);
        setOnClick(voucherLayout);
        setOnClick(loginBtn);
        setOnClick(avatarImg);
        setOnClick(loginLayout);
        setOnClick(loginView);
        setOnClick(kefuView);
        setOnClick(linear_fenxiang);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView means events can still arrive after
        // the views are unbound. That is why both request callbacks check meScrollView before
        // refreshing.
        EventBus.getDefault().unregister(this);
    }

    private int mLocationY = 0;

    @Override
    public void onScroll(int scrollY) {
        int[] location = new int[2];
        topLayout.getLocationOnScreen(location);
        int x = location[0];
        mLocationY = location[1];
        showTitleBg();
    }

    /**
     * Three bands of mLocationY. At 0 the title is hidden, the toolbar is transparent and the
     * title tap is allowed. Above -105 (say -50, or any positive value) the title is half opaque
     * while blendARGB at ratio 0 keeps the toolbar transparent. At -105 or below (say -200) the
     * title and the primary-color toolbar are fully opaque.
     */
    private void showTitleBg() {
        Log.e("showTitleBg", "mLocationY::" + mLocationY);
        titleTxt.setText("我的");
        if (mLocationY == 0) {
            titleTxt.setAlpha(0F);
            toolbar.setBackgroundColor(
                    ColorUtils.blendARGB(
                            Color.TRANSPARENT,
                            ContextCompat.getColor(mActivity, R.color.colorPrimary),
                            0F
                    )
            );
            isCanClickTitle = true;
        } else if (mLocationY > -105) {
            titleTxt.setAlpha(0.5F);
            toolbar.setBackgroundColor(
                    ColorUtils.blendARGB(
                            Color.TRANSPARENT,
                            ContextCompat.getColor(mActivity, R.color.colorPrimary),
                            0F
                    )
            );
            isCanClickTitle = false;
        } else {
            titleTxt.setAlpha(1F);
            toolbar.setBackgroundColor(
                    ColorUtils.blendARGB(
                            Color.TRANSPARENT,
                            ContextCompat.getColor(mActivity, R.color.colorPrimary),
                            1F
                    )
            );
            isCanClickTitle = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (NetUtil.checkNetworkState() == 0) {
            showNoNetDialog();
            return;
        }
        switch (v.getId()) {
            case R.id.kefuView:
                break;
            case R.id.loginBtn:
                startActivity(LoginActivity.getInstance(mActivity, 0));
                break;
            case R.id.avatarImg:
            // Avatar and login block share one action. Using request code 1 makes onActivityResult
            // reload the index data on return, so edits or a fresh login show up right away.
            case R.id.loginLayout:
                startActivityForResult(
                        (boolean) SpUtil.get("isLogin", false)
                                ? UserInfoActivity.getInstance(mActivity)
                                : LoginActivity.getInstance(mActivity, 0), 1);
                break;
            case R.id.loginView:
                // This tap only works while the header is fully at the top (isCanClickTitle set by
                // showTitleBg); once scrolled, taps on loginView do nothing.
                if (!isCanClickTitle) {
                    return;
                }
                startActivityForResult(
                        (boolean) SpUtil.get("isLogin", false)
                                ? UserInfoActivity.getInstance(mActivity)
                                : LoginActivity.getInstance(mActivity, 0), 1);
                break;
            case R.id.myBalanceLayout:
                startActivityForResult(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/balancedetail")
                                : LoginActivity.getInstance(mActivity, 0), 1);
                break;
            case R.id.linear_fenxiang:
                // Logged-in users reach ShareActivity without a result request; logged-out users
                // go to login with request code 1, so the data reloads on return.
                if ((boolean) SpUtil.get("isLogin", false)) {
                    Intent intent = new Intent(getContext(), ShareActivity.class);
                    startActivity(intent);
                } else {
                    startActivityForResult(
                            LoginActivity.getInstance(mActivity, 0), 1);
                }
                break;
            case R.id.helpItemBtn:
                startActivity(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/html/lipei")
                                : LoginActivity.getInstance(mActivity, 0));
                break;
            case R.id.capionItemBtn:
                // No login check: it opens whatever capionUrl the last refresh stored.
                startActivityForResult(
                        WebX5Activity.getInstance(mActivity, capionUrl), 1);
                break;

            case R.id.roleItemBtn:
                startActivity(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/reward")
                                : LoginActivity.getInstance(mActivity, 0));
                break;
            case R.id.settingItemBtn:
                // Settings opens regardless of login, with request code 1 so that changes made
                // there, such as logging out, are reloaded on return.
                startActivityForResult(SettingsActivity.getInstance(mActivity), 1);
                break;
            case R.id.withdrawalsItemBtn:
                startActivity(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/finance/withdraw/index")
                                : LoginActivity.getInstance(mActivity, 0));
                break;

            case R.id.voucherLayout:
                startActivityForResult(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/incometicket")
                                : LoginActivity.getInstance(mActivity, 0), 1);
                break;
            case R.id.myRewardLayout:
                startActivityForResult(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/datastatistics")
                                : LoginActivity.getInstance(mActivity, 0), 1);
                break;
            case R.id.questionItemBtn:
                startActivity(
                        (boolean) SpUtil.get("isLogin", false)
                                ? QuestionActivity.getInstance(mActivity)
                                : LoginActivity.getInstance(mActivity, 0));
                break;
            case R.id.myOrderItemLayout:
                startActivityForResult(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/policy")
                                : LoginActivity.getInstance(mActivity, 0), 1);
                break;
            case R.id.myOrderItemLayout1:
                startActivity(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/policyexpand")
                                : LoginActivity.getInstance(mActivity, 0));
                break;
            case R.id.myGroupOrderItemLayout:
                startActivity(
                        (boolean) SpUtil.get("isLogin", false)
                                ? WebX5Activity.getInstance(mActivity, "https://m.policyhub.example/account/center/policygroup")
                                : LoginActivity.getInstance(mActivity, 0));
                break;
        }
    }


    /**
     * The confirm button opens the device settings. On API levels above 10 that is the generic
     * settings screen; on older ones it is the wireless settings component named explicitly.
     * Cancel only closes the dialog.
     */
    private void showNoNetDialog() {
        DialogUtils.showNoNetDialog(mActivity, "提示", mActivity.getResources().getString(R.string.net_reconnection),
                "知道了", "去设置", new DialogUtils.OnClickListener() {
                    @Override
                    public void succeed() {
                        Intent intent = null;
                        if (android.os.Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(Settings.ACTION_SETTINGS);
                        } else {
                            intent = new Intent();
                            intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                        }
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 reloads only the account index, whatever the resultCode. The identity
        // status request is not repeated, so text_state keeps its last value.
        if (requestCode == 1) {
            requestDataforAjaxindex();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the ButterKnife fields to the view the base class inflated, keeping the Unbinder
        // that onDestroyView releases.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null; the meScrollView checks in the request
        // callbacks rely on this to detect a destroyed view.
        unbinder.unbind();
    }
}
