/*
 * Shares a ShareShop to WeChat as a webpage message, either to a chat session or to the timeline,
 * and launches WeChat mini programs. A share first checks the data and that WeChat is installed.
 * If the share image is an http URL, it downloads the image on a background task; otherwise it
 * sends with no thumbnail. When the context is a FragmentActivity, a confirmation dialog must be
 * accepted before the request is sent. The pending ShareShop stays in a field until the send, the
 * listener hears of failure or of a request handed to WeChat, and release unregisters the API and
 * clears that state.
 */
package com.mellavo.jsspro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.bean.ShareShop;
import com.mellavo.jsspro.dialog.PermissionTipDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 *    desc   : 微信分享的相关方法工具类
 */
public class WeixinShareUtil {

    /**
     * Supplies string resources and toasts, and its type decides whether the confirmation dialog
     * is shown.
     */
    private Context mContext;
    private IWXAPI mIWXAPI;
    /**
     * Set by shareToWeixin and read later by sendWeixinRequest, possibly after the download and
     * the dialog; a second share started before then replaces it.
     */
    private ShareShop mShareShop;
    private OnShareListener mShareListener;

    public WeixinShareUtil(Context context){
        mContext = context;
        initWXAPI();
    }

    /**
     * Creates and registers the API at most once per instance, using the application context
     * rather than mContext.
     */
    private void initWXAPI() {
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WEIXIN_APP_ID", false);
            mIWXAPI.registerApp("YOUR_WEIXIN_APP_ID");
        }
    }

    public void setShareListener(OnShareListener listener){
        mShareListener = listener;
    }

    /**
     * 分享到微信
     * @param shareShop
     * @param shareToFriend
     */
    public void shareToWeixin(ShareShop shareShop, boolean shareToFriend) {
        // Null data and a missing WeChat app both end here with onShareFailed and no request;
        // without a listener they end silently.
        if (shareShop == null) {
            if (mShareListener != null) {
                mShareListener.onShareFailed("分享数据为空");
            }
            return;
        }

        // Stored in a field so the async download and the dialog callback can read it later.
        mShareShop = shareShop;

        if (!mIWXAPI.isWXAppInstalled()) {
            if (mShareListener != null) {
                mShareListener.onShareFailed(mContext.getResources().getString(R.string.weixin_noinstall));
            }
            return;
        }

        // shareToFriend true picks the chat session scene, false the timeline scene.
        int scene = 0;
        if (shareToFriend) {
            scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        //分享图片是否为空
        if (!TextUtils.isEmpty(mShareShop.getShare_img()) && mShareShop.getShare_img().startsWith("http")) {
            // Only values starting with http are downloaded; any other non-empty value is ignored
            // and the share goes out without a thumbnail.
            new GetImageTask(scene).execute(mShareShop.getShare_img());
        } else {
            doShareToWeixin(scene, null);
        }
    }

    /**
     * 微信朋友分享
     * @param shareShop
     */
    public void shareToWeixinFriend(ShareShop shareShop) {
        shareToWeixin(shareShop, true);
    }

    /**
     * 微信朋友圈分享
     * @param shareShop
     */
    public void shareToWeixinTimeline(ShareShop shareShop) {
        shareToWeixin(shareShop, false);
    }

    /**
     * Downloads the share image off the main thread, then continues the share on the main thread
     * in onPostExecute with the scene chosen when the task was created.
     */
    private class GetImageTask extends AsyncTask<String, Void, Bitmap> {
        private int scene = SendMessageToWX.Req.WXSceneSession;

        public GetImageTask(int scene) {
            this.scene = scene;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            URL imageUrl;
            Bitmap bitmap = null;
            // A malformed URL or any IOException leaves bitmap null, so the share still proceeds,
            // just without a thumbnail.
            try {
                imageUrl = new URL(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                imageUrl = null;
            }
            if(imageUrl != null){
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) imageUrl.openConnection();
                    conn.setDoInput(true);
                    // Connecting and reading may each wait up to 10 seconds, which bounds how long
                    // the share waits before continuing.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream yields null for data it cannot decode as an image, which
                    // downstream treats like a failed download.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }catch(IOException e) {
                    e.printStackTrace();
                }finally {
                    // Closes the stream and disconnects whether or not the download succeeded.
                    try {
                        if(is!=null)is.close();
                        if(conn!=null)conn.disconnect();
                    }catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread, where showing the dialog is allowed.
            doShareToWeixin(scene, bitmap);
        }
    }

    private void doShareToWeixin(final int scene, final Bitmap bitmap) {
        // Returns quietly if release cleared the share data while the download was running.
        if (mShareShop == null) {
            return;
        }
        // Only a FragmentActivity can host the dialog, and with it nothing is sent unless the user
        // confirms; other contexts send at once.
        if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            PermissionTipDialog dialog = PermissionTipDialog.Companion.newInstance("即将打开微信APP，是否确认跳转？");
            dialog.setConfirmCallBack(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    sendWeixinRequest(scene, bitmap);
                    return Unit.INSTANCE;
                }
            });
            dialog.show(activity.getSupportFragmentManager());
        } else {
            sendWeixinRequest(scene, bitmap);
        }
    }

    /**
     * 发送微信分享请求
     * scene： 分享的目标场景 0-好友  1-朋友圈
     *
     */
    private void sendWeixinRequest(int scene, Bitmap bitmap) {
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link is the store URL; the title and description below come from the same
        // ShareShop.
        webpage.webpageUrl = mShareShop.getStore_url();
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mShareShop.getShare_title();

        // An empty description falls back to the title.
        if (TextUtils.isEmpty(mShareShop.getShare_desc())) {
            msg.description = mShareShop.getShare_title();
        } else {
            msg.description = mShareShop.getShare_desc();
        }

        if (bitmap != null) {
            // The thumbnail is scaled to 150x150 with filtering, whatever the source aspect ratio.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
        }
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //分享的场景
        req.scene = scene;

        // True only means the request was handed to WeChat, so it is reported as onShareStart
        // rather than as success.
        boolean result = mIWXAPI.sendReq(req);
        if (mShareListener != null) {
            if (result) {
                mShareListener.onShareStart();
            } else {
                mShareListener.onShareFailed("分享请求发送失败");
            }
        }
    }

    /**
     * 启动微信小程序
     * @param userName  小程序ID
     * @param path  小程序页面路径
     * @param miniprogramType 小程序类型 0 - 正式版; 1 - 测试版; 2 - 体验版
     */
    public void launchMiniProgram(String userName, String path, int miniprogramType) {
        // Unlike sharing, failures here are shown to the user as toasts instead of going to the
        // listener.
        if (!mIWXAPI.isWXAppInstalled()) {
            T.showToast(mContext, mContext.getResources().getString(R.string.weixin_noinstall), Toast.LENGTH_SHORT);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序原始id
        req.userName = userName;
        //拉起小程序页面的路径
        req.path = path;
        //小程序类型
        req.miniprogramType = miniprogramType;
        boolean result = mIWXAPI.sendReq(req);
        if (!result) {
            T.showToast(mContext, "打开小程序失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 启动微信小程序
     * @param userName
     * @param path
     */
    public void launchMiniProgram(String userName, String path) {
        // Type 0 is the release build, per the doc above.
        launchMiniProgram(userName, path, 0);
    }

    /**
     * 启动微信小程序
     * @param userName
     */
    public void launchMiniProgram(String userName) {
        // An empty path and type 0.
        launchMiniProgram(userName, "", 0);
    }


    /**
     * 释放微信分享工具类的相关资源
     */
    public void release() {
        // Also clears the pending share and listener, so a download that finishes later sends
        // nothing.
        if (mIWXAPI != null) {
            mIWXAPI.unregisterApp();
            mIWXAPI = null;
        }
        mShareShop = null;
        mShareListener = null;
    }

    /**
     * onShareStart fires when WeChat accepts the request; onShareFailed carries a message for
     * missing data, a missing app or a rejected request.
     */
    public interface OnShareListener {
        /**
         * 开始分享
         */
        void onShareStart();

        /**
         * 分享成功
         */
        void onShareSuccess();

        /**
         * 分享失败
         */
        void onShareFailed(String errorMsg);
    }
}
