/*
 * Bottom pop-up that previews a screenshot image file and offers to share it to WeChat chat or
 * Moments or to QQ, or to open feedback with it. The constructor's string goes to the
 * BottomPushPop superclass and is also kept as currentPicPath; generateCustomView decodes the path
 * it receives for the preview. Each button dismisses the pop first, then acts. The WeChat buttons
 * lazily create and register an IWXAPI, then send an image message with a 150×150 JPEG thumbnail.
 * QQ goes through the UMeng ShareAction, whose listener reports the outcome as a toast. Feedback
 * starts FeedbackActivity with the path as the shotPath extra.
 */
package com.mellavo.jsspro.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.me.FeedbackActivity;
import com.mellavo.jsspro.utils.T;
import com.mellavo.jsspro.view.BottomPushPop;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BottomSharePop extends BottomPushPop<String> {
    /**
     * WeChat app id, used both to create the IWXAPI and to register it.
     */
    private static final String APPID = "YOUR_WX_APP_ID";
    private String currentPicPath;
    /**
     * Width and height in pixels of the WeChat thumbnail.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Created on the first WeChat share and reused by later ones.
     */
    private IWXAPI mIWXAPI;

    public BottomSharePop(Context context, String pictureTitle) {
        super(context, pictureTitle);
        // Kept so each share can decode the full image again from the file.
        currentPicPath = pictureTitle;
    }

    @Override
    protected View generateCustomView(String path) {
        View view = View.inflate(context, R.layout.pop_bottom_shared, null);
        ImageView ivShot = (ImageView) view.findViewById(R.id.iv_screenshot);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_share_close);
        Button btmBtnWeixin = (Button) view.findViewById(R.id.btmBtnWeixin);
        Button btmBtnWeixinQuan = (Button) view.findViewById(R.id.btmBtnWeixinQuan);
        Button btmBtnQQ = (Button) view.findViewById(R.id.btmBtnQQ);
        Button btmFeedBack = (Button) view.findViewById(R.id.btmFeedBack);
        // decodeFile returns null when the file cannot be decoded.
        Bitmap picBitmap = BitmapFactory.decodeFile(path);
        ivShot.setImageBitmap(picBitmap);
        ivClose.setOnClickListener(new PopClickListener());
        btmBtnWeixin.setOnClickListener(new PopClickListener());
        btmBtnWeixinQuan.setOnClickListener(new PopClickListener());
        btmBtnQQ.setOnClickListener(new PopClickListener());
        btmFeedBack.setOnClickListener(new PopClickListener());
        return view;
    }

    private String buildTransaction(final String type) {
        // Transaction id is the type followed by the current milliseconds, e.g. "img" at 123456
        // gives "img123456"; a null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

     /**
      * Reports the QQ share result as a toast on the application context; onStart does nothing.
      */
     UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            //platform是指分享的平台 SHARE_MEDIA .YIXIN; .YIXIN_CIRCLE; QQ;QZONE; WEIXIN;WEIXIN_CIRCLE;
            T.showToast(JssApplication.app, "分享成功啦", 1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            T.showToast(JssApplication.app, "分享失败了，请重新操作", 1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            T.showToast(JssApplication.app, "您以取消了分享", 1);
        }
    };

    private class PopClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Dismissing before the switch means the close button needs no action of its own.
            dismiss();
            switch (view.getId()) {
                case R.id.iv_share_close:
                    break;
                case R.id.btmBtnWeixin:
                case R.id.btmBtnWeixinQuan:
                    // Creation and registration happen once; later WeChat shares reuse the same
                    // instance.
                    if (null == mIWXAPI) {
                        mIWXAPI = WXAPIFactory.createWXAPI(JssApplication.app, APPID, false);
                        mIWXAPI.registerApp(APPID);
                    }
                    //初始化一个WXImageObject对象，填充一个封面图
                    Bitmap bmp = BitmapFactory.decodeFile(currentPicPath);
                    // The full image is decoded again here rather than reusing the preview bitmap.
                    WXImageObject imgObj = new WXImageObject(bmp);

                    //用WXImageObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    //设置缩略图。
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    // The thumbnail is scaled from bmp just above, so the recycle call must stay
                    // after createScaledBitmap.
                    bmp.recycle();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    try {
                        // Quality is 100; toByteArray below still works after close, because
                        // closing a ByteArrayOutputStream has no effect.
                        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        baos.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    msg.thumbData = baos.toByteArray();

                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The "img" prefix plus the time gives each request its own transaction id.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    //表示发送给朋友圈  WXSceneTimeline
                    //表示发送给朋友  WXSceneSession
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // The default set just above is WXSceneSession, and only the Moments button
                    // replaces it with WXSceneTimeline.
                    if (view.getId() == R.id.btmBtnWeixin) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (view.getId() == R.id.btmBtnWeixinQuan) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    mIWXAPI.sendReq(req);
                    break;
                case R.id.btmBtnQQ:
                    Bitmap bm = BitmapFactory.decodeFile(currentPicPath);
                    // context must be an Activity for ShareAction; the file is decoded again for
                    // this share.
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).setCallback(listener).withMedia(new UMImage(context, bm)).share();
                    break;
                case R.id.btmFeedBack:
                    Intent intent = new Intent(context, FeedbackActivity.class);
                    // FeedbackActivity receives the screenshot path under the "shotPath" key.
                    intent.putExtra("shotPath", currentPicPath);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
