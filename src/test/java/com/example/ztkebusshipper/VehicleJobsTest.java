/*
 * Exercises the vehicle-source tab on Main's second page against the in-process Backend, reading
 * every value through the adapters that render the rows. Before each test, openTab logs in,
 * switches the pager to page 1 and finds the CarsourceFragment's view. It then waits for the first
 * page of ten rows, so each test starts after the first request has answered. The tests cover
 * paging and refresh through the SmartRefreshLayout, the filter screen leading to
 * SearchResultsActivity, plate-number search and the details screen. Some tests change backend
 * state or take an endpoint offline first, so the counts they expect follow from the seed data as
 * changed.
 */
package com.example.ztkebusshipper;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ztkebusshipper.activity.FilteringOptionsActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.NumberEnquiryActivity;
import com.example.ztkebusshipper.activity.OptionsDetailsActivity;
import com.example.ztkebusshipper.activity.SearchResultsActivity;
import com.example.ztkebusshipper.fragment.CarsourceFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Vehicle sources from Main's second tab. */
public class VehicleJobsTest extends AppTest {

    /**
     * Root view of the CarsourceFragment, set in openTab; every lookup in the tests goes through
     * it.
     */
    private View tab;
    private ListView list;

    @Before
    public void openTab() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(1);
        // The pager keeps several fragments attached, so the tab is found by class rather than by
        // position; if none matches, tab stays null and the findViewById below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarsourceFragment) {
                tab = f.getView();
            }
        }
        list = tab.findViewById(R.id.cy_lv);
        // A full first page holds ten rows, so waiting for exactly 10 also checks the page size.
        waitFor(() -> list.getAdapter().getCount() == 10);
    }

    @Test
    public void tabListsRefreshesAndLoadsMoreAndShowsEmptyLayout() throws Exception {
        assertEquals("山西省太原市小店区", row(list, 0, R.id.provenance));
        assertEquals("平板车", row(list, 0, R.id.type));
        assertEquals("30吨", row(list, 0, R.id.weight));
        assertEquals("已过期", row(list, 3, R.id.type2));
        SmartRefreshLayout refresh = tab.findViewById(R.id.goods_refresh);
        // Loading more appends the second page (10 + 3 = 13 rows); refreshing reloads only the
        // first page, so the count drops back to 10.
        refresh.autoLoadmore();
        waitFor(() -> list.getAdapter().getCount() == 13);
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getCount() == 10);

        View empty = tab.findViewById(R.id.dzc_layout);
        assertNotEquals(View.VISIBLE, empty.getVisibility());
        // With the backend's vehicle sources emptied, the next refresh answers no rows, so the
        // empty layout must become visible and the adapter must hold 0 rows.
        Backend.get().state.list("vehicleSources").clear();
        refresh.autoRefresh();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void filterByTypeAndLengthThenByOriginRegion() throws Exception {
        tab.findViewById(R.id.toolbar_right_tv).performClick();
        FilteringOptionsActivity filter = next(FilteringOptionsActivity.class);
        // Submitting with nothing chosen only raises a toast.
        click(filter, R.id.but);
        waitForToast("请选择筛选条件");

        // Choosing index 0 for type and for length matches four seed sources, all 平板车 and 9.6米.
        pick(filter, R.id.type, 0);
        pick(filter, R.id.length, 0);
        click(filter, R.id.but);
        ListView found = results();
        assertEquals(4, found.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals("平板车", row(found, i, R.id.type));
            assertEquals("9.6米", row(found, i, R.id.longs));
        }

        click(filter, R.id.toolbar_right_tv);
        // The three indices select province, city and district in turn; the label joins them with
        // spaces, while result rows show them run together.
        pick(filter, R.id.provenance, 0, 1, 0);
        assertEquals("山西省 大同市 平城区", ((TextView) filter.findViewById(R.id.provenance2)).getText().toString());
        click(filter, R.id.but);
        found = results();
        assertEquals(3, found.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("山西省大同市平城区", row(found, i, R.id.provenance));
        }
    }

    @Test
    public void regionsThatFailToLoadAreAskedForAgain() throws Exception {
        // The region request fails when the screen opens; after going back online, picking an
        // origin still works, so the regions are requested again.
        offline(REGIONS);
        tab.findViewById(R.id.toolbar_right_tv).performClick();
        FilteringOptionsActivity filter = next(FilteringOptionsActivity.class);
        waitForToast("地址加载失败，请检查网络");
        online();
        pick(filter, R.id.provenance, 0, 1, 0);
        assertEquals("山西省 大同市 平城区", ((TextView) filter.findViewById(R.id.provenance2)).getText().toString());
    }

    @Test
    public void searchByPlateNumber() throws Exception {
        tab.findViewById(R.id.query).performClick();
        NumberEnquiryActivity search = next(NumberEnquiryActivity.class);
        // An empty search field gives a toast; the plate number below matches exactly one source,
        // whose id 4001 travels to the details screen as the VehicleSourceInfoid extra.
        click(search, R.id.ss_rl);
        waitForToast("请输入搜索内容");

        type(search, R.id.import_et, "晋A12345");
        click(search, R.id.ss_rl);
        ListView found = search.findViewById(R.id.ss_lv);
        waitFor(() -> found.getAdapter().getCount() == 1);
        found.getAdapter().getView(0, null, found).findViewById(R.id.xq_ll).performClick();
        assertEquals("4001", next(OptionsDetailsActivity.class).getIntent().getStringExtra("VehicleSourceInfoid"));
    }

    @Test
    public void detailsShowTheWholeSource() throws Exception {
        // Row 3 is the expired source; waiting for its licence plate shows the details request has
        // answered before the other fields are read.
        list.getAdapter().getView(3, null, list).findViewById(R.id.xq_ll).performClick();
        OptionsDetailsActivity details = next(OptionsDetailsActivity.class);
        waitFor(() -> "冀A45678".equals(text(details, R.id.license)));
        // ids and shown are paired by index.
        int[] ids = {R.id.type, R.id.conductor, R.id.maximum, R.id.weight, R.id.start, R.id.end,
                R.id.place, R.id.destination, R.id.contact, R.id.phone, R.id.type2};
        String[] shown = {"平板车", "13米", "35吨", "10吨", "2024-05-18 08:00", "2024-05-20 18:00",
                "河北省石家庄市长安区", "山西省大同市平城区", "刘伟", "13900000014", "已过期"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(details, ids[i]));
        }
    }

    /**
     * Waits only for a non-empty list, so callers must check the exact count themselves.
     */
    private static ListView results() throws Exception {
        ListView found = next(SearchResultsActivity.class).findViewById(R.id.ss_lv);
        waitFor(() -> found.getAdapter().getCount() > 0);
        return found;
    }

    /**
     * Builds a fresh row from the adapter (no view to recycle), so it reads the data bound at that
     * position whether or not the ListView has laid it out.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
