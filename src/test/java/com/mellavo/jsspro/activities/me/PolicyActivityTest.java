/*
 * Checks that a downloadPolicy message from a web page opens PolicyActivity, and that the card
 * image is fetched from the server and shown. The message carries a card url and a queryUrl for
 * the same policy id. tearDown closes every H5Page so that pages do not carry into later tests.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.H5Page;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @After
    public void tearDown() {
        H5Page.closeAll();
    }

    /** J35: the page's downloadPolicy opens the policy card, which shows the server's card image. */
    @Test
    public void downloadPolicyShowsTheServersCard() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        H5Page page = H5Page.open(server.baseUrl() + "/policy/list/index");
        page.post("{\"type\":\"downloadPolicy\",\"url\":\"/policy/card/downpolicycard?id=P1001\",\"queryUrl\":\"/policy/card/query?id=P1001\"}");
        Intent intent = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        ImageView pic = policy.findViewById(R.id.pic);
        // The image loads asynchronously; a BitmapDrawable means the decoded card is set.
        assertTrue(TestSupport.waitFor(() -> pic.getDrawable() instanceof BitmapDrawable));
        // 600 is the width of the card image the server returns, so this shows the bitmap came
        // from the server.
        assertEquals(600, ((BitmapDrawable) pic.getDrawable()).getBitmap().getWidth());
        // Checked after the image has loaded, when the save button is expected to be usable.
        assertTrue(policy.findViewById(R.id.savePicBtn).isEnabled());
    }
}
