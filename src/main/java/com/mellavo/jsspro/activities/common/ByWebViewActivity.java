/*
 * Hosts a web page in a ByWebView and connects it to native features of the app. The page is
 * loaded through the redirect URL built by getPreUrl, and onByWebClientCallback intercepts
 * navigation to open native screens, the dialer or external apps. Scripts send JSON commands to
 * JSInterface.postMessage, which runs them on the main thread and fills shared fields (mShareShop,
 * mBitmap, mBitmap2, shareType, messageId, isPerform, resultString) that the share menu, the
 * WeChat and QQ senders and the image savers read later. Results go back by evaluating a script
 * that calls window.$jss.handleCallback, either right after a command or when EventBus delivers a
 * payment or mini-program result. Actions that need a permission resume in
 * onRequestPermissionsResult, which picks the action by request code.
 */
package com.mellavo.jsspro.activities.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.home.PosterActivity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.activities.me.AboutActivity;
import com.mellavo.jsspro.activities.me.BlessingCardActivity;
import com.mellavo.jsspro.activities.me.PolicyActivity;
import com.mellavo.jsspro.activities.me.SettingsActivity;
import com.mellavo.jsspro.bean.ShareShop;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.ImageUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.RxHelper;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.SystemUtil;
import com.mellavo.jsspro.view.BottomPushPop;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import me.jingbin.web.ByWebView;
import me.jingbin.web.OnByWebClientCallback;
import me.jingbin.web.OnTitleProgressCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView容器类，基于ByWebView
 */
public class ByWebViewActivity extends BaseActivity {
    /**
     * Width and height in pixels of the square thumbnails scaled for WeChat messages. Scaling to a
     * fixed 150 by 150 stretches images that are not square.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Request codes. onRequestPermissionsResult maps 161, 164, 165 and 166 back to callPhone,
     * saveBitmap, saveBitmap2 and share2Qq. 162 and 163 go to startActivityForResult when the page
     * opens the login path, and 163 is used only when isShared is true.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 161;
    private static final int REFRESH_REQUEST_CODE = 162;
    private static final int REFRESH_REQUEST_CODE_SHARE = 163;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_PIC = 164;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_SAVE = 165;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_QQ = 166;
    /**
     * Both share icons open the same share menu through doShared. They start invisible, and
     * funcimg_2 becomes visible when the page sends a "share" command.
     */
    @BindView(R.id.funcImg)
    ImageView funcImg;
    @BindView(R.id.funcimg_2)
    ImageView funcimg_2;
    @BindView(R.id.funcBtn)
    TextView funcBtn;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    /**
     * Back arrow. onClick steps back through the web history first and only finishes the activity
     * when there is no history left.
     */
    @BindView(R.id.ingenie_btn_ask)
    ImageView backImg;
    @BindView(R.id.closeBtn)
    TextView closeBtn;
    @BindView(R.id.error_show)
    TextView error_show;
    /**
     * Wrapper built in initData. webView is its underlying view, and every script callback and
     * history call goes through that view.
     */
    private ByWebView byWebView;
    private String title;
    private String content;
    /**
     * Listener and parameters for the page-style QQ share. Both are rebuilt on each share2Qq call
     * with shareType 0.
     */
    private IUiListener tencentSharedListener;
    private Bundle paramsQQ;
    /**
     * Title shown until the page reports its own title through onTitleProgressCallback.
     */
    private String mTitle = "";
    /**
     * Address the page wants to open. It comes from the "url" extra, or, for ACTION_VIEW intents,
     * from the "url" query parameter of the data URI, which takes precedence over the extra.
     */
    private String mUrl = "";
    /**
     * Bitmap for image sharing (shareType 1), set by the "shareImage" command. share2weixinImg
     * recycles it after building the thumbnail, so a later image share needs a fresh bitmap from
     * another shareImage command.
     */
    private Bitmap mBitmap;
    /**
     * Last QR code downloaded by requestDataforCenterqrcode. saveBitmap writes it to storage and
     * shows an error toast while it is still null.
     */
    private Bitmap mQRCodeBitmap;
    /**
     * Created once and reused. showQRImageDialog2 resets its content view on every call, so its
     * views and listeners are new each time.
     */
    private Dialog showImgDialog;
    /**
     * Share menu currently shown. MenuListener dismisses it before acting on the chosen button.
     */
    private BottomPushPop mPop;
    /**
     * Holds the whole "tel:" URL, not just the digits. callPhone parses it straight into the data
     * Uri of the call intent.
     */
    private String phoneNumber = "";
    private RelativeLayout titleBar;
    private FrameLayout leftTitleLayout;
    /**
     * Also decides which branch each menu button takes and whether BottomPopShared shows the QR
     * and link buttons. doShared resets it to 0, and shareImage sets it to 1.
     */
    private int shareType = 0;// 0分享网页，1分享图片
    /**
     * Share data taken from the "share" and "doShare" commands. It stays null until one of them
     * arrives, yet the page-mode share paths, the QR dialog and link copying all read it.
     */
    private ShareShop mShareShop = null;
    private WebView webView;
    private IWXAPI mIWXAPI;
    /**
     * Request code for the policy, greeting-card and poster screens opened from bridge commands.
     */
    private static final int REQUEST_BACK = 1;
    private LinearLayout ll_container;
    private boolean isShared = false;
    private boolean isNewWeb;
    /**
     * Created on the main thread while the activity is built, so runnables posted to it run on the
     * UI thread. JavascriptInterface methods are called on a background thread, which is why
     * postMessage posts its work here.
     */
    private final Handler mHandler = new Handler();
    /**
     * Kept as the text "true" or "false" because it is placed as a raw JavaScript literal in the
     * callback script.
     */
    private String isPerform = "false";
    private String imgData;
    /**
     * JSON text placed after "var result=" in the callback script. It starts as "{}" and is never
     * reset, so commands that don't set it send whatever the environment command or the last event
     * left.
     */
    private String resultString = "{}";
    /**
     * Placed unquoted in the callback script. For example, messageId "12" with isPerform "true"
     * becomes handleCallback(12, true, result).
     */
    private String messageId = "";
    private Bitmap mBitmap2;
    /**
     * Read from every bridge message with optString, so it holds "" when the field is missing.
     * sharesmallprogram maps "0", "1" and "2" to the mini-program type.
     */
    private String miniprogramType;
    /**
     * Mini-program page path for sharesmallprogram, taken from the shareUrl field of a
     * "shareMiniProgram" command.
     */
    private String path;
    /**
     * Shows page titles as they are reported. onPageFinished may then replace the title with its
     * own choice.
     */
    private OnTitleProgressCallback onTitleProgressCallback = new OnTitleProgressCallback() {
        @Override
        public void onReceivedTitle(String title) {
            Log.e("---title", title);
            titleTxt.setText(title);
        }

        @Override
        public void onProgressChanged(int newProgress) {
            super.onProgressChanged(newProgress);
        }
    };

