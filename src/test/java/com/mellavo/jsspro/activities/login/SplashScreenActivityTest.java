/*
 * Checks the logged-in start. setUp logs in through TestSupport and marks the guide and privacy as
 * done, so the entrance starts SplashScreenActivity. start() builds the splash from that intent
 * and waits until its own ad and skip button show. tapAd() pops two starts in order, the ad's page
 * with its url extra and then MainActivity, so a change in that start order breaks it. The
 * rotation test calls start() four times within one test to see the shown ad alternate.
 */
package com.mellavo.jsspro.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        SpUtil.put("guide_data", true);
        SPUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "privacyContract", true);
    }

    /** A logged-in start: EntranceSplashActivity -> SplashScreenActivity, until its own ad shows. */
    private SplashScreenActivity start() {
        Activity entrance = Robolectric.buildActivity(EntranceSplashActivity.class).setup().get();
        Intent next = shadowOf(entrance).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        SplashScreenActivity a = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
        // The ad loads asynchronously; the skip button turning visible is the signal that it is on
        // screen.
        assertTrue(TestSupport.waitFor(() -> a.skipBtn.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, a.appscreen.getVisibility());
        return a;
    }

    /** Taps the ad: the main screen opens with the ad's page on top; returns that page's url. */
    private static String tapAd(SplashScreenActivity a) {
        a.appscreen.performClick();
        // The first start popped carries the ad's url, and the second must be MainActivity
        // underneath it.
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("url");
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        return url;
    }

    @Test
    public void ownAdCountsDownToTheMainScreen() {
        SplashScreenActivity a = start();
        // Only the label's prefix is checked, because the seconds after it change as the countdown
        // runs.
        assertTrue(a.skipBtn.getText().toString().startsWith("跳过 "));
        // Four seconds of simulated main-looper time run the countdown out; without idling, the
        // main screen would never start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextStartShowsTheNextOwnAd() {
        // Successive starts alternate income, privacy, income, privacy. Each start builds a new
        // activity, so the choice of ad outlives any single splash screen.
        assertTrue(tapAd(start()).endsWith("account/agreement/income"));
        assertTrue(tapAd(start()).endsWith("account/agreement/privacy"));
        assertTrue(tapAd(start()).endsWith("account/agreement/income"));
        assertTrue(tapAd(start()).endsWith("account/agreement/privacy"));
    }
}
