/*
 * Handles navigation messages for a WebX5Activity: closing the page, opening the main or about
 * screen, and opening a new window. It also opens the policy, greeting-card and poster screens
 * with URLs taken from the message. Each message type maps to one private method. The three
 * download types start their screen for a result with a shared request code, then stop the
 * WebView's loading. Its priority of 20 places it ahead of handlers left at the default 100 when
 * the manager sorts.
 */
package com.mellavo.jsspro.handler;

import android.content.Intent;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.activities.home.PosterActivity;
import com.mellavo.jsspro.activities.me.AboutActivity;
import com.mellavo.jsspro.activities.me.BlessingCardActivity;
import com.mellavo.jsspro.activities.me.PolicyActivity;

import org.json.JSONObject;

/**
 * 导航和页面控制处理器
 * 处理 close、doClose、doIntent、doaboutus、openNewWindow 等消息
 * 优先级：20
 */
public class NavigationMessageHandler extends BaseMessageHandler {
    
    /**
     * One request code serves all three result-returning launches, so the code alone does not tell
     * which screen returned.
     */
    private static final int REQUEST_BACK = 10086;
    /**
     * Typed reference to the same Activity the base class holds, used for WebX5Activity methods
     * such as clearWebViewHistory and handleOpenNewWindowMessage.
     */
    private WebX5Activity webX5Activity;
    
    public NavigationMessageHandler(WebX5Activity activity) {
        // These eight strings are all that canHandle accepts, and each has a case below, so the
        // default branch is reached only when onHandleMessage is called with some other type.
        super(activity, "close", "doClose", "doIntent", "doaboutus", 
              "openNewWindow", "downloadPolicy", "downloadGreetingCard", "downloadPoster");
        this.webX5Activity = activity;
    }
    
    @Override
    protected boolean onHandleMessage(String type, JSONObject message) {
        try {
            switch (type) {
                case "close":
                    return handleClose();
                    
                case "doClose":
                    return handleDoClose();
                    
                case "doIntent":
                    return handleDoIntent();
                    
                case "doaboutus":
                    return handleDoAboutUs();
                    
                case "openNewWindow":
                    return handleOpenNewWindow(message);
                    
                case "downloadPolicy":
                    return handleDownloadPolicy(message);
                    
                case "downloadGreetingCard":
                    return handleDownloadGreetingCard(message);
                    
                case "downloadPoster":
                    return handleDownloadPoster(message);
                    
                default:
                    return false;
            }
        } catch (Exception e) {
            // Failures are caught here, so they return false without reaching the base class's
            // exception toast.
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 处理 close 消息
     * 清除网页缓存历史并关闭当前 Activity
     */
    private boolean handleClose() {
        // Unlike doClose, close clears the WebView history before finishing; both return true even
        // when webX5Activity is null and nothing happens.
        if (webX5Activity != null) {
            webX5Activity.clearWebViewHistory();
            // 关闭页面
            webX5Activity.finish();
        }
        return true;
    }
    
    /**
     * 处理 doClose 消息
     * 直接关闭当前 Activity
     */
    private boolean handleDoClose() {
        if (webX5Activity != null) {
            webX5Activity.finish();
        }
        return true;
    }
    
    /**
     * 处理 doIntent 消息
     * 跳转到主页面
     */
    private boolean handleDoIntent() {
        // Starts the main screen without finishing this one, so the web page stays on the back
        // stack.
        if (webX5Activity != null) {
            Intent intent = new Intent(webX5Activity, MainActivity.class);
            webX5Activity.startActivity(intent);
        }
        return true;
    }
    
    /**
     * 处理 doaboutus 消息
     * 跳转到关于我们页面
     */
    private boolean handleDoAboutUs() {
        if (webX5Activity != null) {
            Intent intent = new Intent(webX5Activity, AboutActivity.class);
            webX5Activity.startActivity(intent);
        }
        return true;
    }
    
    /**
     * 处理 openNewWindow 消息
     * 在新窗口中打开链接
     */
    private boolean handleOpenNewWindow(JSONObject message) {
        // Reading the message and opening the window are left to the Activity; this path always
        // reports success.
        webX5Activity.handleOpenNewWindowMessage(message);
        return true;
    }
    
    /**
     * 处理 downloadPolicy 消息
     * 跳转到保险单据页面
     */
    private boolean handleDownloadPolicy(JSONObject message) {
        try {
            // optString gives an empty string for a missing key, so a message without "url" or
            // "queryUrl" still reaches PolicyActivity.getInstance with empty values.
            String url = message.optString("url");
            String queryUrl = message.optString("queryUrl");
            
            Intent intent = PolicyActivity.getInstance(webX5Activity, url, queryUrl);
            webX5Activity.startActivityForResult(intent, REQUEST_BACK);
            // Loading is stopped only after the launch call returns; if getInstance or the launch
            // throws, the catch returns false and loading continues.
            webX5Activity.stopWebViewLoading();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 处理 downloadGreetingCard 消息
     * 跳转到祝福贺卡页面
     */
    private boolean handleDownloadGreetingCard(JSONObject message) {
        try {
            String url = message.optString("url");
            
            Intent intent = BlessingCardActivity.getInstance(webX5Activity, url);
            webX5Activity.startActivityForResult(intent, REQUEST_BACK);
            webX5Activity.stopWebViewLoading();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 处理 downloadPoster 消息
     * 跳转到海报下载页面
     */
    private boolean handleDownloadPoster(JSONObject message) {
        try {
            String url = message.optString("url");
            // For example {"type":"downloadPoster","url":"u","title":"t"} becomes
            // PosterActivity.getInstance(activity, "u", "t"), started with request code 10086.
            String title = message.optString("title");
            
            Intent intent = PosterActivity.getInstance(webX5Activity, url, title);
            webX5Activity.startActivityForResult(intent, REQUEST_BACK);
            webX5Activity.stopWebViewLoading();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Lower numbers sort first, so 20 runs before any handler using the default 100 that accepts
     * the same type.
     */
    @Override
    public int getPriority() {
        // 导航消息使用较高优先级
        return 20;
    }
}