    /**
     * When a page finishes, sets the global JssApplication.poster to 2 for a page titled "详情" and
     * to 4 for "保单详情". Titles equal to one of three fixed customer-service URLs are replaced by
     * the app name, and every other title is shown as it is.
     */
    private OnByWebClientCallback onByWebClientCallback = new OnByWebClientCallback() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (view.getTitle().equals("详情")) {
                JssApplication.poster = 2;
            } else if (view.getTitle().equals("保单详情")) {
                JssApplication.poster = 4;
            }
            // 客服页面的标题是地址，统一显示为固定标题
            if (!view.getTitle().equals("https://chat.service-desk.example/webstat/sxmobilewebcall/mbwebcall.html?visitor=v0001&seat=s0001&name=v0001&seatType=&description=晶算师")
                    && !view.getTitle().equals("https://chat.service-desk.example/webstat/sxmobilewebcall/mbwebcall.html?visitor=v0002&seat=s0001&name=v0002&seatType=&description=晶算师")
                    && !view.getTitle().equals("https://star.service-desk.example/webstat/sxmobilewebcall/mbwebcall.html?visitor=v0002&seat=s0002&name=v0002&seatType=&description=晶算师")) {
                titleTxt.setText(view.getTitle());
            } else {
                titleTxt.setText("晶算师");
            }
            Log.e("title_haibao", "" + view.getTitle());
        }

        // Decides whether a URL is handled natively. It returns true after acting on the URL
        // itself and false when it leaves the URL to the web view.
        @Override
        public boolean isOpenThirdApp(String url) {
            Log.e("TAG", "url ==  " + url);
            if (url.startsWith("weixin://")) {
                try {
                    LogUtils.w("跳转到微信2");
                    jumpToWx();
                    return true;
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    return true;
                }
            }
            if (!url.startsWith("alipays://") && (!url.startsWith("alipay") || !url.startsWith("upwrp://"))) {
                try {
                    if (url.startsWith("upwrp://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // Paths inside the site map to MainActivity tabs: 0 for main, 2 for team and 3 for
                // the account center, with "invite" set to 1 for the invite variant. These
                // branches finish without returning, so the checks below still run and the method
                // usually returns false.
                if (url.contains("/main/main/index")) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    finish();
                } else if (url.contains("/team/index/index")) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("index", 2);
                    startActivity(intent);
                    finish();
                } else if (url.contains("/account/center/index")) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("index", 3);
                    if (url.contains("/account/center/index?type=invite")) {
                        intent.putExtra("invite", 1);
                    }
                    startActivity(intent);
                    finish();
                }
                // A login path opens the native login screen for a result instead of loading the
                // page. The request code tells the two cases apart when the result comes back.
                if (url.contains("/account/login/index")) {
                    Intent intent = LoginActivity.getInstance(mContext);
                    if (isShared) {
                        startActivityForResult(intent, REFRESH_REQUEST_CODE_SHARE);
                    } else {
                        startActivityForResult(intent, REFRESH_REQUEST_CODE);
                    }
                    return true;
                }
                // A tel: link only asks for confirmation here. The number is kept in phoneNumber
                // for callPhone, which runs after the dialog and any permission request.
                if (url.startsWith("tel:")) {
                    phoneNumber = url;
                    showcallPhoneDialog();
                    return true;
                }
                // The match ignores case. The URL is parsed as an intent URI. Adding the browsable
                // category and clearing the component and selector limits it to activities that
                // accept browsable intents, so the page cannot name an internal component.
                if (url.toLowerCase().contains("platformapi/startapp")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivityIfNeeded(intent, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastShort("请确认是否安装支付宝");
                    }
                    return true;
                }
                // Any other URL returns false.
                return false;
            }
            // 支付宝链接交给系统打开
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
            }
            return true;
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_by_webview;
    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        leftTitleLayout = findViewById(R.id.leftTitleLayout);
        ll_container = findViewById(R.id.ll_container);
        backImg.setVisibility(View.VISIBLE);
        closeBtn.setVisibility(View.VISIBLE);
        funcImg.setImageResource(R.drawable.ic_share);
        funcimg_2.setImageResource(R.drawable.ic_share);
        funcImg.setVisibility(View.INVISIBLE);
        funcimg_2.setVisibility(View.INVISIBLE);
        titleTxt.setText(mTitle);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("url")) {
            mUrl = bundle.getString("url");
        }
        // The guard stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A deep link overrides the extra. When the data URI has no "url" parameter, mUrl becomes
        // null, and the emptiness check below treats that as missing.
        if (android.content.Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                mUrl = data.getQueryParameter("url");
            }
        }
        LogUtils.w("mUrl=" + mUrl);
        // The layout parameters -1, -1 are MATCH_PARENT in both directions. The raw mUrl loaded by
        // the builder is replaced right away by the redirect URL loaded further down.
        byWebView = ByWebView.with(this)
                .useWebProgress(false)
                .setWebParent(ll_container, new LinearLayout.LayoutParams(-1, -1))
                .setOnTitleProgressCallback(onTitleProgressCallback)
                .setOnByWebClientCallback(onByWebClientCallback)
                .addJavascriptInterface("sharejss", new JSInterface())
                .loadUrl(mUrl);
        webView = byWebView.getWebView();

        // One WeChat API object is created per activity with the application context and
        // registered under the app id. Payment, page sharing and image sharing all use it.
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WECHAT_APP_ID", false);//第三个参数表示是否开启调试
            mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        }
        // With no URL the web view is hidden, the title is cleared and an error message is shown
        // in its place.
        if (TextUtils.isEmpty(mUrl)) {
            webView.setVisibility(View.GONE);
            titleTxt.setText("");
            error_show.setText(getResources().getString(R.string.error));
        } else {
            String url_pre = getPreUrl(mUrl);
            webView.loadUrl(url_pre);
            // The log masks the access_token value with a regular expression, so the token is not
            // written out.
            Log.e("TAGdsadsad", "url_pre == " + url_pre.replaceAll("access_token=[^&]*", "access_token=***"));
        }

    }

    /**
     * 获得经过处理的url
     *
     * @param nativeUrl
     * @return
     */
    private String getPreUrl(String nativeUrl) {
        String url = "";
        try {
            url = HostManager.INSTANCE.changeHost("https://m.shop-host.example") + "/redirect?client_type=android"
                    + "&client_version=" + AppUtil.getVerName(mContext)
                    + "&redirect_url=" + URLEncoder.encode(nativeUrl, "utf-8");
            Log.e("abcds", nativeUrl);
            // 如果已登录，拼access
            boolean isLogin = (boolean) SpUtil.get("isLogin", false);
            // The token is appended only when the stored login flag is true and the saved user has
            // a non-empty access token. Otherwise the page opens logged out.
            if (isLogin) {
                UserData userData = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class);
                String access = userData.getAccess_token();
                if (access != null && !access.equals("")) {
                    url += "&access_token=" + access;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    //分享小程序到微信
    private void sharesmallprogram() {
        // Builds a WeChat mini-program card from the fields set by the "shareMiniProgram" command
        // and sends it to a chat. It runs only after RxHelper has downloaded the thumbnail into
        // mBitmap2.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://m.shop-host.example/team/index/index"; // 兼容低版本的网页链接

        // Values other than "0", "1" and "2" leave the SDK's default type in place.
        if(miniprogramType.equals("0"))
            miniProgramObj.miniprogramType = 0;
        else if(miniprogramType.equals("1"))
            miniProgramObj.miniprogramType = 1;
        else if(miniprogramType.equals("2"))
            miniProgramObj.miniprogramType = 2;

        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = content;               // 小程序消息desc
        // The downloaded image is used as it is, without the scaling to THUMB_SIZE used by the
        // other WeChat shares.
        msg.setThumbImage(mBitmap2);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        mIWXAPI.sendReq(req);
    }

    /**
     * Starts a WeChat payment from the fields the page sent. optString turns each missing field
     * into "", and the request is sent on a new thread. The page gets no reply here: the result
     * arrives later as a BusEvent of type 4 and goes back through onEventMainThread.
     */
    private void toWxPay(JSONObject object) {
        if (!mIWXAPI.isWXAppInstalled()) {
            showToastShort(getResources().getString(R.string.weixin_noinstall));
        } else {
            try {
                if (object != null) {
                    final String appId = object.optString("appId");
                    final String partnerId = object.optString("partnerId");
                    final String prepayId = object.optString("prepayId");
                    final String packageValue = object.optString("package");
                    final String nonceStr = object.optString("nonceStr");
                    final String timeStamp = object.optString("timeStamp");
                    final String sign = object.optString("sign");
                    Log.e("abcreew", partnerId + prepayId + packageValue + nonceStr + timeStamp + sign);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            PayReq request = new PayReq();
                            request.appId = appId;
                            request.partnerId = partnerId;
                            request.prepayId = prepayId;
                            request.packageValue = packageValue;
                            request.nonceStr = nonceStr;
                            request.timeStamp = timeStamp;
                            request.sign = sign;
                            mIWXAPI.sendReq(request);
                        }
                    }).start();
                } else {
                    showToastLong("服务器请求错误，微信支付失败");
                }
            } catch (Exception e) {
                showToastLong("微信支付异常：" + e.getMessage());
            }
        }
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Only puts the "url" extra, which initData reads as mUrl.
     */
    public static Intent getInstance(Context mContext, String url) {
        Intent intent = new Intent(mContext, ByWebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }


    /**
     * android实现文字黑色 状态栏背景色白色
     *
     * @param activity
     * @param darkMode
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean darkMode) {
        // With darkMode true the LIGHT_STATUS_BAR flag makes the status bar icons dark. Both
        // branches ask for the layout to extend under the status bar.
        View decor = activity.getWindow().getDecorView();
        if (darkMode) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void setListener() {
        setOnClick(funcImg);
        setOnClick(funcimg_2);
        setOnClick(backImg);
        setOnClick(closeBtn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ingenie_btn_ask:
                LogUtils.w("点击了返回键");
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
                break;
            case R.id.closeBtn:
                finish();
                break;
            case R.id.funcImg:
            case R.id.funcimg_2:
                doShared();
                break;
            default:
                break;
        }
    }

    /**
     * Resets shareType to 0 so the menu offers page sharing, including the QR and link buttons. A
     * new menu is built each time.
     */
    public void doShared() {
        shareType = 0;
        mPop = new BottomPopShared(mContext);
        mPop.show(ByWebViewActivity.this);
    }

    private void showQRImageDialog2() {
        Button qrCodeSaveBtn;
        // Relies on mShareShop having been set by a share or doShare command, because the QR
        // request reads its store URL.
        if (showImgDialog == null) {
            showImgDialog = new Dialog(mContext, R.style.ShowImageDialog);
        }
        showImgDialog.setContentView(R.layout.dialog_show_image);
        showImgDialog.show();
        TextView dialogTitle = showImgDialog.findViewById(R.id.dialogTitle);
        ImageView dialogCloseBtn = showImgDialog.findViewById(R.id.closeBtn);
        final ImageView qrCodeImg = showImgDialog.findViewById(R.id.qrCodeImg);
        qrCodeSaveBtn = showImgDialog.findViewById(R.id.dialogBtn);
        qrCodeSaveBtn.setVisibility(View.VISIBLE);
        dialogTitle.setText("扫描二维码，加入团队");
        dialogTitle.setVisibility(View.GONE);
        // The QR code downloads in the background. If the save button is pressed before the
        // download ends, saveBitmap sees the previous mQRCodeBitmap, or null, which shows the
        // error toast.
        requestDataforCenterqrcode(qrCodeImg, mShareShop.getStore_url());
        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
            }
        });
        qrCodeSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
                saveQRcodeImg();
            }
        });
    }

    /**
     * From API 23 on, storage permission is checked at runtime. If the user has denied it before,
     * the app settings page opens instead. Otherwise the permission is requested with code 164,
     * and saving resumes in onRequestPermissionsResult.
     */
    private void saveQRcodeImg() {
        if (Build.VERSION.SDK_INT > 22) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //第一步：请求权限
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToastShort("请授权！");
                    //跳转到系统设置权限页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_PIC);
                }
            } else {
                saveBitmap();
            }
        } else {
            saveBitmap();
        }
    }

    /**
     * Asks the QR endpoint to render the given URL, sent as the "qrcodeUrl" query parameter, and
     * decodes the response as a bitmap. The bitmap is stored for saving and shown in the dialog,
     * and a failure only shows a toast.
     */
    private void requestDataforCenterqrcode(final ImageView img, String url) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("qrcodeUrl", url);
        OkHttpUtils.get()
                .url(API.shareqrcode)
                .params(mapParams)
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showToastShort("二维码加载失败");
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        mQRCodeBitmap = response;
                        img.setImageBitmap(response);
                    }
                });
    }


    /**
     * 分享到微信（网页模式）
     */
    private void share2weixin(final int flag) {
        // flag is the WeChat scene: a chat or Moments. An image URL starting with "http" is
        // downloaded first and used as the thumbnail. Otherwise the link is shared without an
        // image.
        if (!mIWXAPI.isWXAppInstalled()) {
            showToastShort(getResources().getString(R.string.weixin_noinstall));
        } else {
            if (mShareShop != null && !StringUtils.isEmpty(mShareShop.getShare_img()) && mShareShop.getShare_img().startsWith("http")) {
                RxHelper.doThreadImage(mShareShop.getShare_img(), new RxHelper.OnSuccessListener() {
                    @Override
                    public void success(Bitmap response) {
                        share2Weixin(flag, response);
                    }
                });
            } else {
                share2Weixin(flag, null);
            }
        }
    }

    /**
     * 分享链接到微信，带图片参数
     *
     * @param flag
     * @param bitmap
     */
    private void share2Weixin(int flag, Bitmap bitmap) {
        // Does nothing while mShareShop is null. An empty description is replaced with the
        // placeholder text "123", and the timestamp transaction gives each request its own id.
        if (mShareShop != null) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = mShareShop.getStore_url();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = mShareShop.getShare_title();
            if (mShareShop.getShare_desc().equals("")) {
                msg.description = "123";
            } else {
                msg.description = mShareShop.getShare_desc();
            }
            if (bitmap != null) {
                msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = flag;
            mIWXAPI.sendReq(req);
        }
    }

    //事件接收
    @Subscribe()
    public void onEventMainThread(BusEvent busEvent) {
        // Turns bus events into page callbacks. With the default thread mode of @Subscribe, this
        // runs on the thread that posted the event, whatever the method name says. It uses the
        // current messageId, which any bridge message sent meanwhile may have replaced.
        if (busEvent != null) {
            switch (busEvent.getType()) {
                // Type 4 is a payment result. For example, code -2 produces
                // {"data":{"isPaySuccess":false,"code":-2,...}}, and only code 0 counts as
                // success.
                case 4:
                    try {
                        isPerform = "true";
                        JSONObject payResultData = new JSONObject();
                        if (busEvent.getCodePay() == 0) {
                            payResultData.put("isPaySuccess", true);
                        } else {
                            payResultData.put("isPaySuccess", false);
                        }
                        payResultData.put("code", busEvent.getCodePay());
                        payResultData.put("message", "Pay Result: Failed.(Code: " + busEvent.getCodePay() + ")");
                        JSONObject payResultObj = new JSONObject();
                        payResultObj.put("data", payResultData);
                        resultString = payResultObj.toString();
                        // The script checks that window.$jss.handleCallback exists before calling
                        // it, so pages without the handler ignore the result.
                        String scriptStr = "if(window.$jss&&window.$jss.handleCallback){var result=" + resultString + ";window.$jss.handleCallback(" + messageId + ", " + isPerform + ", result);}";
                        LogUtils.w("scriptStr=" + scriptStr);
                        // evaluateJavascript exists from KitKat on. Older versions fall back to
                        // loadUrl.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(scriptStr, new MyValueCallback());
                        } else {
                            webView.loadUrl(scriptStr);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Type 6 wraps busEvent.getResult() as data.miniproParam and sends it back the
                // same way as a payment result.
                case 6:
                    try {
                        isPerform = "true";
                        JSONObject miniproParam = new JSONObject();
                        miniproParam.put("miniproParam", busEvent.getResult());
                        JSONObject miniproParamObj = new JSONObject();
                        miniproParamObj.put("data", miniproParam);
                        resultString = miniproParamObj.toString();
                        String scriptStr = "if(window.$jss&&window.$jss.handleCallback){var result=" + resultString + ";window.$jss.handleCallback(" + messageId + ", " + isPerform + ", result);}";
                        LogUtils.w("scriptStr=" + scriptStr);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(scriptStr, new MyValueCallback());
                        } else {
                            webView.loadUrl(scriptStr);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }


    }

    /**
     * 分享图片到微信
     */
    private void share2weixinImg(int flag) {
        // Shares mBitmap as a WeChat image message with a 150 by 150 JPEG thumbnail. It needs a
        // bitmap from the shareImage command and shows an error toast without one.
        if (mBitmap != null) {
            WXImageObject imageObject = new WXImageObject(mBitmap);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;
            Bitmap bmp = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The full bitmap is recycled right after the thumbnail is made, so mBitmap cannot be
            // drawn again afterwards.
            mBitmap.recycle();
            mediaMessage.thumbData = bmpToByteArray(bmp);
            //构造数据包
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //transaction请求标识符不能为空
            req.transaction = buildTransaction("img");
            req.message = mediaMessage;
            req.scene = flag;
            mIWXAPI.sendReq(req);
        } else {
            showToastShort(getResources().getString(R.string.share_biemap_error));
        }
    }

    private String buildTransaction(final String type) {
        // Returns the type followed by the current time in milliseconds, or just the time when
        // type is null. WeChat needs a non-empty transaction id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 把bitmap转换城bytearray
     *
     * @param bmp
     * @return
     */
    private byte[] bmpToByteArray(Bitmap bmp) {
        // Compresses to JPEG at quality 100. If compression fails, the returned array may be empty
        // instead of an error being raised.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    /**
     * 分享图片到QQ
     */

    private void share2qqImg() {
        // Same permission sequence as saveQRcodeImg, using code 166. share2Qq runs once storage
        // access is available.
        if (Build.VERSION.SDK_INT > 22) {
            //Android 6.0申请权限
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                //第一步：请求权限
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToastShort("请授权！");
                    //跳转到系统设置权限页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_QQ);
                }
            }else {
                //已有权限
                share2Qq();
            }
        }else {
            share2Qq();
        }
    }

    //打开微信客户端
    private void jumpToWx() {
        // Opens the WeChat launcher activity by its explicit component in a new task. If WeChat is
        // not installed, startActivity throws, and the caller catches that.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.setComponent(cn);
        startActivity(launchIntent);
    }


    private void showcallPhoneDialog() {
        // Calls only after the user confirms. Then CALL_PHONE is checked from API 23 on: a
        // previous denial opens app settings, and otherwise the permission is requested with code
        // 161.
        DialogUtils.showNoNetDialog(mContext, "提示", "点击确认拨打电话", "取消", "确定", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {
                if (Build.VERSION.SDK_INT > 22) {
                    //第一步：判断是否有拨打电话的权限
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //第一步：请求权限
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                            showToastShort("请授权！");
                            //跳转到系统设置权限页面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        } else {
                            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                        }
                    } else {
                        //拨打电话
                        callPhone();
                    }
                } else {
                    //拨打电话
                    callPhone();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each code asks for a single permission, so only the first grant result is checked. An
        // empty result array, such as after a cancelled request, counts as denied.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else
                    showToastLong(getResources().getString(R.string.authorization_error));
                break;
            case MY_PERMISSIONS_REQUEST_STORAGE_PIC:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveBitmap();
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            case MY_PERMISSIONS_REQUEST_STORAGE_SAVE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveBitmap2();
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            case MY_PERMISSIONS_REQUEST_STORAGE_QQ:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    share2Qq();
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            default:
                break;
        }
    }

    public void saveBitmap() {
        // Writes the QR bitmap as a JPEG at quality 90 to the root of external storage, named with
        // the current milliseconds. The media-scan broadcast makes it appear in the gallery.
        if (mQRCodeBitmap == null) {
            showToastLong(getResources().getString(R.string.error_save_biemap));
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            mQRCodeBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            showToastLong("保存已经至" + Environment.getExternalStorageDirectory() + "下");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToastLong(getResources().getString(R.string.error_save_biemap));
        } catch (IOException e) {
            e.printStackTrace();
            showToastLong(getResources().getString(R.string.error_save_biemap));
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // ACTION_CALL dials right away, without the dialer screen, and needs the CALL_PHONE
        // permission checked earlier.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToastLong("号码不能为空！");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse(phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * With shareType 0, shares the page link, title, summary and image URL from mShareShop to QQ,
     * and does nothing while mShareShop is null. With shareType 1, shares mBitmap as an image
     * through ShareAction.
     */
    public void share2Qq() {
        if (shareType == 0) {
            if (mShareShop != null) {
                paramsQQ = new Bundle();
                paramsQQ.putInt("req_type", 1);
                paramsQQ.putString("title", mShareShop.getShare_title());
                paramsQQ.putString("summary", mShareShop.getShare_desc());// 内容
                paramsQQ.putString("targetUrl",  mShareShop.getStore_url());
                paramsQQ.putString("imageUrl", mShareShop.getShare_img());
                paramsQQ.putString("appName", getResources().getString(R.string.app_name));
                paramsQQ.putString("cflag", "其他附加功能");
                tencentSharedListener = new BaseUiListener();
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                mTencent.shareToQQ(this, paramsQQ, tencentSharedListener);
            }
        }


        if (shareType == 1) {
            UMImage image = new UMImage(this, mBitmap);
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(image)
                    .share();

        }
    }

    /**
     * Turns QQ share results into toasts. Errors show the code, message and detail, and warnings
     * are only logged.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            LogUtils.w("分享成功了：" + o.toString());
            showToastShort("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            showToastLong("分享失败, code:" + uiError.errorCode + ", msg:" + uiError.errorMessage
                    + ", detail:" + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            showToastShort("分享已取消");
        }

        @Override
        public void onWarning(int p1) {
            LogUtils.w("分享onWarning了：" + p1);
        }
    }

    /**
     * Share menu with no data of its own: it reads shareType from the activity when the view is
     * generated.
     */
    private class BottomPopShared extends BottomPushPop<Void> {

        public BottomPopShared(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void t) {
            View rootView = View.inflate(context, R.layout.menu_bottom_shared, null);
            rootView.findViewById(R.id.btmBtnQRCode).setOnClickListener(new MenuListener());
            rootView.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
            rootView.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
            rootView.findViewById(R.id.btmBtnQQ).setOnClickListener(new MenuListener());
            rootView.findViewById(R.id.btmBtnLinkShare).setOnClickListener(new MenuListener());
            // Image mode hides the QR and link buttons, because both read mShareShop, which image
            // sharing does not set.
            if (shareType == 1) {
                rootView.findViewById(R.id.btmBtnQRCode).setVisibility(View.GONE);
                rootView.findViewById(R.id.btmBtnLinkShare).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.btmBtnQRCode).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.btmBtnLinkShare).setVisibility(View.VISIBLE);
            }
            return rootView;
        }
    }

    private final class MenuListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dismisses the menu before acting. Each button then branches on shareType: 0 for page
            // sharing, 1 for image sharing.
            mPop.dismiss();
            switch (v.getId()) {
                case R.id.btmBtnQRCode:
                    showQRImageDialog2();
                    break;
                case R.id.btmBtnWeixin:
                    if (shareType == 0) {
                        share2weixin(SendMessageToWX.Req.WXSceneSession);
                    }
                    if (shareType == 1) {
                        share2weixinImg(SendMessageToWX.Req.WXSceneSession);
                    }
                    break;
                case R.id.btmBtnWeixinQuan:
                    if (shareType == 0) {
                        share2weixin(SendMessageToWX.Req.WXSceneTimeline);
                    }
                    if (shareType == 1) {
                        share2weixinImg(SendMessageToWX.Req.WXSceneTimeline);
                    }
                    break;
                case R.id.btmBtnQQ:
                    if (shareType == 0) {
                        share2Qq();
                    }
                    if (shareType == 1) {
                        share2qqImg();
                    }
                    break;

                case R.id.btmBtnLinkShare:
                    // Copies the store URL of mShareShop, so this button needs share data to have
                    // been set.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(mShareShop.getStore_url());
                    showToastShort("已复制链接到剪切板");
                    break;
                default:
                    break;
            }
        }
    }


    private final class JSInterface {
        @JavascriptInterface
        public void postMessage(final String message) {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            LogUtils.e("jsbridge:" + message);
            // 增加消息
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtils.isEmpty(message)) {
                        try {
                            // Messages that are not valid JSON throw JSONException, which is
                            // caught below, and no callback is sent.
                            JSONObject jsonObject = new JSONObject(message);
                            String type = jsonObject.optString("type");
                            // Replaced on every message, including wxpay, whose reply comes later
                            // from an event. A message that arrives before that event changes the
                            // id the payment result is sent with.
                            messageId = jsonObject.optString("messageId");
                            miniprogramType = jsonObject.optString("miniprogramType");
                            String content_id = jsonObject.optString("content_id");
                            String access_content = jsonObject.optString("access_content");
                            jsonObject.optString("shareUrl");
                            // "share" only stores the share data and shows the share icon. The
                            // user opens the menu later, and isCallback set to 1 holds back the
                            // immediate callback.
                            if (type.equals("share")) {
                                funcimg_2.setVisibility(View.VISIBLE);
                                isPerform = "true";
                                mShareShop = new ShareShop();
                                mShareShop.setStore_url(jsonObject.optString("shareUrl"));
                                mShareShop.setShare_title(jsonObject.optString("shareTitle"));
                                mShareShop.setShare_desc(jsonObject.optString("shareInfo"));
                                mShareShop.setShare_img(jsonObject.optString("shareImgurl"));
                                mShareShop.setIsCallback(jsonObject.optInt("isCallback"));
                                mShareShop.setContent_id(jsonObject.optString("content_id"));
                                mShareShop.setContent_id(jsonObject.optString("access_content"));
                            } else if (type.equals("doShare")) {
                                isPerform = "true";
                                mShareShop = new ShareShop();
                                mShareShop.setStore_url(jsonObject.optString("shareUrl"));
                                mShareShop.setShare_title(jsonObject.optString("shareTitle"));
                                mShareShop.setShare_desc(jsonObject.optString("shareInfo"));
                                mShareShop.setShare_img(jsonObject.optString("shareImgurl"));
                                mShareShop.setContent_id(jsonObject.optString("content_id"));
                                mShareShop.setContent_id(jsonObject.optString("access_content"));
                                doShared();
                            } else if (type.equals("close")) {
                                isPerform = "true";
                                webView.clearHistory();
                                finish();
                            } else if (type.equals("doClose")) {
                                isPerform = "true";
                                finish();
                            } else if (type.equals("doIntent")) {
                                isPerform = "true";
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                            } else if (type.equals("doaboutus")) {
                                isPerform = "true";
                                Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                                startActivity(intent);
                            } else if (type.equals("hideheader")) {
                                isPerform = "true";
                                titleBar.setVisibility(View.GONE);
                            } else if (type.equals("showheader")) {
                                isPerform = "true";
                                titleBar.setVisibility(View.VISIBLE);
                            } else if (type.equals("doHidenCloseButton")) {
                                isPerform = "true";
                                closeBtn.setVisibility(View.GONE);
                            } else if (type.equals("downloadPolicy")) {
                                // The download commands open native screens for a result and stop
                                // the current page load, so the page does not keep handling the
                                // same link.
                                isPerform = "true";
                                Intent intent = PolicyActivity.getInstance(mContext, jsonObject.optString("url"), jsonObject.optString("queryUrl"));
                                startActivityForResult(intent, REQUEST_BACK);
                                webView.stopLoading();
                            } else if (type.equals("downloadGreetingCard")) {
                                isPerform = "true";
                                Intent intent = BlessingCardActivity.getInstance(mContext, jsonObject.optString("url"));
                                startActivityForResult(intent, REQUEST_BACK);
                                webView.stopLoading();
                            } else if (type.equals("downloadPoster")) {
                                isPerform = "true";
                                Intent intent = PosterActivity.getInstance(mContext, jsonObject.optString("url"),jsonObject.optString("title"));
                                startActivityForResult(intent, REQUEST_BACK);
                                webView.stopLoading();
                            } else if (type.equals("doLogout")) {
                                // 退出登录并通知其他页面
                                isPerform = "true";
                                // Clears the stored user and the login and ad flags, then posts a
                                // type 2 event with login set to false so other screens can react,
                                // and finishes.
                                AppUtil.clearUserInfo();
                                SpUtil.put("isShowAd", false);
                                SpUtil.put("isLogin", false);
                                BusEvent busEvent = new BusEvent();
                                busEvent.setType(2);
                                busEvent.setLogin(false);
                                EventBus.getDefault().post(busEvent);
                                finish();
                            } else if (type.equals("environment")) {
                                // Only this command fills resultString with device and app
                                // details. Its reply looks like
                                // {"data":{"deviceName":...,"weixinInstalled":true,...}}.
                                isPerform = "true";
                                JSONObject object = new JSONObject();
                                object.put("deviceName", SystemUtil.getSystemModel());
                                object.put("systemVersion", SystemUtil.getSystemVersion());
                                object.put("weixinInstalled", mIWXAPI.isWXAppInstalled());
                                object.put("systemName", "Android OS");
                                object.put("version", AppUtil.getVerName(JssApplication.app));
                                object.put("build", AppUtil.getVerCode(JssApplication.app));
                                object.put("deviceModel", "Android");
                                object.put("product", "enterprise");
                                object.put("app_type", "JEE");
                                JSONObject object1 = new JSONObject();
                                object1.put("data", object);
                                resultString = object1.toString();
                            } else if (type.equals("wxpay")) {
                                isPerform = "true";
                                toWxPay(jsonObject);
                                // The return skips the immediate callback. The page learns the
                                // outcome when the type 4 payment event arrives.
                                return;
                            } else if (type.equals("hiddenCloseBtn")) {
                                // "hiddenCloseBtn", "openNewWindow" and "shareMiniProgram" leave
                                // isPerform as the previous message set it, so their callback
                                // repeats that value.
                                closeBtn.setVisibility(View.GONE);
                            } else if (type.equals("openNewWindow")) {
                                // Opens the URL in WebX5Activity instead of this screen.
                                isNewWeb = true;
                                Intent toTopicDetailIntent = WebX5Activity.getInstance(ByWebViewActivity.this, jsonObject.optString("url"));
                                startActivity(toTopicDetailIntent);
                            } else if (type.equals("shareImage")) {
                                isPerform = "true";
                                String imgDataType = jsonObject.optString("imgDataType");
                                String imgData = jsonObject.optString("imgData");
                                // content_id and access_content come from optString, so they are
                                // never null. When the type is not base64 and both ids are
                                // non-empty, an image is loaded only for type "url". Without both
                                // ids, "url" loads from the address and any other type is decoded
                                // as base64.
                                if (!imgDataType.equals("base64") && !access_content.equals("") && access_content != null && !content_id.equals("") && content_id != null) {
                                    if (imgDataType.equals("url") || access_content.equals("") || access_content == null || content_id.equals("") || content_id == null) {
                                        mBitmap = ImageUtils.getBitmap(imgData);
                                        if (mBitmap != null) {
                                            shareType = 1;
                                            mPop = new BottomPopShared(mContext);
                                            mPop.show((Activity) mContext);
                                        }
                                    }
                                } else {
                                    mBitmap = imgDataType.equals("url") ? ImageUtils.getBitmap(imgData) : ImageUtils.stringtoBitmap(imgData);
                                    if (mBitmap != null) {
                                        shareType = 1;
                                        mPop = new BottomPopShared(mContext);
                                        mPop.show((Activity) mContext);
                                    }
                                }
                            } else if (type.equals("saveImage")) {
                                isPerform = "true";
                                String imgDataType = jsonObject.optString("imgDataType");
                                String imgData = jsonObject.optString("imgData");
                                // Only the "url" and "base64" types are saved. Any other type is
                                // ignored, and a failed decode leaves mBitmap2 null and saves
                                // nothing.
                                if (imgDataType.equals("url")) {
                                    mBitmap2 = ImageUtils.getBitmap(imgData);
                                    Log.e("abceda", imgData);
                                    if (mBitmap2 != null) {
                                        saveBitmap2();
                                    }
                                } else if (imgDataType.equals("base64")) {
                                    mBitmap2 = ImageUtils.stringtoBitmap(imgData);
                                    if (mBitmap2 != null) {
                                        saveBitmap2();
                                    }
                                }
                            } else if (type.equals("shareMiniProgram")) {
                                // Stores the card fields and downloads the thumbnail in the
                                // background. sharesmallprogram runs only after the download
                                // succeeds, so an empty image URL means nothing is sent.
                                title = jsonObject.optString("shareTitle");
                                content = jsonObject.optString("shareInfo");
                                imgData = jsonObject.optString("shareImgurl");
                                path = jsonObject.optString("shareUrl");
                                if (!TextUtils.isEmpty(imgData)) {
                                    RxHelper.doThreadImage(imgData, new RxHelper.OnSuccessListener() {
                                        @Override
                                        public void success(Bitmap response) {
                                            mBitmap2 = response;
                                            sharesmallprogram();
                                        }
                                    });
                                }
                            } else if(type.equals("minProPay")){
                                // Opens the release version of the mini program at the given path
                                // through a separate WeChat API object, then returns before any
                                // callback is sent.
                                String path = jsonObject.optString("path");
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = 0;// 正式版
                                wxapi.sendReq(req);
                                return;
                            }else if(type.equals("clearCache")){
                                isPerform = "true";
                                Intent intent = SettingsActivity.getInstance(mContext);
                                startActivity(intent);
                            } else {
                                isPerform = "false";
                            }
                            // A callback is sent only when the message carried a messageId. For
                            // example, {"type":"hideheader","messageId":"7"} runs
                            // handleCallback(7, true, result) with the current resultString.
                            if (!messageId.equals("")) {
                                if (type.equals("share") && mShareShop != null && mShareShop.getIsCallback() == 1) {//如果分享页面中有回调函数
                                    return;
                                }
                                String scriptStr = "if(window.$jss&&window.$jss.handleCallback){var result=" + resultString + ";window.$jss.handleCallback(" + messageId + ", " + isPerform + ", result);}";
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    webView.evaluateJavascript(scriptStr, new MyValueCallback());
                                } else {
                                    webView.loadUrl(scriptStr);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public void saveBitmap2() {
        // Saves the bitmap from saveImage or shareMiniProgram the same way as saveBitmap. Without
        // storage permission it requests the permission with code 165 directly, without the
        // settings detour, and saving resumes in onRequestPermissionsResult.
        if (mBitmap2 == null) {
            showToastLong(getResources().getString(R.string.error_save_biemap));
            return;
        }
        if (Build.VERSION.SDK_INT > 22 && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_SAVE);
            return;
        }

        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            mBitmap2.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            showToastLong("保存已经至" + Environment.getExternalStorageDirectory() + "下");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToastLong(getResources().getString(R.string.error_save_biemap));
        } catch (IOException e) {
            e.printStackTrace();
            showToastLong(getResources().getString(R.string.error_save_biemap));
        }
    }

    /**
     * The value returned by the callback script is ignored. The call only needs to run.
     */
    private final class MyValueCallback implements ValueCallback<String> {
        @Override
        public void onReceiveValue(String value) {

        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy. Unregistering afterwards stops
        // EventBus from delivering events to the destroyed activity.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);

        }
    }
}
