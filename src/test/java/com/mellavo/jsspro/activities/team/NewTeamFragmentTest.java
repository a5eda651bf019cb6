/*
 * Covers the Team tab of MainActivity: its month and week rankings, the leader-only target setting
 * and the invite sheet's share targets. openTeamTab logs in as the given mobile, builds
 * MainActivity, switches to the team tab and waits for the team name, so every test starts after
 * the team data has loaded. premiumNames reads the names the first ranking page renders by asking
 * its list adapter for each row view. openShareSheet walks from the people icon through the invite
 * dialog to the bottom sheet fragment.
 */
package com.mellavo.jsspro.activities.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.H5Page;
import com.mellavo.jsspro.adapter.TeamRankingPagerAdapter;
import com.mellavo.jsspro.dialog.PermissionTipDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** J20-J22: the Team tab of the main screen after login, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class NewTeamFragmentTest {
    /**
     * One test saves a target as LEADER and then reads it back as MEMBER, whose view lacks the
     * settings icon.
     */
    static final String LEADER = "13800000001", MEMBER = "13800000002";

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static FragmentActivity openTeamTab(String mobile) {
        TestSupport.loginAs(mobile);
        FragmentActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.ll_team).performClick();
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_team_name).equals("晶算先锋队")));
        return a;
    }

    /** The names shown by the first ranking page (premium) of a pager. */
    static List<String> premiumNames(Activity a, int pagerId) {
        List<String> names = new ArrayList<>();
        ViewPager pager = a.findViewById(pagerId);
        // Returns an empty list until the pager has its ranking adapter, so waitFor keeps polling
        // instead of failing.
        if (!(pager.getAdapter() instanceof TeamRankingPagerAdapter)) return names;
        // getItem(0) is the premium page; its view is null until that fragment is created, which
        // the null checks below allow for.
        View page = ((TeamRankingPagerAdapter) pager.getAdapter()).getItem(0).getView();
        ListView list = page == null ? null : page.findViewById(R.id.nsl_one);
        ListAdapter ad = list == null ? null : list.getAdapter();
        // Each row is built through getView with no recycled view, so names can be read even if
        // the ListView itself was never laid out.
        for (int i = 0; ad != null && i < ad.getCount(); i++)
            names.add(((TextView) ad.getView(i, null, list).findViewById(R.id.tv_user_name)).getText().toString());
        return names;
    }

    @Test
    public void monthRankingThenWeekReloadsInTheWeeksOrder() {
        TestSupport.server();
        FragmentActivity a = openTeamTab(LEADER);
        // The two orders differ, so a week pager still showing month data would fail the second
        // wait.
        List<String> month = List.of("张三", "李四", "陈默", "吴桐"), week = List.of("李四", "陈默", "张三", "吴桐");
        assertTrue(TestSupport.waitFor(() -> premiumNames(a, R.id.viewpager_tuandui).equals(month)));
        a.findViewById(R.id.tvTeamWeek).performClick();
        assertTrue(TestSupport.waitFor(() -> premiumNames(a, R.id.viewpager_week).equals(week)));
        // Choosing week hides the month pager rather than reusing it.
        assertEquals(View.GONE, a.findViewById(R.id.viewpager_tuandui).getVisibility());
    }

    @Test
    public void leaderSavesTargetPremiumAndMemberCannotOpenSettings() {
        TestSupport.server();
        FragmentActivity a = openTeamTab(LEADER);
        a.findViewById(R.id.ivTeamSetting).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The leader gets the editable form: llChoose is visible and the target field is
        // focusable.
        assertEquals(View.VISIBLE, d.findViewById(R.id.llChoose).getVisibility());
        EditText target = d.findViewById(R.id.team_edittext_updata);
        // 150000 is the target the server holds before this test changes it.
        assertEquals("150000", target.getText().toString());
        assertTrue(target.isFocusable());
        target.setText("200000");
        d.findViewById(R.id.tvTeamConfirm).performClick();
        // Waits for both the new figure on the tab and the dialog closing, which together show
        // that the save was answered.
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tvScoreMoeny).equals("200000") && !d.isShowing()));

        // Reopening as MEMBER reads the target from the server, so 200000 there shows the leader's
        // save was stored, not only displayed.
        FragmentActivity m = openTeamTab(MEMBER);
        assertTrue(TestSupport.waitFor(() -> text(m, R.id.tvScoreMoeny).equals("200000")));
        assertEquals(View.GONE, m.findViewById(R.id.ivTeamSetting).getVisibility());
        // A member sees the total masked as *** and gets no settings icon.
        assertEquals("***", text(m, R.id.tvTotalInteger));
    }

    @Test
    public void inviteSheetSharesToWeChatAndWeComAndCopiesTheLink() {
        StubServer server = TestSupport.server();
        String host = server.baseUrl();
        FragmentActivity a = openTeamTab(LEADER);
        // installWeChat is called before sharing, so the WeChat path can find an app to hand the
        // request to.
        H5Page.installWeChat();
        String link = host + "/team/invite/h5?code=" + LEADER;

        Fragment sheet = openShareSheet(a);
        sheet.getView().findViewById(R.id.btmBtnWeixin).performClick();
        // The WeChat button first shows PermissionTipDialog, and only confirming it sends the
        // share.
        assertTrue(TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog") != null));
        PermissionTipDialog confirm = (PermissionTipDialog) a.getSupportFragmentManager().findFragmentByTag("PermissionTipDialog");
        confirm.getView().findViewById(R.id.text_button_confirm).performClick();
        // The share intent is read from the application's started activities, not from the
        // activity's.
        Intent toWx = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // The SDK request is rebuilt from the intent extras to read back the scene, link and title
        // that were sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWx.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.title.contains("晶算先锋队"));

        // A fresh sheet is opened for the link copy and again for WeCom.
        openShareSheet(a).getView().findViewById(R.id.btmBtnLinkShare).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // WeCom (the leader may: show_pro_share 1) earns the share's points on the server
        JsonObject points = server.area("web").getAsJsonObject("points");
        openShareSheet(a).getView().findViewById(R.id.btmBtnCompanny).performClick();
        assertTrue(TestSupport.waitFor(() -> points.has("1001")));
    }

    static Fragment openShareSheet(FragmentActivity a) {
        a.findViewById(R.id.iv_team_people).performClick();
        // The people icon opens the invite dialog, and its invite button adds the sheet; idling
        // the looper lets the fragment be added before the lookup.
        ShadowDialog.getLatestDialog().findViewById(R.id.team_invite_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof NewTeamFragment) return f.getChildFragmentManager().findFragmentByTag("");
        throw new AssertionError("no team tab");
    }
}
