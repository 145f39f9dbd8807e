/*
 * Tests the shipper's published listings, shown by state in eight status tabs on Main's third
 * page, and the screens reached from them. These are a listing's waybills, a waybill's details and
 * route map, and confirming a delivered waybill from the account page. The helpers chain:
 * waybillTab opens Main on that page, showTab taps a status tab and returns its fragment's view,
 * openWaybills taps a listing's row to reach WaybillListActivity, and openWaybill taps a waybill
 * row to reach EnroutActivity. Expected values are computed from Backend state at run time where
 * they depend on it, such as listing states and the waybills awaiting confirmation. Some tests
 * edit that state first to set up their case.
 */
package com.example.ztkebusshipper;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.example.library.bean.InvoiceBean;
import com.example.library.bean.QureShopsBean;
import com.example.library.bean.WaybillBean;
import com.example.ztkebusshipper.activity.EnroutActivity;
import com.example.ztkebusshipper.activity.InformationActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.MapActivity;
import com.example.ztkebusshipper.activity.ShopTrueActivity;
import com.example.ztkebusshipper.activity.WaybillListActivity;
import com.example.ztkebusshipper.fragment.CanceledFragment;
import com.example.ztkebusshipper.fragment.CompletedFragment;
import com.example.ztkebusshipper.fragment.EnroutFragment;
import com.example.ztkebusshipper.fragment.LoadCarFragment;
import com.example.ztkebusshipper.fragment.RejectFragment;
import com.example.ztkebusshipper.fragment.UnLoadFragment;
import com.example.ztkebusshipper.fragment.UnpaidFragment;
import com.example.ztkebusshipper.fragment.ViolateFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Published listings by state, their waybills, a waybill's details and map, confirming. */
public class WaybillJobsTest extends AppTest {

    /**
     * TABS, LISTS, EMPTIES and LABELS are parallel arrays indexed by tab position, which equals
     * the listing's Shippingstate. For example, tab 0 shows state-0 listings labelled 待审核 in
     * dzc_list, with dzc_layout as its empty view.
     */
    private static final Class<?>[] TABS = {LoadCarFragment.class, EnroutFragment.class,
            UnLoadFragment.class, UnpaidFragment.class, CompletedFragment.class,
            CanceledFragment.class, ViolateFragment.class, RejectFragment.class};
    private static final int[] LISTS = {R.id.dzc_list, R.id.zt_list, R.id.yxh_list, R.id.dzf_list,
            R.id.ywc_list, R.id.yqx_list, R.id.ywy_list, R.id.ybh_list};
    private static final int[] EMPTIES = {R.id.dzc_layout, R.id.zt_layout, R.id.yxh_layout,
            R.id.dzf_layout, R.id.ywc_layout, R.id.yqx_layout, R.id.ywy_layout, R.id.ybh_layout};
    private static final String[] LABELS = {"待审核", "发布中", "运输中", "待支付", "已完成", "已取消",
            "已过期", "已拒绝"};

    @Test
    public void eachStatusTabListsTheListingsInItsState() throws Exception {
        login(PHONE, PASSWORD);
        // Nothing of the user's has expired.
        Backend.get().state.list("listings").removeIf(l -> ((JSONObject) l).getIntValue("Shippingstate") == 6);
        MainActivity main = waybillTab();
        // For each tab, the expected ids are those of listings in the backend with userid 1001 and
        // a Shippingstate equal to the tab index.
        for (int tab = 0; tab < 8; tab++) {
            View page = showTab(main, tab);
            ListView list = page.findViewById(LISTS[tab]);
            List<String> expected = new ArrayList<>();
            for (Object o : Backend.get().state.list("listings")) {
                JSONObject l = (JSONObject) o;
                if ("1001".equals(l.getString("userid")) && l.getIntValue("Shippingstate") == tab) {
                    expected.add(l.getString("ShippinglistId"));
                }
            }
            // Only tab 6 may be empty, because the state-6 listings were removed above; an empty
            // list in any other tab fails the assertion on tab.
            if (expected.isEmpty()) {
                int empty = EMPTIES[tab];
                waitFor(() -> page.findViewById(empty).getVisibility() == View.VISIBLE);
                assertEquals(6, tab);
                assertEquals(0, list.getCount());
                continue;
            }
            // Only one page of at most ten rows loads; with 13 matching listings, 10 rows are
            // expected. Rows are checked by membership in the expected ids, not by order.
            int shown = Math.min(10, expected.size());
            waitFor(() -> list.getCount() == shown);
            for (int i = 0; i < shown; i++) {
                assertTrue(expected.contains(((InvoiceBean) list.getItemAtPosition(i)).getShippinglistId()));
                View row = list.getAdapter().getView(i, null, list);
                assertEquals(LABELS[tab], text(row, R.id.type2));
            }
            assertEquals(View.GONE, page.findViewById(EMPTIES[tab]).getVisibility());
        }
    }

