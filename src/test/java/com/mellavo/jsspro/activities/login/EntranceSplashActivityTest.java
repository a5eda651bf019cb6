/*
 * Drives the logged-out start chain under Robolectric, reading which screen opens next from the
 * application's shadow. The guide_data flag in SpUtil chooses the branch. When it is unset, the
 * entrance opens the guide, which sets it. When it is set, the entrance shows the privacy dialog,
 * whose confirm button stores privacyContract and opens login only once its checkbox is ticked.
 * Each test builds the activity it needs, idles the main looper and then checks the started intent
 * or the stored flag.
 */
package com.mellavo.jsspro.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.mellavo.jsspro.JssApplication;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.activities.GuideActivity;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start chain: launcher -> guide -> privacy dialog -> login (jobs J1, J2). */
@RunWith(RobolectricTestRunner.class)
public class EntranceSplashActivityTest {

    /**
     * Idles the main looper so work posted during setup or a click runs first. It then pops from
     * the application rather than from one activity, so a start made by any screen in the test is
     * seen. It returns null when nothing was started, so callers fail on getComponent.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(JssApplication.app).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensGuideWhichMarksItSeen() {
        Robolectric.buildActivity(EntranceSplashActivity.class).setup();
        Intent guide = next();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Building the guide from the intent it was started with runs its setup, which is where
        // the seen flag gets stored.
        Robolectric.buildActivity(GuideActivity.class, guide).setup();
        assertEquals(true, SpUtil.get("guide_data", false));
    }

    @Test
    public void guideLastPageButtonWhenLoggedOutReturnsToLauncher() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.viewpager2)).setCurrentItem(3, false);
        // Idling after jumping to page 3 lets the page change settle, so the tap lands on the last
        // page's open button.
        shadowOf(Looper.getMainLooper()).idle();
        // With no login stored, the last page's button goes back to the entrance instead of
        // forward, and it finishes the guide.
        guide.findViewById(R.id.ivOpenBtn).performClick();
        assertEquals(EntranceSplashActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideSeenShowsPrivacyDialogWhoseConfirmOpensLogin() {
        SpUtil.put("guide_data", true);
        Robolectric.buildActivity(EntranceSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_button_queding).performClick(); // box not ticked: stays
        // The unticked tap must leave consent unstored; only the ticked tap below may set it.
        assertFalse(SPUtils.getPrefBoolean(JssApplication.app, "privacyContract"));
        ((CheckBox) dialog.findViewById(R.id.cb_is_check)).setChecked(true);
        // The same button, pressed again with the box ticked, both stores consent and starts
        // LoginActivity.
        dialog.findViewById(R.id.tv_button_queding).performClick();
        assertTrue(SPUtils.getPrefBoolean(JssApplication.app, "privacyContract"));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
