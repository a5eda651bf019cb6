/*
 * Opens the profile, taps into the cooperation codes and waits for the three rows from the server.
 * Row 0 must carry the default mark and row 1 the plain label. Tapping row 1's chooser must move
 * the mark there and clear it from row 0. desc() lays the list out before each read so its view
 * holders exist.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25 choosing another default cooperation code moves the mark to it. */
@RunWith(RobolectricTestRunner.class)
public class CooperationTest {
    @Test
    public void settingADefaultMovesTheMark() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
        UserInfoActivity info = Screens.open(UserInfoActivity.getInstance(RuntimeEnvironment.getApplication()));
        // The cooperation row shows only once the profile's data has loaded, so it is waited for
        // before tapping.
        assertTrue(TestSupport.waitFor(() -> info.findViewById(R.id.llCooperation).isShown()));
        CooperationActivity codes = Screens.tapOpen(info, info.findViewById(R.id.llCooperation));
        RecyclerView list = codes.findViewById(R.id.rvList);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        assertEquals("已设默认", desc(list, 0));
        assertEquals("默认", desc(list, 1));

        // The tap goes to the llChoose view inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llChoose).performClick();
        assertTrue(TestSupport.waitFor(() -> "已设默认".equals(desc(list, 1))));
        assertEquals("默认", desc(list, 0));
    }

    private static String desc(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 creates the view holders; without this,
        // findViewHolderForAdapterPosition returns null. It repeats on every call, so rows rebound
        // after the change are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvDesc)).getText().toString();
    }
}
