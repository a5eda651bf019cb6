package com.mellavo.jsspro.activities.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import stubserver.StubServer;

/** The older web screen (issue 9) opens from its intent and loads the server page it is given. */
@RunWith(RobolectricTestRunner.class)
public class ByWebViewActivityTest {
    @Test
    public void loadsTheGivenServerPage() {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        String url = server.baseUrl() + "/shop/policy/search";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ByWebViewActivity.class).putExtra("url", url);
        ByWebViewActivity a = Robolectric.buildActivity(ByWebViewActivity.class, i).setup().get();
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.ll_container)).getChildAt(0);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // A signed-in user gets the page through the server's redirect, which forwards to it.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/redirect?") && loaded.contains("redirect_url=" + URLEncoder.encode(url)));
    }
}
