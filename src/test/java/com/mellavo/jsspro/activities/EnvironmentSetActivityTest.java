/*
 * Checks that picking the second entry in the environment list logs the user out, saves that
 * entry's host and relaunches the app in a cleared task. The After step points the host back at
 * the stub server for later tests.
 */
package com.mellavo.jsspro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.manager.HostManager;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** J30 choosing another environment saves its host; after the relaunch the app's host is that one. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSetActivityTest {
    @Test
    public void chosenEnvironmentBecomesTheHost() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        EnvironmentSetActivity env = Robolectric.buildActivity(EnvironmentSetActivity.class).setup().get();
        RecyclerView list = env.findViewById(com.mellavo.jsspro.R.id.rv_list);
        // The list has no size under Robolectric until measured and laid out, and without layout
        // no view holder exists for position 1.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The default is true, so this passes only if the choice actually wrote false.
        assertFalse((Boolean) SpUtil.get("isLogin", true));
        assertEquals("https://test.app.example", SpUtil.get("host", ""));
        assertEquals("https://test.app.example", HostManager.INSTANCE.changeHost("https://m.insurance.example"));
        Intent relaunch = shadowOf(env).getNextStartedActivity();
        // Masks out the other flags so only the clear-task bit is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @After
    public void backToTheStubServer() {
        TestSupport.server();
    }
}
