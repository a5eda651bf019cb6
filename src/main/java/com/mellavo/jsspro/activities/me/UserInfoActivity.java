/*
 * Shows and edits the signed-in user's profile. On start it fetches the profile, an account state
 * record and, through HomeUserIncomePresenter, mobile, family and avatar-frame data, then fills
 * the main rows once the profile and qualification calls have succeeded in turn. Row taps either
 * open edit screens for result, whose RESULT_OK reloads the profile, or open bottom menus for the
 * avatar and the QR code. Picking an image goes through runtime permission checks, then a square
 * UCrop, then a multipart upload whose success reloads the profile. The field outputFileUri is
 * shared by the camera, crop and upload steps, so their order matters, and picType, set by the
 * tapped row, picks which profile field the upload replaces.
 */
package com.mellavo.jsspro.activities.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.bean.QualificationBean;
import com.mellavo.jsspro.bean.UserData;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.dialog.PermissionV2Dialog;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;
import com.mellavo.jsspro.http.presenter.home.HomeUserIncomePresenter;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.CommonUtil;
import com.mellavo.jsspro.utils.DialogUtils;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.PermissionUtil;
import com.mellavo.jsspro.utils.PictureUtilKt;
import com.mellavo.jsspro.utils.RxHelper;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.umeng.UmengTrackUtils;
import com.mellavo.jsspro.view.BottomPushPop;
import com.gyf.barlibrary.ImmersionBar;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnUserMsgListener so the presenter created in requestDataforAjaxuserinfo can hand its
 * result to getUserMsgSuccess; layout, view setup and listener wiring come through the
 * BaseActivity overrides setLayoutId, initView, initData and setListener.
 */
public class UserInfoActivity extends BaseActivity implements HomeUserIncomePresenter.OnUserMsgListener {

