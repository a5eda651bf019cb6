/*
 * Logs in, opens MainActivity, switches to the Sales tab and checks that its figures, tiles and
 * car cards match what StubServer returns for the first user. One wait covers three loads at once
 * (income, guest total and a four-item car list), so the remaining fields are asserted directly
 * afterwards. Tapping the insurance tile must then start WebX5Activity with the server's renewal
 * page URL.
 */
package com.mellavo.jsspro.activities.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.WebX5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the Sales tab of the main screen after login, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SalesFragmentTest {

    /**
     * Casts the found view to TextView, so an id naming another view type fails with
     * ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void salesTabShowsTodayTilesAndCardsAndTilesOpenTheirPages() {
        String host = TestSupport.server().baseUrl();
        TestSupport.loginAs("13800000001");
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.ll_sales).performClick();
        RecyclerView cars = a.findViewById(R.id.rv_cars_item);
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.tv_sales_income).equals("3860.50")
                && text(a, R.id.tv_guest_total).equals("86") && cars.getAdapter().getItemCount() == 4));
        assertEquals("3", text(a, R.id.tv_sales_count));
        assertEquals("579.08", text(a, R.id.tv_sales_take));
        // Eleven labels are joined with spaces and compared once, so a mismatch shows every value
        // in one failure; the expected numbers follow the order of the ids below.
        assertEquals("12 4 9 57 2 15 5 1 12 86 132", String.join(" ", text(a, R.id.tv_share_days), text(a, R.id.tv_share_count),
                text(a, R.id.tv_visit_days), text(a, R.id.tv_visit_count), text(a, R.id.tv_insurance_wait),
                text(a, R.id.tv_insurance_finish), text(a, R.id.tv_calendar_days), text(a, R.id.tv_sharedays),
                text(a, R.id.tv_share_plan_count), text(a, R.id.tv_guest_total), text(a, R.id.tv_income_count)));
        // The machine card must be visible and its text must begin with the given prefix, which
        // carries the count 2.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_machine).getVisibility());
        assertTrue(text(a, R.id.tv_machine_content).startsWith("您有2份保单"));

        a.findViewById(R.id.v_sales_insurance).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(WebX5Activity.class.getName(), started.getComponent().getClassName());
        // The page URL is the server base URL plus the renewal path, so the app has to build it
        // from the configured host.
        assertEquals(host + "/market/h5/renewal", started.getStringExtra("url"));
    }
}
