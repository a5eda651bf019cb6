/*
 * Edits the profile's real name, company and avatar, checking both the screens and the server's
 * stored user. @Before logs in as a seeded user. profile() opens UserInfoActivity and waits until
 * the seeded name shows. Each edit opens a child screen with Screens.tapOpen, waits for it to
 * finish, then hands its result back with Screens.returnResult so the profile refreshes. The
 * avatar test picks a gallery image, passes it through the crop screen, and checks that the
 * uploaded image reaches the server and the Me tab.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** J24 editing the profile: real name, company, avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;
    private JsonObject user;

    @Before
    public void login() {
        server = TestSupport.server();
        user = TestSupport.loginAs("13800000001");
    }

    private UserInfoActivity profile() {
        UserInfoActivity info = Screens.open(UserInfoActivity.getInstance(RuntimeEnvironment.getApplication()));
        // The wait's result is ignored; if the name never loads, the callers' later assertions
        // fail.
        TestSupport.waitFor(() -> "张三".equals(((TextView) info.findViewById(R.id.nameTxt)).getText().toString()));
        return info;
    }

    @Test
    public void newRealNameShowsInTheProfile() {
        UserInfoActivity info = profile();
        ModifyInfoActivity modify = Screens.tapOpen(info, info.findViewById(R.id.nameLayout));
        ((TextView) modify.findViewById(R.id.infoEdt)).setText("王五");
        modify.findViewById(R.id.funcBtn).performClick();
        assertTrue(TestSupport.waitFor(modify::isFinishing));
        // Passes the finished screen's result to the profile; without it, the profile never shows
        // the new name.
        Screens.returnResult(info, modify);
        assertTrue(TestSupport.waitFor(() -> "王五".equals(((TextView) info.findViewById(R.id.nameTxt)).getText().toString())));
    }

    @Test
    public void pickedCompanyIsSaved() {
        UserInfoActivity info = profile();
        SelectCompanyActivity select = Screens.tapOpen(info, info.findViewById(R.id.companyLayout));
        RecyclerView list = select.findViewById(R.id.contact_member);
        // The server's company list has 12 entries.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12));
        list.measure(0, 0);
        // Layout creates the view holders, without which findViewHolderForAdapterPosition returns
        // null.
        list.layout(0, 0, 1080, 1920);
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_contact_title);
        String company = second.getText().toString();
        assertEquals("大地保险", company); // A 安心保险经纪, then D
        ((android.view.View) second.getParent()).performClick();
        assertTrue(TestSupport.waitFor(select::isFinishing));
        // The choice is stored on the server by the time the picker finishes, before any result is
        // returned.
        assertEquals(company, StubServer.str(server.userByMobile("13800000001"), "company"));
        Screens.returnResult(info, select);
        assertTrue(TestSupport.waitFor(() -> company.equals(((TextView) info.findViewById(R.id.companyTxt)).getText().toString())));
    }

    private static int headSide(ImageView head) {
        // Returns 0 when no bitmap is set yet, so a wait for a value above 0 detects the first
        // load.
        return head.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void galleryAvatarIsCroppedUploadedAndShownOnTheMeTab() throws Exception {
        UserFragment me = Screens.meTab();
        ImageView head = me.getView().findViewById(R.id.iv_head_image);
        assertTrue(TestSupport.waitFor(() -> headSide(head) > 0));
        // The seeded avatar's width is kept so that the change to the uploaded one can be seen.
        int seedSide = headSide(head);
        UserInfoActivity info = Screens.tapOpen(me.getActivity(), me.getView().findViewById(R.id.iv_head_image));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.avatarLayout).performClick();
        // menuBtn3 is the gallery choice on this screen's menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.menuBtn3).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivity();
        File picked = new File(info.getCacheDir(), "picked.png");
        // A 37 by 23 picture (37 × 23 = 851 pixels, each 0), written as the gallery's pick.
        Files.write(picked.toPath(), StubServer.png(37, 23, new int[37 * 23]));
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Activity crop = Screens.open(shadowOf(info).getNextStartedActivity());
        // The crop screen sets RESULT_OK during its setup, with no user action.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Screens.returnResult(info, crop);
        // The upload is done once the server's headimgurl points under upload/me/.
        assertTrue(TestSupport.waitFor(() -> StubServer.str(server.userByMobile("13800000001"), "headimgurl").contains("upload/me/")));

        // The stored url begins with a {host} marker, which is swapped for the server's base url
        // plus a slash to fetch the file.
        String url = StubServer.str(server.userByMobile("13800000001"), "headimgurl").replace("{host}", server.baseUrl() + "/");
        BufferedImage uploaded = ImageIO.read(new URL(url));
        // The shorter side of the uploaded image is taken as the value compared with the head
        // bitmap's width.
        int side = Math.min(uploaded.getWidth(), uploaded.getHeight());
        // If the upload matched the seeded avatar's width, the final wait could pass on the old
        // image, so the two must differ.
        assertTrue(side != seedSide);
        // The Me tab's head picture ends up at the uploaded image's side.
        assertTrue(TestSupport.waitFor(() -> headSide(head) == side));
    }
}
