/*
 * Checks that a downloadGreetingCard message from a web page opens BlessingCardActivity, and that
 * the card loads its image from the server. H5Page.open loads a server page and post() hands it a
 * JSON message; the started intent is read from the page's activity. tearDown closes every H5Page
 * so that pages do not carry into later tests.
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
public class BlessingCardActivityTest {

    @After
    public void tearDown() {
        H5Page.closeAll();
    }

    /** J38: the page's downloadGreetingCard opens the greeting card, which shows the card at that url. */
    @Test
    public void downloadGreetingCardShowsTheCard() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        H5Page page = H5Page.open(server.baseUrl() + "/greeting/card/index");
        // The card url in the message is relative to the server, with the card id as a query
        // parameter.
        page.post("{\"type\":\"downloadGreetingCard\",\"url\":\"/greeting/card/image?id=7\"}");
        Intent intent = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(BlessingCardActivity.class.getName(), intent.getComponent().getClassName());

        BlessingCardActivity card = Robolectric.buildActivity(BlessingCardActivity.class, intent).setup().get();
        ImageView image = card.findViewById(R.id.iv_card);
        // The image loads asynchronously; a BitmapDrawable means the decoded bitmap has been set.
        assertTrue(TestSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        // 480 is the width of the image the server returns for this card, so this shows the bitmap
        // came from that url.
        assertEquals(480, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Opened again, the card comes from Glide's memory cache at once.
        BlessingCardActivity again = Robolectric.buildActivity(BlessingCardActivity.class, intent).setup().get();
        // There is no wait here: the drawable must already be set when setup returns, which is
        // what the cache hit gives.
        assertTrue(((ImageView) again.findViewById(R.id.iv_card)).getDrawable() instanceof BitmapDrawable);
    }
}
