/*
 * Initializes several third-party SDKs in one call: UMeng analytics and push, the share platforms'
 * file providers and QQ keys, GDT ads, and the IJK video player factory. Push registration stores
 * the device token with SpUtil under "deviceToken". On devices whose brand is neither xiaomi nor
 * redmi, each incoming message increments a stored "noticeCount" and shows it as the launcher
 * badge. Tapping a notification whose extra type is "notice" starts MainActivity and then
 * WebX5Activity on the web base URL plus the message's url.
 */
package com.mellavo.jsspro.manager;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.utils.AppShortCutUtil;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.SpUtil;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

public class PushHelper {

    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY"//友盟AppKey
                , ""//渠道
                , UMConfigure.DEVICE_TYPE_PHONE
                , null);
        // WeChat, QQ and WeChat Work shares all use the same FileProvider authority.
        PlatformConfig.setWXFileProvider("com.mellavo.jsspro.fileprovider");
        PlatformConfig.setQQFileProvider("com.mellavo.jsspro.fileprovider");
        PlatformConfig.setWXWorkFileProvider("com.mellavo.jsspro.fileprovider");

        PushAgent mPushAgent = PushAgent.getInstance(context);

//注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.e("deviceToken",deviceToken);
                // The token overwrites any earlier stored value, so readers always see the latest
                // registration.
                SpUtil.put("deviceToken",deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e("注册失败：--> " + "code:" + s + ", desc:" + s1);
            }
        });
        GDTAdSdk.init(context,"YOUR_GDT_APP_ID");
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                if (null != uMessage) {
                    LogUtils.e("接收到消息：" + JssApplication.gson.toJson(uMessage.extra));
                    //对自定义消息的处理方式，点击或者忽略
                    if ("notice".equals(uMessage.extra.get("type"))) {
                        // The extra "url" value is appended directly to AppUtil.getWeb(), with no
                        // separator added.
                        String url = AppUtil.getWeb() + uMessage.extra.get("url");
                        Intent intent1 = MainActivity.getInstance(context);
                        // NEW_TASK is set on both intents because this context may not be an
                        // Activity. MainActivity is started first so that WebX5Activity opens on
                        // top of it.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        Intent intent = WebX5Activity.getInstance(context, url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        };
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            //覆写getNotification方法，可以接收到原始格式的消息内容
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                if (msg != null) {
                    // The brand match ignores case, so "Xiaomi" and "Redmi" also match; on those
                    // devices the message is only logged.
                    if (Build.BRAND.equalsIgnoreCase("xiaomi") || Build.BRAND.equalsIgnoreCase("redmi")) {
                        //小米设备
                        LogUtils.e("小米手机接收到消息：" + JssApplication.gson.toJson(msg.extra));
                    } else {
                        //其他设备
                        LogUtils.e("接收到消息：" + JssApplication.gson.toJson(msg.extra));
                        // The count is read as an int, defaulting to 0 when absent, and grows by
                        // one per message, e.g. a stored 4 becomes 5 and the badge shows 5.
                        int notCount = (int) SpUtil.get("noticeCount", 0) + 1;
                        SpUtil.put("noticeCount", notCount);
                        AppShortCutUtil.setCount(notCount, context);

                    }
                }
                // The superclass notification is returned in every case, so the counting above
                // does not change what is built.
                return super.getNotification(context, msg);
            }
        });

//设置点击处理方法
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        // Page views are collected in the manual legacy mode instead of automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setLogEnabled(true);
        // QQ app id and key are registered for the UMeng QQ share used by BottomSharePop.
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //初始化
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //设置播放器工厂
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());

    }

}
