/*
 * Tests the product list inside the label tabs of MainActivity's first fragment: loading the next
 * page on pull-up, and adding and removing favourites. list finds the fragment the tab pager
 * currently shows and returns its product ListView, or null until that fragment has a view, and
 * drag synthesizes a vertical swipe. setUp builds MainActivity against the stub server and a
 * logged-in user, and each test first waits for a page of ten rows.
 */
package com.mellavo.jsspro.activities.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabItemFragmentTest {
    static final String MOBILE = "13800000001";
    StubServer server;
    MainActivity a;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.loginAs(MOBILE);
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** the product list of the label tab now shown */
    ListView list() {
        ViewPager pager = a.findViewById(R.id.viewpager_baoxian);
        // The first fragment in the activity's manager hosts the pager; its child fragments are
        // matched against the adapter's item at the current position, skipping those without a
        // view.
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f == ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())) {
                return f.getView().findViewById(R.id.mMainList2);
            }
        }
        return null;
    }

    static void drag(View v, float fromY, float toY) {
        // All events share one down time t and are spaced 10 ms apart, so the gesture reads as a
        // steady drag.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Five move steps split the distance evenly: going from 0.8h to 0.2h, each step moves
        // 0.12h upward.
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void listShowsFirstPageAndLoadsTheNextOnPullUp() {
        assertTrue(TestSupport.waitFor(() -> list() != null && list().getAdapter().getCount() == 10));
        View scroller = a.findViewById(R.id.scrollerLayout);
        // Both the outer scroller and the list's parent are scrolled far past their end so the
        // upward drag happens at the bottom of the content.
        scroller.scrollTo(0, 100000);
        ((View) list().getParent()).scrollTo(0, 100000);
        View refresh = a.findViewById(R.id.homeRefreshLayout);
        // An upward swipe from 80% to 20% of the refresh layout's height; the next page must bring
        // the count from 10 to 20.
        drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.2f);
        assertTrue(TestSupport.waitFor(() -> list().getAdapter().getCount() == 20));
    }

    @Test
    public void favouriteThenFavouritesTabListsItAndUnfavouriteRemovesIt() {
        assertTrue(TestSupport.waitFor(() -> list() != null && list().getAdapter().getCount() == 10));
        // Row 1's heart must store product 102 in the server's favorites for this user.
        list().getChildAt(1).findViewById(R.id.ivLoveImage).performClick();
        assertTrue(TestSupport.waitFor(() -> server.area("home").getAsJsonObject("favorites").toString().contains("\"102\"")));
        TabLayout tabs = a.findViewById(R.id.tablayout_baoxian);
        // The last tab lists favourites and must show exactly the one favourited product.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertTrue(TestSupport.waitFor(() -> list() != null && list().getAdapter().getCount() == 1 && list().isShown()));
        list().getChildAt(0).findViewById(R.id.ivLoveImage).performClick();
        // The empty view is a sibling of the list under the same parent.
        View empty = ((View) list().getParent()).findViewById(R.id.layoutLoveEmpty);
        assertTrue(TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        // Unfavouriting leaves an empty array under the user's mobile rather than removing the
        // key.
        assertEquals("{\"13800000001\":[]}", server.area("home").getAsJsonObject("favorites").toString());
    }
}
