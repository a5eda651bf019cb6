/*
 * Follows a poster from the page's downloadPoster message to the album: the message must start
 * PosterActivity, which loads the poster bitmap, and its download button saves that bitmap and
 * reports a share to the stub server. The test reads the private mBitmap field by reflection to
 * learn when loading is done, then checks the saved image's width, the template's share_cnt and
 * the recorded share.
 */
package com.mellavo.jsspro.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.H5Page;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {

    @After
    public void tearDown() {
        H5Page.closeAll();
    }

    /** J36: the page's downloadPoster opens the poster; saving stores it in the album and reports the share. */
    @Test
    public void savingStoresThePosterAndReportsTheShare() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        H5Page page = H5Page.open(server.baseUrl() + "/poster/template/index");
        page.post("{\"type\":\"downloadPoster\",\"url\":\"/poster/template/posterimg/31\",\"title\":\"新春海报\"}");
        // The intent is started from the page's activity, so it is popped from that activity's
        // shadow.
        Intent intent = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), intent.getComponent().getClassName());

        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        // mBitmap is private; polling it tells the test when the poster image has loaded.
        Field bitmap = PosterActivity.class.getDeclaredField("mBitmap");
        bitmap.setAccessible(true);
        assertTrue(TestSupport.waitFor(() -> get(bitmap, poster) != null));
        // Registered just before the click so the save's insert lands in this stream.
        ByteArrayOutputStream album = H5Page.album();
        poster.findViewById(R.id.downloadimage).performClick();
        assertEquals("海报保存成功", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        // The saved bytes are decoded back and the image must be 360 pixels wide.
        assertEquals(360, saved.getWidth());

        // The template is the first poster in the server's web area; share_cnt may be absent until
        // the share report arrives, so has is checked before reading it.
        JsonObject tpl = server.area("web").getAsJsonArray("posters").get(0).getAsJsonObject();
        assertTrue(TestSupport.waitFor(() -> tpl.has("share_cnt") && tpl.get("share_cnt").getAsInt() == 1
                && server.area("web").getAsJsonArray("shares").size() == 1));
        // The share is recorded against content id 31, the id in the poster url posted above.
        assertEquals("31", server.area("web").getAsJsonArray("shares").get(0).getAsJsonObject().get("content_id").getAsString());
    }

    /**
     * Wraps the checked IllegalAccessException so the read fits in a waitFor lambda; the field was
     * made accessible beforehand.
     */
    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
