/*
 * Runs the phone-code and WeChat logins against the server from TestSupport, checking both the
 * screens that open and what the server stored. setUp resets AppUtil's static click guard by
 * reflection and marks the guide as seen and privacy as accepted, so start() goes straight from
 * the entrance to LoginActivity. requestCode types MOBILE, taps the code button and waits until
 * the server has recorded a code for that number; the test then types that code back. next(a)
 * waits for a start before popping it, because login replies arrive asynchronously.
 */
package com.mellavo.jsspro.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.WxLoginBindActivity;
import com.mellavo.jsspro.activities.common.H5Page;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.SpUtil;
import com.mellavo.jsspro.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * One fixed number ties the requests together: server.smsCode and server.userByMobile look up
     * what this number's requests created.
     */
    private static final String MOBILE = "13900000009";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // AppUtil's double-click guard is static, while Robolectric restarts the clock for each test
        Field last = AppUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The reflection needs a static long named lastClickTime on AppUtil; if it is renamed or
        // retyped, every test here fails in setup.
        last.setLong(null, -1);
        // Kept in a field so that tests can read the codes and users the server recorded.
        server = TestSupport.server();
        SpUtil.put("guide_data", true);
        SPUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "privacyContract", true);
    }

    /** The app's start while logged out: EntranceSplashActivity hands on to LoginActivity. */
    private LoginActivity start() {
        Activity entrance = Robolectric.buildActivity(EntranceSplashActivity.class).setup().get();
        // Read from the entrance's own shadow without idling, so the hand-on to LoginActivity has
        // to happen during setup.
        Intent next = shadowOf(entrance).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Types the phone number, asks for the SMS code and returns it as the phone received it. */
    private String requestCode(Activity a, int phoneId, int codeBtnId) {
        ((TextView) a.findViewById(phoneId)).setText(MOBILE);
        a.findViewById(codeBtnId).performClick();
        // waitFor returns a boolean, so this assertTrue is what fails the test when no code ever
        // arrives.
        assertTrue(TestSupport.waitFor(() -> server.smsCode(MOBILE) != null));
        return server.smsCode(MOBILE);
    }

    private Intent next(Activity a) {
        // The wait's result is ignored: when nothing starts, getNextStartedActivity returns null
        // and the caller's getComponent fails instead.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        SpUtil.put("deviceToken", "device-1"); // what PushHelper saved at the app's start
        LoginActivity a = start();
        String code = requestCode(a, R.id.et_phoneNumber, R.id.tv_getCode);
        // The field shows the 11 digits in 3-4-4 groups: 13900000009 becomes "139 0000 0009".
        assertEquals("139 0000 0009", a.phoneNumberEdt.getText().toString());
        a.codeEdt.setText(code);
        // The consent box has to be ticked before okBtn, just as on the privacy dialog.
        a.cb_isCheck.setChecked(true);
        a.okBtn.performClick();
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue((Boolean) SpUtil.get("isLogin", false));
        assertTrue(AppUtil.getUserString().contains(MOBILE));
        assertNotNull(server.userByMobile(MOBILE).get("access_token"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode()); // a web page that asked for the login reloads
        // device_id reaches the server later than the login, so it is polled rather than read at
        // once. It must equal the deviceToken stored before start.
        assertTrue(TestSupport.waitFor(() -> server.userByMobile(MOBILE).has("device_id")));
        assertEquals("device-1", server.userByMobile(MOBILE).get("device_id").getAsString());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity a = start();
        String code = requestCode(a, R.id.et_phoneNumber, R.id.tv_getCode);
        // Uses whichever of two six-digit codes differs from the real one, so the entry is wrong
        // even if the server sent 111111.
        a.codeEdt.setText(code.equals("111111") ? "222222" : "111111");
        a.cb_isCheck.setChecked(true);
        a.okBtn.performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("验证码错误或已失效", ((TextView) tip.findViewById(R.id.tv_continue_feedback)).getText().toString());
        // No screen may open on a wrong code; the dialog text checked above is the server's
        // message.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity a = start();
        a.getCodeBtn.performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // An empty smsSentAt shows that the refusal happens before any request is sent.
        assertEquals(0, server.smsSentAt.size());
    }

    @Test
    public void newWeChatUserBindsAPhoneAndLogsIn() {
        LoginActivity login = start();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wxcode-new";
        resp.state = "jsspro";
        // The reply is delivered through WXEntryActivity, built from the intent H5Page.weChatReply
        // creates. The state and code are what the server then resolves to the new openid checked
        // at the end.
        Robolectric.buildActivity(WXEntryActivity.class, H5Page.weChatReply(WXEntryActivity.class, resp)).setup();
        // The bind screen is started by the login activity, not by WXEntryActivity, so login's
        // shadow is the one read.
        Intent bind = next(login);
        assertEquals(WxLoginBindActivity.class.getName(), bind.getComponent().getClassName());
        Activity b = Robolectric.buildActivity(WxLoginBindActivity.class, bind).setup().get();
        // The bind screen uses its own view ids for the phone field and the code button.
        String code = requestCode(b, R.id.phoneNumberEdt, R.id.getCodeBtn);
        ((TextView) b.findViewById(R.id.codeEdt)).setText(code);
        // Unlike LoginActivity, no consent box is ticked before confirming here.
        b.findViewById(R.id.okBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(b).getComponent().getClassName());
        assertTrue((Boolean) SpUtil.get("isLogin", false));
        // Binding saved the WeChat openid and nickname on the user found by the bound phone
        // number.
        assertEquals("openid-new", server.userByMobile(MOBILE).get("wx_openid").getAsString());
        assertEquals("微信新用户", server.userByMobile(MOBILE).get("wx_nickname").getAsString());
    }
}
