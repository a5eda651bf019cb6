/*
 * Runs a login screen with two sign-in paths: a phone number plus a texted or spoken code sent
 * through LoginPresenter, and a WeChat authorization whose code comes back through an EventBus
 * BusEvent of type 8. The WeChat path then goes through WxLoginPresenter, which yields wxKey, and
 * WxBindPresenter, which either logs in or, on status 302, hands wxKey to WxLoginBindActivity.
 * Both paths end in the same success steps: the user JSON and flags go into SpUtil, the device is
 * bound, a type 2 login event is posted, and MainActivity opens. When the code server answers with
 * status 101, a captcha dialog must be passed before the code request is sent again. The agreement
 * checkbox gates both logins, and text watchers enable the buttons only at fixed input lengths.
 */
package com.mellavo.jsspro.activities.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.BaseActivity;
import com.mellavo.jsspro.activities.WxLoginBindActivity;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.http.bean.LoginAuthBean;
import com.mellavo.jsspro.http.bean.LoginBean;
import com.mellavo.jsspro.http.presenter.LoginPresenter;
import com.mellavo.jsspro.http.presenter.WxBindPresenter;
import com.mellavo.jsspro.http.presenter.WxLoginPresenter;
import com.mellavo.jsspro.manager.LoginTipDialog;
import com.mellavo.jsspro.manager.PhoneManager;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.Sign;
import com.mellavo.jsspro.utils.Slog;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.utils.StringUtils;
import com.mellavo.jsspro.view.ClearEditText;
import com.mellavo.jsspro.view.CountDownTimerUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginPresenter.OnLoginListener, WxLoginPresenter.OnWxLoginListener, WxBindPresenter.OnWxBindListener {

    /**
     * Filled in onClick on every click, with the number passed through PhoneManager.formatEmpty.
     * The asynchronous SMS, voice and resend requests read it later, so they use the number from
     * the last click.
     */
    private String phoneNumberEdtStr;
    private String codeImgEdtStr;
    private String codeEdtStr;
    /**
     * Read from the "type" extra in initData and stays -1 when the launching intent has no such
     * extra.
     */
    private int mType = -1;
    private InputMethodManager imm;//软键盘
    private EditText codeImgEdt;
    private ImageView dialogCodeImg;
    private TextView validateBtn;
    /**
     * Built once and then reused, but its content view is inflated again on each needImgCodeDialog
     * call. onDestroy dismisses it.
     */
    private Dialog showImgcodeDialog;
    private CountDownTimerUtils mCountDownTimer;
    private TextView tv_text;
    /**
     * Created and registered in initRegToWX and unregistered in onPause. The WeChat button checks
     * it for an installed app before sendAuthRequest uses it.
     */
    private IWXAPI api;//第三方微信登陆登陆
    private ConstraintLayout clTip;
    private ImageView ivTipClose,ivWxLogin;
    private TextView tvRegist;
    @BindView(R.id.cb_isCheck)
    CheckBox cb_isCheck;
    @BindView(R.id.getCodeBtn)
    TextView getCodeBtn; //验证码
    @BindView(R.id.phoneNumberEdt)
    EditText phoneNumberEdt;
    @BindView(R.id.codeEdt)
    ClearEditText codeEdt;
    @BindView(R.id.okBtn)
    TextView okBtn;//登陆

    /**
     * Opens API.regagreement. This span and the other three override updateDrawState without
     * calling super, so they draw no underline and no link color; their color comes from the
     * ForegroundColorSpan laid over the same range.
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = WebX5Activity.getInstance(mContext, API.regagreement);
            startActivity(intent);
        }
    }

    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = WebX5Activity.getInstance(mContext, API.privacy2);
            startActivity(intent);
        }
    }

    private class TextViewSpan3 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = WebX5Activity.getInstance(mContext, API.incomeUrl);
            startActivity(intent);
        }
    }

    private class TextViewSpan4 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = WebX5Activity.getInstance(mContext, API.aiservice);
            startActivity(intent);
        }
    }

    /**
     * Set by getWxCodeSuccess and read again in getWxBindFail, which passes it to
     * WxLoginBindActivity when the account is not yet bound.
     */
    private String wxKey = "";//微信认证key
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without the key check, getInt would return 0 and overwrite the -1 default.
        if (bundle != null && bundle.containsKey("type")) {
            mType = bundle.getInt("type");
        }
        // Obtained here so onPause can hide the keyboard.
        imm= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软盘
    }

    /**
     * Keeps the phone field formatted by PhoneManager and enables getCodeBtn only when the text is
     * exactly 13 characters long.
     */
    private class PhoneChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length counts the formatted text, separators included, not the digits alone.
            if (s.length() == 13) {
                getCodeBtn.setEnabled(true);
            } else {
                getCodeBtn.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText below fires this watcher again. Returning when the text already equals
            // PhoneManager's getLast value is what ends that repeat pass.
            if (PhoneManager.INSTANCE.getLast().equals(s.toString())) {
                return;
            }
            // If format throws, the exception is dropped and the text stays as typed.
            try {
                String resultNumber = PhoneManager.INSTANCE.format(s);
                phoneNumberEdt.setText(resultNumber);
                phoneNumberEdt.setSelection(resultNumber.length());
            } catch (Exception e) {

            }

        }
    }
    /**
     * Enables the login button only at exactly 6 characters; at 0.3 alpha it looks disabled.
     */
    private class CodeChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 6) {
                okBtn.setEnabled(true);
                okBtn.setAlpha(1f);
            } else {
                okBtn.setEnabled(false);
                okBtn.setAlpha(0.3f);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Listens on the captcha field of the dialog. It writes to the validateBtn field, which
     * needImgCodeDialog sets to the button of the latest inflated view.
     */
    private class DialogImgCodeChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The validate button comes on at exactly 4 characters and goes off again at any other
            // length.
            if (s.length() == 4) {
                validateBtn.setEnabled(true);
                validateBtn.setAlpha(1f);
            } else {
                validateBtn.setEnabled(false);
                validateBtn.setAlpha(0.3f);
            }
        }
    }

    @Override
    protected void initView() {
        tv_text = findViewById(R.id.tv_text);
        clTip=findViewById(R.id.clTip);
        ivTipClose=findViewById(R.id.ivTipClose);
        ivWxLogin=findViewById(R.id.ivWxLogin);
        tvRegist=findViewById(R.id.tvRegist);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        setAndroidNativeLightStatusBar(this,true);
        // Total time 60000 ms with a tick every 1000 ms, driving getCodeBtn. It starts only after
        // the server accepts an SMS request.
        mCountDownTimer = new CountDownTimerUtils(getCodeBtn, 60000, 1000);
        okBtn.setEnabled(false);
        getCodeBtn.setEnabled(true);

        // The agreement text is cut into four clickable ranges by fixed character offsets, with
        // end indexes exclusive. Characters 7 to 14 open regagreement, 15 to 20 privacy2, 21 to 28
        // incomeUrl, and 29 to the end aiservice. The offsets must match the string resource, or
        // the links will cover the wrong words.
        String allText = getString(R.string.activity_home_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(allText);
        TextViewSpan1 span1 = new TextViewSpan1();
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.color_37C2BC));//设置颜色
        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.color_37C2BC));//设置颜色
        ForegroundColorSpan span4 = new ForegroundColorSpan(getResources().getColor(R.color.color_37C2BC));//设置颜色
        ForegroundColorSpan span5 = new ForegroundColorSpan(getResources().getColor(R.color.color_37C2BC));//设置颜色
        // A clickable span and a color span share each range. The clickable spans draw no color of
        // their own, so the color span is what tints the link.
        builder.setSpan(span1, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new TextViewSpan2(), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(span3, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextViewSpan3(), 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span4, 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new TextViewSpan4(), 29, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span5, 29, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text.setText(builder);
        // Spans receive taps only when LinkMovementMethod is set.
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());

        initRegToWX();



        // The hint is set in code, not in the layout, so that setHintSize can give it a fixed
        // size.
        String s = getResources().getString(R.string.phone_number);
        setHintSize(phoneNumberEdt,s);
        String code = getResources().getString(R.string.code);
        setHintSize(codeEdt,code);
    }

    /**
     * 设置输入框hint大小
     */
    private void setHintSize(EditText editText,String hintText){
        SpannableString ss = new SpannableString(hintText);
        // The true flag makes the 16 a dip value, not pixels. The span covers the whole hint, from
        // 0 to its length.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16,true);
        ss.setSpan(ass,0,ss.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedText =  new SpannedString(ss);
        editText.setHint(spannedText);
    }

    /**
     * 初始化微信
     */
    private void initRegToWX() {
        // Uses the application context so the WeChat API object is not tied to this activity's
        // lifetime.
        api = WXAPIFactory.createWXAPI(JssApplication.app, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }



    /**
     * setSystemUiVisibility replaces every flag at once. With dark true, LIGHT_STATUS_BAR draws
     * dark icons, which suits the white status bar set just before in initView.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Checks this activity's own class name against the top activity.
     */
    public static boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass().getName());
    }

    public static boolean isForeground(Activity activity, String className) {
        // A null activity or an empty class name returns false before any system service is
        // touched.
        if (activity == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
        // Only the first task of the list is checked. Its top activity's class name must equal
        // className exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }
    @Override
    public void getLoginSuccess(LoginBean loginBean) {
        // The same success steps run in getWxBindSuccess. isShowAd is true only when show_award is
        // 1, and loginData keeps the whole bean as JSON while the user string keeps only its data
        // part.
        AppUtil.saveUserString(JssApplication.gson.toJson(loginBean.getData()));
        SpUtil.put("isLogin",true);
        SpUtil.put("isShowAd",loginBean.getData().getShow_award() == 1);
        SpUtil.put("loginData", JssApplication.gson.toJson(loginBean));
        //请求认证设备
        requestBinddevice();
        // The type 2 event with login true reaches every registered subscriber, this activity
        // included; its own handler ignores any type but 8.
        BusEvent busEvent = new BusEvent();
        busEvent.setType(2);
        busEvent.setLogin(true);
        EventBus.getDefault().post(busEvent);
        startActivity(MainActivity.getInstance(mContext));
        // RESULT_OK reaches a caller that started this screen for a result, and finish then closes
        // it after MainActivity has been started.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * EventBus发送的微信登陆的code
     */
    @Subscribe
    public void onEventMainThread(BusEvent event) {
        // Type 8 carries the code that came back from the WeChat authorization started in
        // sendAuthRequest. A new WxLoginPresenter is made for each event.
        if (event != null && event.getType() == 8) {
            WxLoginPresenter presenter = new WxLoginPresenter(this);
            presenter.setOnWxLoginListener(this);
            presenter.getWx(event.getWxCode());
        }
    }

    @Override
    public void getLoginFail(LoginBean bean) {
        // Shows the server's statusInfo in a dialog and resets isLogin to false.
        LoginTipDialog.showDialog(this,bean.statusInfo);
        SpUtil.put("isLogin",false);
    }

    @Override
    public void getWxCodeSuccess(LoginAuthBean bean) {
        // The key from the code exchange is kept in a field, because the bind failure path needs
        // it again.
        wxKey = bean.getData().getWxInfoKey();

        WxBindPresenter presenter = new WxBindPresenter(this);
        presenter.setOnWxBindListener(this);
        // Phone and code go as empty strings, so the server is asked to log in by wxKey alone.
        presenter.getWxBind("", "", wxKey);
    }

    @Override
    public void getWxCodeFail(LoginAuthBean bean) {
        showToastLong(bean.statusInfo);
    }

    @Override
    public void getWxBindSuccess(LoginBean bean) {
        AppUtil.saveUserString(JssApplication.gson.toJson(bean.getData()));
        SpUtil.put("isLogin",true);
        SpUtil.put("isShowAd",bean.getData().getShow_award() == 1);
        SpUtil.put("loginData", JssApplication.gson.toJson(bean));
        requestBinddevice();
        BusEvent busEvent = new BusEvent();
        busEvent.setType(2);
        busEvent.setLogin(true);
        EventBus.getDefault().post(busEvent);
        startActivity(MainActivity.getInstance(mContext));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getWxBindFail(LoginBean bean) {
//        302 未绑定
        if (bean.status == 302) {
            // Status 302 sends the user to WxLoginBindActivity with the key; any other failure
            // only shows statusInfo.
            Intent intent = new Intent(this, WxLoginBindActivity.class);
            intent.putExtra("wxKey", wxKey);
            startActivity(intent);
        } else {
            LoginTipDialog.showDialog(this,bean.statusInfo);
        }
    }

    @Override
    protected void setListener() {
        // All five views go to the shared onClick. The phone and code watchers are attached here,
        // not in initView.
        setOnClick(getCodeBtn);
        setOnClick(okBtn);
        setOnClick(ivTipClose);
        setOnClick(ivWxLogin);
        setOnClick(tvRegist);
        phoneNumberEdt.addTextChangedListener(new PhoneChangedListener());
        codeEdt.addTextChangedListener(new CodeChangedListener());

        // Checking the box hides the agreement tip; unchecking it does not show the tip again.
        cb_isCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    clTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    public static Intent getInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }


    public static Intent getInstance(Context context, int type) {
        Intent intent = getInstance(context);
        Bundle bundle = new Bundle();
        // Stored under the same "type" key that initData reads.
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView. Cancelling the timer stops ticks on
        // getCodeBtn after the screen is gone.
        EventBus.getDefault().unregister(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (showImgcodeDialog != null) {
            showImgcodeDialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        // Runs on every click, including the close and register taps, so the fields always hold
        // the latest input.
        phoneNumberEdtStr= PhoneManager.INSTANCE.formatEmpty(phoneNumberEdt.getText().toString().trim());
        codeEdtStr = codeEdt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tv_getCode://验证码
                if (TextUtils.isEmpty(phoneNumberEdtStr)) {
                    showToastShort("手机号码不能为空");
                    return;
                }
                requestDataforSmscode();
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(phoneNumberEdtStr)) {
                    showToastShort("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(codeEdtStr)) {
                    showToastShort("请输入验证码");
                    return;
                }
                // The tip bar shows and the login stops until the agreement box is checked. The
                // WeChat button applies the same gate.
                if(!cb_isCheck.isChecked()){//是否同意
                    clTip.setVisibility(View.VISIBLE);
                    return;
                }
                //双击
                if (AppUtil.isFastDoubleClick(500)) {
                    // A second tap within 500 ms does not send another login request.
                    return;
                }
                requestDataforLogin();
                break;
            case R.id.ivTipClose:
                clTip.setVisibility(View.GONE);
                break;
            case R.id.ivWxLogin:
                if(!cb_isCheck.isChecked()){//是否同意
                    clTip.setVisibility(View.VISIBLE);
                    return;
                }
                // Without the WeChat app no request is sent, and a short toast is shown.
                if (api.isWXAppInstalled()) {
                    sendAuthRequest();
                } else {
                    showToastShort("你还未安装微信");
                }
                break;
            case R.id.tvRegist:
                // Opens the register page through WebX5Activity with request code 999.
                startActivityForResult(WebX5Activity.getInstance(this, API.registUrl),999);
                break;

        }
    }

    /**
     * 向微信发出授权登录请求
     */
    private void sendAuthRequest() {
        // scope snsapi_userinfo asks for user info access. The result returns through the BusEvent
        // type 8 handled in onEventMainThread.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "jsspro";
        api.sendReq(req);
    }

    private void requestDataforGetVoiceCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumberEdtStr);
        map.put("type", "authVoice");
        map.put("flag", "bindmobile");
        // Sign.getSign turns the parameter map into the signed map that is posted. The SMS and
        // validate requests sign theirs in the same way.
        HashMap<String, String> sign = Sign.getSign(map);
        OkHttpUtils.post()
                .url(API.ajaxsmscode)
                .params(sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Slog.e("response", response);
                        if (!StringUtils.isEmpty(response)) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response);
                                // Status 0 means the voice call is under way, 101 means a captcha
                                // is required, and any other status shows statusInfo. A body that
                                // is not JSON only prints a stack trace.
                                if (json.optInt("status") == 0) {//status": 0,成功
                                    showToastLong("请注意接听语音验证码");
                                    codeEdt.requestFocus();
                                } else if(json.optInt("status") == 101){//需要验证
                                    // Type 1 tells the captcha dialog to resend a voice request
                                    // once the captcha is accepted.
                                    needImgCodeDialog(1);
                                }else{
                                    showToastLong(json.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * 弹窗验证码
     * @param type 0:短信，1:语音
     */
    private void needImgCodeDialog(final int type) {
        // The dialog is not cancellable, so only closeBtn or a passed validation dismisses it.
        if (showImgcodeDialog == null) {
            showImgcodeDialog = new Dialog(mContext, R.style.ShowImageDialog);
        }
        // A new view per call replaces the earlier one, and the image, field and button fields are
        // pointed at the new widgets.
        View viewDiaog = LayoutInflater.from(this).inflate(R.layout.dialog_tips_imgcode, null);
        ImageView closeBtn = viewDiaog.findViewById(R.id.closeBtn);
        Button refreshBtn = viewDiaog.findViewById(R.id.refreshBtn);
        dialogCodeImg = viewDiaog.findViewById(R.id.codeImg);
        validateBtn = viewDiaog.findViewById(R.id.validateBtn);
        codeImgEdt = viewDiaog.findViewById(R.id.codeImgEdt);
        showImgcodeDialog.setCancelable(false);
        validateBtn.setEnabled(false);
        showImgcodeDialog.setContentView(viewDiaog);
        // Showing a dialog on a finishing activity would fail, because its window token is going
        // away.
        if (!isFinishing()) {
            showImgcodeDialog.show();
        }
        // Each call adds a watcher to the newly inflated field, so watchers never pile up on one
        // view.
        codeImgEdt.addTextChangedListener(new DialogImgCodeChangedListener());
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgcodeDialog.dismiss();
            }
        });
        validateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //双击
                if (AppUtil.isFastDoubleClick(500)) {
                    return;
                }
                codeImgEdtStr = codeImgEdt.getText().toString().trim();
                if (TextUtils.isEmpty(codeImgEdtStr)) {
                    showToastLong("请输入验证码");
                } else {
                    requestDataforValidate(type);
                }
            }
        });
        // Refresh loads a new image and clears the field. The button is disabled directly, because
        // the watcher would only act on the text change.
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDataforGetCaptcha();
                codeImgEdt.setText("");
                validateBtn.setEnabled(false);
            }
        });
        // The first captcha image is fetched once the dialog is set up, and it lands in
        // dialogCodeImg.
        requestDataforGetCaptcha();
    }

    private void requestDataforValidate(final int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", "bindmobile");
        map.put("code", codeImgEdtStr);
        // Signs the flag together with the text captured by the validate button click.
        HashMap<String, String> sign = Sign.getSign(map);
        OkHttpUtils.post()
                .url(API.validate)
                .params(sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToastShort("验证失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response);
                                if (json.optInt("status") == 0) {//status": 0,成功
                                    // On success the same kind of code request is sent again, 1
                                    // for voice and anything else for SMS, and then the dialog
                                    // closes. On failure the captcha is reloaded and the field
                                    // cleared.
                                    if (type == 1) {
                                        requestDataforGetVoiceCode();
                                    } else {
                                        requestDataforSmscode();
                                    }
                                    showImgcodeDialog.dismiss();
                                } else{
                                    showToastLong(json.optString("statusInfo"));
                                    requestDataforGetCaptcha();
                                    codeImgEdt.setText("");
                                    validateBtn.setEnabled(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    private void requestDataforGetCaptcha() {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", "bindmobile");
        // Unlike the other requests this is a GET, and its flag goes unsigned.
        OkHttpUtils.get()
                .url(API.captcha)
                .params(map)
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        // Writes to the dialogCodeImg field, so the image lands in the most
                        // recently inflated dialog view.
                        dialogCodeImg.setImageBitmap(response);
                    }
                });
    }

    private void requestDataforSmscode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumberEdtStr);
        map.put("type", "authCode");
        map.put("flag", "bindmobile");
        HashMap<String, String> sign = Sign.getSign(map);
        OkHttpUtils.post()
                .url(API.ajaxsmscode)
                .params(sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The SMS and validate requests report network errors. The voice,
                        // captcha and bind-device requests fail silently.
                        showToastShort("验证码获取失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!StringUtils.isEmpty(response)) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response);
                                // Status 0 moves focus to the code field and starts the 60 second
                                // countdown on getCodeBtn. Status 101 opens the captcha dialog
                                // with type 0, which resends an SMS once it passes.
                                if (json.optInt("status") == 0) {//status": 0,成功
                                    codeEdt.requestFocus();
                                    mCountDownTimer.start();
                                } else if(json.optInt("status") == 101){//需要验证
                                    needImgCodeDialog(0);
                                }else{
                                    showToastLong(json.optString("statusInfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    private void requestDataforLogin() {
        LoginPresenter presenter = new LoginPresenter(this);
        presenter.setOnLoginListener(this);
        // The phone and code come from the fields filled in the last onClick, with an empty third
        // argument.
        presenter.login(phoneNumberEdtStr, codeEdtStr, "");
    }

    //请求设备认证
    private void requestBinddevice() {
        HashMap<String, String> map = new HashMap<>();
        // Prefixing "" turns the stored value into a String for the map, and an empty value is
        // sent when no token was saved.
        map.put("device_token", "" + SpUtil.get("deviceToken", ""));
        HashMap<String, String> sign = Sign.getSign(map);
        OkHttpUtils.post()
                .url(API.binddevice)
                .params(sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    // The response is ignored. The login flow does not wait on this request, since
                    // the success handlers start MainActivity and finish right after the call.
                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard only when some view has focus, since the window token comes from that
        // view.
        if (getCurrentFocus() != null)
        {
            //隐藏软盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The app was registered only once, in initView, through initRegToWX.
        if (api != null){
            api.unregisterApp();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            long mCurTime = System.currentTimeMillis();
            // On back key up, finishAll from BaseActivity runs before the normal key handling.
            finishAll();
        }
        return super.onKeyUp(keyCode,event);
    }
}
