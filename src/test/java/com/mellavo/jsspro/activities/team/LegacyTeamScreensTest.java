/*
 * Opens each older team screen directly from an explicit intent after logging in, then checks
 * titles, labels taken from intent extras and the history screen's figures. The history test waits
 * for the first load, writes the start date into its label and calls onDateDialogClick with the
 * other date, expecting a new query over that range. It then removes team_history from the
 * server's legacy area and expects a failure toast on the next query.
 */
package com.mellavo.jsspro.activities.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The older team screens (issue 9): each opens from its intent; the history shows the server's figures. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTeamScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.loginAs("13800000001");
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsTheTeamsTotalsForTheChosenDates() {
        TeamHistoryActivity a = Robolectric.buildActivity(TeamHistoryActivity.class, intent(TeamHistoryActivity.class)).setup().get();
        assertEquals("历史数据", text(a, R.id.titleTxt));
        // The first load must finish, so the later policy count of 5 can only come from the new
        // date range.
        assertTrue(TestSupport.waitFor(() -> !text(a, R.id.textview_baodan_number).isEmpty()));

        ((TextView) a.findViewById(R.id.textview_history_dataone)).setText("2026-11-01");
        // The start date is written straight into its label, and onDateDialogClick supplies the
        // second date, which is expected to trigger the query over both.
        a.onDateDialogClick("2026-12-31", 2);
        assertTrue(TestSupport.waitFor(() -> text(a, R.id.textview_baodan_number).equals("5")));
        assertEquals("12700.00", text(a, R.id.textview_history_yi));
        assertEquals("3", text(a, R.id.textview_history_teamnumber));

        // A query the server cannot answer is reported, not passed over.
        StubServer.start().area("legacy").remove("team_history");
        // With team_history removed, the next query gets no answer, and the screen must report it
        // with its failure toast.
        a.onDateDialogClick("2026-12-01", 1);
        assertTrue(TestSupport.waitFor(() -> "查询失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void memberIssueSettingsAndShareScreensOpen() {
        // The counts arrive as string extras; the member label is expected to embed
        // team_member_count.
        Intent members = intent(TeamMemberActivity.class).putExtra("team_member_count", "3").putExtra("total", "2");
        TeamMemberActivity m = Robolectric.buildActivity(TeamMemberActivity.class, members).setup().get();
        assertEquals("成员", text(m, R.id.titleTxt));
        assertEquals("团队成员3位", text(m, R.id.teammember_textview_team));

        assertEquals("常见问题", text(Robolectric.buildActivity(TeamIssueActivity.class, intent(TeamIssueActivity.class)).setup().get(), R.id.titleTxt));
        TeamSettingsActivity s = Robolectric.buildActivity(TeamSettingsActivity.class, intent(TeamSettingsActivity.class).putExtra("aim", "50000")).setup().get();
        // The aim extra shows as the field's hint, not its text, so the hint is what gets read.
        assertEquals("50000", ((TextView) s.findViewById(R.id.tv)).getHint().toString());
        assertEquals("晶算师企业版保险团队", text(Robolectric.buildActivity(TeamShareActivity.class, intent(TeamShareActivity.class)).setup().get(), R.id.titleTxt));
    }
}