    /**
     * Each request code serves both as the runtime permission request code and as the
     * activity-result code, so onRequestPermissionsResult and onActivityResult branch on the same
     * values: this one for the camera path, the next for the gallery path.
     */
    private static final int SELECT_PICTURE_CAMARA = 0xa0;
    private static final int SELECT_PICTURE = 0xa1;
    /**
     * Shared by every child screen whose OK result should reload the profile: name, job number,
     * company and cooperation.
     */
    private static final int REFRESH_REQUEST_CODE = 0xa3;

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.titleTxt)
    TextView titleTxt;

    /**
     * Spinner hidden by every network callback and shown again only while an image upload runs.
     */
    @BindView(R.id.titleProBar)
    ProgressBar titleProBar;

    @BindView(R.id.avatarLayout)
    View avatarLayout;

    @BindView(R.id.nameLayout)
    View nameLayout;

    @BindView(R.id.phoneLayout)
    View phoneLayout;

    @BindView(R.id.qrCodeLayout)
    View qrCodeLayout;

    @BindView(R.id.companyLayout)
    View companyLayout;
    @BindView(R.id.iv_head_image)
    ImageView iv_head_image;
    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.companyTxt)
    TextView companyTxt;
    @BindView(R.id.phoneTxt)
    TextView phoneTxt;
    @BindView(R.id.friendLayout)
    RelativeLayout friendLayout;
    @BindView(R.id.friendPhoneTxt)
    TextView friendPhoneTxt;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;

    @BindView(R.id.howgetLayout)
    View howgetLayout;

    @BindView(R.id.qualificationLayout)
    RelativeLayout qualificationLayout;
    @BindView(R.id.qualificationTxt)
    TextView qualificationTxt;

    @BindView(R.id.jobnumberLayout)
    RelativeLayout jobnumberLayout;

    @BindView(R.id.tv_show_frined_phone)
    TextView tv_show_frined_phone;
    @BindView(R.id.tv_show_phone)
    TextView tv_show_phone;

    /**
     * Last avatar URL read from mUser by refreshAvatar; the download item of the avatar menu reads
     * it, so it stays empty until the profile has loaded.
     */
    private String avatarURL = "";
    /**
     * Frame image reference from the presenter's user_info, passed to the CommonUtil frame merge;
     * empty until getUserMsgSuccess runs.
     */
    private String headCover = "";
    /**
     * Profile parsed from the ajaxuserinfo response; null until the first successful response.
     * Readers check for null, except the QR preview, which is only reachable after modifyQr has
     * checked it.
     */
    private UserData mUser = null;

    /**
     * Most recently created bottom menu; a new menu object is built on every tap.
     */
    private BottomPushPop mPop;

    /**
     * Shared image URI. createImageFile points it at each new temp file, so it holds the camera
     * output when the camera returns and the crop destination when UCrop returns, where it is read
     * back as the bitmap to upload.
     */
    private Uri outputFileUri;

    private PermissionUtil permissionUtil;

    /**
     * Explanation dialog shown while the system permission prompt is up;
     * onRequestPermissionsResult dismisses it.
     */
    private PermissionV2Dialog permissionV2Dialog;
    /**
     * Filled by getqualification just before refreshUI runs.
     */
    private QualificationBean qualificationBean;

    /**
     * Looked up in initData rather than bound, and written when the profile arrives.
     */
    private TextView jobnumberTxt;
    /**
     * Created once and reused for every QR preview.
     */
    private Dialog showImgDialog;
    /**
     * The last avatar drawn, either framed or circular.
     */
    private Bitmap headBitmap;//头像Bitmap
    private TextView tvOperation;
    private LinearLayout llCooperation;

    @Override
    protected void initData() {
        // These lookups must come before the requests below, because the response callbacks write
        // to these views.
        jobnumberTxt = (TextView) findViewById(R.id.jobnumberTxt);
        tvOperation=findViewById(R.id.tvOperation);
        llCooperation=findViewById(R.id.llCooperation);
        // The profile and state requests run in parallel; neither waits for the other.
        requestDataforAjaxuserinfo();
        requestDataforstata();
        llCooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击跳转");
                // Uses REFRESH_REQUEST_CODE as well, so a RESULT_OK from CooperationActivity
                // reloads the profile and with it this row's text and visibility.
                Intent intent=new Intent(UserInfoActivity.this, CooperationActivity.class);
                startActivityForResult(intent,REFRESH_REQUEST_CODE);
            }
        });
    }


    /**
     * Fetches the account state. A nonzero status is treated as a logged-out session: the message
     * is shown, a type 2 BusEvent with login false is posted, and the isLogin preference is
     * cleared. Network errors are ignored silently.
     */
    private void requestDataforstata() {
        OkHttpUtils.get().url(API.mystate).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // Empty bodies are ignored, and unparseable JSON is only printed, leaving the
                // qualification row unchanged.
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");
                        String statusInfo = jsonObject.optString("statusInfo");
                        if (status==0){
                            String data = jsonObject.optString("data");
                            // The whole data string is stored through AppUtil.saveUserInfo before
                            // its status_text is shown in the qualification row.
                            AppUtil.saveUserInfo(data);
                            JSONObject jsonObject1=new JSONObject(data);
                            String status_text = jsonObject1.optString("status_text");
                            qualificationTxt.setText(status_text);
                        }else {
                            showToastLong(statusInfo);
                            BusEvent busEvent = new BusEvent();
                            busEvent.setType(2);
                            busEvent.setLogin(false);
                            EventBus.getDefault().post(busEvent);
                            SpUtil.put("isLogin",false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        //使用ImmersionBar，设置标题栏状态
        ImmersionBar.with(UserInfoActivity.this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        // Passing true sets the light status bar flag, which gives dark icons on the white bar
        // configured just above.
        setAndroidNativeLightStatusBar(this,true);
        // permissionUtil is read by every menu button, so it has to exist before any menu can be
        // opened.
        permissionUtil = new PermissionUtil();
        titleTxt.setText("个人资料");
        backImg.setVisibility(View.VISIBLE);
    }



    @Override
    protected void setListener() {
        // Registers the rows whose ids the onClick switch handles; the cooperation row has its own
        // listener in initData, and the family row gets no listener.
        setOnClick(backImg);
        setOnClick(avatarLayout);
        setOnClick(nameLayout);
        setOnClick(phoneLayout);
        setOnClick(companyLayout);
        setOnClick(qrCodeLayout);
        setOnClick(howgetLayout);
        setOnClick(qualificationLayout);
        setOnClick(jobnumberLayout);
    }

    /**
     * With dark true the flags are layout-fullscreen plus light status bar; with false the light
     * flag is dropped in favour of layout-stable. Each call replaces the whole flag set rather
     * than adding to it.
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
     * Reloads the profile and is the common refresh path after edits, QR deletion and uploads.
     * Each call also builds a new presenter whose result arrives separately in getUserMsgSuccess,
     * so the two responses can land in either order.
     */
    private void requestDataforAjaxuserinfo() {
        final HomeUserIncomePresenter presenter = new HomeUserIncomePresenter(this);
        presenter.setOnUserMsgListener(this);
        presenter.getUserMsg();
        OkHttpUtils.get().url(API.ajaxuserinfo).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int status = jsonObject.optInt("status");

                        // mUser is replaced only on status 0. The job number and cooperation rows
                        // update at once, while the name, company, phone, avatar and QR rows wait
                        // for the qualification call to succeed.
                        if (status == 0) {
                            String data = jsonObject.optString("data");

                            mUser = JssApplication.gson.fromJson(data, UserData.class);
                            // An empty employee id shows a prompt instead of a blank row.
                            if (mUser != null && !TextUtils.isEmpty(mUser.getEmployee_id())) {
                                jobnumberTxt.setText(mUser.getEmployee_id());
                            } else {
                                jobnumberTxt.setText("您还没有工号哦");
                            }
                            // The cooperation row is shown only when the profile names a default
                            // cooperation.
                            if (mUser != null && !TextUtils.isEmpty(mUser.getDefault_cooperation())) {
                                llCooperation.setVisibility(View.VISIBLE);
                                tvOperation.setText(mUser.getDefault_cooperation());
                            } else {
                                llCooperation.setVisibility(View.GONE);
                            }
                            // The raw data string is stored before the follow-up call, so it is
                            // saved even if the qualification request fails.
                            AppUtil.saveUserString(data);
                            getqualification();
                        } else {
                            showToastLong(jsonObject.optString("statusInfo"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    /**
     * Second step of the profile load. refreshUI runs only when this call returns status 0, so a
     * failure here leaves the main rows at their previous values. The title progress bar is hidden
     * on every outcome.
     */
    private void getqualification() {
        OkHttpUtils.get().url(API.getqualification).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        titleProBar.setVisibility(View.GONE);
                        Log.e("UserInfo", "1111");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        titleProBar.setVisibility(View.GONE);
                        if (!StringUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.optInt("status");

                                if (status == 0) {
                                    String data = jsonObject.optString("data");
                                    // refreshUI is called only from here, so it always follows a
                                    // successful profile response and a successful qualification
                                    // response.
                                    qualificationBean = JssApplication.gson.fromJson(data, QualificationBean.class);
                                    refreshUI();
                                } else {
                                    showToastLong(jsonObject.optString("statusInfo"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });


    }

    /**
     * 获取页面实例
     */
    public static Intent getInstance(Context context) {
        // Intent for opening this screen; no extras are needed because all data is fetched on
        // start.
        return new Intent(context, UserInfoActivity.class);
    }

    /**
     * Draws the avatar from mUser's head image URL. Only values starting with http are loaded,
     * which also matches https; anything else, including empty, falls back to the default
     * drawable. Both refreshUI and getUserMsgSuccess call this, so the frame flag takes effect
     * whichever response comes first: if the presenter answers first, mUser is still null here and
     * the later refreshUI does the drawing.
     */
    private void refreshAvatar() {
        if (mUser == null) return;
        avatarURL = mUser.getHeadimgurl();
        if (!TextUtils.isEmpty(avatarURL) && avatarURL.startsWith("http")) {
            RxHelper.doThreadImage(avatarURL, new RxHelper.OnSuccessListener() {
                @Override
                public void success(Bitmap bitmap) {
                    // A flag of 1 merges the bitmap with the headCover frame asynchronously; any
                    // other value draws a circular crop at once.
                    if (headimg_cover_show == 1) {
                        CommonUtil.addNewVipFrameToImageAsync(UserInfoActivity.this,bitmap, headCover, new CommonUtil.FrameCallback() {
                            @Override
                            public void onResult(Bitmap mergeBitmap) {
                                headBitmap = mergeBitmap;
                                iv_head_image.setImageBitmap(headBitmap);
                            }
                        });
                    } else {
                        iv_head_image.setImageBitmap(CommonUtil.createCircleBitmap(bitmap));
                    }

                }
            });

        } else {
            // This sets the background, not the image, so any bitmap set earlier stays drawn on
            // top.
            iv_head_image.setBackgroundResource(R.drawable.ic_avatar);
        }


    }

    private void refreshUI() {
        if (mUser == null) return;
        // Fills the text rows from mUser. getUserMsgSuccess may overwrite the phone with the value
        // from its own user_info.
        nameTxt.setText(mUser.getRealname());
        companyTxt.setText(mUser.getCompany());
        phoneTxt.setText(mUser.getMobile());
        refreshAvatar();
        String wxqrcodeurl = mUser.getWxqrcodeurl();
        // An empty QR URL shows the add icon; otherwise the QR icon is shown.
        qrCodeImg.setImageResource(StringUtils.isEmpty(wxqrcodeurl) ? R.drawable.ic_add_qr : R.drawable.ic_qr_icon);

        // A type 2 event with login true, the counterpart of the logged-out event posted in
        // requestDataforstata.
        BusEvent busEvent=new BusEvent();
        busEvent.setType(2);
        busEvent.setLogin(true);
        EventBus.getDefault().post(busEvent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // picType is set before the avatar or QR menu opens and is read after cropping to choose
        // the uploaded field; the other rows leave it unchanged.
        switch (v.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.avatarLayout:
                picType = 1;
                modifyAvatar();
                UmengTrackUtils.INSTANCE.onTrackEvent(this,"MY-personal-data-head-portrait");
                break;
            case R.id.nameLayout:
                // ModifyInfoActivity gets mode 1 with the current real name, or an empty string
                // before the profile loads; the job number row below uses mode 2.
                intent = ModifyInfoActivity.getInstance(mContext, 1, mUser != null ? mUser.getRealname() : "");
                startActivityForResult(intent, REFRESH_REQUEST_CODE);
                UmengTrackUtils.INSTANCE.onTrackEvent(this,"MY-personal-data-portrait-name");
                break;
            case R.id.jobnumberLayout:
                intent = ModifyInfoActivity.getInstance(mContext, 2, mUser != null ? mUser.getEmployee_id() : "");
                startActivityForResult(intent, REFRESH_REQUEST_CODE);
                UmengTrackUtils.INSTANCE.onTrackEvent(this,"MY-personal-data-jobno");
                break;
            case R.id.companyLayout:
                intent = SelectCompanyActivity.getInstance(mContext);
                startActivityForResult(intent, REFRESH_REQUEST_CODE);
                break;
            case R.id.qrCodeLayout:
                picType = 2;
                modifyQr();
                UmengTrackUtils.INSTANCE.onTrackEvent(this,"MY-personal-data-QRcode");
                break;
            case R.id.howgetLayout:
                // Web pages open without a request code, so returning from them reloads nothing.
                startActivity(WebX5Activity.getInstance(mContext, API.getqrcode));
                UmengTrackUtils.INSTANCE.onTrackEvent(this,"MY-personal-data-get-QRcode");
                break;

            case R.id.qualificationLayout:
                startActivity(WebX5Activity.getInstance(mContext, API.qualifications));
                UmengTrackUtils.INSTANCE.onTrackEvent(this,"MY-personal-data-authentication");
                break;

        }
    }


    /**
     * The avatar menu opens even before the profile loads; its download item then finds avatarURL
     * empty.
     */
    private void modifyAvatar() {
        mPop = new BottomPopAvatar(this);
        ((BottomPopAvatar) mPop).show(this);
    }

    /**
     * Does nothing until the profile has loaded. With no QR URL only the gallery option is
     * offered; otherwise the menu offers preview, replace and delete.
     */
    private void modifyQr() {
        if (mUser != null) {
            if (StringUtils.isEmpty(mUser.getWxqrcodeurl())) {
                mPop = new BottomPop1Window(this);
            } else {
                mPop = new BottomPop3Window(this);
            }
            mPop.show(this);
        }
    }

    /**
     * Menu for an existing QR code: preview, replace from the gallery, or delete after
     * confirmation. Each item dismisses the menu first.
     */
    private class BottomPop3Window extends BottomPushPop<Void> {
        public BottomPop3Window(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void data) {
            View customView = View.inflate(context, R.layout.menu_bottom_3, null);
            TextView btn1 = customView.findViewById(R.id.menuBtn1);
            TextView btn2 = customView.findViewById(R.id.menuBtn2);
            TextView btn3 = customView.findViewById(R.id.menuBtn3);
            btn1.setText("预览");
            btn2.setText("从相册选取");
            btn3.setText("删除");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    showImageDialog();
                }
            });
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                    // When the helper says runtime checks apply and the gallery permissions are
                    // missing, the explanation dialog is shown alongside the system prompt. The
                    // request uses SELECT_PICTURE, so onRequestPermissionsResult resumes with
                    // onClickGallery once permission is granted.
                    boolean checkMarshMellowPermission = permissionUtil.checkMarshMellowPermission();
                    if (checkMarshMellowPermission) {
                        boolean verifyPermissions = permissionUtil.verifyPermissions(UserInfoActivity.this, permissionUtil.getGalleryPermissions());
                        if (verifyPermissions) {
                            onClickGallery();
                        } else {
                            permissionV2Dialog = PermissionV2Dialog.Companion.newInstance("相册权限", "需使用您的【相册】权限，以便为您提供图像更新、图片上传等服务", "晶算师");
                            permissionV2Dialog.show(getSupportFragmentManager());
                            ActivityCompat.requestPermissions(UserInfoActivity.this, permissionUtil.getGalleryPermissions(), SELECT_PICTURE);
                        }
                    } else {
                        onClickGallery();
                    }
                }
            });
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    showDeleteDialog();
                }
            });
            customView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            return customView;
        }
    }

    /**
     * Menu used when no QR code exists; its single item follows the same gallery permission path.
     */
    private class BottomPop1Window extends BottomPushPop<Void> {
        public BottomPop1Window(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void data) {
            View customView = View.inflate(context, R.layout.menu_bottom_1, null);
            TextView btn1 = customView.findViewById(R.id.menuBtn1);
            btn1.setText("从相册选取");
            btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    // Same permission sequence as the replace item of BottomPop3Window.
                    boolean checkMarshMellowPermission = permissionUtil.checkMarshMellowPermission();
                    if (checkMarshMellowPermission) {
                        boolean verifyPermissions = permissionUtil.verifyPermissions(UserInfoActivity.this, permissionUtil.getGalleryPermissions());
                        if (verifyPermissions) {
                            onClickGallery();
                        } else {
                            permissionV2Dialog = PermissionV2Dialog.Companion.newInstance("相册权限", "需使用您的【相册】权限，以便为您提供图像更新、图片上传等服务", "晶算师");
                            permissionV2Dialog.show(getSupportFragmentManager());
                            ActivityCompat.requestPermissions(UserInfoActivity.this, permissionUtil.getGalleryPermissions(), SELECT_PICTURE);
                        }
                    } else {
                        onClickGallery();
                    }
                }
            });
            customView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            return customView;
        }
    }

    /**
     * Avatar menu: save the current avatar to the album, take a photo, or pick from the gallery.
     */
    private class BottomPopAvatar extends BottomPushPop<Void> {
        public BottomPopAvatar(Context context) {
            super(context, null);
        }

        @Override
        protected View generateCustomView(Void data) {
            View customView = View.inflate(context, R.layout.menu_bottom_2, null);
            TextView btn1 = customView.findViewById(R.id.menuBtn1);
            TextView btn2 = customView.findViewById(R.id.menuBtn2);
            TextView btn3 = customView.findViewById(R.id.menuBtn3);
            btn1.setText("下载头像");
            btn2.setText("相机");
            btn3.setText("从相册选取");

            //下载头像
            btn1.setOnClickListener(new View.OnClickListener() {
                                        // Unlike the other items, this one dismisses the menu only
                                        // after the save finishes or fails, or at once when there
                                        // is no avatar URL.
                                        @Override
                                        public void onClick(View v) {
                                            if (!TextUtils.isEmpty(avatarURL)) {
                                                RxHelper.doThreadImage(avatarURL, new RxHelper.OnSuccessListener() {
                                                    @Override
                                                    public void success(Bitmap bitmap) {
                                                        // The frame merge always runs, but its result is
                                                        // used only when headimg_cover_show is 1; otherwise
                                                        // the original bitmap is cropped to a circle. The
                                                        // chosen bitmap is saved at quality 100 as
                                                        // head_image.jpg, and a null URI or any exception
                                                        // counts as failure.
                                                        CommonUtil.addNewVipFrameToImageAsync(UserInfoActivity.this,bitmap, headCover, new CommonUtil.FrameCallback() {
                                                            @Override
                                                            public void onResult(Bitmap mergeBitmap) {
                                                                Bitmap result = headimg_cover_show == 1 ? mergeBitmap : CommonUtil.createCircleBitmap(bitmap);
                                                                try {
                                                                    Uri result1 = PictureUtilKt.saveToAlbum(result, UserInfoActivity.this, "head_image.jpg", null, 100);
                                                                    if (result1 == null) {
                                                                        showToastShort("头像下载失败");
                                                                    } else {
                                                                        showToastShort("头像下载成功");
                                                                    }
                                                                } catch (Exception e) {
                                                                    showToastShort("头像下载失败");
                                                                }
                                                                BottomPopAvatar.this.dismiss();
                                                            }
                                                        });

                                                    }
                                                });
                                            } else {
                                                showToastShort("您还没有上传头像哦");
                                                BottomPopAvatar.this.dismiss();
                                            }
                                        }
                                    }
            );

            //相机
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The camera path checks the camera permission set and requests it under
                    // SELECT_PICTURE_CAMARA, so a grant resumes with onClickCamera.
                    boolean checkMarshMellowPermission = permissionUtil.checkMarshMellowPermission();
                    if (checkMarshMellowPermission) {
                        boolean verifyPermissions = permissionUtil.verifyPermissions(UserInfoActivity.this, permissionUtil.getCameraPermissions());
                        if (verifyPermissions) {
                            onClickCamera();
                        } else {
                            permissionV2Dialog = PermissionV2Dialog.Companion.newInstance("相机权限", "需使用您的【相机】权限和【存储】权限，为您提供更新头像功能服务", "晶算师");
                            permissionV2Dialog.show(getSupportFragmentManager());
                            ActivityCompat.requestPermissions(UserInfoActivity.this, permissionUtil.getCameraPermissions(), SELECT_PICTURE_CAMARA);
                        }
                    } else {
                        onClickCamera();
                    }
                }
            });
            //相册
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    boolean checkMarshMellowPermission = permissionUtil.checkMarshMellowPermission();
                    if (checkMarshMellowPermission) {
                        boolean verifyPermissions = permissionUtil.verifyPermissions(UserInfoActivity.this, permissionUtil.getGalleryPermissions());
                        if (verifyPermissions) {
                            onClickGallery();
                        } else {
                            permissionV2Dialog = PermissionV2Dialog.Companion.newInstance("相册权限", "需使用您的【相册】权限，以便为您提供图像更新、图片上传等服务", "晶算师");
                            permissionV2Dialog.show(getSupportFragmentManager());
                            ActivityCompat.requestPermissions(UserInfoActivity.this, permissionUtil.getGalleryPermissions(), SELECT_PICTURE);
                        }
                    } else {
                        onClickGallery();
                    }
                }
            });
            customView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            return customView;
        }
    }

    /**
     * Camera capture target, also returned by createImageFile; set to null when creation fails so
     * the capture is skipped.
     */
    private File photoFile;
    /**
     * 1 after the avatar row, 2 after the QR row, and 0 until either is tapped; the upload after
     * cropping depends on it.
     */
    private int picType = 0;

    /**
     * Launches the system camera only if some app handles image capture; otherwise nothing
     * happens. The target file is created first, and because createImageFile also points
     * outputFileUri at it, the camera result is later read from there.
     */
    private void onClickCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                photoFile = null;
                showToastShort("图片文件创建失败");
            }
            if (photoFile != null) {
                Uri uri;
                // From API 24 the platform rejects file URIs exposed to other apps by apps
                // targeting that level, so a FileProvider content URI under this authority is
                // passed; older versions receive the plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(mContext, "com.mellavo.jsspro.provider", photoFile);
                } else {
                    uri = Uri.fromFile(photoFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, SELECT_PICTURE_CAMARA);
            }
        }
    }

    /**
     * Builds a chooser over the installed image pickers, with one targeted intent per package
     * except three excluded package names. The first remaining intent is removed from the list to
     * become the chooser's main target, so it is not offered twice; the rest are added as initial
     * intents. For example, four pickers with one excluded give three intents: one main and two
     * extra. With none left, a plain chooser over a generic pick intent is used.
     */
    private void onClickGallery() {
        List<Intent> cameraIntents = new ArrayList<>();
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_PICK);
        // EXTRA_LOCAL_ONLY asks pickers to offer only items already on the device.
        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        PackageManager packageManager = getApplicationContext().getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            if (!packageName.equals("com.google.android.apps.photos") &&
                    !packageName.equals("com.google.android.apps.plus") &&
                    !packageName.equals("com.android.documentsui")) {
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.setPackage(packageName);
                cameraIntents.add(intent);
            }
        }
        if (cameraIntents.size() > 0) {
            Intent chooserIntent = Intent.createChooser(cameraIntents.remove(0), "相册选取");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
            startActivityForResult(chooserIntent, SELECT_PICTURE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "相册选取"), SELECT_PICTURE);
        }
    }

    /**
     * Creates a uniquely named JPEG in the app's external pictures directory. The prefix is JPEG_
     * followed by a yyyyMMdd_HHmmss stamp, and createTempFile inserts its own random part before
     * .jpg, so two calls in the same second still differ. If the directory is unavailable it is
     * null, and createTempFile falls back to the system temp directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Side effect: outputFileUri is pointed at the new file, which is how both the camera
        // output and the crop destination are tracked.
        outputFileUri = Uri.fromFile(image);
        return image;
    }

    private void showDeleteDialog() {
        // Only a confirm sends the delete request; cancel does nothing.
        DialogUtils.showNoNetDialog(mContext, "提醒", "确认要删除当前二维码？", "取消", "确定", new DialogUtils.OnClickListener() {
            @Override
            public void succeed() {
                requestDataforCenterqrcode();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Reuses one Dialog but sets its content view on every call, so the close button and image are
     * looked up and bound fresh each time. mUser is non-null here because this is reachable only
     * from the menu that modifyQr opens after its null check.
     */
    private void showImageDialog() {
        if (showImgDialog == null) {
            showImgDialog = new Dialog(mContext, R.style.ShowImageDialog);
        }
        showImgDialog.setContentView(R.layout.dialog_show_image);
        showImgDialog.show();
        TextView dialogTitle = showImgDialog.findViewById(R.id.dialogTitle);
        ImageView closeBtn = showImgDialog.findViewById(R.id.closeBtn);
        // A local variable that shadows the field of the same name; this one is the dialog's image
        // view.
        ImageView qrCodeImg = showImgDialog.findViewById(R.id.qrCodeImg);

        dialogTitle.setText("查看二维码");
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog.dismiss();
            }
        });
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(JssApplication.app)
                .load(mUser.getWxqrcodeurl())
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.ic_pic_weidian))
                .into(qrCodeImg);
    }

    /**
     * 删除个人微店二维码
     */
    private void requestDataforCenterqrcode() {
        // The server's message is shown whatever the status. On status 0 the profile is reloaded,
        // and once the qualification step completes, refreshUI switches the QR icon back to the
        // add state.
        OkHttpUtils.get().url(API.ajaxdelqrcode).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                titleProBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                titleProBar.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        String statusInfo = jsonObject.optString("statusInfo");
                        showToastLong(statusInfo);
                        int status = jsonObject.optInt("status");
                        if (status == 0) {
                            //删除个人微店二维码成功
                            requestDataforAjaxuserinfo();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each branch first dismisses the explanation dialog, then decides on the first grant
        // result only. Granted resumes the action; otherwise a dialog points the user to settings,
        // flag 1 for camera and 2 for gallery. An empty result array, which occurs when the
        // request is interrupted, counts as refused.
        switch (requestCode) {
            case SELECT_PICTURE_CAMARA: {
                if (permissionV2Dialog != null) {
                    permissionV2Dialog.dismissAllowingStateLoss();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onClickCamera();
                } else {
                    showCameraRefusedDialog(1);
                }
                break;
            }
            case SELECT_PICTURE: {
                if (permissionV2Dialog != null) {
                    permissionV2Dialog.dismissAllowingStateLoss();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onClickGallery();
                } else {
                    showCameraRefusedDialog(2);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Non-cancellable notice whose single button only closes it. Sizes are given in dp and
     * converted by screen density: at density 2.0 the text is capped at 500 px high and padded 50
     * px left and right and 30 px on top.
     */
    private void showCameraRefusedDialog(int withFlag) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("提醒");
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.c_81));
        textView.setTextSize(16f);
        textView.setMaxHeight((int) (250f * density));
        alertDialog.setView(textView, (int) (25f * density), (int) (15f * density), (int) (25f * density), 0);
        if (withFlag == 1) {
            textView.setText("您已手动拒绝权限，请去设置页面手动打开相机和存储权限");
        } else if (withFlag == 2) {
            textView.setText("您已手动拒绝权限，请去设置页手动打开相册和媒体权限");
        }
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialog.show();
        // getButton returns the button only after show, so the styling has to follow that call.
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        button.setTextSize(14f);
    }


    /**
     * Drives the pick, crop and upload chain. Any result other than RESULT_OK, including a
     * cancelled crop, ends the chain silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                // The picked content URI is stored and sent to the crop; sendImageFroCrop then
                // normally replaces outputFileUri with a new destination file.
                final Uri selectedImageUri = data.getData();
                outputFileUri = selectedImageUri;
                sendImageFroCrop(selectedImageUri);
            } else if (requestCode == SELECT_PICTURE_CAMARA) {
                // outputFileUri still points at the file that createImageFile made in
                // onClickCamera, where the camera wrote the photo.
                sendImageFroCrop(outputFileUri);
            } else if (requestCode == REFRESH_REQUEST_CODE) {
                //刷新
                requestDataforAjaxuserinfo();
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // At this point outputFileUri is the crop destination, so getBitmap reads the
                // cropped square image.
                Bitmap photo = null;
                try {
                    photo = MediaStore.Images.Media.getBitmap(getContentResolver(), outputFileUri);


                    final Bitmap finalPhoto = photo;
                    // Only the avatar path updates the on-screen preview before uploading: with
                    // the frame flag at 1 the frame is applied to the cropped photo, otherwise the
                    // photo is cropped to a circle. The QR path shows nothing new until the
                    // reloaded profile changes the icon.
                    if (picType == 1) {
                        CommonUtil.addNewVipFrameToImageAsync(this,photo, headCover, new CommonUtil.FrameCallback() {
                            @Override
                            public void onResult(Bitmap mergeBitmap) {
                                if (headimg_cover_show == 1) {
                                    headBitmap= CommonUtil.addNewVipFrameToImage(UserInfoActivity.this,finalPhoto);
                                } else {
                                    headBitmap = CommonUtil.createCircleBitmap(finalPhoto);
                                }
                                iv_head_image.setImageBitmap(headBitmap);
                            }
                        });
                    }


                    // The upload copy goes to the external pictures directory, or to the internal
                    // cache when that is unavailable. A missing directory is created, and the flow
                    // stops with a message if creation fails.
                    File cacheDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (cacheDir == null) {
                        cacheDir = getCacheDir();
                    }
                    
                    if (!cacheDir.exists()) {
                        boolean mkdirs = cacheDir.mkdirs();
                        if (!mkdirs) {
                            LogUtils.e("Failed to create cache directory");
                            showToastLong("图片保存失败，请检查存储权限");
                            titleProBar.setVisibility(View.GONE);
                            return;
                        }
                    }

                    // A fixed name means every upload overwrites the previous copy.
                    File file = new File(cacheDir, IMAGE_FILE_NAME);
                    LogUtils.e("Image save path: " + file.getPath());
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        // Re-encodes the cropped bitmap as JPEG at quality 90 before upload; a
                        // false return aborts the upload.
                        boolean compressResult = photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        if (!compressResult) {
                            LogUtils.e("Image compress failed");
                            showToastLong("图片压缩失败");
                            titleProBar.setVisibility(View.GONE);
                            return;
                        }
                        out.flush();
                        out.close();
                        LogUtils.e("Image saved successfully: " + file.length() + " bytes");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        LogUtils.e("FileNotFoundException: " + e.getMessage());
                        showToastLong("图片保存失败: " + e.getMessage());
                        titleProBar.setVisibility(View.GONE);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtils.e("IOException: " + e.getMessage());
                        showToastLong("图片保存失败: " + e.getMessage());
                        titleProBar.setVisibility(View.GONE);
                        return;
                    } finally {
                        // Runs on every path, including the early return after a failed compress,
                        // so the stream is always released.
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    
                    // A last check before upload, so an unreadable file produces a clear message
                    // instead of a failed request.
                    if (!file.exists() || !file.canRead()) {
                        LogUtils.e("File not exists or not readable: " + file.getAbsolutePath());
                        showToastLong("图片文件无法访问");
                        titleProBar.setVisibility(View.GONE);
                        return;
                    }
                    
                    // picType names the profile field the server should replace; 0 means neither
                    // menu started this flow, and the upload is skipped.
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    if (picType == 1) {
                        stringHashMap.put("name", "headimgurl");
                    } else if (picType == 2) {
                        stringHashMap.put("name", "wxqrcodeurl");
                    } else {
                        LogUtils.e("Invalid picType: " + picType);
                        return;
                    }
                    // The signed map returned by Sign.getSign replaces the local one and is what
                    // gets sent.
                    stringHashMap = Sign.getSign(stringHashMap);

                    Map<String, String> headers = new HashMap<>();
                    headers.put("APP-Key", "YOUR_APP_KEY");
                    headers.put("APP-Secret", "YOUR_APP_SECRET");
                    
                    LogUtils.e("Start uploading image, picType: " + picType + ", file: " + file.getAbsolutePath());
                    // Stays visible until one of the callbacks below hides it.
                    titleProBar.setVisibility(View.VISIBLE);
                    // Multipart POST: the image goes in the data part as head_image.jpg, together
                    // with the signed parameters and the headers.
                    OkHttpUtils.post()
                            .addFile("data","head_image.jpg",file)
                            .url(API.ajaxmodifyinfo)
                            .params(stringHashMap)
                            .headers(headers)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    LogUtils.e("Upload error - Exception: " + e.getMessage() + ", id: " + id);
                                    e.printStackTrace();
                                    titleProBar.setVisibility(View.GONE);
                                    showToastLong("上传失败: " + e.getMessage());
                                }


                                @Override
                                public void onResponse(String response, int id) {
                                    LogUtils.e("Upload response: " + response);
                                    titleProBar.setVisibility(View.GONE);
                                    if (!StringUtils.isEmpty(response)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            // The server message is shown on success and failure
                                            // alike.
                                            String statusInfo = jsonObject.optString("statusInfo");
                                            showToastLong(statusInfo);
                                            int status = jsonObject.optInt("status");
                                            // On success the profile is reloaded so the new URL
                                            // reaches the rows, and a type 7 BusEvent is posted
                                            // for other subscribers.
                                            if (status == 0) {
                                              LogUtils.e("Upload success");
                                                requestDataforAjaxuserinfo();
                                                // 通知刷新
                                                BusEvent busEvent = new BusEvent();
                                                busEvent.setType(7);
                                                EventBus.getDefault().post(busEvent);
                                            } else {
                                                LogUtils.e("Upload failed - status: " + status + ", info: " + statusInfo);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            LogUtils.e("JSON parse error: " + e.getMessage());
                                            showToastLong("响应解析失败");
                                          
                                        }

                                    } else {
                                        LogUtils.e("Empty response");
                                        showToastLong("服务器响应为空");
                                    }
                                }
                            });
                } catch (IOException e) {
                    // Reached when the cropped image cannot be decoded from outputFileUri; nothing
                    // is saved or uploaded.
                    e.printStackTrace();
                    LogUtils.e("Bitmap load error: " + e.getMessage());
                    titleProBar.setVisibility(View.GONE);
                    showToastLong("图片加载失败: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Name of the compressed upload copy, also used as the multipart file name.
     */
    private static final String IMAGE_FILE_NAME = "head_image.jpg";

    /**
     * Opens UCrop with the app's colours, hidden bottom controls and a fixed 1:1 ratio; the result
     * returns to onActivityResult under UCrop.REQUEST_CROP. A new temp file becomes the
     * destination. If it cannot be created, outputFileUri keeps its previous value, which is the
     * picked URI on the gallery path and the captured file on the camera path.
     */
    private void sendImageFroCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        // 裁剪 Toolbar 的颜色，传入 Color Int 值
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // 裁剪 Toolbar 上图标颜色，传入 Color Int 值
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        options.setToolbarTitle("图片裁切");
        // 隐藏底部的控制按钮
        options.setHideBottomControls(true);
        options.setActiveWidgetColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        try {
            File createImageFile = createImageFile();
            // createImageFile has already set outputFileUri, so this assigns the same file URI
            // again.
            outputFileUri = Uri.fromFile(createImageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        UCrop.of(uri, outputFileUri)
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected int setLayoutId() {
        // Layout resource this screen supplies to BaseActivity.
        return R.layout.activity_me_userinfo;
    }

    /**
     * Presenter callback triggered from requestDataforAjaxuserinfo; getData() is read without a
     * null check. When user_info is present, it sets the phone row and the frame settings, then
     * redraws the avatar so the frame flag takes effect.
     */
    @Override
    public void getUserMsgSuccess(HomeUserIncomeBean homeUserIncomeBean) {
        String login_type = homeUserIncomeBean.getData().getLogin_type();
        String family_number = homeUserIncomeBean.getData().getFamily_number();
        if (homeUserIncomeBean.getData().getUser_info() != null) {
            phoneTxt.setText(homeUserIncomeBean.getData().getUser_info().getMobile());
            headimg_cover_show = homeUserIncomeBean.getData().getUser_info().getHeadimg_cover_show();
            headCover = homeUserIncomeBean.getData().getUser_info().getHeadimg_cover();
            refreshAvatar();
        }
        //家属
        if ("family".equals(login_type)) {
            // Family logins always show the family number with the family label and hide the phone
            // label.
            friendLayout.setVisibility(View.VISIBLE);
            friendPhoneTxt.setText(family_number);
            tv_show_frined_phone.setVisibility(View.VISIBLE);
            tv_show_phone.setVisibility(View.GONE);
        } else {
            // Other logins show the row, with the phone label, only when a family number exists;
            // the family label keeps whatever visibility it already has.
            if (TextUtils.isEmpty(family_number)) {
                friendLayout.setVisibility(View.GONE);
                tv_show_phone.setVisibility(View.GONE);
            } else {
                friendPhoneTxt.setText(family_number);
                friendLayout.setVisibility(View.VISIBLE);
                tv_show_phone.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 1 shows the avatar with the headCover frame; any other value, including the default 0 before
     * the presenter answers, shows a circular crop.
     */
    private int headimg_cover_show = 0;

}
