/*
 * Builds ShareActivity directly from an explicit intent, takes it through Robolectric's setup
 * lifecycle, and checks only that its funcImg view has a click listener attached.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mellavo.jsspro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older share screen (issue 9) opens from its intent with its share button. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void opensWithItsShareButton() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class, i).setup().get();
        assertTrue(a.findViewById(R.id.funcImg).hasOnClickListeners());
    }
}
