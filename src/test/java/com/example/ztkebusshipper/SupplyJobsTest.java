/*
 * Robolectric tests drive the shipper app through saving, editing and deleting addresses,
 * publishing a listing, moving the map marker, paging supply history, viewing details, cancelling
 * and republishing, and opening contracts. The `Backend` singleton's state lists ("addresses",
 * "listings") act as the server, and tests edit them directly to set up server-side conditions
 * before tapping through the screens. Navigation always starts from a fresh `MainActivity`; `next`
 * picks up whichever activity a tap started, and `waitFor` polls until asynchronous loads settle.
 * Addresses picked in one test live in `DataUtil`'s static fields, so those are cleared before
 * every test.
 */
package com.example.ztkebusshipper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.example.library.bean.InvoiceBean;
import com.example.library.bean.ProvenanceBean;
import com.example.ztkebusshipper.activity.AddAddressActivity;
import com.example.ztkebusshipper.activity.AddGoodsActivity;
import com.example.ztkebusshipper.activity.AddGoodsActivity2;
import com.example.ztkebusshipper.activity.EditAddressActivity;
import com.example.ztkebusshipper.activity.LoadCarActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.PDFViewActivity;
import com.example.ztkebusshipper.activity.PositioningActivity;
import com.example.ztkebusshipper.activity.SelectAddressActivity;
import com.example.ztkebusshipper.fragment.CanceledFragment;
import com.example.ztkebusshipper.fragment.LoadCarFragment;
import com.example.ztkebusshipper.fragment.SupplyHistoryFragment;
import com.example.ztkebusshipper.utils.DataUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, publishing and re-publishing listings, the map, history, details, contracts. */
public class SupplyJobsTest extends AppTest {

