package com.mellavo.jsspro.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubserver.StubServer;

/** Session loss: the server no longer knows the saved token, so its calls answer 413 and the app goes to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SessionLossTest {

    @Test
    public void goneSessionOpensLogin() {
        StubServer server = TestSupport.server();
        server.logout(TestSupport.loginAs("13800000001").get("access_token").getAsString());
        Robolectric.buildActivity(MainActivity.class, MainActivity.getInstance(RuntimeEnvironment.getApplication())).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(TestSupport.waitFor(() -> {
            for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
                if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) return true;
            }
            return false;
        }));
        assertFalse((Boolean) SpUtil.get("isLogin", true));
    }
}
