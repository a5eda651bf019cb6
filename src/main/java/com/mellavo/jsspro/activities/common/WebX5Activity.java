/*
 * Hosts a WebView that shows app pages and turns JSON messages from the page into native actions:
 * sharing, payment, permission prompts, downloads and title-bar styling. initData reads the target
 * address from the intent and sets up the WeChat, enterprise WeChat and QQ clients. It then loads
 * the address through getPreUrl, and navigations are routed in shouldOverrideUrlLoading. The page
 * calls sharejss.postMessage, which posts to the main thread. operateMessage first offers the
 * message to MessageHandlerManager, which calls back into the public handle* methods, and
 * otherwise handles the type itself. Replies go back through window.$jss.handleCallback using the
 * shared messageId and isPerform fields. Deferred work resumes in onRequestPermissionsResult,
 * onActivityResult or the EventBus handler from fields saved beforehand: phone number, SMS text,
 * video URL, upload callbacks and share payload.
 */
package com.mellavo.jsspro.activities.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.bean.ShareShop;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.dialog.PermissionTipDialog;
import com.mellavo.jsspro.dialog.PermissionV2Dialog;
import com.mellavo.jsspro.dialog.ShareWithMessageDialog;
import com.mellavo.jsspro.download.DownloadListener;
import com.mellavo.jsspro.download.DownloadProgress;
import com.mellavo.jsspro.download.FcDownload;
import com.mellavo.jsspro.handler.MessageHandlerManager;
import com.mellavo.jsspro.handler.NavigationMessageHandler;
import com.mellavo.jsspro.handler.PaymentMessageHandler;
import com.mellavo.jsspro.handler.ShareMessageHandler;
import com.mellavo.jsspro.handler.UIControlMessageHandler;
import com.mellavo.jsspro.http.ShareUpPresenter;
import com.mellavo.jsspro.http.bean.LoginBean;
import com.mellavo.jsspro.http.bean.ReferBean;
import com.mellavo.jsspro.http.presenter.ReferGetPresenter;
import com.mellavo.jsspro.interf.WebViewCallbackInterface;
import com.mellavo.jsspro.manager.AndroidBug5497Workaround;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.BitmapUtils;
import com.mellavo.jsspro.utils.DensityUtils;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.PermissionUtil;
import com.mellavo.jsspro.utils.PictureUtilKt;
import com.mellavo.jsspro.utils.QQShareUtil;
import com.mellavo.jsspro.utils.RxHelper;
import com.mellavo.jsspro.utils.ShareUtil;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.SystemUtil;
import com.mellavo.jsspro.utils.UUIDGenerator;
import com.mellavo.jsspro.utils.WeixinShareUtil;
import com.mellavo.jsspro.view.BottomPushPop;
import com.mellavo.jsspro.view.webview.ProgressWebView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaLink;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the screen itself, this activity is the title callback of ProgressWebView (setWebTitle),
 * the listener for the server's Referer list (getReferSuccess) and the listener for the
 * share-points request (shareSuccess, which reloads the page).
 */
public class WebX5Activity extends BaseActivity implements WebViewCallbackInterface, ReferGetPresenter.OnReferListener, ShareUpPresenter.ShareUpListener {

    private static final String TAG = "WebX5Activity";
    ImageView ivBackImg, ivRightImage, ivMask;
    LinearLayout llBack;
    RelativeLayout rlTitle, rlStatusTitle;
    View vStatusBar;
    ProgressWebView mWebView;
    TextView tvBackDes, tvPageTitle, error_show;
    /**
     * Page address from the "url" extra or from the "url" query parameter of a VIEW deep link;
     * when it ends up empty or null, initWebView hides the WebView and shows the error text
     * instead of loading anything.
     */
    private String mUrl = "";//Web地址
    /**
     * The redirect address actually passed to loadUrl, as built by getPreUrl from mUrl.
     */
    private String url_pre = "";//Web地址
    /**
     * When non-empty, a tap on the right title icon loads this address; when empty, the tap opens
     * the share popup. setNavbarRightIcon fills it, and the share handlers and initWebView clear
     * it.
     */
    private String iconLink = "";//分享连接
    /**
     * JSON of the "operate" object from showNavCustomIcon; while non-empty, the back button feeds
     * it to operateMessage instead of navigating back.
     */
    private String operateJson = "";//返回按钮操作json
    private String type;//消息类型
    /**
     * Every page URL that started loading, except the login page, kept in order so the last one
     * can be reopened after a login round trip.
     */
    private List<String> urls = new ArrayList<>();//url集合
    /**
     * theme "dark" selects dark icons and text in showShareBtn; tel and phoneMessage hold the SMS
     * target and body until the SMS permission result arrives.
     */
    private String theme = "", tel = "", phoneMessage = "";//主题、短信号码和内容
    private Dialog showImgDialog;
    /**
     * Static, so the values are shared by every open instance of this activity; title_haibao is
     * rewritten on each onPageFinished, and content_id is sent with the share-points request.
     */
    public static String title_haibao = "", content_id = "";//分享id、标题
    /**
     * Also static and read by requestShareAddPoint; shareImgurl receives the page's shareUrl or
     * content_url, depending on which share message set it.
     */
    public static String access_content = "", shareImgurl = "";
    /**
     * Static initial title, shown before the page reports its own.
     */
    private static String mTitle = "";//H5title
    private IWXAPI mIWXAPI;
    private IWWAPI iwwapi;
    /**
     * mBitmap is the image for image shares and downloads; mQRCodeBitmap is the last QR code
     * fetched by requestDataforCenterqrcode and the one saveBitmap writes.
     */
    private Bitmap mBitmap, mQRCodeBitmap;
    /**
     * Link-share payload read by the popup actions, share2weixin, share2Qq, shareWork and the
     * share utilities; null until a share message builds one.
     */
    private ShareShop mShareShop = null;
    private BottomPushPop mPop;
    /**
     * onKeyDown swallows every key while isExit is false. isShared becomes true once a
     * /share/view/ URL is seen, and it selects which request code the login screen is started
     * with.
     */
    private boolean isExit = true, isShared = false;
    //签名相关
    private String appId = "", partnerId = "", prepayId = "", packageValue = "", nonceStr = "", timeStamp = "", sign = "";
    /**
     * phoneNumber holds a full "tel:" URI for ACTION_DIAL. messageId is the page's callback id for
     * the pending asynchronous reply. isPerform is the text "true" or "false", pasted literally
     * into the callback script.
     */
    private String phoneNumber = "", messageId = "", isPerform = "true";
    /**
     * Created on the main thread with the activity, so Runnables posted from the JavaScript bridge
     * run on the UI thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the two refresh codes
     * tell a login started from a share page apart from any other login.
     */
    private static final int REQUEST_BACK = 0x0001, REFRESH_REQUEST_CODE = 0x00a2, REFRESH_REQUEST_CODE_SHARE = 0x00a3;
    /**
     * THUMB_SIZE is the width and height in pixels of share thumbnails, so every thumbnail is
     * scaled to a 150 by 150 square regardless of aspect ratio.
     */
    private static final int THUMB_SIZE = 150, FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Permission request codes, each matched by a case in onRequestPermissionsResult that resumes
     * or abandons the action that asked for the permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0x00a1, MY_PERMISSIONS_REQUEST_SMS = 0x00a8,
            MY_PERMISSIONS_REQUEST_STORAGE_QQ = 0x00a6,
            MY_PERMISSIONS_REQUEST_STORAGE_PIC_DOWN = 0x00a5, MY_PERMISSIONS_REQUEST_STORAGE_VIDEO_DOWN = 10000,
            MY_PERMISSIONS_REQUEST_STORAGE_QQ_h5 = 0x00a7, MY_PERMISSIONS_REQUEST_RECORD = 0x00a9, MY_PERMISSIONS_REQUEST_H5 = 0x00b1;
    /**
     * Selects the popup layout and the branch taken by MenuListener, share2Qq and shareWork;
     * doShared sets 0, and handleShareImageMessage sets 1.
     */
    private int shareType = 0;//0为量化类分享，1为LR素材类分享
    /**
     * On Android 4.4.3 and 4.4.4 the Referer workaround for the payment page runs only while this
     * is true, so it runs once per activity instance.
     */
    public boolean firstVisitWXH5PayUrl = true;
    /**
     * Set from the share message; the value "mini" triggers an immediate mini program share in
     * handleShareMessage.
     */
    private String share_type;
    private ProgressDialog progressDialog;
    private String imgData;
    private String imageType;//素材分享类型
    private PermissionV2Dialog permissionV2Dialog;
    //拍摄图片、视频上传
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Upload callbacks stored by the chrome client: the single-Uri one by openFileChooser, the
     * array one by onShowFileChooser. onActivityResult delivers to whichever is non-null and then
     * clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Camera targets prepared by takePhoto and examined by getActualCapturedUri when a capture
     * result carries no data.
     */
    private Uri imageUri; // 图片的URI
    private Uri videoUri; // 视频的URI
    private File imageFile;
    private File videoFile;
    private boolean isCapturingVideo = false; // 标记当前拍摄的是否是视频
    /**
     * Request code for the chooser started by takePhoto; onActivityResult routes it to chooseBelow
     * or chooseAbove.
     */
    private int REQUEST_CODE = 1234;
    /**
     * isRefer is true when a payment URL matched no built-in Referer and the server list was
     * requested; isNewWeb asks onResume for one reload.
     */
    private boolean isRefer = false, isNewWeb;
    /**
     * Payment URL waiting for getReferSuccess to supply a matching Referer before it is loaded
     * again.
     */
    private String referUrl = "";
    /**
     * Values from the stored login data, used to register the enterprise WeChat client and to fill
     * the WWMediaLink in shareWork.
     */
    private String APPID = "", AGENTID = "", SCHEMA = "";

    //沉浸
    private int statusBarHeight = 0, navigationBarHeight = 0;

    /**
     * Kept so the storage permission result can start saveVideo for the address requested earlier.
     */
    private String videoUrl;

    /**
     * QQ SDK instance, created once in initData and used for link shares and by QQShareUtil.
     */
    private Tencent mTencent;
    /**
     * Checked by the FILE_CHOOSER_RESULT_CODE branch of onActivityResult, which returns early when
     * both are null.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * paramsQQ is the QQ share bundle; tencentSharedListener is also handed to
     * Tencent.onActivityResultData, so QQ's result reaches BaseUiListener.
     */
    private Bundle paramsQQ;
    private IUiListener tencentSharedListener;

    /**
     * Image address from the last sharePoster message; the picture-download permission result
     * downloads it again.
     */
    private String image;
    private QQShareUtil mQQShareUtil;
    private WeixinShareUtil mWeixinShareUtil;
    /**
     * Consulted first by operateMessage; set to null in onDestroy, after which every message falls
     * through to the built-in type checks.
     */
    private MessageHandlerManager messageHandlerManager;

