/*
 * Exercises the home tab MainActivity shows on launch, against the stub server and a logged-in
 * user: dashboard blocks, entry points that open WebX5Activity, the filter panel, the performance
 * panel, the popup lottery ad, the version update dialog and the income eye toggle. Helpers walk
 * view trees, pick the showing dialog and pop started intents. The activity starts intents during
 * its own startup, so tests drain the queue before the click whose intent they check, and most
 * checks poll with TestSupport.waitFor because the screen fills in as server replies arrive.
 */
package com.mellavo.jsspro.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.config.API;
import com.mellavo.jsspro.utils.PermissionUtil;
import com.mellavo.jsspro.utils.SpUtil;
import com.stx.xhb.androidx.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.bakumon.library.view.BulletinView;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    static final String MOBILE = "13800000001";
    StubServer server;
    JsonObject user;

    @Before
    public void setUp() {
        server = TestSupport.server();
        user = TestSupport.loginAs(MOBILE);
    }

    MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string exactly, or
     * null; contentEquals also matches spanned text.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static String texts(View v) {
        // Each TextView's text is followed by a pipe and children are joined in layout order, so a
        // panel reads like "label|value|" and one contains check can tie a label to the figure
        // after it.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * Pops the next intent started from this activity; null once the queue is empty.
     */
    static Intent nextStarted(MainActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static Dialog shownWith(int id) {
        // Searches every dialog shown so far and returns the first still showing that contains the
        // view id; dismissed dialogs are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    @Test
    public void dashboardShowsServerBlocksAndAFeatureOpensItsLink() {
        MainActivity a = open();
        GridView menu = a.findViewById(R.id.gv_menu);
        BulletinView notices = a.findViewById(R.id.bulletinFirstView);
        XBanner posters = a.findViewById(R.id.posterBanner);
        // Waits for all three blocks: the menu adapter, notices added to the bulletin, and the
        // adapter of the banner's inner ViewPager, which is its first child.
        assertTrue(TestSupport.waitFor(() -> menu.getAdapter() != null && notices.getChildCount() > 0
                && ((ViewPager) posters.getChildAt(0)).getAdapter() != null));
        assertEquals(6, menu.getAdapter().getCount());
        assertEquals(3, notices.getChildCount());
        assertNotNull(findText(notices, "年终冲刺活动今日开启"));
        assertEquals(3, ((ViewPager) posters.getChildAt(0)).getAdapter().getCount());
        assertEquals("搜索 百万医疗", ((TextView) a.findViewById(R.id.edittext_shouye)).getHint().toString());
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.tv_home_msg).getVisibility() == View.VISIBLE));
        assertEquals(2, SpUtil.get("noticeCount", 0)); // the seed's unread notices
        while (nextStarted(a) != null) ;
        // Clicks the third feature with position and id 2; its link must be the server's feature
        // url with f=2.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        Intent web = nextStarted(a);
        assertEquals(WebX5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h5/feature?f=2", web.getStringExtra("url"));
    }

    /**
     * Waits until the view exists and has a click listener, drains earlier intents, clicks, and
     * returns the url extra of the WebX5Activity intent that click started.
     */
    String opened(MainActivity a, int id) {
        assertTrue(TestSupport.waitFor(() -> a.findViewById(id) != null && a.findViewById(id).hasOnClickListeners()));
        while (nextStarted(a) != null) ;
        a.findViewById(id).performClick();
        Intent web = nextStarted(a);
        assertEquals(WebX5Activity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void searchOpensTheSearchPage() {
        assertEquals(API.homeSearchUrl, opened(open(), R.id.edittext_shouye));
    }

    @Test
    public void messageIconOpensTheMessageCentre() {
        assertEquals(API.homenews, opened(open(), R.id.imagew_xiaoxi));
    }

    @Test
    public void serviceIconOpensCustomerServiceOncePermitted() {
        // Grants the permissions PermissionUtil lists for the camera before the screen opens, so
        // the click is expected to go through to the customer service page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new PermissionUtil().getCameraPermissions());
        assertEquals(API.kefuUrl, opened(open(), R.id.ivHomeService));
    }

    @Test
    public void filterConfirmOpensTheProductListWithTheChoice() {
        MainActivity a = open();
        View filter = a.findViewById(R.id.recyclerViewFilter);
        // Opening the filter loads its options, so the test waits for a known option before
        // clicking.
        a.findViewById(R.id.relativelayout_shaixuan).performClick();
        assertTrue(TestSupport.waitFor(() -> findText(filter, "健康险") != null));
        // linearlayout_end is expected gone while the filter panel is open.
        assertEquals(View.GONE, a.findViewById(R.id.linearlayout_end).getVisibility());
        findText(filter, "健康险").performClick();
        findText(filter, "少儿").performClick();
        findText(filter, "按出单量").performClick();
        while (nextStarted(a) != null) ;
        a.findViewById(R.id.home_button_queding).performClick();
        String url = nextStarted(a).getStringExtra("url");
        // The three choices must reach the product list url as typeInfo=2, fitInfo=3 and
        // filtSort=1.
        assertTrue(url, url.endsWith("?typeInfo=2&fitInfo=3&filtSort=1"));
    }

    @Test
    public void performancePanelShowsTheServersFigures() {
        MainActivity a = open();
        View panel = a.findViewById(R.id.homePerformanceView);
        assertTrue(TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE));
        String texts = texts(panel);
        assertTrue(texts, texts.contains("本月保费|¥56,800|") && texts.contains("预估保费|¥23,400|") && texts.contains("团队保费|¥168,000|"));
    }

    @Test
    public void performanceModulesStackInTheServersOrder() {
        // Setting renewal's orderby to 0 in the server's stats before launch; the check then
        // expects renew above sale above team, each module ending before the next starts.
        server.area("home").getAsJsonObject("stats").getAsJsonObject("default").getAsJsonObject("renewal").addProperty("orderby", 0);
        MainActivity a = open();
        View panel = a.findViewById(R.id.homePerformanceView);
        View renew = panel.findViewById(R.id.clRenew), sale = panel.findViewById(R.id.clSale), team = panel.findViewById(R.id.clTeam);
        assertTrue(TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE && panel.getHeight() > 0));
        // The arrow expands the panel; module tops are only meaningful after layout, hence the
        // wait for team to move below 0.
        panel.findViewById(R.id.ivArrowDown).performClick();
        TestSupport.waitFor(() -> team.getTop() > 0);
        assertTrue(renew.getTop() + " " + sale.getTop() + " " + team.getTop(),
                renew.getBottom() <= sale.getTop() && sale.getBottom() <= team.getTop());
    }

    @Test
    public void popupAdDrawsTheLotteryThroughTheServer() {
        MainActivity a = open();
        assertTrue(TestSupport.waitFor(() -> shownWith(R.id.bgImg) != null));
        // Clicking the ad image requests the draw; the reward dialog then shows the prize and the
        // server records this mobile in drawn.
        shownWith(R.id.bgImg).findViewById(R.id.bgImg).performClick();
        assertTrue(TestSupport.waitFor(() -> shownWith(R.id.tvReward) != null));
        assertEquals("50元保费券", ((TextView) shownWith(R.id.tvReward).findViewById(R.id.tvReward)).getText().toString());
        assertTrue(server.area("home").getAsJsonArray("drawn").toString().contains(MOBILE));
    }

    @Test
    public void newerVersionIsOfferedAndItsDownloadInstalled() {
        MainActivity a = open();
        assertTrue(TestSupport.waitFor(() -> shown(AlertDialog.class) != null));
        AlertDialog update = shown(AlertDialog.class);
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.alertTitle)).getText().toString());
        while (nextStarted(a) != null) ;
        // Earlier intents are drained first so the popped one is the install intent for the
        // downloaded package.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals("application/vnd.android.package-archive", nextStarted(a).getType());
    }

    @Test
    public void ignoredVersionIsNotOffered() {
        // Stored before the activity starts, so the update check reads it on its first run.
        SpUtil.put("IgnoreVersion", "999");
        MainActivity a = open();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.gv_menu) != null && ((GridView) a.findViewById(R.id.gv_menu)).getAdapter() != null));
        // The dialog's absence cannot be polled for, so the test waits a fixed two seconds
        // (2_000_000_000 ns) before checking nothing is showing.
        long end = System.nanoTime() + 2_000_000_000L;
        TestSupport.waitFor(() -> System.nanoTime() > end);
        assertNull(shown(AlertDialog.class));
    }

    @Test
    public void incomeEyeSavesShowAwardAndMasksAmounts() {
        MainActivity a = open();
        assertTrue(TestSupport.waitFor(() -> a.findViewById(R.id.adLayout) != null && a.findViewById(R.id.adLayout).isShown()));
        // The eye click must send show_award 0 to the server, hide adLayout and store isShowAd
        // false locally.
        a.findViewById(R.id.flEye).performClick();
        assertTrue(TestSupport.waitFor(() -> "0".equals(StubServer.str(server.userByMobile(MOBILE), "show_award"))));
        assertTrue(TestSupport.waitFor(() -> !a.findViewById(R.id.adLayout).isShown()));
        assertFalse((Boolean) SpUtil.get("isShowAd", true));
    }
}
