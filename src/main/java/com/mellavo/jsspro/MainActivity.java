/*
 * Runs the main screen: a bottom bar of four tabs over a paged container holding home, sales, team
 * and user fragments, at pages 0 to 3. A tab click sets the page, marks the tab selected, shows
 * the matching pair of icons, refreshes that fragment and sends a tracking event; a swipe only
 * updates which tab is selected. Two presenters load data in the background: one sends back a
 * promotion banner and the other sends back server icons and text colours for the tabs. The banner
 * slides in, waits ten seconds and then slides mostly off screen. isShowFloatWindow decides
 * whether a click opens the banner's link or slides it back in. The screen also opens web pages
 * from incoming VIEW intents, and it exits when back is pressed twice within 800 ms.
 */
package com.mellavo.jsspro;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.home.NewHomeFragment;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.activities.me.UserFragment;
import com.mellavo.jsspro.activities.sales.SalesFragment;
import com.mellavo.jsspro.activities.team.NewTeamFragment;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.http.bean.home.FloatWindowBean;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;
import com.mellavo.jsspro.http.presenter.home.FloatActivityPresenter;
import com.mellavo.jsspro.http.presenter.home.HomeUserIncomePresenter;
import com.mellavo.jsspro.utils.DensityUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.ResUtilKt;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.mellavo.jsspro.view.CustomViewPager;
import com.lihang.ShadowLayout;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own listener for tab clicks, page changes and both presenter callbacks, so all of
 * these run on this instance and share its fields.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener
        , FloatActivityPresenter.OnFloatActivityListener, HomeUserIncomePresenter.OnUserMsgListener {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.ll_home)
    RelativeLayout ll_home;
    @BindView(R.id.ll_team)
    RelativeLayout ll_team;
    @BindView(R.id.ll_me)
    RelativeLayout ll_me;
    @BindView(R.id.ll_sales)
    RelativeLayout ll_sales;

    /**
     * The position in this list is the page index. The adapter, onClick and onActivityResult all
     * cast entries by fixed index: 0 home, 1 sales, 2 team, 3 user.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Time of the last back press that showed the toast, in milliseconds. It starts at 0, so the
     * first press is always more than 800 ms after it.
     */
    private long FIRST_TIME = 0;
    /**
     * Stays null until getActivitySuccess runs. Every banner method checks it first, so before
     * that the banner does nothing.
     */
    private FloatWindowBean mFloatWindowBean;
    private ConstraintLayout rlActivityMoney;
    private ImageView iv_activity_money;
    /**
     * True while the home tab is current. Only then do onResume and getActivitySuccess bring the
     * banner forward.
     */
    private boolean isFirstPage = true;
    /**
     * Set to true when a slide-in finishes and to false when the timer's slide-out finishes.
     * onClick reads it to choose between opening the link and sliding the banner back.
     */
    private boolean isShowFloatWindow = false;
    /**
     * Read from the launching intent in setListener. When it equals 1, every click on the user tab
     * opens the invite dialog.
     */
    private int invite;
    private TextView tvNumber;
    private ShadowLayout mShadowLayout;
    public LinearLayout linearlayout_end;
    /**
     * Icons without the 2 suffix are the unselected images and icons with it are the selected
     * ones. Each tab branch of onClick shows exactly one icon of each pair.
     */
    private ImageView main_image_team, main_image_home, main_image_my;
    private ImageView main_image_team2, main_image_home2, main_image_my2;
    /**
     * gif_image_sales is the selected sales icon and gif_image_sales_not is the unselected one.
     */
    private ImageView gif_image_sales, gif_image_sales_not;
    private TextView tv_main_home, tv_main_team, tv_main_me, tv_main_sales;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Looks up the views that are not bound by annotation, builds the fragments and starts both
     * presenter requests.
     */
    @Override
    protected void initData() {
        linearlayout_end = findViewById(R.id.linearlayout_end);
        main_image_team = findViewById(R.id.main_image_team);
        main_image_home = findViewById(R.id.main_image_home);
        main_image_my = findViewById(R.id.main_image_my);
        mShadowLayout = findViewById(R.id.mShadowLayout);
        iv_activity_money = findViewById(R.id.iv_activity_money);
        rlActivityMoney = findViewById(R.id.rlActivityMoney);

        tv_main_home = findViewById(R.id.tv_main_home);
        tv_main_team = findViewById(R.id.tv_main_team);
        tv_main_sales = findViewById(R.id.tv_main_sales);
        tv_main_me = findViewById(R.id.tv_main_me);


        tvNumber = findViewById(R.id.tvNumber);
        main_image_team2 = findViewById(R.id.main_image_team2);
        main_image_home2 = findViewById(R.id.main_image_home2);
        main_image_my2 = findViewById(R.id.main_image_my2);
        gif_image_sales = findViewById(R.id.gif_image_sales);
        gif_image_sales_not = findViewById(R.id.gif_image_sales_not);
        // The check keeps this instance from being registered with the bus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mFragments = new ArrayList<>();
        NewHomeFragment mHomeFragment = new NewHomeFragment();
        SalesFragment mSalesFragment = new SalesFragment();

        NewTeamFragment mTeamFragment = new NewTeamFragment();
        UserFragment mUserFragment = new UserFragment();
        mFragments.add(mHomeFragment);
        mFragments.add(mSalesFragment);
        mFragments.add(mTeamFragment);
        mFragments.add(mUserFragment);

        // Starts with the selected home icon showing, which matches initView marking ll_home as
        // selected.
        main_image_home.setVisibility(View.GONE);
        main_image_home2.setVisibility(View.VISIBLE);
        // The returned array is thrown away here; the call only writes the values to the log.
        getTestDeviceInfo(this);

        // The presenter reports back through getActivitySuccess, which stores the banner and wires
        // rlActivityMoney to onClick.
        FloatActivityPresenter mFloatActivityPresenter = new FloatActivityPresenter(this);
        mFloatActivityPresenter.setOnFloatActivityListener(this, iv_activity_money);
        mFloatActivityPresenter.getActivity();
        mShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = WebX5Activity.getInstance(MainActivity.this, API.urlLoveList);
                // The web page opens with request code 999. onActivityResult does not check the
                // request code; it reacts only to the result code.
                startActivityForResult(intent, 999);
            }
        });

        // The reply arrives in getUserMsgSuccess, which replaces the tab icons and text colours.
        HomeUserIncomePresenter mHomeUserIncomePresenter = new HomeUserIncomePresenter(this);
        mHomeUserIncomePresenter.setOnUserMsgListener(this);
        mHomeUserIncomePresenter.getUserMsg();
        // Covers a link that launched the activity; later links arrive through onNewIntent.
        handleSchemeIntent(getIntent());
    }

    /**
     * Returns an array of two: the device id, then the MAC. Both entries stay null if context is
     * null, and an exception from either lookup is swallowed, leaving the remaining entries null.
     * The result is logged as JSON in every case.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        LogUtils.e("deviceInfo=" + JssApplication.gson.toJson(deviceInfo));
        return deviceInfo;
    }

    public ShadowLayout getHomeView() {
        return mShadowLayout;
    }

    /**
     * The parameter is passed straight to setVisibility, so any visibility constant works despite
     * its name.
     */
    public void setBottomShow(int GONE) {
        linearlayout_end.setVisibility(GONE);
    }

    public static Intent getInstance(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    /**
     * Goes through a simulated click, so switching tabs from outside runs the same onClick branch
     * as a user tap.
     */
    public void switchToTeamTab() {
        if (ll_team != null) {
            ll_team.performClick();
        }
    }

    /**
     * Acts only on events whose type is 2. If the stored isLogin flag is false, or absent (which
     * defaults to false), it opens the login screen and closes this one.
     */
    @Subscribe
    public void onEventMainThread(BusEvent event) {
        if (event != null && event.getType() == 2) {
            Boolean b = (Boolean) SpUtil.get("isLogin", false);
            if (!b) {
                startActivity(LoginActivity.getInstance(mContext, 0));
                finish();
            }
        }
    }

    /**
     * Adds the type as an int extra named "type" on top of the plain launch intent.
     */
    public static Intent getInstance(Context context, int type) {
        Intent intent = getInstance(context);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void initView() {
        // With only four pages, a limit of 8 keeps every fragment attached, so switching tabs
        // never recreates one.
        viewPager.setOffscreenPageLimit(8);
        viewPager.setAdapter(new MainActivity.MyAdapter(getSupportFragmentManager()));
        ll_home.setSelected(true);
    }

    @Override
    protected void setListener() {
        ll_home.setOnClickListener(this);
        ll_sales.setOnClickListener(this);
        ll_team.setOnClickListener(this);
        ll_me.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        // Stored in a field because onClick checks it on every user-tab click.
        invite = getIntent().getIntExtra("invite", 0);
        LogUtils.w("invite=" + invite);
        int index = getIntent().getIntExtra("index", 0);
        switch (index / 1) {
            case 0:
                ll_home.performClick();
                break;
            case 1:
                ll_sales.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_sales.performClick();
                    }
                }, 500);
                break;
            case 2:
                ll_team.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_team.performClick();
                    }
                }, 500);
                break;
            case 3:
                ll_me.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_me.performClick();
                    }
                }, 500);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("resultCode" + resultCode);
        if (resultCode == 12345) {
            NewHomeFragment homeFragment = (NewHomeFragment) mFragments.get(0);
            if (homeFragment != null && homeFragment.isVisible()) {
                homeFragment.refreshLovePage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                viewPager.setCurrentItem(0);
                tabSelected(ll_home);
                main_image_home.setVisibility(View.GONE);
                main_image_home2.setVisibility(View.VISIBLE);
                gif_image_sales.setVisibility(View.GONE);
                gif_image_sales_not.setVisibility(View.VISIBLE);
                main_image_team.setVisibility(View.VISIBLE);
                main_image_team2.setVisibility(View.GONE);
                main_image_my.setVisibility(View.VISIBLE);
                main_image_my2.setVisibility(View.GONE);
                //umeng统计
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "FIRSTPAGE-FIRSTPAGE");
                // The shadow layout shows on home only when the home fragment's getLovePage
                // returns true.
                if (((NewHomeFragment) mFragments.get(0)).getLovePage()) {
                    mShadowLayout.setVisibility(View.VISIBLE);
                } else {
                    mShadowLayout.setVisibility(View.GONE);
                }
                isFirstPage = true;
                showFloatWindow();
                break;
            case R.id.ll_team:
                viewPager.setCurrentItem(2);
                tabSelected(ll_team);
                //切换到团队
                NewTeamFragment newTeamFragment = (NewTeamFragment) mFragments.get(2);
                if (newTeamFragment != null) {
                    newTeamFragment.getTeamData();
                }
                main_image_home.setVisibility(View.VISIBLE);
                main_image_home2.setVisibility(View.GONE);
                gif_image_sales.setVisibility(View.GONE);
                gif_image_sales_not.setVisibility(View.VISIBLE);
                main_image_team.setVisibility(View.GONE);
                main_image_team2.setVisibility(View.VISIBLE);
                main_image_my.setVisibility(View.VISIBLE);
                main_image_my2.setVisibility(View.GONE);
                mShadowLayout.setVisibility(View.GONE);
                //umeng统计
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "TEAM-team");
                isFirstPage = false;
                rlActivityMoney.setVisibility(View.GONE);
                break;
            case R.id.ll_me:
                viewPager.setCurrentItem(3);
                UserFragment userFragment = (UserFragment) mFragments.get(3);
                // User data is reloaded on every click, and the invite dialog opens again each
                // time while invite is 1.
                userFragment.getNewData();
                if (invite == 1) {
                    userFragment.Dialog_Invite();
                }
                tabSelected(ll_me);
                mShadowLayout.setVisibility(View.GONE);
                main_image_home.setVisibility(View.VISIBLE);
                main_image_home2.setVisibility(View.GONE);
                gif_image_sales.setVisibility(View.GONE);
                gif_image_sales_not.setVisibility(View.VISIBLE);
                main_image_team.setVisibility(View.VISIBLE);
                main_image_team2.setVisibility(View.GONE);
                main_image_my.setVisibility(View.GONE);
                main_image_my2.setVisibility(View.VISIBLE);
                //umeng统计
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "MY-my");
                isFirstPage = false;
                rlActivityMoney.setVisibility(View.GONE);
                break;

            case R.id.ll_sales:
                viewPager.setCurrentItem(1);
                tabSelected(ll_sales);
                SalesFragment salesFragment = (SalesFragment) mFragments.get(1);
                if (salesFragment != null) {
                    salesFragment.refreshData();
                }
                main_image_home.setVisibility(View.VISIBLE);
                main_image_home2.setVisibility(View.GONE);
                gif_image_sales.setVisibility(View.VISIBLE);
                gif_image_sales_not.setVisibility(View.GONE);
                main_image_team.setVisibility(View.VISIBLE);
                main_image_team2.setVisibility(View.GONE);
                main_image_my.setVisibility(View.VISIBLE);
                main_image_my2.setVisibility(View.GONE);
                mShadowLayout.setVisibility(View.GONE);
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "TEAM-team");
                isFirstPage = false;
                rlActivityMoney.setVisibility(View.GONE);
                break;

            // Clicks on the banner do nothing until mFloatWindowBean is set. A fully shown banner
            // opens its link; a hidden one slides back to offset 0 over 300 ms, then starts a
            // fresh timer.
            case R.id.rlActivityMoney:
                if (mFloatWindowBean != null) {
                    if (isShowFloatWindow) {
                        startActivity(WebX5Activity.getInstance(this, mFloatWindowBean.getData().getLink()));
                    } else {
                        rlActivityMoney.setVisibility(View.VISIBLE);
                        rlActivityMoney.animate()
                                .translationX(DensityUtils.dp2px(JssApplication.app, 0))
                                .setDuration(300)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtils.e("动画执行完成");
                                        isShowFloatWindow = true;
                                        startFloatTime();
                                    }
                                })
                                .start();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to home brings the banner in again and starts a new ten-second timer, which
        // replaces any timer already running.
        if (isFirstPage) {
            showFloatWindow();
        }
    }

    /**
     * Pins the banner to the bottom right corner, 10 dp in from the right and 80 dp up from the
     * bottom. It starts 50 dp to the right, then slides to 0 over 300 ms and only marks itself
     * shown when the animation ends.
     */
    public void showFloatDialog() {
        if (mFloatWindowBean != null) {
            rlActivityMoney.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);// 将控件对齐 到 root_layout 的右侧
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);// 将控件对齐 到 root_layout 的底部
            params.rightMargin = DensityUtils.dp2px(JssApplication.app, 10);// 设置控件右侧与 root_layout 右侧的距
            params.bottomMargin = DensityUtils.dp2px(JssApplication.app, 80); // 设置控件底部与 root_layout 底部的
            rlActivityMoney.setLayoutParams(params);
            rlActivityMoney.setTranslationX(DensityUtils.dp2px(JssApplication.app, 50));
            rlActivityMoney.animate()
                    .translationX(DensityUtils.dp2px(JssApplication.app, 0))
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            isShowFloatWindow = true;
                            LogUtils.e("动画执行完成");
                        }
                    })
                    .start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from running its slide-out after the screen is gone.
        if (skipCount != null) {
            skipCount.cancel();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                tabSelected(ll_home);
                break;
            case 1:
                tabSelected(ll_sales);
                break;
            case 2:
                tabSelected(ll_team);
                break;
            case 3:
                tabSelected(ll_me);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Clears all four tabs before selecting one, so only the given tab ends up selected.
     */
    private void tabSelected(RelativeLayout ll) {
        ll_home.setSelected(false);
        ll_team.setSelected(false);
        ll_me.setSelected(false);
        ll_sales.setSelected(false);
        ll.setSelected(true);
    }

    @Override
    public void getActivitySuccess(FloatWindowBean bean) {
        mFloatWindowBean = bean;
        rlActivityMoney.setOnClickListener(this);
        if (isFirstPage) {
            isShowFloatWindow = true;
            rlActivityMoney.setVisibility(View.VISIBLE);
        } else {
            rlActivityMoney.setVisibility(View.GONE);
        }
        // Putting the literal first makes the comparison false, rather than throwing, when the
        // type is null. The count shows only when it is also non-empty.
        if ("renewal".equals(bean.getData().getType()) && !TextUtils.isEmpty(bean.getData().getRenewal_num())) {
            tvNumber.setText(bean.getData().getRenewal_num());
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
        showFloatWindow();
    }

    /**
     * Slides the banner in and starts the timer at the same moment, so the ten seconds include the
     * 300 ms animation.
     */
    private void showFloatWindow() {
        showFloatDialog();
        startFloatTime();
    }

    private void startFloatTime() {
        if (mFloatWindowBean != null) {
            // Loads the banner image on each call, so a restart also refreshes the picture.
            Glide.with(JssApplication.app).load(mFloatWindowBean.getData().getImage()).into(iv_activity_money);
            // Drops any running timer first, so only one countdown can end up sliding the banner
            // out.
            if (skipCount != null) {
                skipCount.cancel();
                skipCount = null;
            }
            // Lasts 10 000 ms with a tick every 1000 ms, which gives about ten ticks before
            // onFinish.
            skipCount = new SkipCount(10 * 1000, 1000);
            skipCount.start();
        }
    }

    private SkipCount skipCount;

    /**
     * Counts down the banner's display time. onTick only logs the whole seconds left; for example,
     * 9500 ms logs 9. onFinish slides the banner to 40 dp right over 300 ms and then clears
     * isShowFloatWindow, so the next click slides it back instead of opening the link.
     */
    class SkipCount extends CountDownTimer {

        public SkipCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.e("当前剩余时间：" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            rlActivityMoney.animate()
                    .translationX(DensityUtils.dp2px(JssApplication.app, 40))
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("动画执行完成");
                            isShowFloatWindow = false;
                        }
                    })
                    .start();
        }
    }

    @Override
    public void getUserMsgSuccess(HomeUserIncomeBean bean) {
        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_home_normal_img())
                .placeholder(R.mipmap.home_unchecked)
                .error(R.mipmap.home_unchecked)
                .into(main_image_home);

        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_home_active_img())
                .placeholder(R.mipmap.home_checked)
                .error(R.mipmap.home_checked)
                .into(main_image_home2);

        /**
         * 业务数据
         */
        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_work_normal_img())
                .placeholder(R.mipmap.sales_unchecked)
                .error(R.mipmap.sales_unchecked)
                .into(gif_image_sales_not);

        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_work_active_img())
                .placeholder(R.mipmap.sales_checked)
                .error(R.mipmap.sales_checked)
                .into(gif_image_sales);

        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_team_normal_img())
                .placeholder(R.mipmap.team_unchecked)
                .error(R.mipmap.team_unchecked)
                .into(main_image_team);

        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_team_active_img())
                .placeholder(R.mipmap.team_checked)
                .error(R.mipmap.team_checked)
                .into(main_image_team2);

        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_account_normal_img())
                .placeholder(R.mipmap.me_unchecked)
                .error(R.mipmap.me_unchecked)
                .into(main_image_my);

        Glide.with(JssApplication.app)
                .load(bean.getData().getTab_account_active_img())
                .placeholder(R.mipmap.me_checked)
                .error(R.mipmap.me_checked)
                .into(main_image_my2);

        String normalColor = bean.getData().getTab_font_color_normal();
        String checkedColor = bean.getData().getTab_font_color_active();
        if (!TextUtils.isEmpty(normalColor) && !TextUtils.isEmpty(checkedColor)) {
            try {
                // The selected colour is passed first and the normal colour second; the same list
                // goes to all four labels.
                ColorStateList cl = ResUtilKt.generateTextColor(Color.parseColor(checkedColor), Color.parseColor(normalColor));
                tv_main_home.setTextColor(cl);
                tv_main_sales.setTextColor(cl);
                tv_main_team.setTextColor(cl);
                tv_main_me.setTextColor(cl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long SECOND_TIME = System.currentTimeMillis();
            if (SECOND_TIME - FIRST_TIME > 800) {
                showToastShort("亲，再按就退出了哦~");
                FIRST_TIME = SECOND_TIME;
                return true;
            }
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleSchemeIntent(intent);
    }

    /**
     * Handles only VIEW intents that carry data. It reads the url query parameter and opens it in
     * the web activity only when it is non-empty and WebX5Activity.isTrustedUrl accepts it;
     * anything else is ignored without a message.
     */
    private void handleSchemeIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            if (data != null) {
                String url = data.getQueryParameter("url");
                if (!TextUtils.isEmpty(url) && WebX5Activity.isTrustedUrl(url)) {
                    startActivity(WebX5Activity.getInstance(this, url));
                }
            }
        }
    }


    /**
     * Serves pages straight from mFragments, so the page count and order match that list: four
     * pages, home first.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
