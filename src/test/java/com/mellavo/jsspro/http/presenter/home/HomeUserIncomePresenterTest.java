package com.mellavo.jsspro.http.presenter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.login.LoginActivity;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;
import com.mellavo.jsspro.utils.AppUtil;
import com.mellavo.jsspro.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Retrofit through ServiceFactory to the stub server: the logged-in user's data; a dead token ends the session. */
@RunWith(RobolectricTestRunner.class)
public class HomeUserIncomePresenterTest {

    @Test
    public void getUserMsgGetsTheLoggedInUsersData() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeUserIncomePresenter presenter = new HomeUserIncomePresenter(activity);
        AtomicReference<HomeUserIncomeBean> got = new AtomicReference<>();
        presenter.setOnUserMsgListener(got::set);
        presenter.getUserMsg();
        assertTrue(TestSupport.waitFor(() -> got.get() != null));
        assertEquals("13800000001", got.get().getData().getUser_info().getMobile());
        assertEquals("1288.50", got.get().getData().getBalance());
    }

    @Test
    public void anUnknownTokenGets413AndOpensLogin() {
        TestSupport.server();
        AppUtil.saveUserString("{\"access_token\":\"no-such-token\"}");
        SpUtil.put("isLogin", true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeUserIncomePresenter presenter = new HomeUserIncomePresenter(activity);
        presenter.setOnUserMsgListener(bean -> { throw new AssertionError("a 413 reached the listener"); });
        presenter.getUserMsg();
        assertTrue(TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse((Boolean) SpUtil.get("isLogin", true));
    }
}
