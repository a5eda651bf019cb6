/*
 * Three independent sharing actions. shareWxFriend wraps the URL in a WXWebpageObject, puts it in
 * a WXMediaMessage with title, description and optional thumbnail, and sends it to the chat scene
 * through the WeChat SDK. copyUrl places text on the clipboard and confirms with a toast.
 * sendMessage opens the SMS composer.
 */
package com.mellavo.jsspro.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share a web page to a WeChat chat (with a ready thumbnail; WeixinShareUtil does the same from a
 * ShareShop whose image it downloads), copy text, or open the SMS composer.
 */
public class ShareUtil {
    private static final String WX_APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final int THUMB_SIZE = 150;

    public void shareWxFriend(Context context, String title, String desc, Bitmap thumb, String url) {
        // A new API instance is created and registered on every call, before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // An empty description falls back to the title, so the card never shows a blank second
        // line.
        msg.description = TextUtils.isEmpty(desc) ? title : desc;
        if (thumb != null) {
            // The thumbnail is scaled to a fixed 150×150, so non-square images are stretched.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction tag distinct per millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat, not to other WeChat share targets.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void copyUrl(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("url", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /** Opens the SMS app with the recipient and text filled in. */
    public void sendMessage(Context context, String tel, String message) {
        // A null number yields "smsto:", which opens the composer with no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (tel == null ? "" : tel)));
        intent.putExtra("sms_body", message);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