    @Test
    public void theUnpaidTabStopsLoadingWhenItsRequestFails() throws Exception {
        login(PHONE, PASSWORD);
        // Only the listing-list request fails; tab 3 (unpaid) must show the error toast and, after
        // idling, hide its loading indicator.
        offline("TShippinglist/findTShippinglist.shtml");
        View page = showTab(waybillTab(), 3);
        waitForToast("网络异常，请稍后重试");
        idle(1000);
        assertEquals(View.GONE, page.findViewById(R.id.avi).getVisibility());
    }

    @Test
    public void aListingsWaybillsListTheTrucksCarryingIt() throws Exception {
        login(PHONE, PASSWORD);
        // Listing 2502 sits in tab 2 (运输中); its three waybills are expected in this truck order.
        WaybillListActivity waybills = openWaybills(2, "2502");
        ListView list = waybills.findViewById(R.id.cy_lv);
        waitFor(() -> list.getCount() == 3);
        List<String> trucks = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            trucks.add(((WaybillBean) list.getItemAtPosition(i)).getCarNo());
        }
        assertEquals(Arrays.asList("晋A23456", "晋A34567", "晋A45678"), trucks);
        // Row 1 is waybill 3003, still awaiting the shipper's confirmation; the confirmation tests
        // use it.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("3003", text(row, R.id.type));
        assertEquals("待确认", text(row, R.id.type2));
        assertEquals("周伟", text(row, R.id.distance_name));
        assertEquals("煤炭", text(row, R.id.longs));
    }

    @Test
    public void aWaybillsDetailsShowWeightsTimesPlacesDriverAndPhotos() throws Exception {
        login(PHONE, PASSWORD);
        // Row 1 of listing 2502: 30.0 loaded and 29.6 unloaded, with the pickup and drop-off
        // places joined by dashes.
        EnroutActivity details = openWaybill(openWaybills(2, "2502"), 1);
        assertEquals("2502", text(details, R.id.hdh2));
        assertEquals("30.0", text(details, R.id.capacity_tv));
        assertEquals("2025-06-01 10:00:00", text(details, R.id.loading));
        assertEquals("29.6", text(details, R.id.uninstall_tv));
        assertEquals("2025-06-02 16:20:00", text(details, R.id.uninstall_tv2));
        assertEquals("山西省-太原市-小店区-1号矿", text(details, R.id.lxr_tv2));
        assertEquals("河北省-唐山市-路南区-唐山港堆场", text(details, R.id.lxr_phone_tv2));
        assertEquals("周伟", text(details, R.id.lxr_tv1));
        assertEquals("李四|13900000001|张明", text(details, R.id.qyd_lxr_tv) + "|"
                + text(details, R.id.qyd_phone_tv) + "|" + text(details, R.id.lxr_tv));
        assertEquals("晋A34567", text(details, R.id.number2));
        assertEquals("运输轨迹", text(details, R.id.main_but2));

        // The image pager gets a single URL; its first two bytes, 0x89 and 'P', start the PNG
        // signature, so the backend serves an actual image there.
        click(details, R.id.capacity);
        ArrayList<String> urls = next(ImagePagerActivity.class).getIntent()
                .getStringArrayListExtra(ImagePagerActivity.EXTRA_URLS);
        assertEquals(1, urls.size());
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            assertEquals(0x89, in.read());
            assertEquals('P', in.read());
        }

        // This waybill has no contract, so tapping the contract entry only raises a toast.
        click(details, R.id.ht_tv);
        waitForToast("暂无合同");
    }

    @Test
    public void theRouteMapDrawsThePositionInTransitAndTheTrackOtherwise() throws Exception {
        login(PHONE, PASSWORD);
        WaybillListActivity waybills = openWaybills(2, "2502");
        // Row 0 is still in transit and its map ends at the current position (four points). Row 1
        // is delivered and shows the whole track to the destination (five points). Points are
        // given as longitude, latitude.
        EnroutActivity inTransit = openWaybill(waybills, 0);
        click(inTransit, R.id.main_but2);
        assertRoute(next(MapActivity.class), new double[][]{{112, 38}, {113.5, 38.4}, {115.5, 38.9}, {116.2, 39.1}});

        EnroutActivity delivered = openWaybill(waybills, 1);
        click(delivered, R.id.main_but2);
        MapActivity map = next(MapActivity.class);
        assertEquals("太原市小店区", text(map, R.id.sfd_tv));
        assertRoute(map, new double[][]{{112, 38}, {113.5, 38.4}, {115.5, 38.9}, {117, 39.3}, {118.2, 39.6}});
    }

    @Test
    public void confirmADeliveredWaybillAndItLeavesTheList() throws Exception {
        login(PHONE, PASSWORD);
        // Waybill 3003 is delivered and awaits confirmation; the screen shows its driver, its
        // unloaded weight and the freight to pay.
        InformationActivity info = openConfirmation("3003");
        assertEquals("周伟", text(info, R.id.lxr_tv));
        assertEquals("29.6", text(info, R.id.xzl_tv));
        assertEquals("4440元", text(info, R.id.sjzfyf_tv));

        // After confirming, the list reopens with awaiting() recomputed from the backend. The
        // backend has changed 3003's state, so no row is 3003 and the confirmation screen
        // finishes.
        click(info, R.id.true_btn);
        waitForToast("运单已确认");
        ShopTrueActivity list = next(ShopTrueActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows.getCount() == awaiting());
        for (int i = 0; i < rows.getCount(); i++) {
            assertNotEquals("3003", ((QureShopsBean) rows.getItemAtPosition(i)).getWaybillId());
        }
        assertTrue(info.isFinishing());
    }

    @Test
    public void aListingWithoutTrucksAndAWaybillWithoutTrackShowNothing() throws Exception {
        login(PHONE, PASSWORD);
        // Listing 2508 in tab 1 has no trucks, so its waybill list shows the empty layout with 0
        // rows.
        WaybillListActivity none = openWaybills(1, "2508");
        waitFor(() -> none.findViewById(R.id.yqx_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) none.findViewById(R.id.cy_lv)).getCount());

        // Waybill row 1 of listing 2504 (tab 4) has no track, so after idling the map must hold no
        // overlays at all.
        EnroutActivity noTrack = openWaybill(openWaybills(4, "2504"), 1);
        click(noTrack, R.id.main_but2);
        MapActivity map = next(MapActivity.class);
        idle(1000);
        assertTrue(((MapView) map.findViewById(R.id.bmapView)).getMap().getOverlays().isEmpty());
    }

    @Test
    public void aRefusedConfirmationLeavesTheScreenAsItWas() throws Exception {
        login(PHONE, PASSWORD);
        InformationActivity info = openConfirmation("3004");
        // Meanwhile the waybill was confirmed elsewhere.
        Backend.get().state.find("waybills", "WaybillId", "3004").put("Waybillstate", 3);
        // Clearing earlier toasts means a null latest toast proves that none appeared for this
        // click; the screen must also stay open and start nothing.
        ShadowToast.reset();
        click(info, R.id.true_btn);
        idle(1000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Page 2 of vp_home is the waybill page holding the status tabs.
     */
    private static MainActivity waybillTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(2);
        return main;
    }

    /** Taps the status tab and answers its page once the fragment is there. */
    private static View showTab(MainActivity main, int tab) throws Exception {
        ((SlidingTabLayout) main.findViewById(R.id.tabbar_course)).getTitleView(tab).performClick();
        return page(main, TABS[tab]);
    }

    /** From Main's waybill tab: the listing's row button in that status tab opens its waybills. */
    private static WaybillListActivity openWaybills(int tab, String listingId) throws Exception {
        ListView list = showTab(waybillTab(), tab).findViewById(LISTS[tab]);
        waitFor(() -> list.getCount() > 0);
        // Clicks the row button of every matching listing; if the id is absent, nothing is clicked
        // and next fails.
        for (int i = 0; i < list.getCount(); i++) {
            if (listingId.equals(((InvoiceBean) list.getItemAtPosition(i)).getShippinglistId())) {
                list.getAdapter().getView(i, null, list).findViewById(R.id.type2).performClick();
            }
        }
        return next(WaybillListActivity.class);
    }

    /** Taps the row's button in the waybill list and waits for the details. */
    private static EnroutActivity openWaybill(WaybillListActivity waybills, int row) throws Exception {
        ListView list = waybills.findViewById(R.id.cy_lv);
        // Waiting for more than row items makes getItemAtPosition valid. Waiting until ydh2 shows
        // the tapped id makes sure the details are this waybill's and loaded.
        waitFor(() -> list.getCount() > row);
        String id = ((WaybillBean) list.getItemAtPosition(row)).getWaybillId();
        list.getAdapter().getView(row, null, list).findViewById(R.id.type2).performClick();
        EnroutActivity details = next(EnroutActivity.class);
        waitFor(() -> id.equals(text(details, R.id.ydh2)));
        return details;
    }

    /** From Main's account tab: 确认运单, then the waybill's 确认 button opens its details. */
    private static InformationActivity openConfirmation(String waybillId) throws Exception {
        // Page 3 of vp_home is the account page, holding the 确认运单 entry.
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(3);
        click(main, R.id.shop_true);
        ListView rows = next(ShopTrueActivity.class).findViewById(R.id.listview);
        // An exact count computed from the backend makes sure the list has loaded before rows are
        // searched by waybill id.
        waitFor(() -> rows.getCount() == awaiting());
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (waybillId.equals(text(row, R.id.ydh_tv))) {
                row.findViewById(R.id.qrsh_tv).performClick();
            }
        }
        InformationActivity info = next(InformationActivity.class);
        waitFor(() -> waybillId.equals(text(info, R.id.ydh_tv)));
        return info;
    }

    /** How many of the user's waybills wait for the shipper's confirmation (one page at most). */
    private static int awaiting() {
        // Counts waybill state 2 for userid 1001, capped at one page: 12 such waybills give 10.
        int n = 0;
        for (Object o : Backend.get().state.list("waybills")) {
            JSONObject w = (JSONObject) o;
            n += "1001".equals(w.getString("userid")) && w.getIntValue("Waybillstate") == 2 ? 1 : 0;
        }
        return Math.min(10, n);
    }

    /** The map shows the points (lon, lat) as a polyline with markers at its ends. */
    private static void assertRoute(MapActivity map, double[][] points) throws Exception {
        // The route is drawn as three overlays in order: start marker, end marker, polyline.
        // Coordinates must match within 1e-9, and each marker must sit on its end of the line.
        List<Overlay> overlays = ((MapView) map.findViewById(R.id.bmapView)).getMap().getOverlays();
        waitFor(() -> overlays.size() == 3);
        List<LatLng> line = ((Polyline) overlays.get(2)).getPoints();
        assertEquals(points.length, line.size());
        for (int i = 0; i < points.length; i++) {
            assertEquals(points[i][0], line.get(i).longitude, 1e-9);
            assertEquals(points[i][1], line.get(i).latitude, 1e-9);
        }
        assertEquals(line.get(0).toString(), ((Marker) overlays.get(0)).getPosition().toString());
        assertEquals(line.get(points.length - 1).toString(), ((Marker) overlays.get(1)).getPosition().toString());
    }
}
