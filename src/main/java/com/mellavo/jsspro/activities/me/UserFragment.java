/*
 * Builds the account page: it shows earnings, withdrawable balance, points, coupons, avatar,
 * certification status and a tip bar, and reloads them on resume, on pull-to-refresh, on EventBus
 * events and when an activity started with CODE_REFRESH returns. getUserMsg starts four
 * independent requests whose listener callbacks each fill their own views. The amounts come from
 * two of those replies, so refreshUI is run from both callbacks and the last reply to arrive
 * completes the display. The user-income reply also sets mUser, and onClick ignores every tap
 * until mUser exists. Scrolling moves the top image, and its screen position decides whether the
 * toolbar is shown.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseLazyFragment;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;
import com.mellavo.jsspro.http.bean.me.InviteFriendBean;
import com.mellavo.jsspro.http.bean.me.UserCouponBean;
import com.mellavo.jsspro.http.bean.me.UserScoreBean;
import com.mellavo.jsspro.http.bean.me.UserSettleMoneyBean;
import com.mellavo.jsspro.http.presenter.home.HomeUserIncomePresenter;
import com.mellavo.jsspro.http.presenter.me.CouponGetPresenter;
import com.mellavo.jsspro.http.presenter.me.InviteFriendPresenter;
import com.mellavo.jsspro.http.presenter.me.ScoreGetPresenter;
import com.mellavo.jsspro.http.presenter.me.SettleGetPresenter;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.CommonUtil;
import com.mellavo.jsspro.utils.DensityUtils;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.RxErrorHelper;
import com.mellavo.jsspro.utils.ServicePermissionHelper;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.UIUtils;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.mellavo.jsspro.view.FlyRefreshHeader;
import com.mellavo.jsspro.view.StickyScrollView;
import com.mellavo.jsspro.view.dialog.ShareDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends BaseLazyFragment implements StickyScrollView.OnScrollListener, HomeUserIncomePresenter.OnUserMsgListener, SettleGetPresenter.OnSettleListener, ScoreGetPresenter.OnScoreListener, CouponGetPresenter.OnCouponListener, InviteFriendPresenter.OnInviteListener {

    /**
     * Request code for every launch whose return should reload user data; onActivityResult reacts
     * to this code whatever the result code is.
     */
    private static final int CODE_REFRESH = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.refreshUserLayout)
    SmartRefreshLayout refreshUserLayout;
    @BindView(R.id.tv_me_insurance)
    TextView         tv_me_insurance; // 我的保单
    @BindView(R.id.tv_me_car_insurance)
    TextView         tv_me_car_insurance; // 车险保单
    @BindView(R.id.tv_me_group_insurance)
    TextView tv_me_group_insurance; // 团险保单
    @BindView(R.id.tv_me_income)
    TextView tv_me_income;
    @BindView(R.id.tv_brokerage_money)
    TextView tv_brokerage_money;
    @BindView(R.id.tv_take_cash)
    TextView tv_take_cash;
    @BindView(R.id.tv_coupon_number)
    TextView tv_coupon_number;
    @BindView(R.id.tv_score_number)
    TextView tv_score_number;
    @BindView(R.id.v_asset)
    ImageView v_asset;
    @BindView(R.id.iv_me_title_setting)
    ImageView iv_me_title_setting;
    @BindView(R.id.iv_head_image)
    ImageView iv_head_image;
    @BindView(R.id.iv_vip_head_image)
    ImageView iv_vip_head_image;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;


    @BindView(R.id.ll_account)
    LinearLayout  ll_account; // 结算账户
    @BindView(R.id.ll_income)
    LinearLayout  ll_income;// 累计收益
    @BindView(R.id.ll_cash)
    LinearLayout  ll_cash; // 可提现
    @BindView(R.id.ll_award)
    LinearLayout  ll_award; // 福利券
    @BindView(R.id.ll_score)
    LinearLayout ll_score; // 积分
    @BindView(R.id.iv_top_bg)
    ImageView     iv_top_bg; // 背景图
    @BindView(R.id.rl_tips)
    RelativeLayout  rl_tips; // 提示栏
    @BindView(R.id.tv_show_tip)
    TextView tv_show_tip;
    @BindView(R.id.meScrollView)
    StickyScrollView meScrollView;
    @BindView(R.id.tvPersonCompany)
    TextView tvPersonCompany; // 公司
    @BindView(R.id.iv_me_setting)
    ImageView iv_me_setting; // 设置
    @BindView(R.id.tv_sign_icon)
    TextView tv_sign_icon;
    /**
     * Link opened by the tip bar; it is only set when a user-income reply has show_capion == 1,
     * and stays empty until then.
     */
    private String                     capionUrl  = "";
    /**
     * Screen Y of the top background image's top edge. It starts at 0, so the showTitleBg call in
     * initView hides the toolbar.
     */
    private int                        mLocationY = 0;
    /**
     * Time of the last accepted service tap, used by the one-second tap filter in onClick.
     */
    private long lastKefuClickTime = 0;

    /**
     * Created on the first accepted service tap. Until then onRequestPermissionsResult has nothing
     * to forward to.
     */
    private ServicePermissionHelper servicePermissionHelper;
    private String spaceblank = "                                                                      ";
    @BindView(R.id.rl_layoutMyCard)
    RelativeLayout rl_layoutMyCard; // 名片
    @BindView(R.id.tv_health_order)
    TextView tv_health_order; // 健康订单
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound views, which
     * the reply callbacks test for.
     */
    Unbinder unbinder;
    @BindView(R.id.clUserTop)
    ConstraintLayout clUserTop;
    /**
     * Withdrawable amount from the user-income reply; refreshUI shows it only for a logged-in
     * user.
     */
    private   String             balance;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offsets the toolbar below the status bar, because initImmersionBar lets content draw
        // under it with fitsSystemWindows(false).
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.user_fragment;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again on an instance that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) { // 加上判断
            EventBus.getDefault().register(this);
        }
        showTitleBg();
        meScrollView.setOnScrollListener(UserFragment.this);
        refreshUserLayout.setRefreshHeader(new FlyRefreshHeader(getActivity()));
        // Only pull-to-refresh is used. The spinner is stopped in getInviteSuccess, so it ends
        // when the invite reply arrives, whatever the state of the other four replies.
        refreshUserLayout.setEnableLoadMore(false);
        refreshUserLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                  getNewData();
            }
        });
    }

    /**
     * Parsed from the stored user JSON in getUserMsgSuccess. It stays null until the first reply,
     * and onClick drops all taps while it is null.
     */
    private UserData mUser;

    private void initMenuRecyclerView(HomeUserIncomeBean.DataBean.WechatWorkBean wechatWorkBean) {
        // Reads the stored user JSON again instead of using mUser; if parsing yields null, an
        // empty agent code is passed.
        UserData userData = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
        UserFragmentExtKt.setupMenuRecyclerView(this, 
            userData != null ? userData.getAgent_code() : "", 
            false, 
            wechatWorkBean);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads all five requests, so returning from any screen refreshes the page
        // even without CODE_REFRESH.
        getNewData();
    }

    /**
     * Runs the four user requests and the invite request. New presenter objects are built on each
     * call, so overlapping refreshes can deliver replies twice.
     */
    public void getNewData(){
        getUserMsg();
        InviteFriendPresenter inviteFriendPresenter = new InviteFriendPresenter(getActivity());
        inviteFriendPresenter.setOnInviteListener(this);
        inviteFriendPresenter.getInvite();
    }

    /**
     * EventBus接收消息
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(BusEvent event) {
        if (event != null) {
            // Type 1 runs initData; type 7 reloads only the four user requests and skips the
            // invite request; other types are ignored. With the default thread mode, this handler
            // runs on the thread that posted the event.
            switch (event.getType()) {
                case 1:
                    initData();
                    break;
                case 7: // 更新头像
                    LogUtils.e("更新头像");
                    getUserMsg();
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();
        // Passing true sets the light-status-bar flag, so the system draws dark status bar icons
        // over the light page.
        setAndroidNativeLightStatusBar(mActivity, true);
    }

    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // setSystemUiVisibility replaces every UI flag at once. Both branches keep
            // LAYOUT_FULLSCREEN so the content stays laid out under the status bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * brokerage comes from the settlement reply; brokerage_month and work_number come from the
     * user-income reply.
     */
    private String brokerage,brokerage_month,work_number;

    /**
     * The two amount sources arrive in separate replies, so each call writes all three views from
     * whatever has been stored so far. An amount that has not arrived yet is null and shows as
     * empty text. When isShowAd is false, all three views are masked. Example: isShowAd true and
     * isLogin false shows both brokerage values and "0" for the withdrawable amount.
     */
    private void refreshUI() {
        if ((boolean) SpUtil.get("isShowAd", false)) {
            tv_me_income.setText(brokerage_month);
            tv_brokerage_money.setText(brokerage);
            if ((boolean) SpUtil.get("isLogin", false)) {
                tv_take_cash.setText(balance);
            } else {
                tv_take_cash.setText("0");
            }
        } else {
            tv_me_income.setText("*****");
            tv_brokerage_money.setText("*****");
            tv_take_cash.setText("*****");
        }
    }

    /**
     * The four requests run independently, and their replies may arrive in any order; each lands
     * in its own callback below.
     */
    private void getUserMsg() {
        HomeUserIncomePresenter presenter = new HomeUserIncomePresenter(getActivity());
        presenter.setOnUserMsgListener(this);
        presenter.getUserMsg();
        SettleGetPresenter settleGetPresenter = new SettleGetPresenter(getActivity());
        settleGetPresenter.setOnSettleListener(this);
        settleGetPresenter.getSettle();

        ScoreGetPresenter scoreGetPresenter = new ScoreGetPresenter(getActivity());
        scoreGetPresenter.setOnScoreListener(this);
        scoreGetPresenter.getMyScore();
         CouponGetPresenter couponGetPresenter = new CouponGetPresenter(getActivity());
        couponGetPresenter.setOnCouponListener(this);
        couponGetPresenter.getMyCoupon();
    }


    /**
     * Each view is handed to the base class's setOnClick, and every tap ends up in onClick here.
     */
    @Override
    protected void setListener() {
        setOnClick(tv_me_insurance);// 我的保单
        setOnClick(tv_me_group_insurance);//团险保单
        setOnClick(tv_me_car_insurance);// 车险保单
        setOnClick(iv_me_setting); // 设置
        setOnClick(ivService); // 客服
        setOnClick(iv_me_title_setting); // 设置
        setOnClick(rl_tips); // 提示栏
        setOnClick(ll_account); // 结算账户
        setOnClick(ll_income); // 累计收益
        setOnClick(ll_cash); // 可提现
        setOnClick(iv_head_image);
        setOnClick(iv_vip_head_image);
        setOnClick(ll_award);
        setOnClick(ll_score);
        setOnClick(rl_layoutMyCard);
        setOnClick(tv_sign_icon);
        setOnClick(tv_health_order); // 健康订单

    }


    /**
     * Registration lives for the fragment, not its view, so events can still arrive after
     * onDestroyView has unbound the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * scrollY is not used; the real on-screen position of the background image is measured
     * instead, so any layout offset is taken into account.
     */
    @Override
    public void onScroll(int scrollY) {
        int[] location = new int[2];
        iv_top_bg.getLocationOnScreen(location);
        int x = location[0];
        mLocationY = location[1];
        showTitleBg();
    }

    @Override
    public void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldX, int oldY) {

    }

    private void showTitleBg() {
        Log.e("showTitleBg", "mLocationY::" + mLocationY);
        // The toolbar stays hidden until the image top has moved more than 40dp above the screen
        // top. At density 3, 40dp is 120px: Y = -100 keeps it hidden and Y = -130 shows it.
        // Blending with ratio 0 gives transparent and ratio 1 gives opaque white.
        if (mLocationY > -UIUtils.dp2px(40f)) {
             toolbar.setVisibility(View.GONE);
            toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.white), 0f));
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(mActivity, R.color.white), 1f));
        }

    }

    @Override
    public void onClick(View v) {
        // A result of 0 from checkNetworkState is treated as offline: the dialog is shown and the
        // tap is dropped.
        if (NetUtil.checkNetworkState() == 0) {
            showNoNetDialog();
            return;
        }
        // Taps are dropped until getUserMsgSuccess has parsed mUser, which is why the cases below
        // can read mUser directly.
        if (getActivity() == null || mUser == null) return;
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_tips:
                // 提示
                intent = WebX5Activity.getInstance(mActivity, capionUrl);
                startActivityForResult(intent, CODE_REFRESH);
                break;
            case R.id.tv_me_car_insurance:
                // 车险保单
                startActivity(WebX5Activity.getInstance(mActivity, API.carPolisy));
                break;
            case R.id.tv_me_group_insurance:
                startActivity(WebX5Activity.getInstance(mActivity, API.policygroup));
                // 团险保单
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-Group-insurance");
                break;
            case R.id.iv_me_title_setting:
            case R.id.iv_me_setting:
                // 设置
                startActivityForResult(SettingsActivity.getInstance(mActivity), CODE_REFRESH);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-option");
                break;
            case R.id.ivService:
                // 客服，一秒内重复点击不处理
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastKefuClickTime < 1000L) {
                    return;
                }
                lastKefuClickTime = currentTime;
                
                if (servicePermissionHelper == null) {
                    servicePermissionHelper = new ServicePermissionHelper();
                }
                // If a runtime permission has to be requested, its answer comes back through
                // onRequestPermissionsResult below.
                servicePermissionHelper.checkPermissionAndNavigate(this, API.kefuUrl);
                break;
            case R.id.tv_me_insurance:
                // 我的保单
                startActivityForResult(WebX5Activity.getInstance(mActivity, API.Insurancepolicy), CODE_REFRESH);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-Policy");
                break;
            case R.id.ll_income:
                //收益管理 - 累计收益
                startActivityForResult(WebX5Activity.getInstance(mActivity, API.commission), CODE_REFRESH);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-Accumulated-revenue");
                break;
            case R.id.ll_cash:
                // 收益管理 - 可提现
                startActivityForResult(WebX5Activity.getInstance(mActivity, API.withdrawal), CODE_REFRESH);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-CAN-Withdrawal");
                break;
            // Opens the same commission page as ll_income; only the tracking event name differs.
            case R.id.ll_account:
                //  结算账户
                startActivityForResult(WebX5Activity.getInstance(mActivity, API.commission), CODE_REFRESH);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-settlementing");
                break;
            case R.id.iv_vip_head_image:
            case R.id.iv_head_image:
                //  已登录进入用户信息，否则进入登录
                intent = (boolean) SpUtil.get("isLogin", false) ? UserInfoActivity.getInstance(mActivity) : LoginActivity.getInstance(mActivity, 0);
                startActivityForResult(intent, CODE_REFRESH);
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-head-portrait");
                break;
            case R.id.ll_award: // 福利券
                startActivity(WebX5Activity.getInstance(mActivity, API.coupon));
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-Welfare-voucher");
                break;
            case R.id.ll_score: // 我的积分
                startActivity(WebX5Activity.getInstance(mActivity, API.score));
                UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-integral");
                break;
            case R.id.rl_layoutMyCard: // 名片
                if (mUser != null) {
                    // The agent code of the parsed user is appended as a query parameter to the
                    // card page URL.
                    startActivity(WebX5Activity.getInstance(mActivity, API.urlMyCard + "?agentCode=" + mUser.getAgent_code()));
                    UmengTrackUtils.INSTANCE.onTrackEvent(getActivity(), "MY-BusinessCard");
                }
                break;
            case R.id.tv_health_order:
                //  健康订单
                startActivity(WebX5Activity.getInstance(mActivity, API.healthOrder + "?agentCode=" + mUser.getAgent_code()));
                break;
            case R.id.tv_sign_icon:
                startActivity(WebX5Activity.getInstance(mActivity, API.accountSign));
                break;
        }
    }

    private void showNoNetDialog() {
        DialogUtils.showNoNetDialog(mActivity, "提示", mActivity.getResources().getString(R.string.net_reconnection), "知道了", "去设置", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {
                Intent intent;
                // SDK levels above 10 open the general settings screen; older levels open the
                // wireless settings activity by its explicit class name.
                if (Build.VERSION.SDK_INT > 10) {
                    //SDK版本大于10时打开系统设置
                    intent = new Intent(Settings.ACTION_SETTINGS);
                } else {
                    //低版本打开无线设置页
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

    /**
     * Kept as a field; it is reassigned on every Dialog_Invite call.
     */
    private TextView textview_invite_name;
    /**
     * Filled by getInviteSuccess. Until the first invite reply they are null, and the dialog and
     * share sheet use whatever is stored at tap time.
     */
    private String teamName, share_title, share_desc, share_img, share_link, access_content, content_id, content_url;

    /**
     * 弹出团队邀请
     */
    public void Dialog_Invite() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.activity_team_invite, null);

        textview_invite_name = (TextView) itemView.findViewById(R.id.textview_invite_name);
        TextView team_invite_button = (TextView) itemView.findViewById(R.id.team_invite_button);
        ImageView ivTopClose = itemView.findViewById(R.id.ivTopClose);
        textview_invite_name.setText(teamName);
        final Dialog dialog = builder.create();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout while showing; setting the view afterwards makes the custom layout stick.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//使圆角效果生效
        Window window = dialog.getWindow();
        window.setContentView(itemView);
        ivTopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        team_invite_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) SpUtil.get("isLogin", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SHARE_TITLE", share_title);
                    bundle.putString("SHARE_DESC", share_desc);
                    bundle.putString("SHARE_LINK", share_link);
                    bundle.putString("SHARE_IMG", share_img);
                    // The share content is written into WebX5Activity's static fields before the
                    // share sheet opens, so it is shared state and later writes overwrite it.
                    WebX5Activity.access_content = access_content;
                    WebX5Activity.content_id = content_id;
                    WebX5Activity.shareImgurl = content_url;
                    if (mUser != null) {
                        bundle.putString("UESR_QR_URL", mUser.getWxqrcodeurl());
                    }
                    // Opened through the child fragment manager, so the sheet is tied to this
                    // fragment's lifecycle.
                    ShareDialogFragment.Companion.newInstance(bundle).show(getChildFragmentManager(), "");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // A logged-out user goes to the login screen with no request code, so
                    // returning from it is only picked up by onResume.
                    Intent intent = LoginActivity.getInstance(mActivity);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data are ignored. Only the four user requests are rerun; invite data
        // is left as it was.
        if (requestCode == CODE_REFRESH) {
            getUserMsg(); // 更新信息
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, because the @BindView
        // fields must exist before initView and setListener use them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void getUserMsgSuccess(HomeUserIncomeBean bean) {
        // A reply that arrives after onDestroyView unbound the views is dropped, as in getSettleSuccess.
        if (meScrollView == null) return;
        String webroot = bean.getData().getWebroot();
        balance = bean.getData().getBalance();
        // A balance longer than 10 characters is shown at 18 instead of 20. Example: "12345678.90"
        // has 11 characters and gets 18; "1234.56" gets 20.
        if (!TextUtils.isEmpty(balance) && balance.length() > 10) {
            tv_take_cash.setTextSize(18f);
        } else {
            tv_take_cash.setTextSize(20f);
        }
        // The server-supplied background is used when present; otherwise the bundled default image
        // is loaded, so an earlier custom image does not remain.
        if (!TextUtils.isEmpty(bean.getData().getAccount_background_img())) {
            Glide.with(getActivity()).load(bean.getData().getAccount_background_img()).into(iv_top_bg);
        } else {
            Glide.with(getActivity()).load(R.mipmap.me_top_bg_new).into(iv_top_bg);
        }
        HomeUserIncomeBean.DataBean.UserInfoBean userInfoBean = bean.getData().getUser_info();
        if (userInfoBean != null) {
            // When user_info is missing, headimg_cover_show keeps its previous value, and the VIP
            // branch below follows that older value.
            headimg_cover_show = userInfoBean.getHeadimg_cover_show();
            LogUtils.e("headimg_cover_show = " + headimg_cover_show + ", headimg_cover = " + userInfoBean.getHeadimg_cover());
        }else{
            LogUtils.e("userInfoBean is null");
        }
        if (userInfoBean != null) tvPersonCompany.setText(userInfoBean.getCompany());

        // Value 1 shows only the framed VIP avatar; any other value shows only the plain avatar.
        // INVISIBLE keeps the hidden view's space in the layout.
        if (headimg_cover_show == 1) {
            // VIP用户显示vip头像框
            iv_vip_head_image.setVisibility(View.VISIBLE);
            iv_head_image.setVisibility(View.INVISIBLE);
        } else {
            // 非VIP用户显示普通头像控件
            iv_vip_head_image.setVisibility(View.INVISIBLE);
            iv_head_image.setVisibility(View.VISIBLE);
        }

        brokerage_month = bean.getData().getBrokerage_month();
        work_number = bean.getData().getWork_number();
        AppUtil.setWeb(webroot);
        HomeUserIncomeBean.DataBean data = bean.getData();

        if (!TextUtils.isEmpty(bean.getData().getBackground_img())) { // 设置背景图片
            Glide.with(getActivity()).load(bean.getData().getBackground_img()).into(v_asset);
        }

        LogUtils.w("AppUtil.getUserString():" + AppUtil.getUserString());
        // mUser is rebuilt from the stored JSON on every reply. This is the only place it is set,
        // and it is what unlocks onClick.
        mUser = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class); // 更新用户信息
        String showname = mUser != null ? mUser.getShowname() : null;
        if(!TextUtils.isEmpty(showname)){
            tv_user_name.setText(showname);
        }else{
            tv_user_name.setText("~");
        }
        // awardShow == 0 hides both the tip bar and the top block; otherwise show_capion alone
        // decides whether the tip bar is shown.
        if (data.getAwardShow() == 0) { // 消息通知
            rl_tips.setVisibility(View.GONE);
            clUserTop.setVisibility(View.GONE);
        } else {
            if (data.getShow_capion() == 1) { // 消息通知
                rl_tips.setVisibility(View.VISIBLE);
                tv_show_tip.setText(data.getCapion_text());
                tv_show_tip.requestFocus();
                capionUrl = data.getCapion_url();
            } else {
                rl_tips.setVisibility(View.GONE);
            }
        }
        // An empty status text leaves the previous text in place; only the icon and colour are
        // always reset below.
        if (!TextUtils.isEmpty(data.getAgent_cert_status_text())) {
            tv_sign_icon.setText(data.getAgent_cert_status_text());
        }
        tv_sign_icon.setBackgroundResource(R.drawable.bg_user_sign);

        // Status 0–3 and 7–10 share the 19dp sign icon with white text; 5 uses the failure icon
        // with the c_e6 colour; 21 and 22 use their own 16dp icons; any other status hides the
        // view.
        switch (data.getAgent_cert_status()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 10:
                // setCompoundDrawables draws the drawable at its bounds, so bounds must be set
                // first or the icon would not size correctly.
                Drawable drawable = getResources().getDrawable(R.drawable.iconn_sign_new);
                drawable.setBounds(0, 0, DensityUtils.dp2px(getActivity(), 19), DensityUtils.dp2px(getActivity(), 19));
                tv_sign_icon.setCompoundDrawables(drawable, null, null, null);
                tv_sign_icon.setTextColor(ContextCompat.getColor(getActivity(), R.color.white)); // 设置本文的颜色
                break;
            case 5:
                Drawable drawable5 = getResources().getDrawable(R.drawable.icon_sign_fail_new);
                drawable5.setBounds(0, 0, DensityUtils.dp2px(getActivity(), 19), DensityUtils.dp2px(getActivity(), 19));
                tv_sign_icon.setCompoundDrawables(drawable5, null, null, null);
                tv_sign_icon.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_e6)); // 设置本文的颜色
                break;
            case 21:
            case 22:
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_me_status_21);
                if(data.getAgent_cert_status()==22) {
                    drawable2 = getResources().getDrawable(R.mipmap.ic_me_status_22);
                }
                drawable2.setBounds(0, 0, DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 16));
                tv_sign_icon.setCompoundDrawables(drawable2, null, null, null);

                tv_sign_icon.setTextColor(ContextCompat.getColor(getActivity(), R.color.white)); // 设置本文的颜色
                break;
            default:
                tv_sign_icon.setVisibility(View.GONE);
                break;
        }
        // 异步下载和处理头像图片
        String headCover = userInfoBean != null ? userInfoBean.getHeadimg_cover() : null;
        LogUtils.e("headCover URL = " + headCover);
        // Only URLs beginning with "http" (which covers https) are downloaded. Anything else,
        // including a missing user_info, falls back to the default avatar.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getHeadimgurl()) && userInfoBean.getHeadimgurl().startsWith("http")) {
            RxErrorHelper.doThreadImage(userInfoBean.getHeadimgurl(), new RxErrorHelper.OnSuccessListener() {
                @Override
                public void success(Bitmap bitmap) {
                    // The download finishes later; a null view means onDestroyView has already
                    // unbound the fragment.
                    if (iv_head_image == null) return;
                    // 头像下载成功，根据VIP状态选择是否合成VIP头像框
                    LogUtils.e("头像下载成功, headimg_cover_show = " + headimg_cover_show);
                    // The field is read when the callback runs, not when the download started, so
                    // a newer reply in between decides which branch is taken.
                    if(headimg_cover_show == 1) { // 1为vip，0为非vip
                        // VIP用户，合成头像框
                        LogUtils.e("开始合成VIP头像框");
                        CommonUtil.addNewVipFrameToImageAsync(getActivity(), bitmap, headCover, new CommonUtil.FrameCallback() {
                            @Override
                            public void onResult(Bitmap result) {
                                if (result != null) {
                                    LogUtils.e("VIP头像框合成成功");
                                    iv_vip_head_image.setImageBitmap(result);
                                } else {
                                    LogUtils.e("VIP头像框合成失败，bitmap为null");
                                }
                            }
                        });
                    } else {
                        // 非VIP用户，直接显示圆形头像
                        iv_head_image.setImageBitmap(CommonUtil.createCircleBitmap(bitmap));
                    }
                }

                @Override
                public void error() {
                    if (iv_head_image == null) return;
                    LogUtils.e("头像下载失败");
                    // 下载失败时的处理
                    showDefaultHead(headCover);
                }
            });
        } else {
            LogUtils.e("头像URL为空或不是http链接");
            // URL为空时的处理
            showDefaultHead(headCover);
        }
        // Both balance and brokerage_month are now stored, so the amounts are redrawn together
        // with the latest settlement value.
        if (meScrollView != null) { // 更新任务信息
            refreshUI();
        }
        // The menu is rebuilt from this reply's wechat_work data on every user-income reply.
        initMenuRecyclerView(bean.getData().getWechat_work());
    }
    
    // 是否显示头像框
    private int headimg_cover_show = 0;
    
    /**
     * 显示默认头像
     * @param headCoverUrl 头像框URL
     */
    private void showDefaultHead(String headCoverUrl) {
        LogUtils.e("showDefaultHead called, headimg_cover_show = " + headimg_cover_show);
        // The VIP path composes the frame asynchronously and sets the result only if the
        // composition returns a bitmap. A null result leaves the VIP view unchanged.
        if (headimg_cover_show == 1) {
            // VIP用户显示默认头像+头像框
            Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_avatar);
            iv_head_image.setVisibility(View.INVISIBLE);
            iv_vip_head_image.setVisibility(View.VISIBLE);
            
            LogUtils.e("使用默认头像合成VIP头像框");
            CommonUtil.addNewVipFrameToImageAsync(getActivity(), defaultBitmap, headCoverUrl, new CommonUtil.FrameCallback() {
                @Override
                public void onResult(Bitmap result) {
                    if (result != null) {
                        LogUtils.e("默认头像VIP框合成成功");
                        iv_vip_head_image.setImageBitmap(result);
                    } else {
                        LogUtils.e("默认头像VIP框合成失败");
                    }
                }
            });
        } else {
            // 非VIP用户显示普通默认头像
            iv_head_image.setVisibility(View.VISIBLE);
            // The non-VIP path sets GONE rather than INVISIBLE, so the hidden VIP view takes no
            // space.
            iv_vip_head_image.setVisibility(View.GONE);
            iv_head_image.setBackgroundResource(R.drawable.ic_avatar);
        }
    }

    @Override
    public void getSettleSuccess(UserSettleMoneyBean bean) {
        // The value is stored before the view check, so it is still kept for a later refreshUI
        // even if the views are unbound.
        brokerage = bean.getData().getBrokerage();
        if (meScrollView != null) {
            refreshUI();
        }
    }

    @Override
    public void getScoreSuccess(UserScoreBean bean) {
        if (meScrollView == null) return;
        // Point and coupon counts are shown as plain integers, with no masking by isShowAd.
        int point = bean.getData().getPoint();
        tv_score_number.setText(String.valueOf(point));
    }

    @Override
    public void getCouponSuccess(UserCouponBean bean) {
        if (meScrollView == null) return;
        int count = bean.getData().getCount();
        tv_coupon_number.setText(String.valueOf(count));
    }

    @Override
    public void getInviteSuccess(InviteFriendBean bean) {
        if (meScrollView == null) return;
        InviteFriendBean.DataBean.ShareInfoBean share_info = bean.getData().getShare_info();
        // content_url is taken from the share link as well, so WebX5Activity.shareImgurl receives
        // the link and not share_img.
        teamName = bean.getData().getTeam_info().getTeam_name();
        share_title = share_info.getShare_title();
        share_desc = share_info.getShare_desc();
        share_link = share_info.getShare_link();
        share_img = share_info.getShare_img();
        access_content = String.valueOf(share_info.getAccess_content());
        content_id = share_info.getContent_id();
        content_url = share_info.getShare_link();
        // Ends the pull-to-refresh animation started in initView's listener. An early return above
        // skips this when the views are unbound.
        refreshUserLayout.finishRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission answer is forwarded with the service URL to the helper that made the
        // request in checkPermissionAndNavigate. Results that come before any service tap are
        // ignored.
        if (servicePermissionHelper != null && getActivity() != null) {
            servicePermissionHelper.handlePermissionResult(requestCode, grantResults, getActivity(), API.kefuUrl);
        }
    }
}
