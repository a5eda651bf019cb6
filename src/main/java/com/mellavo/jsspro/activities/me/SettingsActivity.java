/*
 * Runs the account settings screen: it opens web pages and other screens from its rows, clears the
 * cache, checks for and installs app updates, binds the account to WeChat and logs out. On each
 * resume, if the stored "isLogin" flag is true, it asks AccountUserInfoPresenter for account data
 * and WxIsBindPresenter for the WeChat binding state; their callbacks fill in the rows. The
 * account-info callback then starts an update check, and isClick decides whether that check
 * reports anything to the user. An accepted update goes from the dialog to a progress download,
 * then a signature check, then install. WeChat binding passes an auth code through EventBus and
 * then through three presenters whose callbacks call each other in order.
 */
package com.mellavo.jsspro.activities.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.format.Formatter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.EnvironmentSetActivity;
import com.mellavo.jsspro.activities.WxLoginBindActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.download.DownloadHelper;
import com.mellavo.jsspro.download.DownloadListener;
import com.mellavo.jsspro.download.DownloadProgress;
import com.mellavo.jsspro.download.FcDownload;
import com.mellavo.jsspro.http.bean.BaseResponseBean;
import com.mellavo.jsspro.http.bean.LoginAuthBean;
import com.mellavo.jsspro.http.bean.LoginBean;
import com.mellavo.jsspro.http.bean.LoginIsWxBean;
import com.mellavo.jsspro.http.bean.me.AccountUserInfoBean;
import com.mellavo.jsspro.http.presenter.WxBindPresenter;
import com.mellavo.jsspro.http.presenter.WxCancelBindPresenter;
import com.mellavo.jsspro.http.presenter.WxIsBindPresenter;
import com.mellavo.jsspro.http.presenter.WxLoginPresenter;
import com.mellavo.jsspro.http.presenter.me.AccountUserInfoPresenter;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DataCleanMgr;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.T;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jingsuanshi.jss_pda.screw.span.Span;
import com.jingsuanshi.jss_pda.screw.span.SpanKt;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;

/**
 * Acts as the listener for five presenters, so each network result comes back through one of the
 * callback methods near the end of the class.
 */
