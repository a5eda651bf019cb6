/*
 * Checks that each of five older home screens opens from its intent and fills its list from the
 * stub server's seed data. Every test builds the activity with Robolectric, finds the ListView,
 * waits with TestSupport.waitFor until its adapter has rows, then checks row counts and item
 * fields. rows unwraps the HeaderViewListAdapter a pull-to-refresh list puts around the real
 * adapter, so getItem indexes data items and not header views.
 */
package com.mellavo.jsspro.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;
import com.mellavo.jsspro.bean.Notice;
import com.mellavo.jsspro.bean.ShopProduct;
import com.mellavo.jsspro.bean.HomeSearchBean;
import com.mellavo.jsspro.view.pulltorefresh.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older home screens (issue 9): each opens from its intent and shows the server's data. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeScreensTest {

    @Before
    public void setUp() {
        // The server's reply is discarded here; each screen's request is answered from the seed
        // data for this logged-in user.
        TestSupport.server();
        TestSupport.loginAs("13800000001");
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** The list's own adapter (a pull-to-refresh list wraps it with its header). */
    private static Adapter rows(ListView list) {
        Adapter a = list.getAdapter();
        // Without unwrapping, position 0 would be the header view and getCount would include the
        // headers.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static boolean filled(ListView list) {
        // getAdapter can still be null before the screen's data arrives; a null or empty adapter
        // both count as not filled.
        return rows(list) != null && rows(list).getCount() > 0;
    }

    @Test
    public void msgTypeShowsNoticeTypesWithUnreadCounts() {
        MsgTypeActivity a = Robolectric.buildActivity(MsgTypeActivity.class, MsgTypeActivity.getInstance(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = a.findViewById(R.id.msgList);
        assertTrue(TestSupport.waitFor(() -> filled(list)));
        // Items 0 and 1 are the first two notice types in server order, expected with unread
        // counts 1 and 2.
        Notice system = (Notice) rows(list).getItem(0), income = (Notice) rows(list).getItem(1);
        assertEquals("年终冲刺活动今日开启", system.getDesc());
        assertEquals(1, system.getUnread_count());
        assertEquals(2, income.getUnread_count());
    }

    @Test
    public void homeNewsShowsTheNotices() {
        HomeNewsActivity a = Robolectric.buildActivity(HomeNewsActivity.class, intent(HomeNewsActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.system_listview);
        assertTrue(TestSupport.waitFor(() -> filled(list)));
        assertEquals("收益消息", ((Notice) rows(list).getItem(1)).getTitle());
    }

    @Test
    public void miniShopShowsProductsAndFilters() {
        MiniShopActivity a = Robolectric.buildActivity(MiniShopActivity.class, intent(MiniShopActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.mShopList);
        assertTrue(TestSupport.waitFor(() -> filled(list)));
        // All four seeded products show, and the filter title still reads its default label.
        assertEquals(4, rows(list).getCount());
        assertEquals("安心少儿重疾险", ((ShopProduct) rows(list).getItem(0)).getLocal_product_name());
        assertEquals("全部", ((TextView) a.findViewById(R.id.title_style)).getText().toString());
    }

    @Test
    public void homeScreenShowsTheLabelsProducts() {
        // order_label and order_sort choose which label's products load and their order; the test
        // expects 10 rows.
        Intent i = intent(HomeScreenActivity.class).putExtra("order_label", "4").putExtra("order_sort", "0");
        HomeScreenActivity a = Robolectric.buildActivity(HomeScreenActivity.class, i).setup().get();
        // The list sits inside a PullToRefreshListView, so the inner ListView is taken from
        // getRefreshableView.
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.home_screen_listview)).getRefreshableView();
        assertTrue(TestSupport.waitFor(() -> filled(list)));
        assertEquals(10, rows(list).getCount());
    }

    @Test
    public void searchShowsNewestProductsThenResults() {
        Intent i = intent(SearchActivity.class).putExtra("searchContent", "少儿");
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        ListView newest = a.findViewById(R.id.search_listview_naw);
        // The newest-products list fills on open, before any query is typed.
        assertTrue(TestSupport.waitFor(() -> filled(newest)));
        assertEquals("百万医疗险2026", ((HomeSearchBean.DataBean) rows(newest).getItem(0)).getLocal_product_name());

        ((EditText) a.findViewById(R.id.edittext_search)).setText("意外");
        // Clicking the search text runs a search for the text now in the box, whose results go to
        // a separate pull-to-refresh list.
        a.findViewById(R.id.textview_search).performClick();
        ListView results = ((PullToRefreshListView) a.findViewById(R.id.search_listview)).getRefreshableView();
        assertTrue(TestSupport.waitFor(() -> filled(results)));
        assertEquals(2, rows(results).getCount());

        // The search is kept in the history the next search screen shows.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        // A fresh screen from the same intent must show at least one history entry in ll_content.
        assertTrue(((android.view.ViewGroup) again.findViewById(R.id.ll_content)).getChildCount() > 0);
    }
}
