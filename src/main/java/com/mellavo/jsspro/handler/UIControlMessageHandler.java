/*
 * Handles page messages that control the hosting WebX5Activity: showing or hiding its title bar,
 * logging out, and passing environment, cache-clearing and image-saving requests to the activity.
 * The constructor registers six type strings, and onHandleMessage switches to one private method
 * per type. Only the logout path does its own work instead of delegating to the activity.
 */
package com.mellavo.jsspro.handler;

import android.view.View;

import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * UI控制相关消息处理器
 */
public class UIControlMessageHandler extends BaseMessageHandler {
    
    private WebX5Activity webX5Activity;
    
    public UIControlMessageHandler(WebX5Activity activity) {
        super(activity, "hideheader", "showheader", "doLogout", "environment", 
                "clearCache", "saveImage");
        this.webX5Activity = activity;
    }

    @Override
    protected boolean onHandleMessage(String type, JSONObject msg) {
        try {
            switch (type) {
                case "hideheader":
                    return handleHideHeader();
                case "showheader":
                    return handleShowHeader();
                case "doLogout":
                    return handleDoLogout();
                case "environment":
                    return handleEnvironment(msg);
                case "clearCache":
                    return handleClearCache();
                case "saveImage":
                    return handleSaveImage(msg);
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean handleHideHeader() {
        // GONE rather than INVISIBLE, so the title bar also gives up its layout space;
        // "showheader" restores it with VISIBLE.
        webX5Activity.setTitleVisibility(View.GONE);
        return true;
    }

    private boolean handleShowHeader() {
        webX5Activity.setTitleVisibility(View.VISIBLE);
        return true;
    }

    private boolean handleDoLogout() {
        // Logout clears the stored user info and sets the "isShowAd" and "isLogin" preferences to
        // false. It then posts a BusEvent of type 2 with login false so EventBus subscribers can
        // react, and only after that closes this activity.
        try {
            AppUtil.clearUserInfo();
            SpUtil.put("isShowAd", false);
            SpUtil.put("isLogin", false);
            BusEvent busEvent = new BusEvent();
            busEvent.setType(2);
            busEvent.setLogin(false);
            EventBus.getDefault().post(busEvent);

            if (webX5Activity != null) {
                webX5Activity.finish();
            }
            return true;
        } catch (Exception e) {
            // A failure at any step skips the remaining steps and reports the message as not
            // handled, so the activity stays open if the failure comes before finish.
            e.printStackTrace();
            return false;
        }
    }

    private boolean handleEnvironment(JSONObject msg) {
        webX5Activity.handleEnvironmentMessage(msg);
        return true;
    }

    private boolean handleClearCache() {
        webX5Activity.handleClearCacheMessage();
        return true;
    }

    private boolean handleSaveImage(JSONObject msg) {
        webX5Activity.handleSaveImageMessage(msg);
        return true;
    }
    
    @Override
    public int getPriority() {
        return 30;
    }
}