public class SettingsActivity extends BaseActivity implements AccountUserInfoPresenter.OnAccountUserInfoListener, WxIsBindPresenter.OnWxIsBindListener,
        WxLoginPresenter.OnWxLoginListener, WxBindPresenter.OnWxBindListener, WxCancelBindPresenter.OnCancelBindListener {


    private final static String FILE_PATH = Environment.getExternalStorageDirectory() + "/AutoUpdate/";
    private final static String FILE_NAME = FILE_PATH + "AutoUpdate.apk";
    /**
     * Parsed from the stored user string in getAccountUserInfoSuccess; while it is null, the
     * password row opens the set-password page rather than the reset page.
     */
    private UserData mUser = null;
    private static int REQUEST_PERMISSION = 0x6e;
    private static final int INSTALL_TOKEN = 1;
    /**
     * mUpdateUrl through mSize keep these defaults until requestDataforUpgrading gets a status-0
     * reply, which overwrites them; showUpdateDialog and downloadApk read them after that.
     */
    private String mUpdateUrl = "";
    private String mUpdateContent = "";
    private int version_code = 0;
    private String version_name = "1.0";
    private String mTitle = "应用更新";
    /**
     * Update-check endpoint; the request is a POST with no parameters.
     */
    private String mCheckUrl = API.upgrading;
    /**
     * Package size in bytes as sent by the server, later turned into readable text with
     * Formatter.formatShortFileSize.
     */
    private long mSize = 0;
    /**
     * True only after the user taps the update row, and reset in onResume. When it is false, an
     * update check only sets the "NEW" badge and shows no dialog or toast.
     */
    private boolean isClick = false;
    private int count = 0;

    @BindView(R.id.ll_friend_line)
    LinearLayout ll_friend_line;
    @BindView(R.id.iv_friend_back)
    ImageView iv_friend_back;
    @BindView(R.id.tv_friend_go)
    TextView tv_friend_go;
    @BindView(R.id.rl_friend)
    RelativeLayout rl_friend;

    @BindView(R.id.userInfoBtn)
    TextView userInfoBtn;
    @BindView(R.id.pwdInfo)
    TextView pwdInfo;
    @BindView(R.id.pwdLayout)
    View pwdLayout;
    @BindView(R.id.feedbackItem)
    TextView feedbackItem;
    @BindView(R.id.clearCacheItem)
    LinearLayout clearCacheItem;

    @BindView(R.id.clearCacheSize)
    TextView clearCacheSize;

    @BindView(R.id.updateItem)
    LinearLayout updateItem;
    @BindView(R.id.updateTxt)
    TextView updateTxt;
    @BindView(R.id.aboutItem)
    TextView aboutItem;
    @BindView(R.id.loginLayout1)
    LinearLayout loginLayout1;
    @BindView(R.id.logoutBtn)
    TextView logoutBtn;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.loginLayout2)
    LinearLayout loginLayout2;
    @BindView(R.id.llWx)
    LinearLayout llWx;
    @BindView(R.id.tvWxStatus)
    TextView tvWxStatus;

    /**
     * Created fresh by each showDownloadDialog call; the download listener moves and dismisses
     * whichever instance was assigned last.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.switchBtn)
    CheckBox switchBtn;
    /**
     * WeChat SDK handle, registered in initRegToWX and unregistered in onDestroy; wxReq uses it to
     * check that WeChat is installed and sendAuthRequest uses it to send the request.
     */
    private IWXAPI api;
    @BindView(R.id.tvContract)
    TextView tvContract;
    @BindView(R.id.tv_message_publish)
    TextView tv_message_publish;
    /**
     * Fetched by hand rather than bound, so it must be assigned before setListener passes it to
     * setOnClick.
     */
    private TextView tvDeleteAccount;
    /**
     * 1 when the last bind-status reply said WeChat is bound; wxReq uses it to pick between the
     * unbind page and a new auth request.
     */
    private int bindWx = 0;
    /**
     * WeChat info key returned by the code exchange; kept so a 302 bind failure can pass it on to
     * WxLoginBindActivity.
     */
    private String wxKey = "";
    /**
     * Set only by getAccountUserInfoSuccess; until that reply arrives it is the empty string, and
     * that empty value is what the bind request and WxLoginBindActivity would get.
     */
    private String realPhone = "";
    @BindView(R.id.tv_account_confirm)
    TextView tv_account_confirm;
    @BindView(R.id.tvChangeEv)
    TextView tvChangeEv;
    @BindView(R.id.tvMessageSetting)
    TextView tvMessageSetting;

    /**
     * Builds a plain Intent for this screen; callers start it themselves.
     */
    public static Intent getInstance(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_settings;
    }

    @Override
    protected void initView() {
        // Registration is needed to receive the type-8 event that carries the WeChat auth code,
        // and it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Runs after ImmersionBar.init; setSystemUiVisibility replaces the whole flag set, so the
        // flags chosen here are the ones left on the decor view.
        setAndroidNativeLightStatusBar(this, true);
        titleTxt.setText("设置");
        backImg.setVisibility(View.VISIBLE);
        tvDeleteAccount = findViewById(R.id.tvDeleteAccount);
        // The row stays gone, so the tvChangeEv case in onClick cannot be reached by tapping while
        // it is hidden.
        tvChangeEv.setVisibility(View.GONE);
        initRegToWX();
        setContract();
    }
    /**
     * Creates the WeChat API object on the application context and registers the app id with
     * WeChat; this must happen before sendAuthRequest can send anything.
     */
    private void initRegToWX() {
        api = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void initData() {


    }

    /**
     * Views registered here are handled by id in onClick. The WeChat row llWx is not among them;
     * it gets its listener in getAccountUserInfoSuccess.
     */
    @Override
    protected void setListener() {

        setOnClick(backImg);
        setOnClick(userInfoBtn);

        setOnClick(feedbackItem);
        setOnClick(clearCacheItem);
        setOnClick(updateItem);
        setOnClick(aboutItem);
        setOnClick(tv_message_publish);
        setOnClick(logoutBtn);
        setOnClick(pwdLayout);
        setOnClick(tv_account_confirm);
        setOnClick(rl_friend);
        setOnClick(tvDeleteAccount);
        setOnClick(tvChangeEv);
        setOnClick(tvMessageSetting);

        // Saves the ad preference, tells other screens about it, and then makes the box show the
        // saved value.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {

                // Must be stored before the event is posted, so that subscribers reading
                // "isShowAd" already see the new value.
                SpUtil.put("isShowAd", state);
                BusEvent busEvent = new BusEvent();
                busEvent.setType(3);
                busEvent.setLogin(state);
                EventBus.getDefault().post(busEvent);

                // Re-reads the stored value and applies it to the box. CompoundButton only
                // notifies listeners when the checked state really changes, so setting it to the
                // same value does not call this listener again.
                if ((Boolean) SpUtil.get("isShowAd", false)) {
                    switchBtn.setChecked(true);

                } else {
                    switchBtn.setChecked(false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume always returns to silent mode, so the automatic check started later from
        // getAccountUserInfoSuccess does not pop up dialogs or toasts.
        isClick = false;
        // Logged-out users get no account or WeChat requests, so the login-only rows keep their
        // layout defaults.
        if ((Boolean) SpUtil.get("isLogin", false)) {

            requestDataforAjaxuserinfo();

            // Bind state is fetched again on every resume, so returning from the unbind web page
            // shows the current status.
            WxIsBindPresenter wxIsBindPresenter = new WxIsBindPresenter(this);
            wxIsBindPresenter.setOnWxIsBindListener(this);
            wxIsBindPresenter.wxIsBind();
        }
    }

    /**
     * 设置android状态栏字体颜色
     *
     * @param dark 状态栏字体是否是深色
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // dark true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status-bar icons on the
        // white bar chosen in initView. Both branches also keep the layout-fullscreen flag.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * The reply arrives in getAccountUserInfoSuccess, which also starts the update check.
     */
    private void requestDataforAjaxuserinfo() {

        AccountUserInfoPresenter accountUserInfoPresenter = new AccountUserInfoPresenter(this);
        accountUserInfoPresenter.setOnAccountUserInfoListener(this);
        accountUserInfoPresenter.getUserInfo();
    }

    //同意权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches only the 0x6e request code; any other code is left to the superclass.
        if (requestCode == REQUEST_PERMISSION) {
            // Only the first permission's result is checked, and the length test keeps an empty
            // array from reaching grantResults[0].
            if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDownloadDialog();
            } else {
                showToastLong("权限已拒绝，无法下载安装");
            }
        }
    }

    /**
     * Asks the server for the newest version. A newer version sets the badge and, only after a
     * tap, shows the update dialog; every other outcome ends in checkUpdate.
     */
    private void requestDataforUpgrading() {
        OkHttpUtils.post().url(mCheckUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isClick) {
                    showToastShort("网络异常，检查更新失败，请稍后再试");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Empty bodies, a non-zero status, JSON errors and versions that are not newer all
                // end in checkUpdate, which only says something after a tap.
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.optInt("status") == 0) {
                            String data = obj.optString("data");
                            // optString returns the JSON text of a nested object, so re-parsing it
                            // works whether "data" arrives as an object or as a string that holds
                            // JSON.
                            JSONObject array = new JSONObject(data);

                            int type = array.optInt("type");
                            // A missing field gives 0 through optInt, so the current build can
                            // never count as older and no update is offered.
                            version_code = array.optInt("version_code");//新版本号
                            version_name = array.optString("version_name");//新版本名
                            mSize = array.optLong("size");//文件大小
                            mTitle = array.optString("title");
                            mUpdateContent = array.optString("desc");
                            mUpdateUrl = array.optString("apk_url");//apk下载路径

                            int currentCode = AppUtil.getVerCode(JssApplication.app);
                            // Example: the installed code is 10 and the server sends 12, so the
                            // badge shows and a tapped check opens the dialog; if the server sends
                            // 10, checkUpdate runs instead.
                            if (currentCode < version_code) {

                                updateTxt.setText("NEW");

                                if (isClick) {
                                    showUpdateDialog(type);
                                }
                            } else {
                                checkUpdate();
                            }
                        } else {
                            checkUpdate();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        checkUpdate();
                    }
                } else {
                    checkUpdate();
                }
            }
        });
    }

    /**
     * Reports "already latest" only for a check the user started; automatic checks stay silent.
     */
    private void checkUpdate() {
        if (isClick) {
            showToastShort("当前为最新版本");
        }
    }

    /**
     * Adds four clickable spans to tvContract, each in the same accent colour, and each opens its
     * own policy page through jumpWeb.
     */
    private void setContract() {

        SpanKt.withSpan(tvContract).append("《隐私协议》", new Function1<Span.RenderConfiguration, Unit>() {
            @Override
            public Unit invoke(Span.RenderConfiguration configuration) {

                configuration.setClickSpan(ContextCompat.getColor(SettingsActivity.this, R.color.color_37C2BC),
                        false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpWeb(API.settingPrivacy);
                            }
                        });
                // Kotlin's Unit-returning function type still needs a return value from Java; null
                // is returned.
                return null;
            }
        }).append("《个人信息收集清单》", new Function1<Span.RenderConfiguration, Unit>() {
            @Override
            public Unit invoke(Span.RenderConfiguration configuration) {

                configuration.setClickSpan(ContextCompat.getColor(SettingsActivity.this, R.color.color_37C2BC),
                        false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpWeb(API.personalColect);
                            }
                        });
                return null;
            }
        }).append("《第三方SDK清单》", new Function1<Span.RenderConfiguration, Unit>() {
            @Override
            public Unit invoke(Span.RenderConfiguration configuration) {

                configuration.setClickSpan(ContextCompat.getColor(SettingsActivity.this, R.color.color_37C2BC),
                        false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpWeb(API.sdkList);
                            }
                        });
                return null;
            }
        }).append("《AI服务免责声明》", new Function1<Span.RenderConfiguration, Unit>() {
            @Override
            public Unit invoke(Span.RenderConfiguration configuration) {

                configuration.setClickSpan(ContextCompat.getColor(SettingsActivity.this, R.color.color_37C2BC),
                        false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpWeb(API.aiservice);
                            }
                        });
                return null;
            }
        }).apply();

    }

    /**
     * Opens the given URL in the in-app WebX5Activity.
     */
    final void jumpWeb(String str) {

        startActivity(WebX5Activity.getInstance(mContext, str));
    }

    @Override
    public void onClick(View v) {

        // Sends each tap to its action by view id; ids with no case fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.backImg:

                finish();
                break;
            case R.id.tv_message_publish:
                startActivity(WebX5Activity.getInstance(mContext, API.msgPublish));
                break;
            case R.id.rl_friend:
                startActivity(WebX5Activity.getInstance(mContext, API.friendSign));
                break;
            case R.id.pwdLayout:
                String url = "";
                // The page is chosen from the cached mUser, not from the latest account reply, so
                // it can only be as fresh as the stored user string.
                if (mUser != null && mUser.isSet_payword()) {
                    url = API.resetpayword;
                } else {
                    url = API.setpayword;
                }
                startActivity(WebX5Activity.getInstance(mContext, url));
                break;
            case R.id.userInfoBtn:
                startActivity(UserInfoActivity.getInstance(mContext));
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "MY-personal-data");
                break;
            case R.id.feedbackItem:
                startActivity(FeedbackActivity.Companion.getInstance(mContext));
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "MY-Feedback");
                break;
            case R.id.clearCacheItem:
                showclear();
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "MY-clear-cache");
                break;
            case R.id.updateItem:
                // Setting the flag before the request makes this check show its dialog or toasts.
                isClick = true;
                requestDataforUpgrading();
                break;
            case R.id.aboutItem:
                startActivity(AboutActivity.getInstance(mContext));
                UmengTrackUtils.INSTANCE.onTrackEvent(this, "MY-about-us");
                break;
            case R.id.logoutBtn:

                showLogoutDialog();
                break;
            case R.id.tv_account_confirm:
                startActivity(WebX5Activity.getInstance(mContext, API.accountConfirm));
                break;
            case R.id.tvDeleteAccount:
                startActivity(WebX5Activity.getInstance(mContext, API.closeAccount));
                break;
            case R.id.tvChangeEv:
                startActivity(new Intent(mContext, EnvironmentSetActivity.class));
                break;
            case R.id.tvMessageSetting:
                jumpWeb(API.messageSetting);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the request to remove the WeChat binding; on success getCancelSuccess resets the
     * status row.
     */
    private void cancelWxBind() {
        WxCancelBindPresenter wxCancelBindPresenter = new WxCancelBindPresenter(this);
        wxCancelBindPresenter.setOnCancelBindListener(this);
        wxCancelBindPresenter.cancelBind();
    }

    /**
     * Asks the installed WeChat app for user-info authorization. The code it returns reaches this
     * screen as a type-8 BusEvent, which onEventMainThread handles.
     */
    private void sendAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "jsspro";
        api.sendReq(req);

    }

    /**
     * Type 8 carries the WeChat auth code; the code is exchanged through WxLoginPresenter and the
     * result arrives in getWxCodeSuccess or getWxCodeFail.
     */
    @Subscribe
    public void onEventMainThread(BusEvent event) {
        if (event != null) {

            if (event.getType() == 8) {

                WxLoginPresenter wxLoginPresenter = new WxLoginPresenter(SettingsActivity.this);
                wxLoginPresenter.setOnWxLoginListener(this);
                wxLoginPresenter.getWx(event.getWxCode());
            }
        }
    }


    /**
     * Confirm dialog for clearing the cache. Buttons can only be fetched and styled after show(),
     * because that is when the dialog builds them.
     */
    private void showclear() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle("清除缓存")
                .setMessage("是否确认清除缓存？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        DataCleanMgr.clearAllCache(mContext);
                        // The label is set to "0K" directly instead of measuring the cache again.
                        clearCacheSize.setText("0K");
                        T.showToast(mContext, "清理成功", Toast.LENGTH_SHORT);
                    }
                })
                .setNegativeButton("取消", null)
                .show();// 显示
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnNegative.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnNegative.setTextSize(14);
        btnPositive.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnPositive.setTextSize(14);
    }


    /**
     * Shows the update details. type 2 adds only the update button, and since the dialog cannot be
     * cancelled, that button is the only way out.
     */
    @SuppressLint("StringFormatInvalid")
    private void showUpdateDialog(int type) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle(mTitle);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // Converts dp to pixels. At density 2.0 the text is capped at 500px high, with 50px side
        // padding and 30px top padding.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        TextView content = new TextView(mContext);
        content.setMovementMethod(new ScrollingMovementMethod());
        content.setVerticalScrollBarEnabled(true);
        content.setTextColor(ContextCompat.getColor(mContext, R.color.c_81));
        content.setTextSize(16);
        content.setMaxHeight((int) (250

                * scale));
        int padding = (int) (25 * scale);
        int top = (int) (15 * scale);
        alertDialog.setView(content, padding, top, padding, 0);
        // Turns mSize from bytes into short readable text for the message.
        String size = Formatter.formatShortFileSize(mContext, mSize);

        // The three lines fill in the version name, the size text and the server's description, in
        // that order.
        String msgString = String.format("最新版本：%1$s\n新版本大小：%2$s\n\n更新内容\n%3$s", version_name, size, mUpdateContent);
        content.setText(msgString);
        if (type != 2) {
            alertDialog.setButton(AlertDialog.BUTTON3, "忽略该版", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the skipped version code as a string under "IgnoreVersion".
                    SpUtil.put("IgnoreVersion", version_code + "");
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON2, "以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
        // Starts the download right away, with no permission request first.
        alertDialog.setButton(AlertDialog.BUTTON1, "立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDownloadDialog();
            }
        });

        alertDialog.show();
        // Buttons are looked up only after show(), because the dialog creates them then.
        Button btnNeutral = alertDialog.getButton(AlertDialog.BUTTON3);
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON1);
        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON2);
        btnNeutral.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnNeutral.setTextSize(14);
        btnNegative.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnNegative.setTextSize(14);
        btnPositive.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnPositive.setTextSize(14);
    }

    /**
     * Logout confirmation that cannot be cancelled; only "确定" sends the logout request.
     */
    private void showLogoutDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("提醒");

        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        final float scale = mContext.getResources().getDisplayMetrics().density;
        TextView content = new TextView(mContext);
        content.setTextColor(ContextCompat.getColor(mContext, R.color.c_81));
        content.setTextSize(16);
        content.setMaxHeight((int) (250
                * scale));
        int padding = (int) (25 * scale);
        int right = padding;
        int top = (int) (15 * scale);
        alertDialog.setView(content, padding, top, right, 0);
        content.setText("确认退出当前账号？");

        alertDialog.setButton(AlertDialog.BUTTON2, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDialog.setButton(AlertDialog.BUTTON1, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestDataforLogout();
            }
        });
        alertDialog.show();
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON1);
        Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON2);
        btnNegative.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnNegative.setTextSize(14);
        btnPositive.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        btnPositive.setTextSize(14);
    }

    /**
     * Logs out on the server first. Local login state is cleared only when the reply has status 0.
     */
    private void requestDataforLogout() {

        OkHttpUtils.get().url(API.logout).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the exception text is shown to the user and no local state
                // changes.
                showToastShort(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.optInt("status") == 0) {

                            // User data and both flags are cleared before the event is posted, so
                            // subscribers see the logged-out state.
                            AppUtil.clearUserInfo();
                            SpUtil.put("isShowAd", false);
                            SpUtil.put("isLogin", false);

                            BusEvent busEvent = new BusEvent();
                            busEvent.setType(2);
                            busEvent.setLogin(false);
                            EventBus.getDefault().post(busEvent);
                            finish();
                            // Closes this screen and then calls finishAll.
                            finishAll();
                        } else {

                            // Any non-zero status shows the server's statusInfo and keeps the user
                            // logged in; a JSON parse error is only printed.
                            showToastLong(obj.optString("statusInfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows a horizontal progress dialog and starts the download right away; the download listener
     * updates and dismisses it.
     */
    public void showDownloadDialog() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("正在下载...");

        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        downloadApk();
    }

    private void downloadApk() {
        String fileName = mUpdateUrl.substring(mUpdateUrl.lastIndexOf("/") + 1);
        FcDownload
                .getInstance(this)
                .url(mUpdateUrl)
                .apkPath(getCacheDir().getAbsolutePath())
                .apkName(fileName)
                .isCheckMd5(false)
                .listener(new DownloadListener() {
                    @Override
                    public void onProgress(DownloadProgress progress) {
                        // Passes the downloader's progress value straight to the dialog.
                        progressDialog.setProgress(progress.getProgress());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        showToastShort("网络异常，更新失败，请稍后再试");
                    }

                    @Override
                    public void onCompleted(String path) {
                        progressDialog.dismiss();
                        installDownloadedApk(path);
                    }

                    @Override
                    public void onExist(String path) {
                        progressDialog.dismiss();
                        installDownloadedApk(path);

                    }
                }).start();
    }

    /**
     * Installs only an archive that passes isSignedLikeThisApp; a failing file is deleted so it
     * cannot be picked up later through onExist.
     */
    private void installDownloadedApk(String path) {
        if (isSignedLikeThisApp(path)) {
            DownloadHelper.installAPK(SettingsActivity.this, path, "com.mellavo.jsspro.provider");
        } else {
            new File(path).delete();
            showToastShort("安装包校验失败，请稍后再试");
        }
    }

    /**
     * Returns true only when the archive has this app's package name and its signatures equal the
     * installed ones element by element. Any unreadable archive or missing signature array gives
     * false.
     */
    private boolean isSignedLikeThisApp(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // A null or empty signature array on either side counts as a failure, so two null
            // arrays cannot compare as equal.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void getAccountUserInfoSuccess(AccountUserInfoBean bean) {

        // Stores the real phone number that the WeChat bind requests send later.
        realPhone = bean.getData().getReal_mobile();
        // -1 hides the friend row and its divider; 0 shows it with the "go" text; 1 shows it with
        // the back arrow. Any other value leaves the visibility as it was.
        switch (bean.getData().getFamilyno_status()) {

            case -1:
                rl_friend.setVisibility(View.GONE);
                ll_friend_line.setVisibility(View.GONE);
                break;
            case 0:
                rl_friend.setVisibility(View.VISIBLE);
                ll_friend_line.setVisibility(View.VISIBLE);
                iv_friend_back.setVisibility(View.GONE);
                tv_friend_go.setVisibility(View.VISIBLE);
                break;
            case 1:

                rl_friend.setVisibility(View.VISIBLE);
                ll_friend_line.setVisibility(View.VISIBLE);
                iv_friend_back.setVisibility(View.VISIBLE);
                tv_friend_go.setVisibility(View.GONE);

                break;
            default:
                break;
        }

        // Login-only sections show only while the stored login flag is true; otherwise both are
        // hidden.
        if ((Boolean) SpUtil.get("isLogin", false)) {
            loginLayout1.setVisibility(View.VISIBLE);
            loginLayout2.setVisibility(View.VISIBLE);
            // 获取用户信息
            if (!AppUtil.getUserString().equals("")) {
                mUser = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
            }
            // The label comes from the fresh server reply, while the row's click target comes from
            // mUser.
            if (bean.getData().isSet_payword()) {
                pwdInfo.setText("修改");
            } else {
                pwdInfo.setText("设置");
            }

            // The box is synced to the stored flag before it becomes visible, and the listener
            // does not fire when the value is unchanged.
            if ((Boolean) SpUtil.get("isShowAd", false)) {
                switchBtn.setChecked(true);

            } else {
                switchBtn.setChecked(false);
            }
            switchBtn.setVisibility(View.VISIBLE);


        } else {
            loginLayout1.setVisibility(View.GONE);
            loginLayout2.setVisibility(View.GONE);
        }

        try {
            // A failure while measuring the cache leaves the old label in place.
            clearCacheSize.setText(DataCleanMgr.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The WeChat row gets its click listener only here, so it does nothing until the first
        // account reply arrives.
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wxReq();

            }
        });

        // Automatic check after the account data loads; isClick is false at this point after
        // onResume, so it only sets the badge.
        requestDataforUpgrading();
    }

    /**
     * When bound, opens the unbind web page. Otherwise it starts WeChat auth only if the app is
     * installed, and shows a toast if it is not.
     */
    private void wxReq() {
        if (bindWx == 1) {

            startActivity(WebX5Activity.getInstance(mContext, API.unbindWeixin));
        } else {
            if (api.isWXAppInstalled()) {
                sendAuthRequest();
            } else {
                showToastShort("你还未安装微信");
            }
        }
    }

    @Override
    public void getBindSuccess(LoginIsWxBean bean) {
        // Any value other than 1 counts as unbound and resets both the flag and the label.
        if (bean.getData().getBindwx() == 1) {
            bindWx = 1;
            tvWxStatus.setText(bean.getData().getWx_nickname());

        } else {
            bindWx = 0;
            tvWxStatus.setText("未绑定");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        if (api != null) {
            api.unregisterApp();
        }
    }

    @Override
    public void getWxCodeSuccess(LoginAuthBean bean) {
        // Saves the key so a later 302 failure from the bind call can still use it.
        wxKey = bean.getData().getWxInfoKey();

        WxBindPresenter wxBindPresenter = new WxBindPresenter(SettingsActivity.this);
        wxBindPresenter.setOnWxBindListener(this);
        // Binds using the phone number from the account data, an empty second argument, and the
        // WeChat key.
        wxBindPresenter.getWxBind(realPhone, "", wxKey);

    }

    @Override
    public void getWxCodeFail(LoginAuthBean bean) {
        showToastLong(bean.statusInfo);
    }

    @Override
    public void getWxBindSuccess(LoginBean bean) {

        WxIsBindPresenter wxIsBindPresenter = new WxIsBindPresenter(this);
        wxIsBindPresenter.setOnWxIsBindListener(this);
        wxIsBindPresenter.wxIsBind();
    }

    @Override
    public void getWxBindFail(LoginBean bean) {


        // Status 302 opens WxLoginBindActivity with the key, the phone number and from=1. Any
        // other failure only shows statusInfo.
        if (bean.status == 302) {

            Intent intent = new Intent(this, WxLoginBindActivity.class);
            intent.putExtra("wxKey", wxKey);
            intent.putExtra("from", 1);
            intent.putExtra("phone", realPhone);
            // The returned result is handled in onActivityResult.
            startActivityForResult(intent, 1234);

        } else {
            showToastLong(bean.statusInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 12345 refreshes the bind state; the request code is not checked.
        if (resultCode == 12345) {
            WxIsBindPresenter wxIsBindPresenter = new WxIsBindPresenter(this);
            wxIsBindPresenter.setOnWxIsBindListener(this);
            wxIsBindPresenter.wxIsBind();
        }
    }

    @Override
    public void getCancelSuccess(BaseResponseBean bean) {

        // Resets local bind state without asking the server again, so the next tap on the WeChat
        // row starts a new auth request.
        bindWx = 0;

        tvWxStatus.setText("未绑定");

    }

}
