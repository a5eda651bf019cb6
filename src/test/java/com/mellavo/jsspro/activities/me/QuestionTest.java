/*
 * Drives the Me tab's menu to the FAQ screen, then checks that its list is filled from the server
 * and that an item opens a web page. The test logs in and waits until the menu adapter has at
 * least seven rows. It lays the RecyclerView out, taps the fifth row through Screens.tapOpen, then
 * clicks a question and reads the intent Robolectric recorded.
 */
package com.mellavo.jsspro.activities.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.activities.common.WebX5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J29 the FAQ (Me tab menu "常见问题") lists the server's questions; a question opens its page. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    @Test
    public void listsTheServersQuestionsAndOpensOne() {
        StubServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        UserFragment me = Screens.meTab();
        RecyclerView menu = me.getView().findViewById(R.id.rvMeMenu);
        assertTrue(TestSupport.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() >= 7));
        // The menu has not been laid out here, so measure and layout come first; without them the
        // row at position 4 may have no view holder to tap.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        QuestionActivity faq = Screens.tapOpen(me.getActivity(), menu.findViewHolderForAdapterPosition(4).itemView);
        ListView list = faq.findViewById(R.id.msgList);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // Position 1 is the second of the three questions, and it is expected to lead to the
        // certify help page under the server's base URL.
        list.performItemClick(list, 1, 1);
        Intent page = shadowOf(faq).getNextStartedActivity();
        assertEquals(WebX5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/help/question/certify", page.getStringExtra("url"));
    }
}