    /**
     * Requests hardware acceleration for the window and installs the keyboard-resize workaround
     * before any content is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //硬件加速
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        AndroidBug5497Workaround.assistActivity(this);//解决键盘遮挡问题引入的
    }

    /**
     * Wires the views, sizes the status-bar spacer, resolves the target address, creates the SDK
     * clients, registers for bus events and then configures and loads the WebView; the message
     * handlers are created before the page starts loading.
     */
    @Override
    protected void initData() {
        ivBackImg = findViewById(R.id.ivBackImg);
        llBack = findViewById(R.id.llBack);
        tvBackDes = findViewById(R.id.tvBackDes);
        tvPageTitle = findViewById(R.id.tvPageTitle);
        ivRightImage = findViewById(R.id.ivRightImage);
        rlTitle = findViewById(R.id.rlTitle);
        //沉浸
        vStatusBar = findViewById(R.id.vStatusBar);
        rlStatusTitle = findViewById(R.id.rlStatusTitle);
        ivMask = findViewById(R.id.ivMask);
        mWebView = findViewById(R.id.webview);
        error_show = findViewById(R.id.error_show);

        // The spacer takes the system status bar height, and the title block takes that plus 48dp.
        // For example, at density 3 a 72px status bar gives 72 + 144 = 216px.
        statusBarHeight = getStatusBarHeight(WebX5Activity.this);
        ViewGroup.LayoutParams statu = vStatusBar.getLayoutParams();
        statu.height = statusBarHeight;
        vStatusBar.setLayoutParams(statu);
        ViewGroup.LayoutParams param = rlStatusTitle.getLayoutParams();
        navigationBarHeight = DensityUtils.dp2px(this, 48);

        param.height = statusBarHeight + navigationBarHeight;
        rlStatusTitle.setLayoutParams(param);

        // Intent extras are read first and a VIEW deep link overrides them. A deep-link address
        // survives only if isTrustedUrl accepts it. A deep link without a "url" parameter leaves
        // mUrl null, which initWebView treats as empty.
        Intent intent = getIntent();
//        判断有没有scheme传值并拿到url地址，没有scheme传值判断有没有透传的值
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                mUrl = bundle.getString("url");
            }
            isNewWeb = bundle.getBoolean("isNewWeb", false);
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                mUrl = uri.getQueryParameter("url");
                if (!TextUtils.isEmpty(mUrl) && !isTrustedUrl(mUrl)) {
                    mUrl = "";
                }
            }
        }

        // Created and registered once per instance so sendReq calls from share and pay work;
        // onDestroy unregisters it.
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WX_APP_ID", false);
            mIWXAPI.registerApp("YOUR_WX_APP_ID");
        }

        // The enterprise client is created only when the stored login data has show_pro_share
        // equal to 1; otherwise iwwapi stays null, and the share popup hides the enterprise button
        // under the same condition.
        if (iwwapi == null) {
            String s = (String) SpUtil.get("loginData", "");
            LogUtils.w("loginData:" + s);
            if (!TextUtils.isEmpty(s)) {
                LoginBean beanAll = JssApplication.gson.fromJson(s, LoginBean.class);
                // A null data object or any other show_pro_share value skips registration, leaving
                // APPID, AGENTID and SCHEMA empty.
                if (beanAll.getData() != null && beanAll.getData().getShow_pro_share() == 1) {
                    APPID = beanAll.getData().getCorpId();
                    AGENTID = String.valueOf(beanAll.getData().getAgentId());
                    SCHEMA = beanAll.getData().getSchema();
                    LogUtils.w("SCHEMA:" + SCHEMA);
                    iwwapi = WWAPIFactory.createWWAPI(this);
                    iwwapi.registerApp(SCHEMA);
                }
            }
        }
        //qq
        if (mTencent == null) {
            // QQ entry point, created once and reused by share2Qq, the sharePoster QQ branch and
            // QQShareUtil.
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        }

        // Guarded so a second initData call does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvPageTitle.setText(mTitle);
        //初始化消息处理器
        initMessageHandlers();
        // Installs the WebViewClient and the JavaScript bridge and starts loading; the settings
        // below are applied after loading has begun.
        initWebView();
        // Wide viewport with overview mode fits the page to the screen width; JavaScript and DOM
        // storage are needed by the page bridge; LOAD_NO_CACHE makes every load come from the
        // network.
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        //不使用缓存，只从网络获取数据
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //加强夸域问题
        settings.setAllowFileAccess(true);
        // File URLs may read other file and network origins, which widens what a local page can
        // reach.
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccessFromFileURLs(true);
        //自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);

        // Media permission requests from the page go through a confirm dialog; on confirm every
        // requested resource is granted, otherwise the request is denied.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // 获取平台和浏览器支持的可授权权限
                final String[] resources = request.getResources();

                // 经用户确认后授予请求的权限
                DialogUtils.showNoNetDialog(mContext, "提示", "网页 " + request.getOrigin() + " 请求使用相机或麦克风，是否允许？", "拒绝", "允许", new DialogUtils.OnClickListener() {
                    @Override
                    public void succeed() {
                        request.grant(resources);
                    }

                    @Override
                    public void cancel() {
                        request.deny();
                    }
                });

            }

            // Single-Uri variants store their callback and start the chooser; a null accept type
            // becomes empty, which takePhoto treats as accepting both images and video.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.e("FileChooser", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
                mUploadCallbackBelow = uploadMsg;
                takePhoto(acceptType == null ? "" : acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.e("FileChooser", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
                mUploadCallbackBelow = uploadMsg;
                takePhoto(acceptType == null ? "" : acceptType);
            }

            // No accept type is passed, so takePhoto("") offers both image and video.
            private void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Log.e("FileChooser", "运行方法 openFileChooser-1");
                mUploadCallbackBelow = uploadMsg;
                takePhoto();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                LogUtils.e("运行方法 onShowFileChooser");
                String acceptType = "";
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    acceptType = acceptTypes[0];
                    LogUtils.e("Accept类型: " + acceptType);
                }
                mUploadCallbackAboveL = uploadMsg;
                takePhoto(acceptType);
                return true;
            }
        });

        // 混合内容使用兼容模式
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * Opens a plain image picker under FILE_CHOOSER_RESULT_CODE, whose result goes through
     * onActivityResultAboveL.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    private void takePhoto() {
        takePhoto("");
    }

    private void takePhoto(String accept) {
        boolean supportsImage = accept.isEmpty() || accept.contains("image") || accept.equals("*/*");
        boolean supportsVideo = accept.isEmpty() || accept.contains("video") || accept.equals("*/*");
        Log.e("FileChooser", "支持图片: " + supportsImage + ", 支持视频: " + supportsVideo);
        // Capture files go to the shared Pictures folder on external storage, so the camera app
        // can write them and the media scan can index them.
        String storageDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        if (supportsImage && supportsVideo) {
            // Names carry the time to the second, so two requests within one second reuse a name;
            // deleting the old file first keeps the length check in getActualCapturedUri from
            // seeing a stale capture.
            String imageFileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            imageFile = new File(storageDir + imageFileName);
            // 如果文件已存在，删除它
            if (imageFile.exists()) {
                imageFile.delete();
            }

            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            String outputMp4FileName = "VID_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp4";
            videoFile = new File(storageDir + outputMp4FileName);
            // 如果文件已存在，删除它
            if (videoFile.exists()) {
                videoFile.delete();
            }

            if (Build.VERSION.SDK_INT >= 24) {
                videoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);
            } else {
                videoUri = Uri.fromFile(videoFile);
            }

            // 创建Intent
            Intent intent_select = new Intent(Intent.ACTION_PICK);
            // 创建一个混合内容的Intent
            intent_select.setType("image/*,video/*");

            // 如果设备支持，可以使用这种方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // EXTRA_MIME_TYPES lets pickers that honour it show both images and videos, since
                // a single type string cannot express both.
                String[] mimeTypes = {"image/*", "video/*"};
                intent_select.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }

            // 拍照Intent
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes to imageUri, and the grant flags let it write to the FileProvider
            // Uri.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // 录像Intent
            Intent captureIntentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // The video camera writes to videoUri with the same grants.
            captureIntentVideo.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            captureIntentVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            captureIntentVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntentVideo.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // 创建选择器
            Intent chooserIntent = Intent.createChooser(intent_select, "选择图片或视频");
            // Camera and camcorder appear next to the pickers; whichever is used, the result
            // returns under REQUEST_CODE.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent, captureIntentVideo});
            startActivityForResult(chooserIntent, REQUEST_CODE);
        } else if (supportsImage) {
            // 仅图片
            String imageFileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            imageFile = new File(storageDir + imageFileName);
            // 如果文件已存在，删除它
            if (imageFile.exists()) {
                imageFile.delete();
            }

            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }

            // Cleared so getActualCapturedUri cannot return a video file left by an earlier
            // both-types request.
            videoFile = null;
            Intent intent_select = new Intent(Intent.ACTION_PICK);
            intent_select.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // 拍照Intent
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 创建选择器
            Intent chooserIntent = Intent.createChooser(intent_select, "选择图片");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
            startActivityForResult(chooserIntent, REQUEST_CODE);
        } else if (supportsVideo) {
            // 仅视频
            String videoFileName = "VID_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp4";
            videoFile = new File(storageDir + videoFileName);
            // 如果文件已存在，删除它
            if (videoFile.exists()) {
                videoFile.delete();
            }
            if (Build.VERSION.SDK_INT >= 24) {
                videoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);
            } else {
                videoUri = Uri.fromFile(videoFile);
            }
            // Cleared for the same reason when only video is offered.
            imageFile = null;
            isCapturingVideo = true; // 标记当前拍摄的是视频

            Intent intent_select = new Intent(Intent.ACTION_PICK);
            intent_select.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            // 录像Intent
            Intent captureIntentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            captureIntentVideo.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            captureIntentVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            captureIntentVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            captureIntentVideo.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 创建选择器
            Intent chooserIntent = Intent.createChooser(intent_select, "选择视频");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntentVideo});
            startActivityForResult(chooserIntent, REQUEST_CODE);
        } else {
            // 如果不支持图片或视频，提供替代选项
            Intent intent_select = new Intent(Intent.ACTION_PICK);
            // Fallback when the accept type names neither image nor video; no capture target is
            // prepared, so a result without data falls back to whatever imageUri or videoUri still
            // holds.
            intent_select.setType("*/*");
            startActivityForResult(Intent.createChooser(intent_select, "选择文件"), REQUEST_CODE);
        }

    }

    /**
     * Reads the platform "status_bar_height" dimension; when the resource is missing the result is
     * 0 and the spacer collapses.
     */
    public int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    @Override
    protected void setListener() {
        // The click is ignored while the icon is hidden, so a stale iconLink cannot fire.
        ivRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivRightImage.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(iconLink)) {
                        doShared();
                    } else {
                        mWebView.loadUrl(iconLink);
                    }
                }
            }
        });
        // The back button prefers page history, then finishes with result code 12345; while a
        // custom operate JSON is set, it is run as a page message instead.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("点击返回");
                if (TextUtils.isEmpty(operateJson)) {
                    // 返回
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        setResult(12345);
                        finish();
                    }
                } else {
                    operateMessage(operateJson);
                }
            }
        });
        // Page title changes reach setWebTitle through this callback.
        mWebView.putTitleCallback(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_web;
    }

    /**
     * Bare intent for this activity; the public overloads add the "url" extra that initData reads.
     */
    private static Intent getInstance(Context context) {
        Intent intent = new Intent(context, WebX5Activity.class);
        return intent;
    }

    public static Intent getInstance(Context context, String url) {
        Intent intent = getInstance(context);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * isNewWeb true makes the new screen reload once in its first onResume.
     */
    public static Intent getInstance(Context context, String url, boolean isNewWeb) {
        Intent intent = getInstance(context);
        intent.putExtra("url", url);
        intent.putExtra("isNewWeb", isNewWeb);
        return intent;
    }

    /**
     * A link from outside the app opens only http(s) pages on the server's own host.
     */
    public static boolean isTrustedUrl(String url) {
        // Parses the address and compares its scheme and host with the host of API.urlLoveList.
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        String allowedHost = Uri.parse(API.urlLoveList).getHost();
        // Example: an https address whose host equals that host, ignoring case, passes. A
        // "javascript:" address fails on the scheme. An https address on any other host fails. If
        // urlLoveList has no host, everything fails.
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && allowedHost != null && allowedHost.equalsIgnoreCase(target.getHost());
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread; evaluateJavascript below
     * must run on the UI thread, so these events are expected to be posted from the main thread.
     */
    @Subscribe
    public void onEventMainThread(BusEvent msg) {
        if (msg != null) {
            switch (msg.getType()) {
                // Type 6 carries the mini program's return value and type 4 a payment result; both
                // reply to the page with the messageId saved when the request was sent.
                case 6:
                    //小程序返回参数回传H5
                    try {
                        isPerform = "true";

                        JSONObject objpay = new JSONObject();
                        // Wrapped as {"data":{"miniproParam":...}} so the page receives the same
                        // envelope as every other reply.
                        String miniproParam = msg.getResult();
                        objpay.put("miniproParam", miniproParam);

                        JSONObject anotherObj = new JSONObject();
                        anotherObj.put("data", objpay);

                        String sendSignature = anotherObj.toString();

                        // messageId is pasted unquoted, so it must be a JavaScript literal:
                        // messageId 17 yields handleCallback(17, true, result). The guard skips
                        // the call when the page has no $jss bridge.
                        String scriptStr = "if (window.$jss && window.$jss.handleCallback) {"
                                + "var result = " + sendSignature + ";"
                                + "window.$jss.handleCallback(" + messageId + ", "
                                + isPerform + ", result);" + "}";
                        LogUtils.w("scriptStr=" + scriptStr);

                        mWebView.evaluateJavascript(scriptStr, new MyValueCallback());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                // Type 5 is a share confirmation and records share points using the static share
                // fields.
                case 5:
                    showToastShort("分享成功！");
                    LogUtils.e("access_content:" + access_content);
                    requestShareAddPoint();
                    break;
                case 4:
                    //支付结果回传H5
                    try {

                        isPerform = "true";

                        JSONObject objpay = new JSONObject();
                        // Code 0 counts as success: code 0 sends isPaySuccess true, and any other
                        // code sends false.
                        if (msg.getCodePay() == 0) {
                            objpay.put("isPaySuccess", true);
                        } else {
                            objpay.put("isPaySuccess", false);
                        }
                        objpay.put("code", msg.getCodePay());
                        objpay.put("message", "Pay Result: Failed.(Code: " + msg.getCodePay() + ")");

                        JSONObject anotherObj = new JSONObject();
                        anotherObj.put("data", objpay);

                        String sendSignature = anotherObj.toString();

                        String scriptStr = "if (window.$jss && window.$jss.handleCallback) {"
                                + "var result = " + sendSignature + ";"
                                + "window.$jss.handleCallback(" + messageId + ", "
                                + isPerform + ", result);" + "}";
                        LogUtils.w("scriptStr=" + scriptStr);

                        mWebView.evaluateJavascript(scriptStr, new MyValueCallback());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 初始化所有消息处理器
     */
    private void initMessageHandlers() {
        // Each handler receives this activity; clearHandlers in onDestroy releases them.
        messageHandlerManager = new MessageHandlerManager();

        // 添加支付消息处理器
        messageHandlerManager.addHandler(new PaymentMessageHandler(this));

        // 添加分享消息处理器
        messageHandlerManager.addHandler(new ShareMessageHandler(this));

        // 添加导航消息处理器
        messageHandlerManager.addHandler(new NavigationMessageHandler(this));

        // 添加UI控制消息处理器
        messageHandlerManager.addHandler(new UIControlMessageHandler(this));
    }

    /**
     * Installs the navigation client, exposes the bridge as "sharejss" and loads the start page or
     * shows the error text.
     */
    private void initWebView() {

        // Light status-bar icons over the coloured title; showShareBtn switches this when the page
        // asks for a dark theme.
        setAndroidNativeLightStatusBar(this, false);

        mWebView.setWebViewClient(new WebViewClient() {
            // Any certificate error cancels the load, so pages with invalid certificates stay
            // blank.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.e("标题：onReceivedSslError:" + view.getTitle());
                handler.cancel();// 证书校验失败时中止加载
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                LogUtils.e("标题：onPageStarted:" + view.getTitle());
                // The login page is left out so the list's last entry is the page to return to
                // after logging in.
                if (!url.contains("/account/login/index")) {
                    urls.add(url);
                }
            }

            // Returning true means the app handled the address and the WebView must not load it;
            // returning false lets the WebView load it normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("url == " + " " + url);

                if (url.startsWith("weixin://")) {
                    try {
                        LogUtils.w("跳转到微信2");
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                        return true;
                    }
                }
//                第三方支付，通用Scheme启动支付宝Class方法：
                if (url.startsWith("alipays://") || (url.startsWith("alipay") && url.startsWith("upwrp://"))) {
                    // Payment-app schemes are handed to the system; if no app can open them the
                    // exception is ignored and the WebView still does not load the address.
                    try {
                        Intent intent = new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception localException) {
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com")) {
                    // 判断头部是否存在refer首部字段
                    String refer = "";
                    // The hosted payment page needs a Referer header. Known merchant hosts found
                    // in the address map to a fixed Referer origin. Any other address asks the
                    // server for its Referer list and is loaded without a header for now;
                    // getReferSuccess loads it again with one.
                    if (url.contains("mpaysit.cpic.com.cn")) {
                        isRefer = false;
                        refer = "https://mpaysit.cpic.com.cn";
                    } else if (url.contains("mpay.cpic.com.cn")) {
                        isRefer = false;
                        refer = "https://mpay.cpic.com.cn";
                    } else if (url.contains("collect.tpi.cntaiping.com")) {
                        isRefer = false;
                        refer = "https://collect.tpi.cntaiping.com";
                    } else if (url.contains("testcmspay.sinosig.com")) {
                        isRefer = false;
                        refer = "https://testcmspay.sinosig.com";
                    } else if (url.contains("cmspay.sinosig.com")) {
                        isRefer = false;
                        refer = "https://cmspay.sinosig.com";
                    } else if (url.contains("95505.com.cn")) {
                        isRefer = false;
                        refer = "https://www.95505.com.cn";
                    } else if (url.contains("test.95505.cn")) {
                        isRefer = false;
                        refer = "https://test.95505.cn";
                    } else {
                        // The branch order matters: an address containing "testcmspay..." is
                        // matched before the shorter "cmspay..." check, which it also contains.
                        isRefer = true;
                        getRefer();
                        referUrl = url;
                    }

                    // Returning false lets the WebView continue loading the payment address
                    // without a Referer while the server list is fetched.
                    if (isRefer) {
                        return false;
                    } else {
                        // On these two releases, extra headers are replaced by a one-line page
                        // loaded with the Referer origin as base URL that redirects to the payment
                        // address; it is done only once, and later visits load normally.
                        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                            if (firstVisitWXH5PayUrl) {
                                String data = "<script>window.location.href=\"" + url + "\";</script>";
                                view.loadDataWithBaseURL(refer, data, "text/html", "utf-8", null);
                                firstVisitWXH5PayUrl = false;
                            }
                            return false;
                        } else {
                            // Other releases reload the address with an explicit Referer and
                            // report it handled.
                            Map<String, String> extraHeaders = null;
                            extraHeaders = new HashMap<String, String>(1);
                            extraHeaders.put("Referer", refer);
                            mWebView.loadUrl(url, extraHeaders);
                            return true;
                        }
                    }
                } else {
                    // Opening a share view marks the screen, so a later login returns with
                    // REFRESH_REQUEST_CODE_SHARE.
                    if (url.contains("/share/view/")) {
                        isShared = true;
                    }
                }
                try {
                    // UnionPay-style links go to the system; if that throws, false lets the
                    // WebView try the address.
                    if (url.startsWith("upwrp://")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // These app paths open tabs of MainActivity instead: main page to index 0, team to
                // 2, account centre to 3, with invite=1 when type=invite. This screen then
                // finishes.
                if (url.contains("/main/main/index")) {
                    Intent inAct = new Intent(getApplicationContext(), MainActivity.class);
                    inAct.putExtra("index", 0);
                    startActivity(inAct);
                    finish();
                } else if (url.contains("/team/index/index")) {
                    //团队
                    Intent inAct = new Intent(getApplicationContext(), MainActivity.class);
                    inAct.putExtra("index", 2);
                    startActivity(inAct);
                    finish();
                } else if (url.contains("/account/center/index")) {
                    Intent inAct = new Intent(getApplicationContext(), MainActivity.class);
                    inAct.putExtra("index", 3);
                    if (url.contains("/account/center/index?type=invite")) {
                        inAct.putExtra("invite", 1);
                    }
                    startActivity(inAct);
                    finish();
                }
                // The login page is replaced by LoginActivity; onActivityResult reloads the page
                // saved in urls once login succeeds.
                if (url.contains("/account/login/index")) {
                    Intent inAct = LoginActivity.getInstance(mContext);
                    if (isShared) {
                        startActivityForResult(inAct, REFRESH_REQUEST_CODE_SHARE);
                    } else {
                        startActivityForResult(inAct, REFRESH_REQUEST_CODE);
                    }
                    return true;
                }
                // The full "tel:" URI is kept and dialled only after the user confirms.
                if (url.startsWith("tel:")) {
                    phoneNumber = url;
                    showcallPhoneDialog();
                    return true;
                }
                // Intent links are parsed and forced into the BROWSABLE category, with component
                // and selector cleared, so the page can reach only activities that accept
                // browsable intents and cannot name a target directly.
                if (url.toLowerCase().contains("platformapi/startapp")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // Request code -1 asks for no result; a parse or launch failure shows a
                        // toast asking the user to check that the payment app is installed.
                        startActivityIfNeeded(intent, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastShort("请确认是否安装支付宝");
                    }
                    return true;
                }
                // Plain web addresses load inside the WebView.
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //获取页面标题
                title_haibao = view.getTitle();
                // On the payment result page, a script reports whether the body has content;
                // getBody goes back when it is empty.
                if (url.contains("test.95505.cn/pay/getPageReq.do?payordId") || url.contains("95505.com.cn/pay/getPageReq.do?payordId")) {
                    String sonarSetAppMallHome = "var isHasBody = document.body.hasChildNodes();"
                            + "sharejss.getBody(isHasBody);";
                    mWebView.loadUrl("javascript:" + sonarSetAppMallHome);
                }
                LogUtils.e("标题：onPageFinished:" + title_haibao);
                // The page title replaces whatever the title bar showed, including text set
                // earlier by changePageTitle.
                tvPageTitle.setText(title_haibao);
            }

        });
        //与js交互
        final JSInterface jsi = new JSInterface();
        // The page reaches postMessage and getBody as window.sharejss; JSInterface posts the work
        // to the main thread.
        mWebView.addJavascriptInterface(jsi, "sharejss");
        // With no address there is nothing to load, so the WebView is hidden and the error string
        // shown.
        if (TextUtils.isEmpty(mUrl)) {
            mWebView.setVisibility(View.GONE);
            tvPageTitle.setText("");
            error_show.setText(getResources().getString(R.string.error));
        } else {
            // A fresh page starts without the right icon; the page must send a share or icon
            // message to show it.
            ivRightImage.setVisibility(View.GONE);
            //去除分享图标
            iconLink = "";
            //获取pre地址
            String urlPre = getPreUrl(mUrl);
            //url地址加载
            mWebView.loadUrl(urlPre);
            // What is loaded is the redirect address from getPreUrl, not mUrl itself.
            url_pre = urlPre;
            Log.e("TAGdsadsad", "url_pre == " + url_pre);
        }
    }

    //通过refer首部字段方式验证渠道商户有线通道
    private void getRefer() {
        // The presenter fetches the server's domain-to-Referer list; its result arrives in
        // getReferSuccess.
        ReferGetPresenter mPresenter = new ReferGetPresenter(WebX5Activity.this);
        mPresenter.setOnReferListener(this);
        //请求获取所需要的Refer域名
        mPresenter.getPayRefer();
    }

    @Override
    public void setWebTitle(String title) {
        LogUtils.e("标题：" + title);
        tvPageTitle.setText(title);
    }

    //=================================数据成功返回

    @Override
    public void getReferSuccess(ReferBean mBean) {
        // Scans every entry whose domain occurs in referUrl, and the last match wins because the
        // loop never stops early. With entries for "x" (Referer R1) and "y" (Referer R2) and a URL
        // containing both, R2 is used. With no match, nothing is reloaded.
        String subDomain;
        String refer = "";
        //获取参数
        for (int x = 0; x < mBean.getData().size(); x++) {
            if (!TextUtils.isEmpty(referUrl)) {
                if (referUrl.contains(mBean.getData().get(x).getDomain())) {
                    subDomain = mBean.getData().get(x).getRefer();
                    refer = subDomain;
                }
            }
        }
        // The payment address is loaded again, this time with the Referer header.
        if (!TextUtils.isEmpty(refer)) {
            Map<String, String> map = new HashMap<String, String>(1);
            map.put("Referer", refer);
            mWebView.loadUrl(referUrl, map);
        }
    }

    /**
     * 设置 Android 原生 顶部状态栏 图标和字体 浅色|深色 主题模式
     *
     * @param activity
     * @param isLight  true 浅色，深色字体图标；false 深色，浅色字体图标
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean isLight) {

        // LAYOUT_FULLSCREEN draws content under the status bar, which is why vStatusBar takes the
        // status bar height. Each call replaces the previous flag set: LIGHT_STATUS_BAR gives dark
        // icons, LAYOUT_STABLE keeps insets steady.
        View decorView = activity.getWindow().getDecorView();

        if (isLight) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

    }

    /**
     * Called when the share-points request succeeds; reloading shows the updated state in the
     * page.
     */
    @Override
    public void shareSuccess() {
        mWebView.reload();// 分享成功刷新页面
    }

    /**
     * A JSON parse error, or a missing required field read with getString, ends the message
     * silently after printing the stack trace.
     */
    private void operateMessage(String json) {
        if (!StringUtils.isEmpty(json)) {
            try {
                // isPerform is reset for every message; only an unknown type sets it to "false",
                // which affects replies sent before the next message arrives.
                JSONObject data = new JSONObject(json);
                type = data.optString("type");
                isPerform = "true";

                // 优先使用Handler处理消息
                if (messageHandlerManager != null && messageHandlerManager.handleMessage(type, data)) {
                    // A handled message stops here, so the built-in branch below for the same type
                    // never runs.
                    Log.d("WebX5Activity", "消息已由Handler处理: " + type);
                    return;
                }

                // 如果没有Handler处理，使用原有逻辑
                Log.d("WebX5Activity", "使用原有逻辑处理消息: " + type);
                // sharePoster needs target, content_id, access_content, title, content, url, image
                // and type; any missing key aborts the share.
                if ("sharePoster".equals(type)) {
                    //素材类型分享
                    JSONObject shareobj = data.getJSONObject("data");
                    String target = shareobj.getString("target");
                    content_id = shareobj.getString("content_id");
                    access_content = shareobj.getString("access_content");
                    final String title = shareobj.getString("title");
                    final String content = shareobj.getString("content");
                    final String url2 = shareobj.getString("url");
                    image = shareobj.getString("image");
                    final String imageType = shareobj.getString("type");
                    //微信、朋友圈分享
                    if ("WECHAT".equals(target) || "MOMENT".equals(target)) {
                        // The image is downloaded first. WECHAT selects the chat scene and MOMENT
                        // the timeline. An IMAGE type shares the picture itself; any other type
                        // shares a web page after a confirm dialog.
                        RxHelper.doThreadImage(image, new RxHelper.OnSuccessListener() {
                            @Override
                            public void success(Bitmap bitmap) {
                                mBitmap = bitmap;
                                final int requestType = "WECHAT".equals(target) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                if ("IMAGE".equals(imageType)) {
                                    share2weixinImg(requestType);
                                } else {
                                    PermissionTipDialog requestPhonePermissionDialog = PermissionTipDialog.Companion.newInstance("即将打开微信APP，是否确认跳转？");
                                    requestPhonePermissionDialog.setConfirmCallBack(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            WXWebpageObject webpage = new WXWebpageObject();
                                            webpage.webpageUrl = url2;
                                            WXMediaMessage msg = new WXMediaMessage(webpage);
                                            msg.title = title;
                                            msg.description = content;
                                            if (null != bitmap) {
                                                // A null download leaves the web share without a
                                                // thumbnail instead of failing.
                                                msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
                                            }
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = String.valueOf(System.currentTimeMillis());
                                            req.message = msg;
                                            req.scene = requestType;
                                            mIWXAPI.sendReq(req);
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    requestPhonePermissionDialog.show(getSupportFragmentManager());
                                }
                            }
                        });

                    } else if ("QQ".equals(target)) {
                        //QQ 分享 系统6.0以上动态申请存储权限
                        if (Build.VERSION.SDK_INT > 22) {
                            //判断有没有存储权限
                            int hasRecordPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            // Runtime storage permission applies from API 23. Without it, the user
                            // is sent to settings or asked. That request code's result only shows
                            // a toast, so the share happens when the page sends the message again
                            // with permission held.
                            if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
                                //申请WRITE_EXTERNAL_STORAGE权限
                                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    showToastShort("请授权！");
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } else {
                                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_QQ_h5);
                                }
                            } else {
                                // An image goes through ShareAction with the downloaded bitmap. A
                                // link goes through the QQ SDK with the bundle keys below, and the
                                // result reaches tencentSharedListener via onActivityResult.
                                if ("IMAGE".equals(imageType)) {
                                    RxHelper.doThreadImage(image, new RxHelper.OnSuccessListener() {
                                        @Override
                                        public void success(Bitmap bitmap) {
                                            mBitmap = bitmap;
                                            new ShareAction(WebX5Activity.this).setPlatform(SHARE_MEDIA.QQ).setCallback(listener).withMedia(new UMImage(WebX5Activity.this, mBitmap)).share();
                                        }
                                    });
                                } else {
                                    paramsQQ = new Bundle();
                                    paramsQQ.putInt("req_type", 1);
                                    paramsQQ.putString("title", title);
                                    paramsQQ.putString("summary", content);
                                    paramsQQ.putString("targetUrl", url2);
                                    paramsQQ.putString("imageUrl", image);
                                    paramsQQ.putString("appName", getResources().getString(R.string.app_name));
                                    paramsQQ.putString("cflag", "其他附加功能");
                                    tencentSharedListener = new BaseUiListener();
                                    mTencent.shareToQQ(this, paramsQQ, tencentSharedListener);
                                }
                            }
                        } else {
                            if ("IMAGE".equals(imageType)) {
                                RxHelper.doThreadImage(image, new RxHelper.OnSuccessListener() {
                                    @Override
                                    public void success(Bitmap bitmap) {
                                        mBitmap = bitmap;
                                        new ShareAction(WebX5Activity.this).setPlatform(SHARE_MEDIA.QQ).setCallback(listener).withMedia(new UMImage(WebX5Activity.this, mBitmap)).share();

                                    }
                                });
                            } else {
                                paramsQQ = new Bundle();
                                paramsQQ.putInt("req_type", 1);
                                paramsQQ.putString("title", title);
                                paramsQQ.putString("summary", content);
                                paramsQQ.putString("targetUrl", url2);
                                paramsQQ.putString("imageUrl", image);
                                paramsQQ.putString("appName", getResources().getString(R.string.app_name));
                                paramsQQ.putString("cflag", "其他附加功能");
                                tencentSharedListener = new BaseUiListener();
                                mTencent.shareToQQ(this, paramsQQ, tencentSharedListener);
                            }
                        }
                    } else if ("DOWNLOAD".equals(target)) {
                        // DOWNLOAD saves the image into the album without asking for storage
                        // permission here.
                        RxHelper.doThreadImage(image, new RxHelper.OnSuccessListener() {
                            @Override
                            public void success(Bitmap bitmap) {
                                saveBitmap2(bitmap);
                            }
                        });

                    }

                } else if ("changePageTitle".equals(type)) {
                    String title_biaoti = data.optString("content");
                    tvPageTitle.setText(title_biaoti);
                } else if ("setPageTitle".equals(type)) {
                    // setPageTitle takes an optional background image or colour, a theme and
                    // cutStartY; a missing or non-integer cutStartY stays 0.
                    final String backgroundUrl = data.optString("backgroundUrl");
                    final String backgroundColor = data.optString("backgroundColor");
                    final String title_biaoti = data.optString("title");
                    theme = data.optString("theme"); // "dark", "light"
                    int cutStartY = 0;
                    try {
                        cutStartY = data.getInt("cutStartY");
                    } catch (Exception e) {

                    }

                    if (!TextUtils.isEmpty(title_biaoti)) {
                        tvPageTitle.setText(title_biaoti);
                    }
                    // Without an image, the colour is used, and the default teal colour when none
                    // is given.
                    if (TextUtils.isEmpty(backgroundUrl)) {
                        if (TextUtils.isEmpty(backgroundColor)) {
                            rlStatusTitle.setBackgroundColor(getResources().getColor(R.color.color_37C2BC));
                        } else {
                            ivMask.setVisibility(View.GONE);
                            // An unparseable colour such as "#12" throws inside parseColor and
                            // falls back to the default teal.
                            try {
                                rlStatusTitle.setBackgroundColor(Color.parseColor(backgroundColor));
                            } catch (Exception e) {
                                rlStatusTitle.setBackgroundColor(getResources().getColor(R.color.color_37C2BC));
                            }

                        }
                    } else {
                        // With an image, the mask shows its top strip over the default colour
                        // until the image arrives.
                        ivMask.setVisibility(View.VISIBLE);
                        rlStatusTitle.setBackgroundColor(getResources().getColor(R.color.color_37C2BC));
                        final int finalCutStartY = cutStartY;
                        Glide.with(JssApplication.app).asBitmap().load(backgroundUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Only a cut inside the image is shown: with a 1080x600 image and
                                // cutStartY 300, the mask gets the top 1080x300; with 0 or 600 or
                                // more, the mask is hidden.
                                if (finalCutStartY < resource.getHeight() && finalCutStartY > 0) {
                                    ivMask.setImageBitmap(BitmapUtils.INSTANCE.cutBitmap(resource, 0, 0, resource.getWidth(), finalCutStartY));
                                } else {
                                    ivMask.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    // Applies the theme colours and any custom back icon or text carried by the
                    // same message.
                    showShareBtn(data);

                } else if ("setNavbarRightIcon".equals(type)) {
                    // An empty iconLink keeps the share-popup behaviour for the newly shown icon.
                    String iconUrl = data.optString("iconUrl");
                    iconLink = data.optString("iconLink");
                    ivRightImage.setVisibility(View.VISIBLE);
                    Glide.with(JssApplication.app).load(iconUrl).into(ivRightImage);
                } else if ("getAppParams".equals(type)) {
                    // Replies at once using this message's own messageId, leaving the stored field
                    // alone; both heights are converted back to dp for the page.
                    String messageId = data.optString("messageId");
                    JSONObject message = new JSONObject();
                    message.put("navigationBarHeight", DensityUtils.px2dp(this, navigationBarHeight));
                    message.put("statusBarHeight", DensityUtils.px2dp(this, statusBarHeight));
                    JSONObject obj = new JSONObject();
                    obj.put("data", message);
                    String scriptStr = "if(window.$jss && window.$jss.handleCallback){"
                            + "var result = " + obj.toString() + ";"
                            + "window.$jss.handleCallback(" + messageId + ", true, result);}";
                    // evaluateJavascript exists from KitKat; older releases pass the script to
                    // loadUrl.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        mWebView.evaluateJavascript(scriptStr, new MyValueCallback());
                    } else {
                        mWebView.loadUrl(scriptStr);
                    }
                } else if ("messageDoshare".equals(type)) {
                    // Opens a dialog with a QR option, which builds a share payload holding only
                    // the link and shows the QR dialog, and a message option, which opens
                    // messageLink in a new instance of this activity.
                    final String shareImgurl = data.optString("shareImgurl");
                    final String shareTitle = data.optString("shareTitle");
                    final String shareInfo = data.optString("shareInfo");
                    final String shareUrl = data.optString("shareUrl");
                    final String messageLink = data.optString("messageLink");
                    ShareWithMessageDialog shareWithMessageDialog = ShareWithMessageDialog.Companion.newInstance(shareTitle, shareImgurl, shareUrl, shareInfo, shareUrl);
                    shareWithMessageDialog.setScanCallBack(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            //二维码分享
                            mShareShop = new ShareShop();
                            mShareShop.setStore_url(data.optString("shareUrl"));
                            showQRImageDialog2();
                            return null;
                        }
                    });
                    shareWithMessageDialog.setMessageCallBack(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Intent intent = getInstance(WebX5Activity.this, messageLink);
                            startActivity(intent);
                            return null;
                        }
                    });
                    shareWithMessageDialog.show(getSupportFragmentManager());
                } else if ("sendShortMessage".equals(type)) {//发短信
                    // The number and text are kept until the SMS permission result, which sends
                    // them.
                    tel = data.optString("tel");
                    phoneMessage = data.optString("content");
                    applyPermission(Manifest.permission.SEND_SMS, MY_PERMISSIONS_REQUEST_SMS, "短信权限", "需使用您的【短信】权限，以便为您提供短信发送等服务");
                } else if ("getRecord".equals(type)) {
                    // The reply to a recording request uses this messageId, either right away or
                    // from the permission result.
                    messageId = data.optString("messageId");
                    getRecord(messageId);
                } else if ("downloadVideo".equals(type)) {
                    // Kept so a storage permission grant can start the download later.
                    videoUrl = data.optString("videoUrl");
                    downloadVideo(videoUrl);
                } else if ("getAppFilePermission".equals(type)) {
                    // Reports the current camera-related permission state at once as
                    // {"data":{"authorized":...}}.
                    messageId = data.optString("messageId");
                    PermissionUtil permissionUtil = new PermissionUtil();
                    boolean b = permissionUtil.verifyPermissions(WebX5Activity.this, permissionUtil.getCameraPermissions());
                    LogUtils.e("当前权限状态:" + b);
                    sendRecordMessage(b, messageId);
                } else if ("requestAppFilePermission".equals(type)) {
                    // The reply is sent from the MY_PERMISSIONS_REQUEST_H5 result with this
                    // messageId.
                    messageId = data.optString("messageId");
                    PermissionUtil permissionUtil = new PermissionUtil();
                    applyPermissionList(permissionUtil.getCameraPermissions(), MY_PERMISSIONS_REQUEST_H5);
                } else if ("tel".equals(type)) {//显示号码并拨打电话
                    // An empty number shows a toast and never reaches the dialer.
                    String number = data.optString("number");
                    if (!TextUtils.isEmpty(number)) {
                        phoneNumber = "tel:" + number;
                        showcallPhoneDialog();
                    } else {
                        showToastLong("手机号不能为空！");
                    }
                } else if ("jumpMinipro".equals(type)) {
                    // isPerform is set after the launch and is read later by the type-6 bus reply.
                    handleJumpMiniproMessage(data);
                    isPerform = "true";
                } else {
                    // Unknown types get no reply here; the flag only changes replies sent before
                    // the next message.
                    isPerform = "false";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理分享消息
     *
     * @param data 消息数据
     */
    public void handleShareMessage(JSONObject data) {
        // The share icon is shown with iconLink cleared, so a tap opens the share popup built from
        // mShareShop.
        iconLink = "";
        ivRightImage.setVisibility(View.VISIBLE);

        // The statics set here feed requestShareAddPoint, so they must be set before any share
        // confirmation arrives.
        messageId = data.optString("messageId");
        // 分享类型
        share_type = data.optString("share_type");
        // 分享ID，比如你分享的是产品，那么content_id就是产品ID
        content_id = data.optString("content_id");
        // 素材id
        access_content = data.optString("access_content");
        // The static shareImgurl receives the page's shareUrl, which is what the points request
        // reports.
        shareImgurl = data.optString("shareUrl");

        // Applies the theme colours and custom back icon carried in the same message.
        showShareBtn(data);

        isPerform = "true";
        // isCallback is copied only here and in the utility-based handlers; handleDoShareMessage
        // leaves it unset.
        mShareShop = new ShareShop();
        mShareShop.setStore_url(shareImgurl);
        mShareShop.setShare_title(data.optString("shareTitle"));
        mShareShop.setShare_desc(data.optString("shareInfo"));
        mShareShop.setShare_img(data.optString("shareImgurl"));
        mShareShop.setIsCallback(data.optInt("isCallback"));

        mShareShop.setContent_id(content_id);

        //分享微信的小程序
        if ("mini".equals(share_type)) {
            // For "mini" the mini program share starts as soon as the cover image has downloaded,
            // without waiting for a tap.
            final String title = data.optString("shareTitle");
            final String content = data.optString("shareInfo");
            final String path = data.optString("shareUrl");
            RxHelper.doThreadImage(data.optString("shareImgurl"), new RxHelper.OnSuccessListener() {
                @Override
                public void success(Bitmap bitmap) {
                    sharesmallprogram(path, title, content, bitmap);
                }
            });
        }
    }

    /**
     * 处理清除分享消息
     */
    public void handleClearShareMessage() {
        // Hides the icon and clears iconLink, so no stale link can be loaded.
        iconLink = "";
        ivRightImage.setVisibility(View.GONE);
    }

    /**
     * 处理执行分享消息
     *
     * @param data 消息数据
     */
    public void handleDoShareMessage(JSONObject data) {
        // Builds the payload, including access_content, and opens the link-share popup at once;
        // doShared sets shareType back to 0.
        isPerform = "true";
        mShareShop = new ShareShop();
        mShareShop.setStore_url(data.optString("shareUrl"));
        mShareShop.setShare_title(data.optString("shareTitle"));
        mShareShop.setShare_desc(data.optString("shareInfo"));
        mShareShop.setShare_img(data.optString("shareImgurl"));

        mShareShop.setContent_id(data.optString("content_id"));
        mShareShop.setAccess_content(data.optString("access_content"));
        // The popup's choices read mShareShop, so it must be assigned before this call.
        doShared();
    }

    /**
     * 处理微信分享消息
     *
     * @param data 消息数据
     */
    public void handleShareWeixinMessage(JSONObject data) {
        // Builds the payload and hands it to WeixinShareUtil, whose success callback records share
        // points.
        isPerform = "true";
        mShareShop = new ShareShop();
        mShareShop.setStore_url(data.optString("shareUrl"));
        mShareShop.setShare_title(data.optString("shareTitle"));
        mShareShop.setShare_desc(data.optString("shareInfo"));
        mShareShop.setShare_img(data.optString("shareImgurl"));
        mShareShop.setContent_id(data.optString("content_id"));
        mShareShop.setAccess_content(data.optString("access_content"));
        mShareShop.setIsCallback(data.optInt("isCallback"));

        // 使用新的微信分享工具类
        shareToWeixinWithUtil();
    }

    /**
     * 处理微信朋友圈分享消息
     *
     * @param data 消息数据
     */
    public void handleShareWeixinTimelineMessage(JSONObject data) {
        // Same as the chat share, but WeixinShareUtil posts to the timeline.
        isPerform = "true";
        mShareShop = new ShareShop();
        mShareShop.setStore_url(data.optString("shareUrl"));
        mShareShop.setShare_title(data.optString("shareTitle"));
        mShareShop.setShare_desc(data.optString("shareInfo"));
        mShareShop.setShare_img(data.optString("shareImgurl"));
        mShareShop.setContent_id(data.optString("content_id"));
        mShareShop.setAccess_content(data.optString("access_content"));
        mShareShop.setIsCallback(data.optInt("isCallback"));

        // 使用新的微信分享工具类
        shareToWeixinTimelineWithUtil();
    }

    /**
     * 处理分享图片消息
     *
     * @param data 消息数据
     */
    public void handleShareImageMessage(JSONObject data) {
        try {
            // Switches to image mode: the popup shows the image layout, and the menu shares
            // mBitmap instead of a link.
            isPerform = "true";
            String shareImgurl = data.optString("image");
            shareType = 1;
            content_id = data.optString("content_id");
            access_content = data.optString("access_content");
            // The static shareImgurl takes content_url for the points request, while the local
            // shareImgurl is the image to download.
            WebX5Activity.shareImgurl = data.optString("content_url");
            // An empty image address does nothing, and a failed download never opens the popup.
            if (!TextUtils.isEmpty(shareImgurl)) {
                RxHelper.doThreadImage(shareImgurl, new RxHelper.OnSuccessListener() {
                    @Override
                    public void success(Bitmap bitmap) {
                        mBitmap = bitmap;
                        if (mBitmap != null) {
                            mPop = new BottomPopShared(mContext);
                            mPop.show(((Activity) mContext));
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理分享小程序消息
     *
     * @param data 消息数据
     */
    public void handleShareMiniProgramMessage(JSONObject data) {
        // Needs a cover image address; without one nothing is shared and no reply is sent.
        final String title = data.optString("shareTitle");
        final String content = data.optString("shareInfo");
        final String shareImgurl = data.optString("shareImgurl");
        final String path = data.optString("shareUrl");
        if (!TextUtils.isEmpty(shareImgurl)) {
            RxHelper.doThreadImage(shareImgurl, new RxHelper.OnSuccessListener() {
                @Override
                public void success(Bitmap bitmap) {
                    sharesmallprogram(path, title, content, bitmap);
                }
            });
        }
    }

    /**
     * 处理QQ分享消息
     *
     * @param data 消息数据
     */
    public void handleShareQQMessage(JSONObject data) {
        // Builds the payload for QQShareUtil, whose callbacks report success, failure or cancel
        // and record points on success.
        isPerform = "true";
        mShareShop = new ShareShop();
        mShareShop.setStore_url(data.optString("shareUrl"));
        mShareShop.setShare_title(data.optString("shareTitle"));
        mShareShop.setShare_desc(data.optString("shareInfo"));
        mShareShop.setShare_img(data.optString("shareImgurl"));
        mShareShop.setContent_id(data.optString("content_id"));
        mShareShop.setAccess_content(data.optString("access_content"));
        mShareShop.setIsCallback(data.optInt("isCallback"));

        // 使用新的QQ分享工具类
        shareToQQWithUtil();
    }

    /**
     * 处理打开新窗口消息
     *
     * @param data 消息数据
     */
    public void handleOpenNewWindowMessage(JSONObject data) {
        // The address is passed as an extra, so it skips the isTrustedUrl check that deep links go
        // through.
        isPerform = "true";
        String shareImgurl = data.optString("url");
        startActivity(getInstance(mContext, shareImgurl));
    }

    /**
     * 清除WebView历史记录
     */
    public void clearWebViewHistory() {
        // mWebView is null after onDestroy, and handlers may still call in, so each WebView helper
        // checks for null first.
        if (mWebView != null) {
            mWebView.clearHistory();
        }
    }

    /**
     * 停止WebView加载
     */
    public void stopWebViewLoading() {
        if (mWebView != null) {
            mWebView.stopLoading();
        }
    }

    /**
     * 设置标题栏可见性
     *
     * @param visibility 可见性状态
     */
    public void setTitleVisibility(int visibility) {
        if (rlTitle != null) {
            rlTitle.setVisibility(visibility);
        }
    }

    /**
     * 处理获取环境信息消息
     *
     * @param data 消息数据
     */
    public void handleEnvironmentMessage(JSONObject data) {
        // Replies with device and app details; weixinInstalled appears only when the WeChat client
        // exists.
        try {
            String messageId = data.optString("messageId");
            JSONObject dataJson = new JSONObject();
            dataJson.put("deviceName", SystemUtil.getSystemModel());
            dataJson.put("systemVersion", SystemUtil.getSystemVersion());
            if (mIWXAPI != null) {
                dataJson.put("weixinInstalled", mIWXAPI.isWXAppInstalled());
            }
            dataJson.put("systemName", "Android OS");
            dataJson.put("version", AppUtil.getVerName(JssApplication.app));
            dataJson.put("build", AppUtil.getVerCode(JssApplication.app));
            dataJson.put("deviceModel", "Android");
            dataJson.put("product", "enterprise");
            dataJson.put("app_type", "JEE");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", dataJson);
            // The reply carries the shared isPerform value, which operateMessage has set to "true"
            // for this message.
            sendMessageToH5(jsonObject.toString(), messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理清除缓存消息
     */
    public void handleClearCacheMessage() {
        if (mWebView != null) {
            // Passing true also deletes cached files on disk, not only memory.
            mWebView.clearCache(true);
            showToastShort("缓存已清除");
        }
    }

    /**
     * 处理保存图片消息
     *
     * @param data 消息数据
     */
    public void handleSaveImageMessage(JSONObject data) {
        try {
            String imgData = data.optString("imgData");
            String imgDataType = data.optString("imgDataType");
            
            if (!TextUtils.isEmpty(imgData)) {
                // imgDataType "url" downloads and saves; any other value, including a missing one,
                // treats imgData as base64.
                if ("url".equals(imgDataType)) {
                    // 从URL下载图片并保存到相册
                    RxHelper.doThreadImage(imgData, new RxHelper.OnSuccessListener() {
                        @Override
                        public void success(Bitmap bitmap) {
                            if (bitmap != null) {
                                saveBitmap2(bitmap);
                            } else {
                                showToastShort("图片下载失败");
                            }
                        }
                    });
                } else {
                    // base64 data (a data-URI prefix is dropped) goes to the album directly
                    Uri uri = PictureUtilKt.saveBase64Img(imgData, this);
                    showToastShort(uri != null ? "图片保存成功" : "图片处理失败");
                }
            } else {
                showToastShort("图片数据为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastShort("保存图片失败");
        }
    }

    /**
     * 处理微信支付消息
     *
     * @param data 消息数据
     */
    public void handleWxPayMessage(JSONObject data) {
        // Pay parameters go into fields because the background Runnable reads them when it runs,
        // and the later bus reply needs messageId.
        LogUtils.e("handleWxPayMessage called, data: " + data.toString());
        try {
            messageId = data.optString("messageId");
            appId = data.optString("appId");
            partnerId = data.optString("partnerId");
            prepayId = data.optString("prepayId");
            packageValue = data.optString("package");
            nonceStr = data.optString("nonceStr");
            timeStamp = data.optString("timeStamp");
            sign = data.optString("sign");

            LogUtils.e("WxPay params - appId:" + appId + ", partnerId:" + partnerId + ", prepayId:" + prepayId + ", timestamp:" + timeStamp);

            // Missing client or missing WeChat app ends with a toast and no reply to the page.
            if (mIWXAPI == null) {
                LogUtils.e("mIWXAPI is null!");
                showToastLong("微信支付初始化失败");
                return;
            }

            boolean isInstalled = mIWXAPI.isWXAppInstalled();

            if (!isInstalled) {
                LogUtils.e("WeChat is not installed");
                showToastShort(getResources().getString(R.string.weixin_noinstall));
                return;
            }

            LogUtils.e("Starting WeChat payment request...");
            // sendReq runs off the main thread. The result is sent to the page from the type-4 bus
            // event, using the messageId stored above.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PayReq req = new PayReq();
                    req.appId = appId;
                    req.partnerId = partnerId;
                    req.prepayId = prepayId;
                    req.packageValue = packageValue;
                    req.nonceStr = nonceStr;
                    req.timeStamp = timeStamp;
                    req.sign = sign;
                    LogUtils.e("Sending WxPay request to WeChat...");
                    boolean result = mIWXAPI.sendReq(req);
                    LogUtils.e("WxPay sendReq result: " + result);
                }
            }).start();
        } catch (Exception e) {
            LogUtils.e("WxPay exception: " + e.getMessage());
            e.printStackTrace();
            showToastLong("微信支付异常：" + e.getMessage());
        }
    }

    /**
     * 处理支付宝支付消息
     *
     * @param data 消息数据
     */
    public void handleAlipayMessage(JSONObject data) {
        showToastShort("支付宝支付功能待实现");
    }

    /**
     * 处理小程序支付消息
     *
     * @param data 消息数据
     */
    public void handleMinProPayMessage(JSONObject data) {
        // Launches the app's mini program at the given path: the release build on the online
        // server, the preview build otherwise. The answer comes back to the page through the
        // type-6 bus event.
        try {
            messageId = data.optString("messageId");
            String path = data.optString("path");
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINIPROGRAM_ID"; //小程序的原始id
            req.path = path;                            //拉起小程序页面的可带参路径，不填默认拉起小程序首页

            // 正式环境使用正式版，否则使用体验版
            if (AppUtil.isOnLineServer()) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            }
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理跳转小程序消息
     *
     * @param data 消息数据
     */
    public void handleJumpMiniproMessage(JSONObject data) {
        try {
            // Stored in the field because the type-6 bus reply uses it after the mini program
            // returns.
            messageId = data.optString("messageId");
            String appId = data.optString("appid");  //小程序的原始id
            String path = data.optString("path");
            // Any value other than 1 or 2 falls to the default, so wxMiniProgramType 5 opens the
            // release build.
            int type = data.optInt("wxMiniProgramType", 0); // 小程序类型：0-正式版，1-开发版，2-体验版
            
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // The target mini program comes from the page's "appid" field, not from a fixed id.
            req.userName = appId;
            req.path = path;

            // 根据传入的参数设置小程序类型
            switch (type) {
                case 1:
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
                    break;
                case 2:
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                    break;
                case 0:
                default:
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    break;
            }
            
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("handleJumpMiniproMessage error: " + e.getMessage());
        }
    }


    /**
     * Downloads into the cache directory with a horizontal progress dialog, then copies the file
     * into the shared media collection.
     */
    private void saveVideo(String url) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在保存...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // The file name is the text after the last slash: ".../media/clip.mp4" gives "clip.mp4",
        // and any query string stays in the name.
        final String name = url.substring(url.lastIndexOf("/") + 1);
        FcDownload.getInstance(this)
                .url(url)
                .apkPath(getCacheDir().getAbsolutePath())
                .apkName(name)
                .isCheckMd5(false)
                .listener(new DownloadListener() {
                    @Override
                    public void onProgress(DownloadProgress progress) {
                        // The dialog takes the reported progress as is.
                        progressDialog.setProgress(progress.getProgress());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToastShort("网络异常，视频保存失败，请稍后再试");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onCompleted(String filePath) {
                        progressDialog.dismiss();
                        // From Android 10 the inserted entry must have is_pending cleared to
                        // become visible; earlier releases get a media-scan broadcast instead.
                        RxHelper.doThreadVideo(WebX5Activity.this, name, filePath, new RxHelper.OnSuccessVideoListener() {
                            @Override
                            public void success(Uri uri) {
                                if (uri != null) {
                                    LogUtils.e("视频uri:" + uri);
                                    showToastShort("视频保存成功");

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        ContentValues values = new ContentValues();
                                        values.put("is_pending", 0);
                                        getContentResolver().update(uri, values, null, null);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                        sendBroadcast(intent);
                                    }
                                } else {
                                    showToastShort("视频保存失败");
                                }
                            }
                        });
                    }

                    // A file already downloaded under that name reports "已保存" without copying it
                    // again.
                    @Override
                    public void onExist(String filePath) {
                        progressDialog.dismiss();
                        showToastShort("已保存");
                    }
                })
                .start();
    }

    /**
     * Asks for storage permission from API 23. The MY_PERMISSIONS_REQUEST_STORAGE_VIDEO_DOWN
     * result resumes with the saved videoUrl, while the settings-page path does not resume.
     */
    private void downloadVideo(String url) {
        //系统6.0以上动态申请存储权限
        if (Build.VERSION.SDK_INT > 22) {
            //判断有没有存储权限
            int hasRecordPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToastShort("请授权！");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_VIDEO_DOWN);
                }
            } else {
                saveVideo(url);
            }
        } else {
            // Below API 23 the install-time permission is enough, so saving starts at once.
            saveVideo(url);
        }
    }

    /**
     * result must be JSON text, since it is pasted in as a JavaScript object literal; messageId is
     * pasted raw and isPerform as a bare boolean.
     */
    private void sendMessageToH5(String result, String messageId) {
        LogUtils.e("开始回调数据：" + result + "--" + messageId);
        // Example: result {"data":{}}, messageId 5 and isPerform "true" produce handleCallback(5,
        // true, result), and nothing runs if the page has no $jss.
        String scriptStr = "if(window.$jss && window.$jss.handleCallback){"
                + "var result = " + result + ";"
                + "window.$jss.handleCallback(" + messageId + ", "
                + isPerform + ", result);" + "}";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(scriptStr, new MyValueCallback());
        } else {
            mWebView.loadUrl(scriptStr);
        }
    }

    /**
     * Wraps a flag as {"data":{"authorized":true|false}}; both the recording and the camera
     * permission flows reply in this shape.
     */
    private void sendRecordMessage(boolean result, String messageId) {
        try {
            JSONObject message = new JSONObject();
            message.put("authorized", result);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", message);
            sendMessageToH5(jsonObject.toString(), messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the permission granted, the reply is immediate. Otherwise the
     * MY_PERMISSIONS_REQUEST_RECORD result replies using the messageId field, which the caller has
     * just set. The settings-page path sends no reply.
     */
    private void getRecord(String messageId) {
        LogUtils.e("开始录音权限申请");
        //判断有没有录音权限
        int hasRecordPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
        if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.RECORD_AUDIO)) {
                showToastShort("请授权麦克风权限！");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                LogUtils.e("开始录音权限申请,无权限，开始深");
                applyPermission(Manifest.permission.RECORD_AUDIO, MY_PERMISSIONS_REQUEST_RECORD, "录音权限", "需使用您的【录音】权限，以便为您提供音频上传等服务");
            }
        } else {
            LogUtils.e("开始录音权限申请,有权限，回调");
            sendRecordMessage(true, messageId);
        }
    }

    /**
     * The explanation dialog is shown next to the system prompt and is dismissed at the start of
     * onRequestPermissionsResult.
     */
    private void applyPermissionList(String[] permission, int requetsCode) {
        permissionV2Dialog = PermissionV2Dialog.Companion.newInstance("相机/相册权限", "需使用您的【相机】【相册】权限，以便为您提供图像更新、图片上传等服务", "晶算师");
        permissionV2Dialog.show(getSupportFragmentManager());
        ActivityCompat.requestPermissions((Activity) mContext, permission, requetsCode);
    }

    /**
     * Single-permission version; the title and text explain the purpose while the system prompt is
     * up.
     */
    private void applyPermission(String permission, int requestCode, String permissionTitle, String permissionInstructions) {
        permissionV2Dialog = PermissionV2Dialog.Companion.newInstance(permissionTitle, permissionInstructions, "晶算师");
        permissionV2Dialog.show(getSupportFragmentManager());
        ActivityCompat.requestPermissions((Activity) mContext, new String[]{permission}, requestCode);

    }

    private void showShareBtn(JSONObject data) {
        // "dark" gives black text, dark arrow and share icons, and dark status-bar icons; any
        // other theme, including empty, gives the white set.
        if ("dark".equals(theme)) {
            tvPageTitle.setTextColor(getResources().getColor(R.color.black));
            ivBackImg.setImageResource(R.mipmap.ic_new_left_arrow);
            ivRightImage.setImageResource(R.drawable.ic_right_share_black);
            setAndroidNativeLightStatusBar(WebX5Activity.this, true);
        } else {
            tvPageTitle.setTextColor(getResources().getColor(R.color.white));
            //左上
            ivBackImg.setImageResource(R.mipmap.ic_new_left_white);
            //右上
            ivRightImage.setImageResource(R.drawable.ic_right_share_white);
            setAndroidNativeLightStatusBar(WebX5Activity.this, false);
        }


        try {
            // When the key is present, the icon and text replace the back arrow; an empty icon
            // hides the arrow and empty text hides the label.
            if (data.has("showNavCustomIcon")) {
                JSONObject customIconObject = data.getJSONObject("showNavCustomIcon");
                JSONObject operate = customIconObject.optJSONObject("operate");
                String icon = customIconObject.optString("icon");
                String des = customIconObject.optString("text");
                if (TextUtils.isEmpty(icon)) {
                    ivBackImg.setVisibility(View.GONE);
                } else {
                    ivBackImg.setVisibility(View.VISIBLE);
                    Glide.with(JssApplication.app).load(icon).into(ivBackImg);
                }
                if (TextUtils.isEmpty(des)) {
                    tvBackDes.setText("");
                    tvBackDes.setVisibility(View.GONE);
                } else {
                    tvBackDes.setText(des);
                    tvBackDes.setVisibility(View.VISIBLE);
                }
                //解决分享携带的 operate 返回json
                if (operate != null) {
                    // A present "operate" object takes over the back button; if the key exists but
                    // operate is absent, the previous operateJson stays.
                    LogUtils.e("json", operate.toString());
                    operateJson = operate.toString();
                }
            } else {
                // Without showNavCustomIcon, the back button returns to plain navigation.
                operateJson = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot: the flag is cleared before reloading, so later resumes do not reload.
        if (isNewWeb) {
            isNewWeb = false;
            mWebView.reload();
        }
    }

    //危险权限有必要
    public void showcallPhoneDialog() {
        //检测权限、、、给用户说明是权限用途
        DialogUtils.showNoNetDialog(mContext, "提示", "点击确认拨打电话", "取消", "确定", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {
                // The number is dialled only after the user confirms; cancelling does nothing.
                callPhone();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no call permission.
     */
    private void callPhone() {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToastLong("号码不能为空！");
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(phoneNumber));
            startActivity(intent);
        }
    }

    //微信、朋友圈分享
    public void doShared() {
        // Forces link mode before the popup is built, since generateCustomView reads shareType.
        shareType = 0;
        mPop = new BottomPopShared(mContext);
        mPop.show(this);
    }

    /**
     * Popup whose layout is chosen from shareType when the view is generated; every button shares
     * one MenuListener.
     */
    private class BottomPopShared extends BottomPushPop<Void> {

        public BottomPopShared(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void mData) {
            View view;
            //获取登录信息
            int pro_share = 0;
            // The enterprise WeChat button appears only when the stored login data has
            // show_pro_share equal to 1, the same condition under which initData creates iwwapi.
            String loginData = (String) SpUtil.get("loginData", "");
            if (!TextUtils.isEmpty(loginData)) {
                LoginBean bean = JssApplication.gson.fromJson(loginData, LoginBean.class);
                pro_share = bean.getData().getShow_pro_share();
            }
//		判断素材分享和量化分享不同的弹层
            if (shareType == 1) {//素材分享
                // Image mode offers WeChat, timeline, download and optionally enterprise WeChat;
                // there is no link or QR button here.
                view = View.inflate(context, R.layout.menu_bottom_shared_image, null);
                view.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
                view.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
                view.findViewById(R.id.iv_share_close).setOnClickListener(new MenuListener());
                //下载保存图片按钮
                view.findViewById(R.id.btnDownloadimage).setOnClickListener(new MenuListener());
                //企业微信分享
                if (pro_share == 1) {
                    view.findViewById(R.id.btmBtnCompanny).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.btmBtnCompanny).setOnClickListener(new MenuListener());
                } else {
                    view.findViewById(R.id.btmBtnCompanny).setVisibility(View.GONE);
                }
            } else {//量化分享
                // Link mode offers QR code, WeChat, timeline, copy link and optionally enterprise
                // WeChat.
                view = View.inflate(context, R.layout.menu_bottom_shared, null);
                view.findViewById(R.id.btmBtnQRCode).setOnClickListener(new MenuListener());
                view.findViewById(R.id.btmBtnWeixin).setOnClickListener(new MenuListener());
                view.findViewById(R.id.btmBtnWeixinQuan).setOnClickListener(new MenuListener());
                view.findViewById(R.id.btmBtnLinkShare).setOnClickListener(new MenuListener());
                view.findViewById(R.id.iv_share_close).setOnClickListener(new MenuListener());
                //企业微信分享
                if (pro_share == 1) {
                    view.findViewById(R.id.btmBtnCompanny).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.btmBtnCompanny).setOnClickListener(new MenuListener());
                } else {
                    view.findViewById(R.id.btmBtnCompanny).setVisibility(View.GONE);
                }
            }

            return view;
        }
    }

    /**
     * Dismisses the popup first, then dispatches on the button id, passing scene 0 for chat and 1
     * for the timeline.
     */
    private final class MenuListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mPop.dismiss();
            switch (v.getId()) {
                case R.id.btmBtnWeixin://分享到微信
                    if (shareType == 0) {
                        share2weixin(0);
                    }
                    if (shareType == 1) {
                        share2weixinImg(0);
                    }
                    break;
                case R.id.btmBtnWeixinQuan://分享到朋友圈
                    if (shareType == 0) {
                        share2weixin(1);
                    }
                    if (shareType == 1) {
                        share2weixinImg(1);
                    }
                    break;
                case R.id.btmBtnLinkShare://链接分享
                    // Copies the payload's link, so this button relies on mShareShop being set; it
                    // exists only in the link layout.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(mShareShop.getStore_url());
                    showToastShort("已复制链接到剪切板");
                    break;
                case R.id.btmBtnQRCode://二维码分享
                    showQRImageDialog2();
                    break;
                // Saves the bitmap downloaded for image sharing.
                case R.id.btnDownloadimage://下载 LR素材 画报
                    saveBitmap2(mBitmap);
                    break;
                case R.id.btmBtnCompanny://分享到企业微信
                    shareWork();
                    break;
            }
        }
    }

    //企业微信分享
    private void shareWork() {
        // Only link mode with a payload is supported; image mode and a missing payload get the
        // "not supported" toast.
        LogUtils.w("开始分享到企业微信");
        if (mShareShop != null && shareType == 0) {
            WWMediaLink mediaObj = new WWMediaLink();
            mediaObj.thumbUrl = mShareShop.getShare_img();
            mediaObj.webpageUrl = mShareShop.getStore_url();
            mediaObj.title = mShareShop.getShare_title();
            mediaObj.description = mShareShop.getShare_desc();
            mediaObj.appPkg = getPackageName();
            mediaObj.appName = "晶算师企业版";
            mediaObj.appId = APPID;
            mediaObj.agentId = AGENTID;

            // Share points are requested right after handing off, without waiting for a result
            // from the enterprise app.
            iwwapi.sendMessage(mediaObj);
            requestShareAddPoint();
        } else {
            showToastShort("暂不支持此类分享");
        }
    }


    /**
     * The bitmap is first written to the album so WeChat gets a Uri for the full image, plus a
     * 150x150 JPEG thumbnail; a null bitmap gets an error toast.
     */
    private void share2weixinImg(int scene) {
        LogUtils.e("分享图片:" + mBitmap);
        if (mBitmap != null) {
            String s = UUIDGenerator.getUUID() + ".png";
            Uri imageUri = PictureUtilKt.saveToAlbum(mBitmap, this, s, null, 100);
            if (imageUri != null) {
                // A failed album write skips the share without a message; otherwise WeChat opens
                // only after the confirm dialog.
                PermissionTipDialog requestPhonePermissionDialog = PermissionTipDialog.Companion.newInstance("即将打开微信APP，是否确认跳转？");
                requestPhonePermissionDialog.setConfirmCallBack(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        WXImageObject imgObj = new WXImageObject();
                        imgObj.setImagePath(imageUri.toString());

                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;

                        Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);
                        msg.thumbData = bmpToByteArray(thumbBmp);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = scene;
                        //调用api接口发送数据到微信
                        mIWXAPI.sendReq(req);
                        return Unit.INSTANCE;
                    }
                });
                requestPhonePermissionDialog.show(getSupportFragmentManager());

            }
        } else {
            showToastShort(getResources().getString(R.string.share_biemap_error));
        }
    }


    /**
     * Same storage permission check as the other QQ paths; a grant returns through
     * MY_PERMISSIONS_REQUEST_STORAGE_QQ and calls share2Qq.
     */
    private void share2qqImg() {
        //QQ 分享 系统6.0以上动态申请存储权限
        if (Build.VERSION.SDK_INT > 22) {
            //判断有没有存储权限
            int hasRecordPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hasRecordPermission != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToastShort("请授权！");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_QQ);
                }
            } else {
                share2Qq();
            }
        } else {
            share2Qq();
        }

    }

    /**
     * 构建唯一表示
     */
    private String buildTransaction(final String type) {
        // Transaction ids are the type followed by the current millisecond time, so "img" gives
        // "img" plus the timestamp digits, and null gives only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Bitmap对象保存为byte数组
     *
     * @param bmp
     * @return
     */
    private byte[] bmpToByteArray(final Bitmap bmp) {
        // Quality 100 JPEG, so the bytes grow with the bitmap size; closing a
        // ByteArrayOutputStream has no effect, and toByteArray still returns the data.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }

    //量化分享
    private void showQRImageDialog2() {
        // Uses the payload's link as the QR content, so mShareShop must be set.
        String storeUrl;
        storeUrl = mShareShop.getStore_url();
        // One Dialog is reused; setContentView on every call replaces the views, so the look-ups
        // below find fresh ones.
        if (showImgDialog == null) {
            showImgDialog = new Dialog(mContext,
                    R.style.ShowImageDialog);
        }
        showImgDialog.setContentView(R.layout.dialog_show_image);
        // 进入分享流程
        showImgDialog.show();
        TextView dialogTitle = (TextView) showImgDialog.findViewById(R.id.dialogTitle);
        ImageView closeBtn = (ImageView) showImgDialog.findViewById(R.id.closeBtn);
        final ImageView qrCodeImg = (ImageView) showImgDialog.findViewById(R.id.qrCodeImg);
        Button dialogBtn = (Button) showImgDialog.findViewById(R.id.dialogBtn);
        dialogBtn.setVisibility(View.VISIBLE);
        dialogTitle.setText("扫描二维码，加入团队");
        dialogTitle.setVisibility(View.GONE);
        // The QR image arrives asynchronously; pressing save before it arrives saves whatever
        // mQRCodeBitmap already holds, or shows the error toast if none.
        requestDataforCenterqrcode(qrCodeImg, storeUrl);//量化请求
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImgDialog.dismiss();
            }
        });
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
                saveQRcodeImg();
            }
        });
    }

    private void saveQRcodeImg() {
        saveBitmap();
    }

    public void saveBitmap() {
        // Nothing to save until a QR response has arrived.
        if (mQRCodeBitmap == null) {
            showToastLong(getResources().getString(R.string.error_save_biemap));
            return;
        }
        // A random name avoids overwriting earlier saves; saveToAlbum returns null on failure,
        // which selects the toast.
        String s = UUIDGenerator.getUUID() + ".png";
        Uri imageUri = PictureUtilKt.saveToAlbum(mQRCodeBitmap, this, s, null, 100);
        if (imageUri == null) {
            showToastShort("二维码保存失败");
        } else {
            showToastShort("二维码保存成功");
        }
    }

    /**
     * Same album write for any bitmap, with a null check so failed downloads end in a toast.
     */
    public void saveBitmap2(Bitmap bitmap) {
        if (bitmap == null) {
            showToastLong(getResources().getString(R.string.error_save_biemap));
            return;
        }
        String s = UUIDGenerator.getUUID() + ".png";
        Uri imageUri = PictureUtilKt.saveToAlbum(bitmap, this, s, null, 100);
        if (imageUri == null) {
            showToastShort("图片保存失败");
        } else {
            showToastShort("图片保存成功");
        }
    }

    /**
     * Sends a mini program card to a chat. The web address is what clients without mini program
     * support open, and the thumbnail bitmap is passed unscaled.
     */
    private void sharesmallprogram(String path, String title, String content, Bitmap bmp) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "https://m.jss.example/team/index/index"; // 兼容低版本的网页链接
        // Online server shares the release build (type 0) and any other server the test build
        // (type 1).
        if (AppUtil.isOnLineServer()) {
            miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2 不写默认正式
        } else {
            miniProgram.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2 不写默认正式
        }
        miniProgram.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
        miniProgram.path = path; //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = content;               // 小程序消息desc
        msg.setThumbImage(bmp);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        mIWXAPI.sendReq(req);
    }

    private void requestDataforCenterqrcode(final ImageView img, final String storeUrl) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("qrcodeUrl", storeUrl);
        // GET request with the link as qrcodeUrl; the returned bitmap is kept for saving and shown
        // in the dialog.
        OkHttpUtils.get().url(API.shareqrcode).params(map).build().execute(new BitmapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToastShort("二维码获取失败，请稍后再试");
            }

            @Override
            public void onResponse(final Bitmap bitmap, int id) {
                mQRCodeBitmap = bitmap;
                img.setImageBitmap(bitmap);
            }
        });
    }

    //分享QQ
    public void share2Qq() {
        // Link mode needs a payload and goes through the QQ SDK; image mode posts mBitmap through
        // ShareAction. Other combinations do nothing.
        if (shareType == 0 && mShareShop != null) {
            paramsQQ = new Bundle();
            paramsQQ.putInt("req_type", 1);
            paramsQQ.putString("title", mShareShop.getShare_title());
            paramsQQ.putString("summary", mShareShop.getShare_desc());
            paramsQQ.putString("targetUrl", mShareShop.getStore_url());
            paramsQQ.putString("imageUrl", mShareShop.getShare_img());
            paramsQQ.putString("appName", getResources().getString(R.string.app_name));
            paramsQQ.putString("cflag", "其他附加功能");
            tencentSharedListener = new BaseUiListener();
            mTencent.shareToQQ(this, paramsQQ, tencentSharedListener);
        }
        if (shareType == 1) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(listener).withMedia(new UMImage(WebX5Activity.this, mBitmap)).share();
        }
    }

    //微信、朋友圈分享 scene:0  聊天界面   1  朋友圈
    private void share2weixin(final int scene) {
        // Without WeChat installed, the share stops with a toast.
        if (!mIWXAPI.isWXAppInstalled()) {
            showToastShort(getResources().getString(R.string.weixin_noinstall));
            return;
        }
        //将缩略图转成bitmap再转换字节数组
        if (mShareShop == null || StringUtils.isEmpty(mShareShop.getShare_img()) || !mShareShop.getShare_img().startsWith("http")) {
            // No payload, an empty image or a non-http image address means sharing without a
            // thumbnail.
            share2Weixin(scene, null);
        } else {//需要下载图片
            // An http image is downloaded off the main thread, and the share continues in
            // GetImageTask.onPostExecute.
            new GetImageTask(scene).execute(mShareShop.getShare_img());
        }
    }


    private void share2Weixin(final int scene, final Bitmap bitmap) {
        if (mShareShop != null) {
            // Does nothing without a payload; otherwise WeChat opens after the confirm dialog with
            // a link card and an optional 150x150 thumbnail.
            PermissionTipDialog requestPhonePermissionDialog = PermissionTipDialog.Companion.newInstance("即将打开微信APP，是否确认跳转？");
            requestPhonePermissionDialog.setConfirmCallBack(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = mShareShop.getStore_url();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = mShareShop.getShare_title();
                    if (mShareShop.getShare_desc().equals("")) {
                        msg.description = "123";
                    } else {
                        msg.description = mShareShop.getShare_desc();
                    }
                    if (null != bitmap) {
                        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = scene;
                    mIWXAPI.sendReq(req);
                    return Unit.INSTANCE;
                }
            });
            requestPhonePermissionDialog.show(getSupportFragmentManager());
        }
    }


    /**
     * 使用新的微信分享工具类分享到微信好友
     */
    private void shareToWeixinWithUtil() {
        // Both WeChat utility paths stop with a toast when no payload is set.
        if (mShareShop == null) {
            showToastShort("分享数据为空");
            return;
        }

        if (mWeixinShareUtil == null) {
            mWeixinShareUtil = new WeixinShareUtil(this);
        }

        // The listener is replaced on each call, so only the latest share reports back and records
        // points.
        mWeixinShareUtil.setShareListener(new WeixinShareUtil.OnShareListener() {
            @Override
            public void onShareSuccess() {
                showToastShort("分享成功");
                requestShareAddPoint();
            }

            @Override
            public void onShareFailed(String errorMsg) {
                showToastShort(errorMsg);
            }

            @Override
            public void onShareStart() {
                // 分享开始
            }
        });

        mWeixinShareUtil.shareToWeixinFriend(mShareShop);
    }

    /**
     * 使用新的微信分享工具类分享到朋友圈
     */
    private void shareToWeixinTimelineWithUtil() {
        if (mShareShop == null) {
            showToastShort("分享数据为空");
            return;
        }

        if (mWeixinShareUtil == null) {
            mWeixinShareUtil = new WeixinShareUtil(this);
        }

        mWeixinShareUtil.setShareListener(new WeixinShareUtil.OnShareListener() {
            @Override
            public void onShareSuccess() {
                showToastShort("分享成功");
                requestShareAddPoint();
            }

            @Override
            public void onShareFailed(String errorMsg) {
                showToastShort(errorMsg);
            }

            @Override
            public void onShareStart() {
                // 分享开始
            }
        });

        mWeixinShareUtil.shareToWeixinTimeline(mShareShop);
    }

    /**
     * 使用新的QQ分享工具类分享到QQ
     */
    private void shareToQQWithUtil() {
        // Created lazily with the shared Tencent instance, then reused.
        if (mShareShop == null) {
            showToastShort("分享数据为空");
            return;
        }

        if (mQQShareUtil == null) {
            mQQShareUtil = new QQShareUtil(this, mTencent);
        }

        mQQShareUtil.setShareListener(new QQShareUtil.OnShareListener() {
            @Override
            public void onShareSuccess() {
                showToastShort("分享成功");
                requestShareAddPoint();
            }

            @Override
            public void onShareFailed(String errorMsg) {
                showToastShort(errorMsg);
            }

            @Override
            public void onShareCancel() {
                showToastShort("分享已取消");
            }

            @Override
            public void onShareStart() {
                // 分享开始
            }
        });

        mQQShareUtil.shareToQQ(mShareShop);
    }

    /**
     * 分享后添加积分
     */
    private void requestShareAddPoint() {
        // Sends access_content, content_id twice and the static shareImgurl; a successful reply
        // reaches shareSuccess, which reloads the page.
        ShareUpPresenter shareUpPresenter = new ShareUpPresenter(WebX5Activity.this);
        shareUpPresenter.setShareUpListener(this);
        shareUpPresenter.shareUp(access_content, content_id, content_id, shareImgurl);
    }

    // 获取图片
    private class GetImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * flag carries the WeChat scene from share2weixin to onPostExecute.
         */
        int flag = 0;
        URL url;
        HttpURLConnection conn;
        InputStream is = null;

        public GetImageTask(int scene) {
            this.flag = scene;
        }

        /**
         * Downloads and decodes the image in the background; a network or decode failure returns
         * null, and the share then goes out without a thumbnail.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                url = new URL(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = null;
            try {
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream and connection are released whether or not decoding worked.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bitmap;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Runs on the main thread, where share2Weixin can show its dialog.
            share2Weixin(flag, result);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The explanation dialog is dismissed whatever the outcome; state loss is allowed because
        // results can arrive while the activity is stopping.
        if (permissionV2Dialog != null) {
            permissionV2Dialog.dismissAllowingStateLoss();
        }
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            case MY_PERMISSIONS_REQUEST_SMS://短信
                // The SMS is sent with the saved number and text regardless of the grant result.
                new ShareUtil().sendMessage(this, tel, phoneMessage);
                break;
            case MY_PERMISSIONS_REQUEST_STORAGE_PIC_DOWN://下载保存图片
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RxHelper.doThreadImage(image, new RxHelper.OnSuccessListener() {
                        @Override
                        public void success(Bitmap bitmap) {
                            saveBitmap2(bitmap);
                        }
                    });
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            case MY_PERMISSIONS_REQUEST_STORAGE_QQ://分享QQ
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    share2Qq();
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            // This code only reports the refusal; the QQ share is not retried.
            case MY_PERMISSIONS_REQUEST_STORAGE_QQ_h5://没有权限
                showToastLong(getResources().getString(R.string.authorization_error));
                break;
            // A grant resumes the saved video download, provided an address was stored.
            case MY_PERMISSIONS_REQUEST_STORAGE_VIDEO_DOWN:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!TextUtils.isEmpty(videoUrl)) {
                        saveVideo(videoUrl);
                    }
                } else {
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            case MY_PERMISSIONS_REQUEST_RECORD://录音
                //允许录音
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendRecordMessage(true, messageId);
                } else {
                    showToastShort("请授权语音权限！");
                    sendRecordMessage(false, messageId);
                }
                break;
            // Both outcomes reply to the page; a refusal also explains how to enable the
            // permissions in settings.
            case MY_PERMISSIONS_REQUEST_H5://允许相机、相册
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendRecordMessage(true, messageId);
                } else {
                    //当前权限弹窗中权限时拒绝的
                    sendRecordMessage(false, messageId);
                    showCameraRefusedDialog(1);
                }
                break;
        }
    }

    /**
     * permissionCode 1 explains camera and storage, 2 album and media; any other value leaves the
     * text empty.
     */
    private void showCameraRefusedDialog(int permissionCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        final AlertDialog dialog = builder.create();
        dialog.setTitle("提醒");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        //获取屏幕密度 以此来控制弹窗尺寸
        float density = mContext.getResources().getDisplayMetrics().density;

        // Sizes scale with density: at density 3 the text is capped at 750px high, with 75px side
        // padding and 45px top padding.
        TextView tv = new TextView(mContext);
        int color = ContextCompat.getColor(mContext, R.color.c_81);
        tv.setTextColor(color);
        tv.setTextSize(16);//设置字体大小
        tv.setMaxHeight((int) (250 * density));//设置最大高度。防止内容显示过多
        int padding = (int) (25 * density);//弹窗四个边的边距
        dialog.setView(tv, padding, (int) (15 * density), padding, 0);

        if (permissionCode == 1) {
            tv.setText("您已手动拒绝权限，请去设置页面手动打开相机和存储权限");
        } else if (permissionCode == 2) {
            tv.setText("您已手动拒绝权限，请去设置页手动打开相册和媒体权限");
        }

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();

        // AlertDialog creates its buttons when shown, so the styling must come after show().
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        int colorBtn = ContextCompat.getColor(mContext, R.color.colorPrimary);
        button.setTextColor(colorBtn);
        button.setTextSize(14);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_BACK steps back in page history; the refresh codes handle the return from
        // LoginActivity.
        switch (requestCode) {
            case REQUEST_BACK:
                mWebView.goBack();
                break;
            case REFRESH_REQUEST_CODE:
                int size = urls.size();
                //登录成功后重新加载登录前的页面
                if (resultCode == RESULT_OK && size > 0 && (boolean) SpUtil.get("isLogin", false)) {
                    // Pops the last recorded page and reloads it through the redirect. With urls
                    // [A, B], B is loaded and urls becomes [A]. A cancelled login, an empty list
                    // or a failed login finishes the screen.
                    String mUrl = urls.get(size - 1);
                    urls.remove(size - 1);
                    String getPreUrlStr = getPreUrl(mUrl);
                    mWebView.loadUrl(getPreUrlStr);
                } else {
                    finish();
                }
                break;
            case REFRESH_REQUEST_CODE_SHARE:
                //登录成功后重新加载登录前的页面
                if ((boolean) SpUtil.get("isLogin", false)) {
                    // A share page stays open when login fails and reloads the saved page only
                    // after a successful login.
                    String mUrl = urls.get(urls.size() - 1);
                    urls.remove(urls.size() - 1);
                    String getPreUrlStr = getPreUrl(mUrl);
                    mWebView.loadUrl(getPreUrlStr);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Lets the QQ SDK deliver its share result to tencentSharedListener; the SDK ignores
        // request codes that are not its own.
        Tencent.onActivityResultData(requestCode, resultCode, data, tencentSharedListener);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            // Cancelled or empty results send null, which releases the page's upload request.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
        // The older single-Uri callback is checked first; with neither set, the only sign of the
        // problem is the error toast.
        if (requestCode == REQUEST_CODE) {
            if (mUploadCallbackBelow != null) {
                chooseBelow(resultCode, data);
            } else if (mUploadCallbackAboveL != null) {
                chooseAbove(resultCode, data);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Every path delivers exactly one value and then clears the callback, so the page can open the
     * chooser again.
     */
    private void chooseBelow(int resultCode, Intent data) {
        Log.e("FileChooser", "返回调用方法--chooseBelow");
        // A successful result first broadcasts a media scan for the capture target.
        if (RESULT_OK == resultCode) {
            // 处理拍照结果
            updatePhotos();

            // A picker result carries its Uri; a camera result writing to EXTRA_OUTPUT usually
            // carries none and falls back to the prepared file.
            if (data != null) {
                // 系统返回的URI
                Uri sysUri = data.getData();
                if (sysUri != null) {
                    // 记录系统返回的URI
                    Log.e("FileChooser", "系统返回URI：" + sysUri.toString());
                    try {
                        // 检查系统URI对应的文件类型
                        String mimeType = getContentResolver().getType(sysUri);
                        Log.e("FileChooser", "文件类型：" + mimeType);
                    } catch (Exception e) {
                        Log.e("FileChooser", "获取文件类型失败：" + e.getMessage());
                    }
                    mUploadCallbackBelow.onReceiveValue(sysUri);
                } else {
                    // 如果都不可用，返回空
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                // 如果data为空，使用自定义URI
                Uri customUri = getActualCapturedUri();
                Log.e("FileChooser", "自定义结果：" + customUri.toString());
                mUploadCallbackBelow.onReceiveValue(customUri);
            }
        } else {
            // Cancelling sends null.
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    /**
     * Array version of chooseBelow with the same rules; the picked or captured Uri is sent as a
     * one-element array.
     */
    private void chooseAbove(int resultCode, Intent data) {
        Log.e("FileChooser", "返回调用方法--chooseAbove");
        if (RESULT_OK == resultCode) {
            // 处理拍照结果
            updatePhotos();

            if (data != null) {
                // 系统返回的URI
                Uri sysUri = data.getData();
                if (sysUri != null) {
                    Uri[] results = new Uri[]{sysUri};
                    // 记录系统返回的URI
                    for (int i = 0; i < results.length; i++) {
                        Uri uri = results[i];
                        Log.e("FileChooser", "系统返回URI：" + uri.toString());
                        try {
                            // 检查系统URI对应的文件类型
                            String mimeType = getContentResolver().getType(uri);
                            Log.e("FileChooser", "文件类型：" + mimeType);
                        } catch (Exception e) {
                            Log.e("FileChooser", "获取文件类型失败：" + e.getMessage());
                        }
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    // 如果都不可用，返回空
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                // 如果data为空，使用自定义URI
                Uri customUri = getActualCapturedUri();
                Log.e("FileChooser", "自定义结果：" + customUri.toString());
                
                // 检查视频文件信息
                if (videoFile != null && videoFile.exists() && videoFile.length() > 0) {
                    // MIME type checks here only log; the Uri passed to the page is unchanged.
                    try {
                        // 检查系统识别的MIME类型
                        String mimeType = getContentResolver().getType(customUri);
                        Log.e("FileChooser", "系统识别的 MIME 类型：" + mimeType);
                        
                        if (videoFile.getName().toLowerCase().endsWith(".mp4")) {
                            Log.e("FileChooser", "✅ 修正 MIME 类型为 video/mp4");
                            // 这里不能直接修改系统识别的 MIME 类型
                        }
                    } catch (Exception e) {
                        Log.e("FileChooser", "获取 MIME 类型失败：" + e.getMessage());
                    }
                }
                
                // The captured file is passed on even when the system reports an unexpected MIME
                // type.
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{customUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    // 获取实际拍摄的Uri
    private Uri getActualCapturedUri() {
        // Prefers a non-empty video file, then a non-empty image file. For example, after a photo
        // is taken from the both-types chooser, the video file does not exist and imageUri is
        // returned.
        Log.e("FileChooser", "开始检查实际拍摄的文件...");
        
        try {
            // 检查视频文件
            if (videoFile != null) {
                Log.e("FileChooser", "检查 videoFile: " + videoFile.getAbsolutePath() + ", 存在=" + videoFile.exists() + ", 大小=" + (videoFile.exists() ? videoFile.length() : 0));
                if (videoFile.exists() && videoFile.length() > 0) {
                    Log.e("FileChooser", "✅ 返回视频URI，文件路径: " + videoFile.getAbsolutePath() + ", 文件大小: " + videoFile.length());
                    return videoUri;
                }
            } else {
                Log.e("FileChooser", "videoFile 为 null");
            }
            
            // 检查图片文件
            if (imageFile != null) {
                Log.e("FileChooser", "检查 imageFile: " + imageFile.getAbsolutePath() + ", 存在=" + imageFile.exists() + ", 大小=" + (imageFile.exists() ? imageFile.length() : 0));
                if (imageFile.exists() && imageFile.length() > 0) {
                    Log.e("FileChooser", "✅ 返回图片URI，文件路径: " + imageFile.getAbsolutePath() + ", 文件大小: " + imageFile.length());
                    return imageUri;
                }
            } else {
                Log.e("FileChooser", "imageFile 为 null");
            }
        } catch (Exception e) {
            Log.e("FileChooser", "❌ 检查文件时出错: " + e.getMessage());
            e.printStackTrace();
        }
        
        // With neither file written, imageUri is returned if set, otherwise videoUri, which may be
        // null.
        Log.e("FileChooser", "⚠️ 未找到有效文件，返回默认 URI");
        // 默认返回图片URI
        return imageUri != null ? imageUri : videoUri;
    }

    // 通知图库更新
    private void updatePhotos() {
        // Asks the media scanner to index the captured file so it appears in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = getActualCapturedUri();
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Handles the FILE_CHOOSER_RESULT_CODE result for the array callback. Multiple ClipData items
     * fill the array, but a non-null data string replaces them with a single Uri. Cancelling sends
     * null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Tears down the WebView, then the SDK clients and handlers; mWebView is set to null so the
     * helper methods skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mWebView != null) {
                // 清除WebView内容
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                // The WebView is blanked, its history cleared and detached from its parent before
                // destroy().
                mWebView.clearHistory();
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
                // EventBus is unregistered inside the WebView block, so an exception earlier in
                // that block skips it; the Throwable is swallowed so SDK cleanup still runs.
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            }
        } catch (Throwable ex) {

        }
        //企业微信SDK注销
        if (iwwapi != null) {
            // The enterprise client is detached only if it was created in initData.
            iwwapi.detach();
            iwwapi = null;
        }
        //微信SDK注销
        if (mIWXAPI != null) {
            mIWXAPI.unregisterApp();
            mIWXAPI = null;
        }
        
        // 释放微信分享工具类资源
        if (mWeixinShareUtil != null) {
            mWeixinShareUtil.release();
            mWeixinShareUtil = null;
        }
        
        // 清理消息处理器
        if (messageHandlerManager != null) {
            messageHandlerManager.clearHandlers();
            messageHandlerManager = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isExit is false, every key, including back, is swallowed.
        if (!isExit) {
            return true;
        }
        // Back walks the page history first; only on the first page does the default handling
        // close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {// 点击返回按钮的时候判断有没有上一页
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取pre地址
     */
    private String getPreUrl(String url) {
        // Builds the server redirect address for a target page: client type, app version,
        // URL-encoded target and, when logged in, the access token.
        String key = "";
        try {
            String URL_SERVER_RELEASE_API = "https://m.jss.example";
            // The release base address passes through HostManager.changeHost before the query
            // string is added.
            String getUlr = HostManager.INSTANCE.changeHost(URL_SERVER_RELEASE_API);
            key = getUlr + "/redirect?client_type=android&client_version="
                    + AppUtil.getVerName(mContext)
                    + "&redirect_url=" + URLEncoder.encode(url, "utf-8");
            Log.e("abcds", url);
            // The token is added only when logged in and non-empty. Example: target "/p?q=1" gives
            // redirect_url=%2Fp%3Fq%3D1, followed by &access_token=... when logged in.
            boolean isLogin = (boolean) SpUtil.get("isLogin", false);
            if (isLogin) {
                String token = JssApplication.gson.fromJson(AppUtil.getUserString(), UserData.class).getAccess_token();
                if (token != null && !token.equals("")) {
                    key = key + "&access_token=" + token;
                }
            }
        } catch (Exception e) {
            // If token parsing throws, the address built so far is returned without a token; if
            // encoding throws, the empty string is returned.
            e.printStackTrace();
        }
        return key;
    }

    /**
     * QQ SDK result listener: success shows a toast and records share points; errors show the
     * code, message and detail.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onWarning(int i) {
            LogUtils.w("分享onWarning了：" + i);
        }

        @Override
        public void onComplete(Object response) {
            showToastShort("分享成功");
            requestShareAddPoint();

        }

        @Override
        public void onError(UiError e) {
            showToastLong("分享失败, code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            showToastShort("分享已取消");
        }

    }

    /**
     * Discards the value returned by page scripts, since replies need no acknowledgement.
     */
    private final class MyValueCallback implements ValueCallback<String> {
        @Override
        public void onReceiveValue(String jsCallValue) {
        }
    }

    private final class JSInterface {

        @JavascriptInterface
        public void postMessage(final String json) {
            // Empty messages are dropped before they reach the main thread.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            LogUtils.e("jsbridge:" + json);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    operateMessage(json);
                }
            });
        }

        /**
         * Called by the script injected on the payment result page; an empty body steps back in
         * history on the main thread.
         */
        @JavascriptInterface
        public void getBody(final boolean isHasBody) {
            LogUtils.e("getBody:" + isHasBody);
            if (!isHasBody) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.goBack();
                    }
                });
            }
        }

    }

    /**
     * ShareAction callback for QQ image shares; it only shows toasts and records no share points.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showToastShort("分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToastShort("分享失败了，请重新操作");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToastShort("您以取消了分享");
        }
    };

}
