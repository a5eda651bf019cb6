/*
 * Shows a poster image whose URL comes from the intent, and lets the user save it or send it to
 * WeChat friends, WeChat Moments or enterprise WeChat. initData turns the URL into an absolute
 * one, derives content_id from it and sets up the share clients. Each onResume reloads the image
 * with Glide, both into the view and into mBitmap. A click records shareType, which the confirm
 * dialog, saveImageToGallery and share2weixin all branch on. The bitmap is written once to a JPEG
 * file whose path, and on API 30+ a content URI, feeds the share calls, and shares are reported to
 * the server through uploadShare.
 */
package com.mellavo.jsspro.activities.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.dialog.PermissionTipDialog;
import com.mellavo.jsspro.http.ShareUpPresenter;
import com.mellavo.jsspro.http.bean.LoginBean;
import com.mellavo.jsspro.http.presenter.home.UploadPosterPresenter;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.PictureUtilKt;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.UUIDGenerator;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PosterActivity extends BaseActivity implements ShareUpPresenter.ShareUpListener {

    /**
     * Width and height in pixels of the WeChat thumbnail; the poster is scaled rather than cropped
     * to 150x150, so its aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;

    private static final int MY_PERMISSIONS_REQUEST_STORAGE_PIC = 161; //读写存储权限 保存图片
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_QQ = 162; //读写存储权限 qq
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_WX = 163; //读写存储权限 微信

    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.rl_work)
    RelativeLayout rl_work;
    @BindView(R.id.pic)
    ImageView pic;

    private IWXAPI mIWXAPI = null;
    private ImageView btmBtnWeixin;
    private ImageView btmBtnWeixinQuan;
    private ImageView btndownloadimage;
    /**
     * Arrives as the 'url' extra and is made absolute in initData by prefixing the host; onResume
     * loads it and uploadShare reports it.
     */
    private String mUrl;
    /**
     * Last path segment of mUrl, used as the id in both upload calls and in WebX5Activity's share
     * fields.
     */
    private String content_id = "";
    private String mtitle;
    /**
     * Immutable copy of the loaded poster; it stays null until the Glide bitmap load succeeds, and
     * every share and save path checks it or passes it on.
     */
    private Bitmap mBitmap;
    private Tencent mTencent;

    /**
     * Created only when stored login data has show_pro_share equal to 1; otherwise it stays null
     * and shareWork must not be reached.
     */
    private IWWAPI iwwapi;
    /**
     * Filled from the login data together with iwwapi and sent with each enterprise WeChat
     * message; empty strings until then.
     */
    private String APPID = "";
    private String AGENTID = "";
    private String SCHEMA = "";
    /**
     * Absolute path of the written JPEG, set by saveImageToGallery; shareWork and the pre-API-30
     * WeChat path send it, and an rl_work click stops while it is empty.
     */
    private String fileUrl;
    /**
     * shareUri is set only on API 30+ and fileUrl on every version. Once either is set, the poster
     * file is not written again for this activity instance.
     */
    private Uri shareUri;

    /**
     * 分享类型 0：微信好友；1：微信朋友圈；3：企业微信；4：保存图片
     */
    private int shareType = 0;

    /**
     * Umeng callback used only by share2Qq; only a successful result shows a toast, while start,
     * error and cancel are ignored.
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
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_poster;
    }

    @Override
    protected void initData() {
        btmBtnWeixin = findViewById(R.id.btmBtnWeixin);
        btmBtnWeixinQuan = findViewById(R.id.btmBtnWeixinQuan);
        btndownloadimage = findViewById(R.id.downloadimage);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                mUrl = bundle.getString("url");
            }
            if (bundle.containsKey("title")) {
                mtitle = bundle.getString("title");
            }
        }

        if (StringUtils.isEmpty(mUrl)) {
            showToastLong("图片查询失败！");
            finish();
            return;
        } else {
            if (mUrl.contains("posterimg")) {
                mUrl = HostManager.INSTANCE.changeHost("https://m.sharehost.example") + mUrl;
            } else {
                mUrl = HostManager.INSTANCE.changeHost("https://m.sharehost.example") + mUrl;
            }
        }

        // String.split drops trailing empty parts, so '.../poster/987.png' gives '987.png' and
        // '.../poster/987/' gives '987'.
        String[] testArray = mUrl.split("/");
        content_id = testArray[testArray.length - 1];

        if (mIWXAPI == null) {
            //微信AppID
            mIWXAPI = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WECHAT_APP_ID", false);
            //微信开放平台申请到的APPID注册到微信
            mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        }

        if (iwwapi == null) {
            // The login JSON stored under 'loginData' decides whether enterprise WeChat sharing is
            // offered; with no stored data rl_work keeps its layout visibility and iwwapi stays
            // null.
            String login_data = (String) SpUtil.get("loginData", "");
            LogUtils.w("loginData:" + login_data);
            if (!TextUtils.isEmpty(login_data)) {
                LoginBean loginBean = JssApplication.gson.fromJson(login_data, LoginBean.class);
                if (loginBean.getData() != null) {
                    if (loginBean.getData().getShow_pro_share() == 1) {
                        rl_work.setVisibility(View.VISIBLE);
                        this.APPID = loginBean.getData().getCorpId();
                        this.AGENTID = String.valueOf(loginBean.getData().getAgentId());
                        this.SCHEMA = loginBean.getData().getSchema();
                        // 初始化WWAPI
                        iwwapi = WWAPIFactory.createWWAPI(this);
                        // Registered with the schema from the login data; onDestroy unregisters
                        // it.
                        iwwapi.registerApp(SCHEMA);
                    } else {
                        rl_work.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        }


        backImg.setVisibility(View.VISIBLE);
        titleTxt.setText(mtitle);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void setListener() {
        setOnClick(backImg);
        setOnClick(btmBtnWeixin);
        setOnClick(btmBtnWeixinQuan);
        setOnClick(btndownloadimage);
        setOnClick(rl_work);
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleProBar.setVisibility(View.VISIBLE);
        requestDataforPoster();
    }

    /**
     * 设置 状态栏图标颜色
     *
     * @param activity
     * @param isLight  是否高亮
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean isLight) {
        View decor = activity.getWindow().getDecorView();
        // Light mode adds the light status bar flag, giving dark icons on the white bar set in
        // initView; both branches keep the fullscreen layout flag.
        if (isLight) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void requestDataforPoster() {
        // Disk cache ALL keeps the downloaded source, so the second request for the same URL below
        // can be served from cache instead of a second download.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .dontTransform()
                .placeholder(R.drawable.ic_pic_weidian)
                .error(R.drawable.ic_pic_weidian)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //加载图片
        Glide.with(this).load(mUrl).apply(options).into(pic);

        //接收图片
        Glide.with(this).asBitmap().load(mUrl).apply(options).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                titleProBar.setVisibility(View.GONE);
                // The activity owns this copy, so recycling it in onDestroy does not touch a
                // bitmap Glide may reuse; false makes the copy immutable.
                mBitmap = resource.copy(resource.getConfig(), false);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    public static Intent getInstance(Context cxt) {
        return new Intent(cxt, PosterActivity.class);
    }

    /**
     * Extras use the keys 'url' and 'title' that initData reads.
     */
    public static Intent getInstance(Context cxt, String imgUrl, String title) {
        Intent intent = getInstance(cxt);
        intent.putExtra("url", imgUrl);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                this.finish();
                break;
            case R.id.btmBtnWeixin://分享到微信朋友
                shareType = 0;
                showPermissionDialog();
                // The WebX5Activity static fields are set and uploadShare runs right after the
                // dialog is shown, before the user confirms, so the share is reported even if it
                // is cancelled.
                WebX5Activity.access_content = "1";
                WebX5Activity.content_id = content_id;
                WebX5Activity.shareImgurl = mUrl;
                uploadShare();
                break;
            case R.id.btmBtnWeixinQuan://分享到朋友圈
                shareType = 1;
                showPermissionDialog();
                WebX5Activity.access_content = "1";
                WebX5Activity.content_id = content_id;
                WebX5Activity.shareImgurl = mUrl;
                uploadShare();
                break;
            case R.id.downloadimage:
                // uploadShare runs first, then showPermissionDialog, which for type 4 saves
                // directly without a dialog.
                shareType = 4;
                uploadShare();
                showPermissionDialog();
                break;
            case R.id.rl_work:
                shareType = 3;
                // No dialog here: the file is written (type 3 triggers no WeChat share), and if no
                // bitmap is loaded or the write failed, nothing is shared or reported.
                saveImageToGallery(mBitmap);
                if (TextUtils.isEmpty(fileUrl)) {
                    break;
                }
                shareWork();
                uploadShare();
                break;
        }
    }

    private void uploadShare() {
        // Two separate reports per share: the poster upload by content_id, and a share record with
        // type '1', content_id twice and the image URL; this activity is the listener and its
        // shareSuccess does nothing.
        UploadPosterPresenter posterPresenter = new UploadPosterPresenter(PosterActivity.this);
        posterPresenter.uploadPoster(content_id);

        ShareUpPresenter presenter = new ShareUpPresenter(this);
        presenter.setShareUpListener(this);
        presenter.shareUp("1", content_id, content_id, mUrl);
    }

    /**
     * 分享到企业微信
     */
    private void shareWork() {
        LogUtils.w("开始分享到企业微信");
        WWMediaImage mediaImage = new WWMediaImage();
        // fileUrl must already be set, as the rl_work click checks, and iwwapi is non-null only
        // when the login data enabled this share.
        mediaImage.fileName = mtitle;
        // fileUrl is filled by saveImageToGallery.
        mediaImage.filePath = fileUrl;
        mediaImage.appPkg = getPackageName();
        mediaImage.appName = "示例应用";
        mediaImage.appId = APPID;
        mediaImage.agentId = AGENTID;
        iwwapi.sendMessage(mediaImage);
    }

    /**
     * 分享到 QQ
     */
    private void share2Qq() {
        // Sends the in-memory bitmap, not a saved file, to QQ through Umeng; in this class it is
        // reached only from the QQ permission result.
        new ShareAction(PosterActivity.this)
                .setPlatform(SHARE_MEDIA.QQ)//传入平台
                .setCallback(listener)//回调监听器
                .withMedia(new UMImage(PosterActivity.this, mBitmap))
                .share();
        uploadShare();
    }

    /**
     * 发送到微信
     *
     * @param flag :0 分享到微信好友，1 分享到微信朋友圈
     */
    private void share2weixin(int flag) {

        // Needs both the loaded bitmap and a written file: the full image goes by path or URI,
        // while only the thumbnail bytes travel inside the message.
        if (mBitmap != null) {
            WXImageObject imageObject = new WXImageObject();
            // SDK_INT > 29 matches the >= 30 check in saveImageToGallery, so API 30+ reads the
            // shareUri filled there and older versions read fileUrl.
            if (Build.VERSION.SDK_INT > 29) {
                if (!TextUtils.isEmpty(shareUri.toString())) {
                    imageObject.setImagePath(shareUri.toString());
                } else {
                    showToastShort(getResources().getString(R.string.share_biemap_error));
                    return;
                }
            } else {
                if (!TextUtils.isEmpty(fileUrl)) {
                    imageObject.setImagePath(fileUrl);
                } else {
                    showToastShort(getResources().getString(R.string.share_biemap_error));
                    return;
                }
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            Bitmap bitmap;
            try {
                // If the first scaling throws an Exception, a garbage collection is requested and
                // scaling is tried once more; a second failure propagates.
                bitmap = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);
            } catch (Exception e) {
                System.gc();
                bitmap = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);
            }
            msg.thumbData = bmpToByteArray(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is 'img' plus the current time in milliseconds, giving each
            // request its own id.
            req.transaction = buildTransaction("img");
            req.message = msg;
            // flag is shareType, 0 or 1, used directly as the WeChat scene.
            req.scene = flag;
            mIWXAPI.sendReq(req);
        } else {
            showToastShort(getResources().getString(R.string.share_biemap_error));
        }
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes at JPEG quality 100; closing a ByteArrayOutputStream has no effect, so toByteArray
     * still works afterwards, and after an IOException whatever was written is returned.
     */
    private byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE_PIC: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权成功之后，保存图片
                    saveBitmap();
                } else {
                    // 告诉用户必须有这个权限
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_STORAGE_QQ:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权成功之后，分享
                    share2Qq();
                } else {
                    // 告诉用户必须有这个权限
                    showToastLong(getResources().getString(R.string.authorization_error));
                }
                break;
            case MY_PERMISSIONS_REQUEST_STORAGE_WX:
                saveImageToGallery(mBitmap);
                break;
        }
    }

    private void showPermissionDialog() {
        // The message is chosen by shareType; type 4 never shows it because it saves at once.
        String message = "";
        if (shareType == 0 || shareType == 1) {
            message = "即将跳转至微信APP，是否确认？";
        } else if (shareType == 4) {
            message = "需使用您的存储权限，以便为您提供图片下载等服务";
        } else if (shareType == 3) {
            message = "即将跳转至企业微信，是否确认？";
        }

        if (shareType == 4) {
            saveBitmap();
        } else {
            // On confirm, type 3 shares to enterprise WeChat and types 0 and 1 write the file,
            // which then sends to WeChat; shareType is read at confirm time, so a click in between
            // changes the outcome.
            PermissionTipDialog dialog = PermissionTipDialog.Companion.newInstance(message);
            dialog.setConfirmCallBack(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (shareType == 3) {
                        shareWork();
                    } else {
                        saveImageToGallery(mBitmap);
                    }
                    return Unit.INSTANCE;
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    private void saveImageToGallery(Bitmap bitmap) {
        // 首先保存图片
        File appDir;
        if (bitmap == null) {
            showToastShort(getResources().getString(R.string.share_biemap_error));
            return;
        }
        // The write runs only while neither shareUri nor fileUrl is set, so later clicks reuse the
        // first file even after onResume has reloaded mBitmap.
        if (shareUri == null && TextUtils.isEmpty(fileUrl)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // API 30+ writes into the app-specific external 'shareData' folder, removing
                // earlier files first; older versions write to a 'jss' folder at the external
                // storage root.
                appDir = new File(getExternalFilesDir(null), "shareData");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                } else {
                    File[] childFile = appDir.listFiles();
                    for (File file : childFile) {
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                }
            } else {
                File path = Environment.getExternalStorageDirectory();
                appDir = new File(path.getAbsolutePath(), File.separator + "jss");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
            }
            // Names look like '<milliseconds>.jpg', and the image is stored as JPEG at quality 90.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            // On an IOException nothing is recorded, so the next call writes the file again.
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                showToastShort(getResources().getString(R.string.share_biemap_error));
                return;
            }
            // shareUri is set on API 30+ for share2weixin; fileUrl is set on every version.
            if (Build.VERSION.SDK_INT >= 30) {
                shareUri = getFileProvider(this, file);
            }
            fileUrl = appDir.getAbsolutePath() + "/" + fileName;
        }
        // Types 3 and 4 only write the file here; types 0 and 1 go on to the WeChat send.
        if (shareType == 0 || shareType == 1) {
            share2weixin(shareType);
        }
    }

    /**
     * 通过FileProvider获取file的uri，并授予微信读取权限
     */
    public Uri getFileProvider(Context context, File file) {
        // The authority is the package name plus '.provider', and FileProvider.getUriForFile
        // throws IllegalArgumentException when no configured path covers the file; read access on
        // the URI is granted to the WeChat app's package so it can open the image.
        String name = context.getPackageName();
        Uri inputUri = FileProvider.getUriForFile(context, name + ".provider", file);
        context.grantUriPermission("com.tencent.mm", inputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return inputUri;
    }

    /**
     * 保存图片到本地相册
     */
    public void saveBitmap() {
        // With no bitmap loaded nothing happens and no toast is shown; otherwise the share file is
        // written first, then a separate '<uuid>.png' goes through saveToAlbum, and the toast
        // reports whether it returned a URI.
        if (mBitmap != null) {
            saveImageToGallery(mBitmap);
            String fileName = UUIDGenerator.getUUID() + ".png";
            Uri path = PictureUtilKt.saveToAlbum(mBitmap, this, fileName, null, 100);
            if (path == null) {
                showToastShort("海报保存失败");
            } else {
                showToastShort("海报保存成功");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // iwwapi is unregistered only if it was created; the bitmap is recycled and nulled, so any
        // later null check on mBitmap sees no image.
        if (iwwapi != null) {
            iwwapi.unregisterApp();
        }
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        mBitmap = null;
    }

    @Override
    public void shareSuccess() {
    }
}
