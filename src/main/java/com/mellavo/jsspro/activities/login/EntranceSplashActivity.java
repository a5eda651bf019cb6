/*
 * Startup gate that sends the user to the guide, to login or to the next splash screen. Once the
 * guide has been seen, privacy consent is required first. Without stored consent, a contract
 * dialog opens: confirm saves consent, starts push setup and continues, while cancel saves the
 * refusal and ends the process. gotoNextActivity always finishes this activity, so Back does not
 * return to it.
 */
package com.mellavo.jsspro.activities.login;

import android.content.Intent;
import android.view.View;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.GuideActivity;
import com.mellavo.jsspro.manager.PushHelper;
import com.mellavo.jsspro.utils.LogUtils;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.view.LoginContractDialog;

public class EntranceSplashActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        LogUtils.e(TAG);
        boolean privacyContract = SPUtils.getPrefBoolean(this, "privacyContract");
        // A first run, where the guide has not been seen yet, skips the consent check and goes
        // straight to the guide.
        if ((Boolean) SpUtil.get("guide_data", false)) {
            if (privacyContract){
                gotoNextActivity();
            }else {
                // 有协议弹出的对话框
                Dialog();
            }
        } else {
            gotoNextActivity();
        }
    }

    private void gotoNextActivity() {
        // If the guide has been seen, a stored login goes to SplashScreenActivity and anything
        // else goes to the login screen; otherwise the user goes to GuideActivity.
        if ((Boolean) SpUtil.get("guide_data", false)) {
            boolean isLogin = (Boolean) SpUtil.get("isLogin", false);
            if(isLogin) {
                startActivity(new Intent(EntranceSplashActivity.this, SplashScreenActivity.class));
            }
            else{
                startActivity(LoginActivity.getInstance(this,0));
            }
        } else {
                startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }

    public void Dialog()
    {
        LoginContractDialog.INSTANCE.createDialog(this, new LoginContractDialog.CallBack() {
            @Override
            public void confirm() {
                SPUtils.setPrefBoolean(EntranceSplashActivity.this, "privacyContract", true);
                // Push setup starts only after consent has been given.
                PushHelper.init(getApplicationContext());
                gotoNextActivity();//打开一个activity
            }

            @Override
            public void cancel() {
                SPUtils.setPrefBoolean(EntranceSplashActivity.this, "privacyContract", false);
                System.exit(0);//退出
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
