/*
 * Tests FeedbackActivity. The first test comes from Settings, picks the first type tag and checks
 * that an empty message is refused with a toast and no started screen. It then adds two pictures
 * through a gallery result, submits, and finds the message, type and both images listed in
 * MyFeedbackActivity. The second test registers a camera app so the capture intent resolves, and
 * uses grantAsked to answer the permission request for the camera and for the gallery choice.
 * picture() writes small PNGs to the cache so the picker result points at real files.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.bean.FeedbackList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/** J28 feedback with text and pictures is stored and then listed; an empty message is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void feedbackWithTwoPicturesIsStoredAndListed() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        SettingsActivity settings = Screens.open(SettingsActivity.getInstance(RuntimeEnvironment.getApplication()));
        FeedbackActivity feedback = Screens.tapOpen(settings, settings.findViewById(R.id.feedbackItem));
        ((ViewGroup) feedback.findViewById(R.id.af_flowLayout)).getChildAt(0).performClick();

        // Submitting before any text is typed must be refused.
        feedback.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请留下您的宝贵意见", ShadowToast.getTextOfLatestToast());
        // peek leaves the queue untouched, so a start made later is still popped by
        // getNextStartedActivity.
        assertEquals(null, shadowOf(feedback).peekNextStartedActivity());

        ((TextView) feedback.findViewById(R.id.upcom_detail_et_log_content)).setText("保单列表打不开");
        // Granting these up front lets the gallery choice open the picker straight away, without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        feedback.findViewById(R.id.iv_init_add).performClick();
        // menuBtn2 opens the picker and menuBtn1 the camera, as the second test shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.menuBtn2).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        // Two ClipData items make the multi-select result shape. The first item's label is empty.
        ClipData picked = ClipData.newRawUri("", picture(feedback, "a.png"));
        picked.addItem(new ClipData.Item(picture(feedback, "b.png")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, result);
        // The picked images are copied into the Mellavo folder of external storage. Waiting for
        // two non-empty files means both copies exist before submitting.
        File dir = new File(Environment.getExternalStorageDirectory(), "Mellavo");
        assertTrue(TestSupport.waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 2
                && dir.listFiles()[0].length() > 0 && dir.listFiles()[1].length() > 0));

        feedback.findViewById(R.id.tv_confirm).performClick();
        // Finishing marks the end of the submit; the screen it started is the user's feedback
        // list.
        assertTrue(TestSupport.waitFor(feedback::isFinishing));
        MyFeedbackActivity mine = Screens.open(shadowOf(feedback).getNextStartedActivity());
        ListView list = mine.findViewById(R.id.rl_refresh);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        FeedbackList.ListBean item = (FeedbackList.ListBean) list.getAdapter().getItem(0);
        assertEquals("保单列表打不开", item.getMessage());
        // The type name belongs to the first tag, tapped before any text was entered.
        assertEquals("功能问题", item.getType_name());
        // Both pictures were attached to the stored message.
        assertEquals(2, item.getImages().size());
    }

    @Test
    public void grantingTheAskedPermissionOpensTheCameraOrThePicker() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Makes ACTION_IMAGE_CAPTURE resolve in Robolectric's package manager, so the camera
        // choice has an activity to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Built directly from FeedbackActivity's intent rather than through Settings, and with no
        // permissions granted, so each choice must ask first.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.getInstance(RuntimeEnvironment.getApplication())).setup().get();

        feedback.findViewById(R.id.iv_init_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menuBtn1).performClick();
        // The camera choice asked for permissions instead of starting; granting them makes it
        // start the capture.
        Intent capture = grantAsked(feedback);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The cancelled result closes the camera round before the gallery choice is tried.
        shadowOf(feedback).receiveResult(capture, Activity.RESULT_CANCELED, null);

        feedback.findViewById(R.id.iv_init_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menuBtn2).performClick();
        assertNotNull(grantAsked(feedback));
    }

    /** Grants what the screen last asked for, as the system dialog does, and returns what it then starts. */
    private static Intent grantAsked(FeedbackActivity feedback) {
        ShadowActivity.PermissionsRequest asked = shadowOf(feedback).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every asked permission
        // reads as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // Robolectric does not deliver permission results by itself, so the callback is called
        // directly with the request code the screen used.
        feedback.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        return shadowOf(feedback).getNextStartedActivity();
    }

    private static Uri picture(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        // int[400] matches 20 by 20 pixels, each set to 0.
        Files.write(f.toPath(), StubServer.png(20, 20, new int[400]));
        return Uri.fromFile(f);
    }
}
