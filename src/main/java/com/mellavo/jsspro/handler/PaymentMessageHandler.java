/*
 * Routes the three payment message types from the web page to matching methods on WebX5Activity.
 * The constructor registers "wxpay", "alipay" and "minProPay" with the base handler.
 * onHandleMessage then switches on the type, and each private method passes the whole JSON message
 * to the activity and reports it handled.
 */
package com.mellavo.jsspro.handler;

import com.mellavo.jsspro.activities.common.WebX5Activity;

import org.json.JSONObject;

/**
 * 支付相关消息处理器
 */
public class PaymentMessageHandler extends BaseMessageHandler {
    
    private WebX5Activity webX5Activity;
    
    public PaymentMessageHandler(WebX5Activity activity) {
        super(activity, "wxpay", "alipay", "minProPay");
        this.webX5Activity = activity;
    }

    @Override
    protected boolean onHandleMessage(String type, JSONObject msg) {
        // Any exception from the activity's payment handling is caught here and turned into false,
        // so the caller sees the message as not handled.
        try {
            switch (type) {
                case "wxpay":
                    return handleWxPay(msg);
                case "alipay":
                    return handleAlipay(msg);
                case "minProPay":
                    return handleMinProPay(msg);
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean handleWxPay(JSONObject msg) {
        webX5Activity.handleWxPayMessage(msg);
        return true;
    }

    private boolean handleAlipay(JSONObject msg) {
        webX5Activity.handleAlipayMessage(msg);
        return true;
    }

    private boolean handleMinProPay(JSONObject msg) {
        webX5Activity.handleMinProPayMessage(msg);
        return true;
    }
    
    @Override
    public int getPriority() {
        return 5;
    }
}
