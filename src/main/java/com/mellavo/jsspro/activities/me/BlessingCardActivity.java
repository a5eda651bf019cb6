/*
 * Receives an image address as the "url" extra and loads it with Glide as a bitmap into the card
 * view. It keeps that bitmap for the two buttons: save writes it to the album as a PNG under a
 * random name, and share sends it as a WeChat image message to a chat after the user confirms a
 * prompt. Until the bitmap arrives, both buttons only show an error toast. BaseActivity runs
 * initData before setListener, so the binding exists by the time its buttons are wired.
 */
package com.mellavo.jsspro.activities.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.databinding.ActivityBlessingCardBinding;
import com.mellavo.jsspro.dialog.PermissionTipDialog;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.PictureUtilKt;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.utils.UUIDGenerator;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;

/**
 * Greeting card opened by the page (bridge "downloadGreetingCard" {url}): shows the card image at
 * that url, saves it to the album and shares it to a WeChat friend, as PosterActivity does.
 */
public class BlessingCardActivity extends BaseActivity {

    /**
     * Edge length in pixels of the square thumbnail attached to the share message.
     */
    private static final int THUMB_SIZE = 150;
    private ActivityBlessingCardBinding binding;
    private IWXAPI mIWXAPI;
    private String mUrl;
    /**
     * Set only when Glide delivers the image; null means the image has not loaded or the load
     * failed, and onClick checks for it before saving or sharing.
     */
    private Bitmap mBitmap;

    public static Intent getInstance(Context context, String url) {
        Intent intent = new Intent(context, BlessingCardActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blessing_card;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.a8_blessing_card);
        findViewById(R.id.titleProBar).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Bound before the load: an image already in Glide's memory cache arrives within into().
        binding = ActivityBlessingCardBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mUrl = getIntent().getStringExtra("url");
        // A missing or empty url closes the screen right after an error toast.
        if (StringUtils.isEmpty(mUrl)) {
            showToastLong("图片查询失败！");
            finish();
            return;
        }
        // A path from the page is put on the host, like PosterActivity's.
        if (!mUrl.startsWith("http")) {
            // Any value not starting with "http" is treated as a path and appended to the host
            // returned by changeHost.
            mUrl = HostManager.INSTANCE.changeHost("https://m.sharehost.example") + mUrl;
        }
        // This screen's own WeChat API handle; onClick and share2weixin use it for
        // isWXAppInstalled and sendReq.
        mIWXAPI = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WECHAT_APP_ID", false);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // CustomTarget receives the decoded bitmap at its original size. onLoadCleared does
        // nothing, so mBitmap and the view keep the last bitmap.
        Glide.with(this).asBitmap().load(mUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = resource;
                binding.ivCard.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    protected void setListener() {
        setOnClick(findViewById(R.id.backImg));
        setOnClick(binding.btnSave);
        setOnClick(binding.btnShare);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backImg) {
            finish();
        } else if (mBitmap == null) {
            showToastShort(getString(R.string.share_biemap_error));
        } else if (id == R.id.btn_save) {
            // A fresh UUID name for each save means repeated taps store separate copies. A null
            // Uri selects the failure toast.
            Uri uri = PictureUtilKt.saveToAlbum(mBitmap, this, UUIDGenerator.getUUID() + ".png", null, 100);
            showToastShort(uri == null ? "贺卡保存失败" : "贺卡保存成功");
        } else if (id == R.id.btn_share) {
            // Without WeChat installed, no prompt is shown at all.
            if (!mIWXAPI.isWXAppInstalled()) {
                showToastShort(getString(R.string.weixin_noinstall));
                return;
            }
            // The share runs only from the dialog's confirm callback. The callback is a Kotlin
            // function type, which is why the lambda returns Unit.INSTANCE.
            PermissionTipDialog dialog = PermissionTipDialog.Companion.newInstance("即将打开微信APP，是否确认跳转？");
            dialog.setConfirmCallBack(() -> {
                share2weixin();
                return Unit.INSTANCE;
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Builds an image message with the full bitmap as its payload. The thumbnail is a 150×150 JPEG
     * at quality 90, scaled to a square whatever the image's aspect ratio. The current time makes
     * the transaction tag distinct, and WXSceneSession sends the message to a chat rather than to
     * Moments.
     */
    private void share2weixin() {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(mBitmap));
        ByteArrayOutputStream thumb = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true).compress(Bitmap.CompressFormat.JPEG, 90, thumb);
        msg.thumbData = thumb.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mIWXAPI.sendReq(req);
    }
}