    /**
     * Sets every static String field of `DataUtil` to null so picked addresses and coordinates
     * from an earlier test cannot prefill forms in a later one; static fields are not reset when
     * activities are recreated.
     */
    @Before
    public void forgetPickedAddresses() throws Exception {
        for (Field f : DataUtil.class.getDeclaredFields()) {
            // Only static String fields are cleared; static fields of other types keep their
            // values between tests.
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                // Required because the fields may be private.
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    @Test
    public void pickAnOriginFromTheSavedAddresses() throws Exception {
        login(PHONE, PASSWORD);
        // Taps the origin row and takes saved address 0; the returned form is the one started
        // after the selection, not the one tapped.
        AddGoodsActivity form = pickAddress(publishTab(), R.id.lxr_tv2, 0);
        // Polled because the form fills the origin asynchronously; the text joins province, city,
        // district and mine with hyphens.
        waitFor(() -> "山西省-太原市-小店区-1号矿".equals(text(form, R.id.lxr_tv2)));
        assertEquals("李四", text(form, R.id.qyd_lxr_tv));
        assertEquals("13900000001", text(form, R.id.qyd_phone_tv));

        // No destination saved yet: no rows, the footer still offers adding one.
        Backend.get().state.list("addresses").removeIf(a -> "1".equals(((JSONObject) a).getString("addrType")));
        // With every addrType "1" entry removed above, the destination list this opens loads no
        // rows.
        click(form, R.id.lxr_phone_tv2);
        SelectAddressActivity select = next(SelectAddressActivity.class);
        // There is no row count to wait for here, so a fixed idle lets the empty load finish.
        idle(500);
        ListView list = select.findViewById(R.id.cy_lv);
        // `rows` leaves out the footer, which holds the add button, so an empty list still has one
        // child.
        assertEquals(0, rows(list));
        list.findViewById(R.id.but2).performClick();
        // The footer's add button passes the list's type on, so a destination list opens the add
        // screen for type "1".
        assertEquals("1", next(AddAddressActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void addAnAddressWithRegionAndMine() throws Exception {
        login(PHONE, PASSWORD);
        SelectAddressActivity select = selectAddress("1");
        ListView list = select.findViewById(R.id.cy_lv);
        // One saved destination is expected, which also shows the load has finished before the
        // footer is tapped.
        waitFor(() -> rows(list) == 1);
        list.findViewById(R.id.but2).performClick();
        AddAddressActivity add = next(AddAddressActivity.class);
        type(add, R.id.name, "王五");
        type(add, R.id.phone, "13900000009");
        // The indices choose province, city and district in turn; 0, 1, 0 yields the region shown
        // in the assertion.
        pick(add, R.id.address_rl, 0, 1, 0);
        assertEquals("山西省 大同市 平城区", text(add, R.id.address_tv));
        idle(500);
        // That region has no mines, so the mine picker only shows a toast, and saving is then
        // refused for want of a mine.
        click(add, R.id.kuangdian_rl);
        waitForToast("该地址暂无矿点");
        click(add, R.id.save);
        waitForToast("请选择矿点");

        // Region 0, 0, 0 does have mines; mine index 1 gives "2号矿".
        pick(add, R.id.address_rl, 0, 0, 0);
        pick(add, R.id.kuangdian_rl, 1);
        assertEquals("2号矿", text(add, R.id.kuangdian_tv));
        click(add, R.id.save);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // New addresses are appended, so the last entry is the one just saved; areaid and
        // freightYardId come from the region and mine picks.
        JSONObject saved = last("addresses");
        assertEquals("王五", saved.getString("linkman"));
        assertEquals("1", saved.getString("addrType"));
        assertEquals("140105", saved.getString("areaid"));
        assertEquals("202", saved.getString("freightYardId"));
    }

    @Test
    public void regionsThatFailToLoadAreAskedForAgain() throws Exception {
        login(PHONE, PASSWORD);
        // Makes the region request fail, so the add screen reports the failure as soon as it
        // opens.
        offline(REGIONS);
        ListView list = selectAddress("1").findViewById(R.id.cy_lv);
        waitFor(() -> rows(list) == 1);
        list.findViewById(R.id.but2).performClick();
        AddAddressActivity add = next(AddAddressActivity.class);
        waitForToast("地址加载失败，请检查网络");
        online();
        // Succeeds only if opening the region picker asks the server again instead of keeping the
        // failed result.
        pick(add, R.id.address_rl, 0, 1, 0);
        assertEquals("山西省 大同市 平城区", text(add, R.id.address_tv));

        // Clears recorded toasts so the next wait cannot match the identical toast from the add
        // screen.
        ShadowToast.reset();
        offline(REGIONS);
        // The origin list ("0") has two saved entries; row 1's edit button opens the edit screen
        // under the same region failure.
        ListView saved = selectAddress("0").findViewById(R.id.cy_lv);
        waitFor(() -> rows(saved) == 2);
        saved.getAdapter().getView(1, null, saved).findViewById(R.id.bianji).performClick();
        EditAddressActivity edit = next(EditAddressActivity.class);
        waitForToast("地址加载失败，请检查网络");
        online();
        pick(edit, R.id.address_rl, 0, 1, 0);
        assertEquals("山西省 大同市 平城区", text(edit, R.id.address_tv));
    }

    @Test
    public void editAnAddress() throws Exception {
        login(PHONE, PASSWORD);
        SelectAddressActivity select = selectAddress("0");
        ListView list = select.findViewById(R.id.cy_lv);
        waitFor(() -> rows(list) == 2);
        // Builds row 1's view from the adapter; clicking its edit button runs the listener the
        // adapter set for that position.
        list.getAdapter().getView(1, null, list).findViewById(R.id.bianji).performClick();
        EditAddressActivity edit = next(EditAddressActivity.class);
        // Waits for the saved contact to load into the form before changing anything.
        waitFor(() -> "赵六".equals(text(edit, R.id.name)));
        assertEquals("山西省 太原市 迎泽区", text(edit, R.id.address_tv));
        assertEquals("迎泽矿", text(edit, R.id.kuangdian_tv));
        // An empty name makes saving stop with a toast.
        type(edit, R.id.name, "");
        click(edit, R.id.save);
        waitForToast("请输入姓名");

        type(edit, R.id.name, "赵六");
        type(edit, R.id.phone, "13900000008");
        click(edit, R.id.save);
        waitForToast("修改成功");
        // Only the phone was changed, so the stored freightYardId keeps the mine it already had,
        // 203.
        JSONObject saved = Backend.get().state.find("addresses", "shipperAddressId", "1102");
        assertEquals("13900000008", saved.getString("contactTel"));
        assertEquals("203", saved.getString("freightYardId"));
    }

    @Test
    public void deleteAnAddress() throws Exception {
        login(PHONE, PASSWORD);
        SelectAddressActivity select = selectAddress("0");
        ListView list = select.findViewById(R.id.cy_lv);
        waitFor(() -> rows(list) == 2);
        // Deletes row 0, address 1101; the list then reloads and only 1102 remains.
        list.getAdapter().getView(0, null, list).findViewById(R.id.shanchu).performClick();
        waitForToast("删除成功");
        waitFor(() -> rows(list) == 1);
        assertEquals("1102", ((ProvenanceBean) list.getItemAtPosition(0)).getShipperAddressId());
        assertNull(Backend.get().state.find("addresses", "shipperAddressId", "1101"));
    }

    @Test
    public void publishAListingThroughTheFullForm() throws Exception {
        login(PHONE, PASSWORD);
        AddGoodsActivity origin = pickAddress(publishTab(), R.id.lxr_tv2, 0);
        waitFor(() -> "李四".equals(text(origin, R.id.qyd_lxr_tv)));
        // Submitting with only an origin is refused until a destination is picked.
        click(origin, R.id.main_but2);
        waitForToast("请选择目的地");
        // Picking the destination from the origin form starts a new form that shows both picks.
        AddGoodsActivity form = pickAddress(origin, R.id.lxr_phone_tv2, 0);
        // The distance appears once both ends are known; 528.5 km between these two saved
        // addresses.
        waitFor(() -> "528.5公里".equals(text(form, R.id.ysjl_tv)));
        assertEquals("山西省-太原市-小店区-1号矿", text(form, R.id.lxr_tv2));
        assertEquals("河北省-唐山市-路南区-唐山港堆场", text(form, R.id.lxr_phone_tv2));

        // `pick` with a single index chooses that option in the row's picker.
        pick(form, R.id.packaging, 1);
        pick(form, R.id.good_type_tv, 0);
        pick(form, R.id.models3, 2);
        pick(form, R.id.conductor3, 1);
        pick(form, R.id.baojia, 0);
        type(form, R.id.hwmx_tv, "煤炭");
        type(form, R.id.lhdj_tv, "30");
        type(form, R.id.price_et, "3000");
        type(form, R.id.lhzl_tv, "0.5");
        type(form, R.id.price2, "100");
        type(form, R.id.lxr_tv, "张明");
        type(form, R.id.lxr_phone_tv, PHONE);
        type(form, R.id.instructions2, "雨天防潮");
        click(form, R.id.main_but2);
        // The text fields alone are not enough: the earliest loading time is checked next.
        waitForToast("请选择最早装车时间");
        // `time` accepts whatever time the picker offers for each of the three time rows.
        time(form, R.id.zhaungche);
        time(form, R.id.zhangche2);
        time(form, R.id.daohuo);
        click(form, R.id.main_but2);
        waitForToast("发布成功，等待平台审核");
        assertTrue(form.isFinishing());

        // A new listing starts in state 0, awaiting review; shipperaddressIds holds the origin
        // 1101 and shipperaddressIdd the destination 1103.
        JSONObject l = last("listings");
        assertEquals(0, l.getIntValue("Shippingstate"));
        assertEquals("1101", l.getString("shipperaddressIds"));
        assertEquals("1103", l.getString("shipperaddressIdd"));
        assertEquals(528.5, l.getDoubleValue("SDistance"), 0);
        assertEquals("3", l.getString("PricingModeId"));
        // Joining twelve fields into one string shows every mismatch in a single failure message.
        assertEquals("煤炭|30|3000元/每车|0|袋装|煤炭及制品|自卸车|13米|0.5|100|张明|雨天防潮",
                String.join("|", l.getString("GoodsName"), l.getString("TotalQuantity"),
                        l.getString("Price"), l.getString("FreightType"), l.getString("PackingName"),
                        l.getString("shippingtypeName"), l.getString("CarttypeName"),
                        l.getString("VehicleLenName"), l.getString("ConsumptionWeight"),
                        l.getString("ConsumptionAmount"), l.getString("Linkman01"), l.getString("Remarks")));
        // Compared with the form's own text because the offered time depends on the clock.
        assertEquals(text(form, R.id.zzzcsj_tv), l.getString("EarliestTime"));

        // Tab 0 is the pending list, where the new listing must appear.
        ListView pending = statusTab(0).findViewById(R.id.dzc_list);
        waitFor(() -> ids(pending).contains(l.getString("ShippinglistId")));
    }

    @Test
    public void dragTheMapMarkerAndTheDistanceIsComputedAgain() throws Exception {
        login(PHONE, PASSWORD);
        // The marker button refuses with a toast until an address has been chosen.
        click(publishTab(), R.id.orientation_green);
        waitForToast("请选择地址");

        AddGoodsActivity origin = pickAddress(publishTab(), R.id.lxr_tv2, 0);
        waitFor(() -> "李四".equals(text(origin, R.id.qyd_lxr_tv)));
        // Keeps the controller so the form can be paused while the map is open and resumed after
        // it closes.
        ActivityController<AddGoodsActivity> form = pickAddressController(origin, R.id.lxr_phone_tv2);
        waitFor(() -> "528.5公里".equals(text(form.get(), R.id.ysjl_tv)));
        click(form.get(), R.id.orientation_green);
        // Pausing here lets the later `resume` call run the form's resume logic, which is where
        // the test expects the new distance to appear.
        form.pause();
        PositioningActivity map = next(PositioningActivity.class);
        BaiduMap baidu = ((MapView) map.findViewById(R.id.dingwei_mv)).getMap();
        // The map's first overlay is the marker, placed at the origin's coordinates.
        Marker marker = (Marker) baidu.getOverlays().get(0);
        assertEquals(112.565, marker.getPosition().longitude, 1e-9);
        assertEquals(37.736, marker.getPosition().latitude, 1e-9);
        // LatLng takes latitude first, so the marker moves to longitude 114.539, latitude 38.037.
        baidu.dragMarker(marker, new LatLng(38.037, 114.539));
        click(map, R.id.toolbar_back_img);
        assertTrue(map.isFinishing());
        form.resume();
        // After resuming, the distance from the dragged point is 359.4 km, and the new longitude
        // is stored in `DataUtil`.
        waitFor(() -> "359.4公里".equals(text(form.get(), R.id.ysjl_tv)));
        assertEquals("114.539", DataUtil.getLng());
    }

    @Test
    public void supplyHistoryRefreshesLoadsMoreAndShowsEmpty() throws Exception {
        login(PHONE, PASSWORD);
        View page = historyTab();
        ListView list = page.findViewById(R.id.hyls_lv);
        // Counts user 1001's listings in state 8, the ones the history tab shows.
        long history = Backend.get().state.list("listings").stream().filter(l -> "1001".equals(
                ((JSONObject) l).getString("userid")) && ((JSONObject) l).getIntValue("Shippingstate") == 8).count();
        // More than 10 and at most 20 means exactly two pages of 10, so one load-more call shows
        // them all.
        assertTrue(history > 10 && history <= 20);
        waitFor(() -> list.getCount() == 10);
        SmartRefreshLayout refresh = page.findViewById(R.id.goods_refresh);
        // Loads the second page, which brings the count up to the full total.
        refresh.autoLoadmore();
        waitFor(() -> list.getCount() == history);
        assertTrue(ids(list).containsAll(Arrays.asList("2011", "2023")));
        View row = row(list, "2011");
        // A history row shows the origin city, the distance, the price with its tax suffix, and
        // the date.
        assertEquals("太原市", text(row, R.id.provenance));
        assertEquals("528.5公里", text(row, R.id.distance));
        assertEquals("¥3000元/每车【含税】", text(row, R.id.price));
        assertEquals("2025-05-20", text(row, R.id.time));

        // A refresh goes back to the first page of 10.
        refresh.autoRefresh();
        waitFor(() -> list.getCount() == 10);
        assertEquals(View.GONE, page.findViewById(R.id.zwsj_layout).getVisibility());
        // With every state-8 listing removed, the next refresh returns nothing and the empty-state
        // layout appears.
        Backend.get().state.list("listings").removeIf(l -> ((JSONObject) l).getIntValue("Shippingstate") == 8);
        refresh.autoRefresh();
        waitFor(() -> page.findViewById(R.id.zwsj_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());
    }

    @Test
    public void listingDetailsShowWhatWasPublishedAndDialTheContacts() throws Exception {
        login(PHONE, PASSWORD);
        ListView list = historyTab().findViewById(R.id.hyls_lv);
        // Waiting for 2013 shows the list has loaded; both 2012 and, later, 2013 are tapped from
        // it.
        waitFor(() -> ids(list).contains("2013"));
        row(list, "2012").findViewById(R.id.item_layout).performClick();
        LoadCarActivity details = next(LoadCarActivity.class);
        waitFor(() -> "13900000003".equals(text(details, R.id.qyd_phone_tv)));
        assertEquals("山西省-太原市-迎泽区-迎泽矿", text(details, R.id.lxr_tv2));
        assertEquals("河北省-唐山市-路南区-唐山港堆场", text(details, R.id.lxr_phone_tv2));
        assertEquals("王五", text(details, R.id.mdd_lxr_tv));
        assertEquals("煤炭", text(details, R.id.hwmx_tv));
        assertEquals("3000元/每车【含税】", text(details, R.id.xxf_tv));
        assertEquals("煤炭及制品", text(details, R.id.good_type_tv));
        assertEquals("示例物流有限公司", text(details, R.id.qymc_tv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.main_but3).getVisibility());
        // Each dial icon starts ACTION_DIAL with a tel: URI; `dialed` consumes that started
        // intent.
        click(details, R.id.dialing_icon);
        assertEquals("tel:13900000003", dialed());
        click(details, R.id.dialing_icon2);
        assertEquals("tel:13900000002", dialed());

        // A listing the server no longer knows: nothing to dial.
        Backend.get().state.list("listings").remove(Backend.get().state.find("listings", "ShippinglistId", "2013"));
        // The list still holds 2013 because it has not been refreshed, but the details request
        // finds nothing, so dialing starts no activity.
        row(list, "2013").findViewById(R.id.item_layout).performClick();
        LoadCarActivity gone = next(LoadCarActivity.class);
        idle(500);
        click(gone, R.id.dialing_icon);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cancelAPendingListing() throws Exception {
        login(PHONE, PASSWORD);
        LoadCarActivity details = openFromStatusTab(0, "2001");
        JSONObject listing = Backend.get().state.find("listings", "ShippinglistId", "2001");
        // Reviewed in the meantime: the server refuses and the screen stays.
        listing.put("Shippingstate", 1);
        // The cancel request is sent while the listing is in state 1.
        click(details, R.id.cannel_btn);
        waitForToast("只能取消待审核的货源");
        assertFalse(details.isFinishing());

        listing.put("Shippingstate", 0);
        click(details, R.id.cannel_btn);
        waitForToast("取消发布成功");
        assertTrue(details.isFinishing());
        // A successful cancel moves the listing to state 5.
        assertEquals(5, listing.getIntValue("Shippingstate"));
        ListView pending = statusTab(0).findViewById(R.id.dzc_list);
        // Waits for rows first so that checking for 2001's absence cannot pass just because the
        // list is still empty.
        waitFor(() -> pending.getCount() > 0);
        assertFalse(ids(pending).contains("2001"));
        // Any tab other than 0 opens `CanceledFragment`.
        ListView cancelled = statusTab(5).findViewById(R.id.yqx_list);
        waitFor(() -> ids(cancelled).contains("2001"));
    }

    @Test
    public void editAndRepublishACancelledListing() throws Exception {
        login(PHONE, PASSWORD);
        // Blanking the goods type makes the republish form ask for it before it will submit.
        Backend.get().state.find("listings", "ShippinglistId", "2003").put("shippingtypeName", "");
        LoadCarActivity details = openFromStatusTab(5, "2003");
        waitFor(() -> "铁矿石".equals(text(details, R.id.hwmx_tv)));
        // For a cancelled listing the main button reads as republish and opens
        // `AddGoodsActivity2`, prefilled from the listing.
        assertEquals("重新发布", text(details, R.id.main_but2));
        click(details, R.id.main_but2);
        AddGoodsActivity2 form = next(AddGoodsActivity2.class);
        // Waits until both the addresses and the price have loaded, since they may arrive
        // separately.
        waitFor(() -> "李四".equals(text(form, R.id.qyd_lxr_tv)) && "3000".equals(text(form, R.id.price_et)));
        assertEquals("河北省-唐山市-路南区-唐山港堆场", text(form, R.id.lxr_phone_tv2));
        assertEquals("40", text(form, R.id.lhdj_tv));
        time(form, R.id.zhaungche);
        time(form, R.id.zhangche2);
        time(form, R.id.daohuo);
        type(form, R.id.price_et, "3200");
        click(form, R.id.main_but2);
        // Everything else is filled in, so the only refusal left is the missing goods type.
        waitForToast("请选择货物类型");

        pick(form, R.id.good_type_tv, 1);
        click(form, R.id.main_but2);
        waitForToast("发布成功，等待平台审核");
        JSONObject l = last("listings");
        assertEquals(0, l.getIntValue("Shippingstate"));
        assertEquals("1101", l.getString("shipperaddressIds"));
        assertEquals("1103", l.getString("shipperaddressIdd"));
        assertEquals("太原市", l.getString("Cityname"));
        // The price is rebuilt from the edited 3200 with the per-vehicle unit.
        assertEquals("3200元/每车", l.getString("Price"));
        // The prefilled goods name, quantity and distance carry over, together with the newly
        // picked goods type.
        assertEquals("铁矿石|40|矿石|528.5", String.join("|", l.getString("GoodsName"),
                l.getString("TotalQuantity"), l.getString("shippingtypeName"), l.getString("SDistance")));
    }

    @Test
    public void openAListingsContract() throws Exception {
        login(PHONE, PASSWORD);
        ListView list = historyTab().findViewById(R.id.hyls_lv);
        waitFor(() -> ids(list).contains("2013"));
        // type3 is the contract button; listing 2013 has no contract, so only a toast appears.
        row(list, "2013").findViewById(R.id.type3).performClick();
        waitForToast("暂无合同");

        row(list, "2011").findViewById(R.id.type3).performClick();
        PDFViewActivity pdf = next(PDFViewActivity.class);
        // The contract URL is the backend base plus files/contracts/<id>.pdf.
        assertEquals(Backend.get().base() + "files/contracts/2011.pdf", pdf.getIntent().getStringExtra("contractaddress"));
        PDFView view = pdf.findViewById(R.id.pdfView);
        // The viewer's first child shows the file name and the page count once the document has
        // loaded.
        waitFor(() -> ((TextView) view.getChildAt(0)).getText().toString().equals("2011.pdf\n第 1 / 1 页"));
    }

    /**
     * Each call starts a new `MainActivity`; the form's address rows are tapped on the screen it
     * opens with.
     */
    private static MainActivity publishTab() {
        return start(MainActivity.class, new Intent());
    }

    /**
     * Segment 1 of tl_3 switches to history, and `page` returns the view of the
     * `SupplyHistoryFragment`.
     */
    private static View historyTab() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        ((SegmentTabLayout) main.findViewById(R.id.tl_3)).getTitleView(1).performClick();
        return page(main, SupplyHistoryFragment.class);
    }

    /**
     * Page 2 of vp_home holds the status tabs; tab 0 maps to `LoadCarFragment` and any other tab
     * to `CanceledFragment`.
     */
    private static View statusTab(int tab) throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(2);
        ((SlidingTabLayout) main.findViewById(R.id.tabbar_course)).getTitleView(tab).performClick();
        return page(main, tab == 0 ? LoadCarFragment.class : CanceledFragment.class);
    }

    /**
     * The id must show up in that tab's list before its type2 button can open the details screen.
     */
    private static LoadCarActivity openFromStatusTab(int tab, String id) throws Exception {
        ListView list = statusTab(tab).findViewById(tab == 0 ? R.id.dzc_list : R.id.yqx_list);
        waitFor(() -> ids(list).contains(id));
        row(list, id).findViewById(R.id.type2).performClick();
        return next(LoadCarActivity.class);
    }

    /** From the publish tab, the origin (type "0") or destination ("1") address list. */
    private static SelectAddressActivity selectAddress(String type) throws Exception {
        // Only "0" taps the origin row; any other string taps the destination row.
        click(publishTab(), "0".equals(type) ? R.id.lxr_tv2 : R.id.lxr_phone_tv2);
        return next(SelectAddressActivity.class);
    }

    /** Taps an address row of the form, picks the saved address at index in SelectAddress. */
    private static AddGoodsActivity pickAddress(Activity from, int row, int index) throws Exception {
        click(from, row);
        SelectAddressActivity select = next(SelectAddressActivity.class);
        ListView list = select.findViewById(R.id.cy_lv);
        waitFor(() -> rows(list) > index);
        list.getAdapter().getView(index, null, list).findViewById(R.id.setup).performClick();
        return next(AddGoodsActivity.class);
    }

    /** As pickAddress (first row), keeping the form's controller to take it through pause and resume. */
    private static ActivityController<AddGoodsActivity> pickAddressController(Activity from, int row) throws Exception {
        // Same taps as `pickAddress`, but the form is rebuilt from the started intent so the test
        // controls its lifecycle.
        click(from, row);
        SelectAddressActivity select = next(SelectAddressActivity.class);
        ListView list = select.findViewById(R.id.cy_lv);
        waitFor(() -> rows(list) > 0);
        list.getAdapter().getView(0, null, list).findViewById(R.id.setup).performClick();
        // A one-element array carries the intent out of the polling lambda, which can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(AddGoodsActivity.class, started[0]).setup();
    }

    /** Opens a time picker and confirms the time it offers. */
    private static void time(Activity activity, int row) {
        click(activity, row);
        // Confirms the most recent dialog with its positive button, then runs what the click
        // posted to the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fails unless the next started activity is a dial intent, and returns its tel: URI.
     */
    private static String dialed() {
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        return call.getDataString();
    }

    /**
     * The footer counts in `getCount`, so it is subtracted to count saved addresses only.
     */
    private static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    /**
     * Every item is read as an `InvoiceBean`, so this is used only on listing lists.
     */
    private static List<String> ids(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((InvoiceBean) list.getItemAtPosition(i)).getShippinglistId());
        }
        return ids;
    }

    /** The row of the listing with this id. */
    private static View row(ListView list, String id) {
        // The id must already be in the list, so callers wait for it first.
        return list.getAdapter().getView(ids(list).indexOf(id), null, list);
    }

    /**
     * The newest entry in a backend section; callers use it right after the app has appended one.
     */
    private static JSONObject last(String section) {
        List<Object> all = Backend.get().state.list(section);
        return (JSONObject) all.get(all.size() - 1);
    }
}
