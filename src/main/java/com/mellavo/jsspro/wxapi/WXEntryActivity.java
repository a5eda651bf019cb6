/*
 * Receives WeChat SDK callbacks and turns each result into a BusEvent on the default EventBus for
 * other screens to handle. onCreate builds and registers the SDK client, then passes the launching
 * intent to handleIntent, which calls back onReq or onResp on this object. onResp branches on the
 * response type (mini-program launch, login authorization, share) and then finishes the activity.
 */
package com.mellavo.jsspro.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.T;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Context mContext;
    private IWXAPI api;
    private String content_id;
    private String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        if (api == null) {
            // The client is created from the application object rather than this activity, and is
            // registered under the same id before the intent is handled.
            api = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        //getIntent()就是WXEntryActivity从微信信息请求或者回调时保存起来的Intent字符包对象，
        //需要用api调用handleIntent并传入this对象（必须实现COM.TENCENT.MM.OPENSDK.IWXAPIEVENTHANDLER接口）
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        int type = resp.getType();


        // Every response is serialized to JSON with the application-wide Gson instance and logged
        // before any branch runs.
        LogUtils.e("resp:" + JssApplication.gson.toJson(resp));

        // Mini-program results return early after finishing, so they never reach the type checks
        // below; the extMsg string returned by the mini program becomes the event result, while
        // errCode and errStr are only logged.
        if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProresp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProresp.extMsg;
            int errCode = launchMiniProresp.errCode;
            String errStr = launchMiniProresp.errStr;
            LogUtils.w("extraData=" + extraData);
            LogUtils.w("errCode=" + errCode);
            LogUtils.w("errStr=" + errStr);

            BusEvent busEvent = new BusEvent();
            busEvent.setResult(extraData);
            busEvent.setType(6);
            EventBus.getDefault().post(busEvent);
            this.finish();
            return;
        }

        //微信登录授权回调,获取code.
        if (type == 1) {
            // Type 1 responses are cast to SendAuth.Resp, so only auth results can arrive with
            // this type. On success the one-time code is posted as a type 8 event. Any error code
            // other than cancel or denied matches no case, so it shows no toast and posts no
            // event.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String codes = ((SendAuth.Resp) resp).code;
                    LogUtils.e("xl---test----return code :" + codes);
                    BusEvent busEvent = new BusEvent();
                    busEvent.setWxCode(codes);
                    busEvent.setType(8);

                    EventBus.getDefault().post(busEvent);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showToastShort("用户取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    showToastShort("用户拒绝授权");
                    break;

            }


        }

        // For share results only success posts an event, a type 5 event with no payload; cancel
        // and denial are silent, and every other code shows a generic error toast.
        if (type == 2) {
            switch (resp.errCode) {
                //微信分享请求成功
                case BaseResp.ErrCode.ERR_OK:
                    BusEvent sendMess = new BusEvent();
                    sendMess.setType(5);
                    EventBus.getDefault().post(sendMess);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    break;

                default:
                    showToastShort("未知错误！");
                    break;
            }

        }

        // Auth results, share results and any unmatched response type all end here, so the
        // activity closes after a single callback.
        this.finish();
    }

    //请求分享加积分.
    private void requestShareAddPoint() {
        // The query parameters come from static fields of WebX5Activity, so they hold whatever
        // that activity last stored; the GET request is sent with a null callback.
        Map<String, String> iMap = new HashMap<>();
        iMap.put("access", "1");

        iMap.put("access_content", WebX5Activity.access_content);
        iMap.put("content_id", WebX5Activity.content_id);
        iMap.put("content_url", WebX5Activity.shareImgurl);

        GetBuilder getBuilder = OkHttpUtils.get().url(API.shareintegral);
        getBuilder.params(iMap);
        getBuilder.build().execute(null);


    }

    public void showToastShort(String toastMes) {
        T.showToast(getApplicationContext(), toastMes, 0);
    }

    public void showToastLong(String toastMes) {
        T.showToast(getApplicationContext(), toastMes, 1);
    }

}
