package com.mellavo.jsspro;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mellavo.jsspro.utils.SPUtils;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JssApplicationTest {

    /** F3: once the agreement was accepted, a later start sets push up again (the device token comes back). */
    @Test
    public void startAfterAcceptedAgreementRegistersPush() {
        SPUtils.setPrefBoolean(JssApplication.app, "privacyContract", true);
        JssApplication.app.onCreate(); // the next start of the process
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((String) SpUtil.get("deviceToken", "")).isEmpty());
    }
}
