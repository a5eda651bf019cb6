/*
 * Robolectric tests of the main screen's tab bar, floating renewal badge, view-link handling and
 * index extra, each run against the in-process stub server with a seed user signed in. Server
 * replies arrive on other threads, so tests idle the main looper or poll with TestSupport.waitFor
 * before asserting.
 */
package com.mellavo.jsspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.view.CustomViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Mobile of the seed user signed in before every test.
     */
    static final String MOBILE = "13800000001";

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the server's seed data with its own
        // login.
        TestSupport.server();
        TestSupport.loginAs(MOBILE);
    }

    static MainActivity open(Intent intent) {
        // setup drives the activity through create, start and resume; idling then runs what those
        // steps posted to the main looper.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @Test
    public void tabBarSwitchesPagesInTheServersColours() {
        MainActivity a = open(null);
        TextView home = a.findViewById(R.id.tv_main_home);
        // Waits because the tab colours come from a server reply; the unselected colour is read as
        // the default and the selected one through the selected state.
        assertTrue(TestSupport.waitFor(() -> home.getTextColors().getDefaultColor() == Color.parseColor("#9A9D9E")));
        assertEquals(Color.parseColor("#05BECA"), home.getTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        CustomViewPager pager = a.findViewById(R.id.viewPager);
        a.findViewById(R.id.ll_sales).performClick();
        assertEquals(1, pager.getCurrentItem());
        a.findViewById(R.id.ll_me).performClick();
        assertEquals(3, pager.getCurrentItem());
        a.findViewById(R.id.ll_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(a.findViewById(R.id.ll_home).isSelected());
    }

    @Test
    public void floatBubbleShowsTheRenewalBadgeAndOpensItsLink() {
        MainActivity a = open(null);
        TextView badge = a.findViewById(R.id.tvNumber);
        assertTrue(TestSupport.waitFor(() -> badge.isShown() && "3".contentEquals(badge.getText())));
        while (shadowOf(a).getNextStartedActivity() != null) ;
        a.findViewById(R.id.rlActivityMoney).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebX5Activity.class.getName(), web.getComponent().getClassName());
        // The expected link is built on the stub server's base URL, which setUp saved as the app's
        // host.
        assertEquals(stubserver.StubServer.start().baseUrl() + "/h5/activity?id=3", web.getStringExtra("url"));
    }

    @Test
    public void viewLinkWithUrlOpensItInTheWebPage() {
        // The inner URL is encoded so its own query does not split into parameters of the outer
        // link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jsspro://open?url=" + Uri.encode("http://127.0.0.1/h5/activity?id=9")));
        MainActivity a = open(link);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebX5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/activity?id=9", web.getStringExtra("url"));
    }

    @Test
    public void indexTwoOpensTheTeamTab() {
        MainActivity a = open(new Intent().putExtra("index", 2));
        // Advances the looper clock by 600 ms so tasks posted with delays up to that run before
        // the tab is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, ((CustomViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(a.findViewById(R.id.ll_team).isSelected());
    }
}
