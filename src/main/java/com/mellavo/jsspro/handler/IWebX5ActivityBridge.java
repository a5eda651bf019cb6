/*
 * Contract for what a message handler can ask of the hosting web page screen. It covers starting
 * activities and finishing, and reaching the WebView, title layout and right-hand image. It also
 * reads and writes share state: content, IDs, share type, image URL, icon link, bitmap and share
 * helper. Finally it triggers payment, sharing, share dialogs and WebView control.
 */
package com.mellavo.jsspro.handler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.mellavo.jsspro.bean.ShareShop;
import com.mellavo.jsspro.utils.WeixinShareUtil;

import org.json.JSONObject;

public interface IWebX5ActivityBridge {
    // ========== 基础 UI 操作 ==========
    void startActivity(Intent intent);
    void startActivityForResult(Intent intent, int requestCode);
    WebView getWebView();
    void showToast(String message);
    void finish();

    // ========== 数据获取 ==========
    String getAccessContent();
    String getContentId();
    String getMessageId();
    String getShareType();
    /**
     * Share type exists both as text and as an int with separate setters, so a caller updating one
     * must update the other itself.
     */
    int getShareTypeInt();
    String getShareImgurl();
    String getIconLink();
    
    ShareShop getShareShop();
    Bitmap getBitmap();
    WeixinShareUtil getWeixinShareUtil();

    // ========== 数据设置 ==========
    void setAccessContent(String content);
    void setContentId(String contentId);
    void setMessageId(String messageId);
    void setShareType(String shareType);
    void setShareTypeInt(int shareTypeInt);
    void setShareImgurl(String imgurl);
    void setIconLink(String iconLink);

    /**
     * Takes a String rather than a boolean, and this interface declares no matching getter.
     */
    void setIsPerform(String isPerform);
    
    void setShareShop(ShareShop shareShop);

    void setBitmap(Bitmap bitmap);

    void setWeixinShareUtil(WeixinShareUtil weixinShareUtil);

    // ========== UI 元素访问 ==========
    View getTitleLayout();
    View getRightImageView();

    // ========== 业务操作 ==========
    void wxPay();
    void doShared();
    void sharesmallprogram(String accessContent, String shareTitle, String shareContent, Bitmap bitmap);
    void showShareBtn(JSONObject message);
    void showShareImgDialog(Bitmap bitmap);


    void stopWebViewLoading();

    void clearWebViewHistory();

    void saveBitmap2(Bitmap mBitmap);
}
