/*
 * Receives WeChat Pay results through the SDK, shows a toast for the outcome, forwards the raw
 * error code on the default EventBus, and then closes itself. onCreate and onNewIntent both pass
 * the incoming intent to handleIntent, which calls onResp on this object.
 */
package com.mellavo.jsspro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.utils.T;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so later getIntent calls see this redelivery rather
        // than the intent that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {


    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {   //微信支付

            // These codes match BaseResp.ErrCode: 0 is success, -1 a general error, -2 a user
            // cancel and -4 an auth denial; any other value shares the -1 message.
            switch (resp.errCode) {
                case 0:
                    showToastShort("支付成功");
                    break;
                case -1:
                    showToastShort("微信支付未知错误");
                    break;
                case -2:
                    showToastShort("取消微信支付");
                    break;
                case -4:
                    showToastShort("拒绝微信支付");
                    break;
                default:
                    showToastShort("微信支付未知错误");
                    break;

            }

            // The type 4 event is posted for every pay result, success or not, and carries errCode
            // so subscribers can decide what to do; for example, a cancel posts codePay -2.
            BusEvent sendMess = new BusEvent();
            sendMess.setType(4);  //微信支付
            sendMess.setCodePay(resp.errCode);

            EventBus.getDefault().post(sendMess);
        }
        // Non-pay responses skip the toast and the event but still close the activity.
        WXPayEntryActivity.this.finish();

    }


    public void showToastShort(String toastMes) {
        T.showToast(getApplicationContext(), toastMes, 0);
    }

    public void showToastLong(String toastMes) {
        T.showToast(getApplicationContext(), toastMes, 1);
    }
}
