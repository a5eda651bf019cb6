/*
 * Exercises the settings screen reached from the Me tab: clearing the cache, the About screen,
 * logging out and the update dialog. Every test starts from the same @Before state, a logged-in
 * user with SettingsActivity opened by tapping the Me tab's settings icon. Confirmations go
 * through positive(), which clicks the latest dialog's positive button and then drains the main
 * looper, so posted work runs before the asserts. ownShown narrows Robolectric's list of shown
 * dialogs to those whose context unwraps to this settings activity.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/** J26 settings hub (clear cache, About, update), J27 log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;
    private JsonObject user;
    private SettingsActivity settings;
    private UserFragment me;

    @Before
    public void open() {
        server = TestSupport.server();
        user = TestSupport.loginAs("13800000001");
        me = Screens.meTab();
        settings = Screens.tapOpen(me.getActivity(), me.getView().findViewById(R.id.iv_me_setting));
        // Tests act only once loginLayout2 is on screen, so each begins after that part of the
        // settings layout has appeared.
        assertTrue(TestSupport.waitFor(() -> settings.findViewById(R.id.loginLayout2).isShown()));
    }

    @Test
    public void clearCacheEmptiesTheAppCache() throws Exception {
        // A 2048-byte file inside a subfolder of the cache dir means clearing must remove nested
        // content, not only top-level files.
        File cached = new File(settings.getCacheDir(), "pages/p1.html");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        settings.findViewById(R.id.clearCacheItem).performClick();
        positive();
        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) settings.findViewById(R.id.clearCacheSize)).getText().toString());
    }

    @Test
    public void aboutShowsTheVersionName() {
        AboutActivity about = Screens.tapOpen(settings, settings.findViewById(R.id.aboutItem));
        String version = ((TextView) about.findViewById(R.id.versionTxt)).getText().toString();
        // endsWith rather than equals, since the label may carry text before the version name.
        assertTrue(version, version.endsWith(AppUtil.getVerName(about)));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        settings.findViewById(R.id.logoutBtn).performClick();
        positive();
        // Polls isFinishing first, so the stored flags and the server session are checked only
        // after logout has run through.
        assertTrue(TestSupport.waitFor(settings::isFinishing));
        assertFalse((Boolean) SpUtil.get("isLogin", true));
        assertEquals("", AppUtil.getUserString());
        // The token issued at login must be gone on the server too, not just forgotten by the app.
        assertNull(server.userByToken(StubServer.str(user, "access_token")));
        // The Login start is expected on the Me tab's host activity, not on settings.
        assertEquals(LoginActivity.class.getName(), shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** J15 (b): the update the server offers downloads with its progress shown. */
    @Test
    public void offeredUpdateDownloadsWithItsProgressShown() {
        settings.findViewById(R.id.updateItem).performClick();
        assertTrue(TestSupport.waitFor(() -> ownShown(AlertDialog.class) != null));
        ownShown(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets work posted by the positive click run, so the progress
        // dialog can be found straight away.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ownShown(ProgressDialog.class) != null);
    }

    /** A dialog of this type that the settings screen itself has shown (the Home tab behind it shows its own). */
    private <T extends Dialog> T ownShown(Class<T> type) {
        // Each dialog's context is unwrapped through ContextWrapper layers until it is settings or
        // no longer a wrapper; a dialog's context can be a wrapper around its activity.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != settings) c = ((ContextWrapper) c).getBaseContext();
            if (type.isInstance(d) && c == settings) return type.cast(d);
        }
        // Returns null when nothing matches, which callers handle with waitFor or an explicit !=
        // null check.
        return null;
    }

    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted to the main thread, such as the clear or logout work,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
