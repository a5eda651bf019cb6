/*
 * Calls HomeUserIncomePresenter.getUserMsg against StubServer after logging in, then checks the
 * bean its listener receives. A bare Activity is enough as the presenter's context. The
 * AtomicReference filled by the listener lets waitFor poll for the reply before the mobile and
 * balance are compared.
 */
package com.mellavo.jsspro.http.presenter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.http.bean.home.HomeUserIncomeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Retrofit through ServiceFactory and the host setting to the stub server: the logged-in user's own data. */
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
        // Matching the logged-in mobile shows the request returned that user's data and not
        // another account's.
        assertEquals("13800000001", got.get().getData().getUser_info().getMobile());
        assertEquals("1288.50", got.get().getData().getBalance());
    }
}
