/*
 * Routes share-related messages from the web page to WebX5Activity. The constructor registers ten
 * type strings with the base handler, and onHandleMessage maps each one to a private method, with
 * two pairs acting as aliases. Every private method passes the JSON message on to the activity and
 * returns true. Failures are caught once in onHandleMessage rather than in each helper.
 */
package com.mellavo.jsspro.handler;

import com.mellavo.jsspro.activities.common.WebX5Activity;

import org.json.JSONObject;

/**
 * 分享相关消息处理器
 */
public class ShareMessageHandler extends BaseMessageHandler {
    
    private WebX5Activity webX5Activity;
    
    public ShareMessageHandler(WebX5Activity activity) {
        // Each string listed here has a case in onHandleMessage; a type added here without a case
        // falls to the default branch and returns false.
        super(activity, "share", "clearShare", "doShare", "shareWeixin", 
                "shareWeixinTimeline", "shareImage", "shareMiniProgram", "qq",
                "wechat", "wechatMoments");
        this.webX5Activity = activity;
    }

    /**
     * "shareWeixin" and "wechat" go to the Weixin friend share, "shareWeixinTimeline" and
     * "wechatMoments" to the Moments share. A type string without a case below returns false.
     */
    @Override
    protected boolean onHandleMessage(String type, JSONObject msg) {
        try {
            switch (type) {
                case "share":
                    return handleShare(msg);
                case "clearShare":
                    // "clearShare" carries no payload, so the message object is not passed on.
                    return handleClearShare();
                case "doShare":
                    return handleDoShare(msg);
                case "shareWeixin":
                case "wechat":
                    return handleShareWeixin(msg);
                case "shareWeixinTimeline":
                case "wechatMoments":
                    return handleShareWeixinTimeline(msg);
                case "shareImage":
                    return handleShareImage(msg);
                case "shareMiniProgram":
                    return handleShareMiniProgram(msg);
                case "qq":
                    return handleShareQQ(msg);
                default:
                    return false;
            }
        } catch (Exception e) {
            // Unlike the payment and UI control handlers, a failure here is also shown to the user
            // as a toast with the exception message before false is returned.
            e.printStackTrace();
            // 显示具体的错误信息
            showToast("分享处理异常: " + e.getMessage());
            return false;
        }
    }

    private boolean handleShare(JSONObject msg) {
        webX5Activity.handleShareMessage(msg);
        return true;
    }

    private boolean handleClearShare() {
        webX5Activity.handleClearShareMessage();
        return true;
    }

    private boolean handleDoShare(JSONObject msg) {
        webX5Activity.handleDoShareMessage(msg);
        return true;
    }

    private boolean handleShareWeixin(JSONObject msg) {
        webX5Activity.handleShareWeixinMessage(msg);
        return true;
    }

    private boolean handleShareWeixinTimeline(JSONObject msg) {
        webX5Activity.handleShareWeixinTimelineMessage(msg);
        return true;
    }

    private boolean handleShareImage(JSONObject msg) {
        webX5Activity.handleShareImageMessage(msg);
        return true;
    }

    private boolean handleShareMiniProgram(JSONObject msg) {
        webX5Activity.handleShareMiniProgramMessage(msg);
        return true;
    }

    private boolean handleShareQQ(JSONObject msg) {
        webX5Activity.handleShareQQMessage(msg);
        return true;
    }
    
    @Override
    public int getPriority() {
        // Fixed priority 10, between the payment handler's 5 and the UI control handler's 30.
        return 10;
    }
}
