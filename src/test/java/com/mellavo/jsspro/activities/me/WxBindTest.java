/*
 * Checks both branches of the WeChat row in SettingsActivity, depending on whether the logged-in
 * account already has WeChat bound. The settings helper logs in as the given mobile and starts the
 * screen from SettingsActivity.getInstance. It waits until tvWxStatus shows the expected status
 * text, so each test acts after the server's answer has arrived.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.WxLoginBindActivity;
import com.mellavo.jsspro.bean.event.BusEvent;
import com.mellavo.jsspro.config.API;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27 WeChat row of Settings: a bound account opens the unbind page, an unbound one binds with the WeChat code. */
@RunWith(RobolectricTestRunner.class)
public class WxBindTest {
    private SettingsActivity settings(String mobile, String status) {
        TestSupport.server();
        TestSupport.loginAs(mobile);
        // getInstance supplies the intent, and Screens.open starts the activity that intent names.
        SettingsActivity s = Screens.open(SettingsActivity.getInstance(RuntimeEnvironment.getApplication()));
        TextView wx = s.findViewById(R.id.tvWxStatus);
        // The status text differs per account, so this wait also confirms which account the server
        // answered for.
        assertTrue(TestSupport.waitFor(() -> status.equals(wx.getText().toString())));
        return s;
    }

    @Test
    public void boundAccountOpensTheUnbindPage() {
        SettingsActivity s = settings("13800000001", "zhangsan");
        s.findViewById(R.id.llWx).performClick();
        // A bound account leads to a page whose url extra is exactly API.unbindWeixin.
        assertEquals(API.unbindWeixin, shadowOf(s).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void unboundAccountsWeChatCodeLeadsToTheBindScreen() {
        SettingsActivity s = settings("13800000002", "未绑定");
        BusEvent code = new BusEvent();
        // Posting this event on the default EventBus puts the code straight into the running
        // settings screen, so no WeChat app is needed.
        code.setType(8);
        code.setWxCode("wxcode-new"); // what WXEntryActivity posts after WeChat's auth
        EventBus.getDefault().post(code);
        // The bind screen is started after the event is handled, so the test polls before taking
        // the intent.
        assertTrue(TestSupport.waitFor(() -> shadowOf(s).peekNextStartedActivity() != null));
        Intent bind = shadowOf(s).getNextStartedActivity();
        assertEquals(WxLoginBindActivity.class.getName(), bind.getComponent().getClassName());
        // The bind intent must carry from as 1 and the logged-in account's mobile as phone.
        assertEquals(1, bind.getIntExtra("from", 0));
        assertEquals("13800000002", bind.getStringExtra("phone"));
    }
}
