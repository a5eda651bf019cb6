/*
 * Shows a policy card image fetched from the server and lets the user save it to external storage
 * or share it as a picture or as a link. initData turns the url and queryUrl intent extras into
 * full addresses. Each resume fetches the card's JSON, and a successful reply decodes the image
 * into mBitmap and enables the save and picture-share buttons, which onPause disables again.
 * Saving first passes a storage permission check, whose result returns through
 * onRequestPermissionsResult. Both share paths set static values on WebX5Activity and then open a
 * ShareDialogFragment built from a Bundle of share parameters.
 */
package com.mellavo.jsspro.activities.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.ImageUtils;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.dialog.ShareDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyActivity extends BaseActivity {

    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.savePicBtn)
    Button savePicBtn;
    @BindView(R.id.sharedPicBtn)
    Button sharedPicBtn;
    @BindView(R.id.sharedLinkBtn)
    Button sharedLinkBtn;
    /**
     * Decoded card image, null until a successful response. saveBitmap checks it for null, and
     * only a successful response enables the save and picture-share buttons.
     */
    private Bitmap mBitmap;
    /**
     * Request code passed to requestPermissions by the save button and matched in
     * onRequestPermissionsResult, so that saving resumes once the storage permission is granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_PIC = 161;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE_QQ = 162;
    /**
     * Identifier taken from the card url and copied to WebX5Activity.content_id before a share; it
     * stays empty unless the url contains downpolicycard.
     */
    private String content_id = "";
    /**
     * Value sent as SHARE_TYPE: the picture-share button sets 1 and the link-share button sets 0.
     */
    private int shareType = 0;
    /**
     * Full request address after initData, also passed as BITMAP_URL and as
     * WebX5Activity.shareImgurl when sharing.
     */
    private String mUrl;
    /**
     * Link handed to the share dialog as SHARE_LINK. It stays null when the extra is absent and
     * empty when the extra is empty, and the link-share button refuses both.
     */
    private String mQueryUrl;

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url"))
                mUrl = bundle.getString("url");
            if (bundle.containsKey("queryUrl")) {
                mQueryUrl = bundle.getString("queryUrl");
                // Only a non-empty path gets the host prefix, so an empty value stays empty and
                // still counts as no link in the link-share check.
                if (!mQueryUrl.equals("")) {
                    mQueryUrl = HostManager.INSTANCE.changeHost("https://m.jssbaoxian.com") + mQueryUrl;
                }
            }
        }
        // Without a card url there is nothing to fetch, so a toast is shown and the screen is
        // finished.
        if (StringUtils.isEmpty(mUrl)) {
            showToastLong("图片查询失败！");
            finish();
        } else {
            // Card urls carry their id after the last '=' and need is_ajax=1 appended. For
            // example, /card/downpolicycard?id=42 gives content_id 42 and a request address of the
            // changed host followed by /card/downpolicycard?id=42&is_ajax=1; other paths only get
            // the host prefixed.
            if (mUrl.contains("downpolicycard")) {
                String[] tmpUrl = mUrl.split("=");
                content_id = tmpUrl[tmpUrl.length - 1];
                mUrl = HostManager.INSTANCE.changeHost("https://m.jssbaoxian.com") + mUrl + "&is_ajax=1";
            } else {
                mUrl = HostManager.INSTANCE.changeHost("https://m.jssbaoxian.com") + mUrl;
            }
        }

        backImg.setVisibility(View.VISIBLE);
        titleTxt.setText("保单卡");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_me_policy;
    }

    @Override
    protected void initView() {
        // Draws a white status bar, keeps the layout from sliding under it, then asks for the dark
        // status bar icon variant.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                .init();
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void setListener() {
        setOnClick(backImg);
        setOnClick(savePicBtn);
        setOnClick(sharedPicBtn);
        setOnClick(sharedLinkBtn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card is fetched again on every resume, and the title progress bar stays visible
        // until the request ends either way.
        titleProBar.setVisibility(View.VISIBLE);
        requestDataforPolicyImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-enabled only by a successful response in requestDataforPolicyImage.
        savePicBtn.setEnabled(false);
        sharedPicBtn.setEnabled(false);
    }

    /**
     * With dark true, the window lays out under the status bar and sets the light status bar flag,
     * which gives dark icons; with false, it keeps stable insets instead. Callers here always pass
     * true.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Expects a JSON reply whose status is 0 on success. Its data is read as a string and parsed
     * again, so it may be an object or a string holding one, and the image field inside is handed
     * to ImageUtils.stringtoBitmap. Any other status shows the server's statusInfo.
     */
    private void requestDataforPolicyImage() {
        OkHttpUtils.get().url(mUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request only hides the progress bar: the buttons stay disabled and no
                // message is shown.
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String s, int i) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(s)) {
                    try {
                        JSONObject json = new JSONObject(s);
                        int status = json.optInt("status");
                        if (status == 0) {
                            String data = json.optString("data");
                            JSONObject json_tmp = new JSONObject(data);
                            String image = json_tmp.optString("image");
                            // The save and picture-share buttons are re-enabled only here, after
                            // the new image has been set on the view.
                            mBitmap = ImageUtils.stringtoBitmap(image);
                            pic.setImageBitmap(mBitmap);
                            savePicBtn.setEnabled(true);
                            sharedPicBtn.setEnabled(true);
                        } else {
                            showToastLong(json.optString("statusInfo"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, which leaves the previous image and
                        // button state as they were.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static Intent getInstance(Context context) {
        return new Intent(context, PolicyActivity.class);
    }

    /**
     * Builds the intent with a card path only; with no query link, the link-share button shows a
     * toast instead of the share dialog.
     */
    public static Intent getInstance(Context context, String url) {
        Intent intent = getInstance(context);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * url1 becomes the card path and url2 the query path shared as a link; both are relative and
     * get their host in initData.
     */
    public static Intent getInstance(Context context, String url1, String url2) {
        Intent intent = getInstance(context);
        intent.putExtra("url", url1);
        intent.putExtra("queryUrl", url2);
        return intent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.savePicBtn:
                // The runtime storage permission is checked only above API 22; older versions save
                // straight away.
                if (android.os.Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // When the system says a rationale should be shown, the user has denied
                        // before, so a short toast is followed by the app's settings page instead
                        // of a new request.
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showToastShort("请授权！");
                            // 跳转到应用设置界面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            // The answer comes back through onRequestPermissionsResult with
                            // MY_PERMISSIONS_REQUEST_STORAGE_PIC.
                            ActivityCompat.requestPermissions((Activity) mContext,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE_PIC);
                        }
                    } else {
                        saveBitmap();
                    }
                } else {
                    saveBitmap();
                }
                break;
            // Picture share uses shareType 1, the query link and the card address as BITMAP_URL.
            // The static WebX5Activity fields are set after the Bundle is filled but before the
            // dialog is shown.
            case R.id.sharedPicBtn: {
                shareType = 1;
                Bundle params = new Bundle();
                params.putString("SHARE_TITLE", "保单查询");
                params.putString("SHARE_DESC", "保单查询");
                params.putString("SHARE_LINK", mQueryUrl);
                params.putString("SHARE_IMG", "");
                params.putBoolean("HIDE_CODE_COPY", true);
                params.putInt("SHARE_TYPE", shareType);
                params.putString("BITMAP_URL", mUrl);
                WebX5Activity.access_content = "13";
                WebX5Activity.content_id = content_id;
                WebX5Activity.shareImgurl = mUrl;
                ShareDialogFragment shareDialogFragment = ShareDialogFragment.Companion.newInstance(params);
                shareDialogFragment.show(getSupportFragmentManager(), "");
            }
            break;
            case R.id.sharedLinkBtn:
                // Sets the same static WebX5Activity fields as picture share, and does so before
                // checking whether a link exists.
                WebX5Activity.access_content = "13";
                WebX5Activity.content_id = content_id;
                WebX5Activity.shareImgurl = mUrl;
                // Sharing a link needs a non-empty query url; otherwise a toast is shown instead
                // of the dialog.
                if (mQueryUrl != null && !mQueryUrl.equals("")) {
                    shareType = 0;
                    Bundle params = new Bundle();
                    params.putString("SHARE_TITLE", "保单查询");
                    params.putString("SHARE_DESC", "保单查询");
                    params.putString("SHARE_LINK", mQueryUrl);
                    params.putString("SHARE_IMG", "");
                    params.putBoolean("HIDE_CODE_COPY", true);
                    params.putInt("SHARE_TYPE", shareType);
                    params.putString("BITMAP_URL", mUrl);
                    ShareDialogFragment shareDialogFragment = ShareDialogFragment.Companion.newInstance(params);
                    shareDialogFragment.show(getSupportFragmentManager(), "");
                } else {
                    showToastShort("未获取到分享链接，请退出页面重试");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the save request code is handled; an empty or denied result shows the authorization
        // error string.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE_PIC) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveBitmap();
            } else {
                showToastLong(getResources().getString(R.string.authorization_error));
            }
        }
    }

    /**
     * Writes mBitmap as a JPEG at quality 90 to the root of external storage, named by the current
     * time in milliseconds, such as 1234567890123.jpg. I/O failures are logged and a toast is
     * shown.
     */
    public void saveBitmap() {
        // A null bitmap, such as before any successful response, shows the save error and writes
        // nothing.
        if (mBitmap == null) {
            showToastLong(getResources().getString(R.string.error_save_biemap));
            return;
        }

        File file = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        // A file with the same millisecond name is deleted first so that the new image takes its
        // place.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            showToastLong("保存已经至" + Environment.getExternalStorageDirectory() + "下");
            // Runs only after the stream was written and closed without an exception, so the scan
            // covers a finished file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);//这个广播的目的就是更新图库
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToastLong(getResources().getString(R.string.error_save_biemap));
        } catch (IOException e) {
            e.printStackTrace();
            showToastLong(getResources().getString(R.string.error_save_biemap));
        }

    }
}
