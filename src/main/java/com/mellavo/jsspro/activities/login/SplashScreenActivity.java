/*
 * Runs the app's launch screen: initData checks whether the guide has been shown, whether the
 * privacy contract was accepted and whether a network is present, then either asks
 * ScreenAdPresenter for splash ads or moves straight on. getScreenAdSuccess splits the returned
 * ads into the app's own ads, shown by showMyAd with a SkipCount countdown, and third-party ones,
 * fetched into rl_out through the SplashAD SDK whose callbacks this class receives. Paths end in
 * gotoNextActivity (guide, login or main) or, after a tap on an own ad, gotoNextActivities.
 * canJump is shared by onPause, onResume and onADDismissed so that a dismissed third-party ad
 * moves on only while the screen is in the foreground.
 */
package com.mellavo.jsspro.activities.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.GuideActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.http.bean.ScreenAdBean;
import com.mellavo.jsspro.http.presenter.ScreenAdPresenter;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.manager.PushHelper;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DateUtil;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.NetUtil;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.LoginContractDialog;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 启动页
 */
public class SplashScreenActivity extends BaseActivity implements ScreenAdPresenter.OnScreenAdListener,
        SplashADListener {
    @BindView(R.id.versionTxt)
    TextView versionTxt;
    @BindView(R.id.urlTxt)
    TextView urlTxt;
    @BindView(R.id.skipBtn)
    Button skipBtn;
    @BindView(R.id.appscreen)
    ImageView appscreen;
    @BindView(R.id.vv_video)
    VideoView vv_video;
    @BindView(R.id.v_cover)
    View v_cover;
    @BindView(R.id.rl_in)
    RelativeLayout rl_in;
    @BindView(R.id.rl_out)
    RelativeLayout rl_out;

    /**
     * Set only by showTxAd; onRequestPermissionsResult reads its ad id to fetch the third-party ad
     * again.
     */
    private ScreenAdBean.DataBean mScreenAdBean;
    /**
     * Countdown length for own ads; showMyAd replaces the 1000 ms default with stop_time seconds
     * times 1000, so "5" gives 5000 ms.
     */
    private long mDelaymillis = 1000;
    /**
     * Jump target of the own ad being shown; while it is empty or does not start with "http", taps
     * on the image or the video cover do nothing.
     */
    private String adUrl = "";
    private SkipCount skipCount;
    public Dialog dialog;
    private SplashAD splashAD;
    /**
     * Start time of the last third-party fetch, used by onNoAD to work out how long the splash has
     * already been visible.
     */
    private long fetchSplashADTime = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Never changed in this class, so the dismissed and no-ad callbacks always go on to the next
     * screen.
     */
    private boolean needStartDemoList = true;
    /**
     * Set by onResume and by onADDismissed, cleared by onPause; a dismissed ad navigates at once
     * only when this is already true, otherwise the next onResume does it.
     */
    public boolean canJump = false;
    /**
     * Minimum time in ms the splash stays up when the third-party SDK reports no ad.
     */
    private int minSplashTimeWhenNoAD = 2000;

    @Override
    protected int setLayoutId() {
        // Set on the window when the layout id is requested, so the splash is drawn in 32-bit RGBA
        // with dithering.
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
        return R.layout.activity_login_splash;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        LogUtils.e(TAG);
        // The skip button stays hidden until showMyAd starts a countdown.
        skipBtn.setVisibility(View.GONE);
        //不是线上环境的时候，显示调试入口
        if (!AppUtil.isOnLineServer()) {
            versionTxt.setText("【内部测试包】v" + AppUtil.getVerName(mContext));
            urlTxt.setText(HostManager.INSTANCE.changeHost("https://m.insurance.example"));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appscreen.setVisibility(View.VISIBLE);
        } else {
            appscreen.setVisibility(View.GONE);
        }
        boolean privacyContract = SPUtils.getPrefBoolean(this, "privacyContract");
        Boolean loadIsFinish = (Boolean) SpUtil.get("guide_data", false);
        //判断引导是否显示完成
        if (loadIsFinish) {
            // Until the privacy contract is accepted no ads are requested; the dialog's confirm
            // button moves on directly.
            if (privacyContract) {
                // When checkNetworkState returns 0 the ad request is skipped and the next screen
                // opens after a toast.
                if (NetUtil.checkNetworkState() == 0) {
                    showToastLong("网络连接失败，请检查网络状态");
                    gotoNextActivity();
                } else {
                    requestAppscreen();
                }
            } else {
                Dialog();
            }
        } else {
            // First launch: gotoNextActivity sees guide_data false and opens GuideActivity, with
            // no ads and no privacy dialog.
            gotoNextActivity();
        }
    }


    @Override
    protected void setListener() {
        setOnClick(appscreen);
        setOnClick(skipBtn);
        setOnClick(v_cover);
    }

    /**
     * 判断是进入登录页还是首页
     */
    private void gotoNextActivity() {
        // Re-checks guide_data so the same method serves the first launch, which opens
        // GuideActivity, and later launches, which open MainActivity if isLogin is stored true and
        // LoginActivity otherwise.
        if ((Boolean) SpUtil.get("guide_data", false)) {//引导页已显示过
            Boolean isLogin = (Boolean) SpUtil.get("isLogin", false);
            //判断是否登录
            startActivity(isLogin ? MainActivity.getInstance(mContext) : LoginActivity.getInstance(mContext, 0));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    /**
     * 判断是进入登录页还是首页，并打开广告链接
     */
    private void gotoNextActivities() {
        Boolean isLogin = (Boolean) SpUtil.get("isLogin", false);
        //判断是否登录
        Intent[] intents = new Intent[2];
        // Both intents start as one back stack with the ad page on top, so leaving the web page
        // lands on main or login, chosen as in gotoNextActivity but without the guide check.
        intents[0] = isLogin ? MainActivity.getInstance(mContext) : LoginActivity.getInstance(mContext, 0);
        intents[1] = WebX5Activity.getInstance(mContext, adUrl);
        startActivities(intents);
        finish();
    }


    /**
     * 请求广告
     */
    private void requestAppscreen() {
        // The presenter reports back through getScreenAdSuccess or getScreenAdFail, both
        // implemented below.
        ScreenAdPresenter screenAdPresenter = new ScreenAdPresenter(this);
        screenAdPresenter.setOnScreenAdListener(this);
        screenAdPresenter.getScreenAdList();
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // Ticks every 1000 ms for mDelaymillis and navigates when it finishes, so showMyAd must
        // set mDelaymillis before calling this.
        skipCount = new SkipCount(mDelaymillis, 1000);
        skipCount.start();
    }

    /**
     * Returns true also for an empty array, since then no entry is PERMISSION_DENIED.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1024 with every permission granted retries the third-party fetch with no
        // delay, using the ad id kept in mScreenAdBean; any other result moves on after a toast.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD(this, rl_out, mScreenAdBean.getAd_id(), this, 0);
        } else {
            showToastLong("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
            gotoNextActivity();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The image and the video cover both open the ad only for a link starting with "http",
            // stacking the web page over the next screen.
            case R.id.appscreen:
                if (!StringUtils.isEmpty(adUrl) && adUrl.startsWith("http")) {
                    gotoNextActivities();
                }
                break;
            case R.id.skipBtn:
                gotoNextActivity();
                break;
            case R.id.v_cover:
                if (!TextUtils.isEmpty(adUrl) && adUrl.startsWith("http")) {
                    gotoNextActivities();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getScreenAdSuccess(ScreenAdBean addScreen) {
        // An empty list moves on at once; otherwise own ads take priority and the third-party SDK
        // is used only when no own ad came back.
        if (addScreen.getData().size() > 0) {
            ArrayList<ScreenAdBean.DataBean> mList = new ArrayList<>();
            ArrayList<ScreenAdBean.DataBean> adList = new ArrayList<>();
            int mPosition = 0;
            for (int i = 0; i < addScreen.getData().size(); i++) {
                // Entries with ad_source "2" go to mList, used only to decide on the third-party
                // path; every other entry is treated as an own ad.
                if ("2".equals(addScreen.getData().get(i).getAd_source())) {
                    mList.add(addScreen.getData().get(i));
                } else {
                    adList.add(addScreen.getData().get(i));
                }
            }
            // Own ads rotate across launches: the "adList" preference holds ids already shown,
            // the first id not yet stored is appended, and once every own-ad id is already stored the
            // list is reset to the first ad shown now so the next launch continues from it.
            if (adList.size() > 0) {
                // For example with own ads a and b: an empty preference stores [a] and shows a; a
                // stored [a] appends b and shows position 1; a stored [a, b] is reset to [a] and
                // position 0 is shown.
                String adListStr = SPUtils.getPrefString(this, "adList");
                if (TextUtils.isEmpty(adListStr)) {
                    List<String> list = new ArrayList<>();
                    list.add(adList.get(0).getId());
                    SPUtils.setPrefString(this, "adList", JssApplication.gson.toJson(list));
                } else {
                    List<String> list = JssApplication.gson.fromJson(adListStr, new TypeToken<List<String>>() {
                    }.getType());
                    boolean hasAll = true;
                    int mPositions = -1;
                    for (int i = 0; i < adList.size(); i++) {
                        String id = adList.get(i).getId();
                        if (!list.contains(id)) {
                            hasAll = false;
                            list.add(id);
                            SPUtils.setPrefString(this, "adList", JssApplication.gson.toJson(list));
                            mPositions = i;
                            break;
                        }
                    }
                    if (hasAll) {
                        SPUtils.setPrefString(this, "adList", JssApplication.gson.toJson(Collections.singletonList(adList.get(0).getId())));
                    } else {
                        mPosition = mPositions;
                    }
                }
                showMyAd(adList.get(mPosition));
            } else {
                if (mList.size() > 0) {
                    // Reached only when every entry has ad_source "2", so the first entry of the
                    // data is a third-party one.
                    showTxAd(addScreen.getData().get(0));
                } else {
                    gotoNextActivity();
                }
            }

        } else {
            gotoNextActivity();
        }
    }

    /**
     * 自有广告展示
     */
    private void showMyAd(ScreenAdBean.DataBean baen) {
        try {
            // Own ads use rl_in; rl_out is kept for the SDK's view.
            rl_in.setVisibility(View.VISIBLE);
            rl_out.setVisibility(View.GONE);
            // Outside the begin/end window the ad is skipped and the next screen opens; a
            // stop_time that fails to parse, or any other exception, does the same through the
            // catch.
            boolean inCycle = DateUtil.checkTimes(baen.getBegin_date(), baen.getEnd_date());
            if (inCycle) {
                mDelaymillis = Long.parseLong(baen.getStop_time()) * 1000L;
                adUrl = baen.getJump_href();
                skipBtn.setVisibility(View.VISIBLE);
                // The countdown runs for both video and image ads and navigates on its own when it
                // ends.
                startTimer();
                // Ad types "5" and "6" play the local file in the video view with v_cover on top
                // to take taps; "3" and "4" load the resource as a GIF, any other type as a plain
                // image.
                if ("5".equals(baen.getAd_type()) || "6".equals(baen.getAd_type())) {
                    vv_video.setVisibility(View.VISIBLE);
                    v_cover.setVisibility(View.VISIBLE);
                    appscreen.setVisibility(View.GONE);
                    vv_video.setUrl(baen.getLocalPath());
                    vv_video.start();
                } else {
                    vv_video.setVisibility(View.GONE);
                    v_cover.setVisibility(View.GONE);
                    appscreen.setVisibility(View.VISIBLE);
                    if ("3".equals(baen.getAd_type()) || "4".equals(baen.getAd_type())) {
                        Glide.with(JssApplication.app)
                                .asGif()
                                .load(baen.getResources_url())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter())
                                .into(appscreen);
                    } else {
                        Glide.with(JssApplication.app)
                                .load(baen.getResources_url())
                                .into(appscreen);
                    }
                }
            } else {
                gotoNextActivity();
            }
        } catch (Exception e) {
            gotoNextActivity();
        }

    }

    /**
     * 第三方广告展示
     */
    private void showTxAd(ScreenAdBean.DataBean baen) {
        mScreenAdBean = baen;
        rl_in.setVisibility(View.GONE);
        rl_out.setVisibility(View.VISIBLE);
        // Stops any countdown still running so it cannot navigate away while the SDK ad is shown.
        if (skipCount != null) {
            skipCount.cancel();
        }
        try {
            // The SDK is given a 1500 ms fetch delay; an exception here is only printed and does
            // not call gotoNextActivity.
            fetchSplashAD(this, rl_out, baen.getAd_id(), this, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getScreenAdFail(ScreenAdBean addScreen) {
        gotoNextActivity();
    }

    /**
     * Countdown for own ads that updates the skip button each tick and opens the next screen when
     * time runs out.
     */
    class SkipCount extends CountDownTimer {

        public SkipCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Shows whole seconds by integer division, so 4999 ms left reads as 4.
            SplashScreenActivity.this.skipBtn.setText("跳过 " + l / 1000);
        }

        @Override
        public void onFinish() {
            SplashScreenActivity.this.skipBtn.setText("正在跳转");
            gotoNextActivity();
        }
    }

    private void fetchSplashAD(Activity activity, ViewGroup adContainer, String posId,
                               SplashADListener adListener, int fetchDelay) {
        // Stored before the fetch so onNoAD can measure the time already spent.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }

    @Override
    public void onADDismissed() {
        LogUtils.e("AD_DEMO", "SplashADDismissed");
        // In the foreground the next screen opens now; while paused canJump is only set, and
        // onResume navigates when the screen returns.
        if (canJump) {
            if (needStartDemoList) {
                this.gotoNextActivity();
            }
            this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtils.e(
                "AD_DEMO",
                String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(),
                        adError.getErrorMsg()));
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // Worked example: a failure after 500 ms waits 1500 ms more, one after 2500 ms waits 0, so
        // the splash shows for at least 2000 ms.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD
                - alreadyDelayMills;//计算还需要延时的时间
        // Posted on the main-looper handler; onDestroy removes pending callbacks so this does not
        // run after destruction.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (needStartDemoList) {
                    gotoNextActivity();
                }
                SplashScreenActivity.this.finish();
            }
        }, shouldDelayMills);
    }

    @Override
    public void onADPresent() {
        LogUtils.e("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
        LogUtils.e("AD_DEMO",
                "SplashADClicked clickUrl: " + (splashAD.getExtraInfo() != null ? String
                        .valueOf(splashAD.getExtraInfo()
                                .get("clickUrl")) :
                        ""));
    }

    @Override
    public void onADTick(long l) {
        LogUtils.e("AD_DEMO", "SplashADTick " + l + "ms");
    }

    @Override
    public void onADExposure() {
        LogUtils.e("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long l) {
        LogUtils.e("AD_DEMO", "onADLoaded");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the countdown so its onFinish does not open the next screen after Back.
        if (skipCount != null) {
            skipCount.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared when leaving the foreground so a dismissal while paused defers navigation to
        // onResume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean privacyContract = SPUtils.getPrefBoolean(this, "privacyContract");
        // Before the privacy contract is accepted canJump stays false, so resuming while the
        // dialog is up does not navigate.
        if (!privacyContract) {
            return;
        }
        // True when an ad was dismissed while paused or an earlier resume already set it, so
        // returning to this screen moves on.
        if (canJump) {
            this.gotoNextActivity();
        }
        canJump = true;
    }

    /**
     * 弹出协议提醒弹窗
     **/
    public void Dialog() {
        LoginContractDialog.INSTANCE.createDialog(this, new LoginContractDialog.CallBack() {
            @Override
            public void confirm() {
                // Consent is stored first so later launches request ads; push is initialised only
                // after consent, and this launch goes on without ads.
                SPUtils.setPrefBoolean(SplashScreenActivity.this, "privacyContract", true);
                PushHelper.init(SplashScreenActivity.this.getApplicationContext());
                gotoNextActivity();
            }

            @Override
            public void cancel() {
                // Declining stores false, so the dialog shows again next launch, and then ends the
                // process.
                SPUtils.setPrefBoolean(SplashScreenActivity.this, "privacyContract", false);
                System.exit(0);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key-down events are consumed, so the user cannot leave the splash with
        // them.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing the handler stop any pending navigation from firing
        // after destruction.
        if (skipCount != null) {
            skipCount.cancel();
        }
        vv_video.release();
        vv_video = null;
        ImmersionBar.with(this).destroy();
        handler.removeCallbacksAndMessages(null);
    }
}
