/*
 * Follows a push message from delivery to the page it opens. After login and setting the web root,
 * noticeCount is seeded to 2, and PushHelper.init sets up the app's push handling before deliver
 * and click are called on the agent. Delivery must raise the count to 3 and broadcast the same
 * number as badge_count. A click must start WebX5Activity and MainActivity, and the page, once
 * built, must load a URL whose redirect_url carries the encoded notice address.
 */
package com.mellavo.jsspro.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.WebX5Activity;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SpUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    /** J37: an arriving push counts into noticeCount and the launcher badge; tapping a "notice" opens its page. */
    @Test
    public void noticeArrivesCountedAndItsClickOpensTheNoticePage() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        AppUtil.setWeb(server.baseUrl() + "/"); // what the Me tab saves from the user's webroot
        Application app = RuntimeEnvironment.getApplication();
        // Seeding 2 means the expected 3 shows one increment rather than a reset to 1.
        SpUtil.put("noticeCount", 2);
        PushHelper.init(app);

        UMessage msg = new UMessage();
        msg.extra = new HashMap<>();
        msg.extra.put("type", "notice");
        msg.extra.put("url", "notice/detail/index?id=5");
        PushAgent.getInstance(app).deliver(msg);
        assertEquals(3, SpUtil.get("noticeCount", 0));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is read, since earlier ones may also be on the list.
        assertEquals(3, sent.get(sent.size() - 1).getIntExtra("badge_count", 0));

        PushAgent.getInstance(app).click(msg);
        // The web page intent comes out first and MainActivity second, so these two reads must
        // stay in this order.
        Intent web = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(WebX5Activity.class.getName(), web.getComponent().getClassName());
        // The relative url from the message is joined to the web root set above, giving the full
        // notice address.
        String notice = server.baseUrl() + "/notice/detail/index?id=5";
        assertEquals(notice, web.getStringExtra("url"));
        ActivityController<WebX5Activity> page = Robolectric.buildActivity(WebX5Activity.class, web).setup();
        String loaded = shadowOf((WebView) page.get().findViewById(R.id.webview)).getLastLoadedUrl();
        page.pause().stop().destroy();
        // The loaded URL must carry the notice address as a URL-encoded redirect_url parameter, so
        // the test encodes it with UTF-8 the same way before searching.
        assertTrue(loaded, loaded.contains("redirect_url=" + URLEncoder.encode(notice, "utf-8")));
    }
}
