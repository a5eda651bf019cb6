/*
 * The first test logs in, opens the Me tab through Screens.meTab and waits for the server's
 * figures. It opens withdrawal, then turns off the Settings switch, which stores isShowAd as
 * false. After onResume the money figures must show as asterisks. The second test reshapes the
 * server's user before login so the captions arrive as a list. It then clears the stored user
 * during a refresh, and feeds getUserMsgSuccess a reply without user_info.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23 the Me tab's figures come from the server; J16 Settings' switch masks them. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Test
    public void showsServerFiguresAndMasksThemWhenSwitchedOff() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        UserFragment me = Screens.meTab();
        TextView income = me.getView().findViewById(R.id.tv_me_income);
        // Three fields are waited on together, since they can fill at different moments of the
        // load.
        assertTrue(TestSupport.waitFor(() -> "356.20".equals(income.getText().toString())
                && "2680.00".equals(text(me, R.id.tv_brokerage_money)) && "1520".equals(text(me, R.id.tv_score_number))));
        assertEquals("1288.50", text(me, R.id.tv_take_cash));
        assertEquals("3", text(me, R.id.tv_coupon_number));
        assertEquals("张三", text(me, R.id.tv_user_name));
        me.getView().findViewById(R.id.ll_cash).performClick();
        // The withdrawal tap opens a web page whose url extra is API.withdrawal.
        assertEquals(API.withdrawal, shadowOf(me.getActivity()).getNextStartedActivity().getStringExtra("url"));

        SettingsActivity settings = Screens.tapOpen(me.getActivity(), me.getView().findViewById(R.id.iv_me_setting));
        CheckBox showAd = settings.findViewById(R.id.switchBtn);
        // The switch shows as checked only after Settings has loaded; tapping it then turns it
        // off.
        assertTrue(TestSupport.waitFor(showAd::isChecked));
        showAd.performClick();
        assertFalse((Boolean) SpUtil.get("isShowAd", true));

        // Calling onResume by hand refreshes the tab, which is when the new setting takes effect.
        me.onResume();
        assertTrue(TestSupport.waitFor(() -> "*****".equals(income.getText().toString())));
        assertEquals("*****", text(me, R.id.tv_take_cash));
    }

    /** The user reply in its other shapes: captions as a list, no stored user, no user_info. */
    @Test
    public void userReplyInItsOtherShapesStillFillsTheTab() {
        JsonObject center = TestSupport.server().userByMobile("13800000001").getAsJsonObject("center");
        // These edits change the server's stored user, so its next user reply has show_capion set
        // to 1 and capion_text as a list of Item objects.
        center.addProperty("show_capion", 1);
        center.add("capion_text", JsonParser.parseString("[{\"Item\":{\"capion\":\"立即报名！\"}},{\"Item\":{\"capion\":\"一起赚钱！\"}}]"));
        TestSupport.loginAs("13800000001");
        UserFragment me = Screens.meTab();
        // The list's captions are joined with four spaces.
        assertEquals("立即报名！    一起赚钱！", text(me, R.id.tv_show_tip));

        me.onResume();
        AppUtil.saveUserString(""); // the user logs out while the reply is on its way
        // With no stored user, the name field falls back to "~".
        assertTrue(TestSupport.waitFor(() -> "~".equals(text(me, R.id.tv_user_name))));

        // A reply with only awardShow and certification fields and no user_info must still fill
        // the certification label from agent_cert_status_text.
        me.getUserMsgSuccess(JssApplication.gson.fromJson("{\"status\":0,\"data\":{\"awardShow\":1,"
                + "\"agent_cert_status\":5,\"agent_cert_status_text\":\"认证失败\"}}", HomeUserIncomeBean.class));
        assertEquals("认证失败", text(me, R.id.tv_sign_icon));
    }

    private static String text(UserFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
