/*
 * Opens ByWebViewActivity on a stub-server page as a signed-in user. Through Robolectric's WebView
 * shadow, the tests check which URL it loaded and what its page bridge does with a saveImage
 * message. Both tests reset the server and log the seed user in first.
 */
package com.mellavo.jsspro.activities.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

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
        // The test expects the WebView as the first child of ll_container.
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.ll_container)).getChildAt(0);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // A signed-in user gets the page through the server's redirect, which forwards to it.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/redirect?") && loaded.contains("redirect_url=" + URLEncoder.encode(url)));
    }

    /** The page's saveImage with a picture's url saves that picture at the first asking. */
    @Test
    public void saveImageFromAUrlSavesThatPicture() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        // Granting storage beforehand lets the save succeed without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ByWebViewActivity.class).putExtra("url", server.baseUrl() + "/shop/policy/search");
        ByWebViewActivity a = Robolectric.buildActivity(ByWebViewActivity.class, i).setup().get();
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.ll_container)).getChildAt(0);
        // The object the activity registered for page scripts under the name sharejss; postMessage
        // is called by reflection with access forced, so its visibility does not matter.
        Object bridge = shadowOf(web).getJavascriptInterface("sharejss");
        Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        // The message asks for an image given by URL, here one served by the stub server.
        post.invoke(bridge, "{\"type\":\"saveImage\",\"imgDataType\":\"url\",\"imgData\":\"" + server.baseUrl() + "/static/image?c=E63946\"}");
        // Runs the main-looper work the message caused, so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String saved = ShadowToast.getTextOfLatestToast();
        // The assert message prints the toast text, null included, when it lacks the expected save
        // prefix.
        assertTrue(saved, saved != null && saved.startsWith("保存已经至"));
    }
}
