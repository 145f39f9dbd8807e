/*
 * Tests the shipping statistics screen and its route screens. Its four pager tabs are listings
 * ordered, waybills shipped, waybills received and cancelled listings, each summing a picked time
 * range by day and then by route. A route row opens its listings or waybills, and selected rows
 * can be sent by email. A tab's content is compared as one "|"-joined string of every TextView in
 * its list, built depth first by texts and collect. Route screens are driven through getChildAt,
 * which reads only laid-out rows, so the tall h1200dp screen keeps all the rows in view.
 */
package com.example.ztkebusshipper;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ztkebusshipper.activity.CensusActivity;
import com.example.ztkebusshipper.activity.CensusTwoActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.SendGoodsActivity;
import com.example.ztkebusshipper.activity.ShopInfoActivity;
import com.example.ztkebusshipper.fragment.ActualstatisticsFragment;
import com.example.ztkebusshipper.fragment.ActualstatisticsTwoFragment;
import com.example.ztkebusshipper.fragment.CancellationofWaybillFragment;
import com.example.ztkebusshipper.fragment.MineFragment;
import com.example.ztkebusshipper.fragment.OrderstatisticsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Statistics by day and route, a route's listings and waybills, sending them. */
@Config(qualifiers = "h1200dp")
public class StatisticsJobsTest extends AppTest {

    /**
     * A day row gives the date, count, prepaid sum and planned tonnage, followed by its route rows
     * in the same layout. The two routes add up: 2+1 listings, 12000+2000 yuan and 100+20 tons.
     */
    private static final String ORDERS_A = "2023-01-10|货单3笔|预付 14000 元|预发 120吨"
            + "|小店区 - 路南区|货单2笔|预付 12000 元|预发 100吨|迎泽区 - 长安区|货单1笔|预付 2000 元|预发 20吨";
    /**
     * A single route carries both waybills, so its figures repeat the day's.
     */
    private static final String SHIPPED_A = "2023-01-11|运单2笔|实付 7176 元|实发 60.2吨"
            + "|小店区 - 路南区|运单2笔|实付 7176 元|实发 60.2吨";
    private static final String RECEIVED_A = "2023-01-12|运单2笔|实付 7176 元|实收 59.8吨"
            + "|小店区 - 路南区|运单2笔|实付 7176 元|实收 59.8吨";
    /**
     * Cancelled rows show only the date, route and count.
     */
    private static final String CANCELLED_A = "2023-01-10|货单1笔|迎泽区 - 长安区|货单1笔";

    @Test
    public void eachTabSumsTheRangeByDayAndRoute() throws Exception {
        SendGoodsActivity goods = openStatistics();
        // The end alone leaves the start open.
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        // Picking only the end still gives all of January's first half.
        assertRows(goods, OrderstatisticsFragment.class, ORDERS_A);

        pick(goods, R.id.time1_tv, 2023, 1, 1, 0, 0);
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        assertRows(goods, OrderstatisticsFragment.class, ORDERS_A);
        // The shipped tab counts by ship day, 11 January, and not by listing day.
        assertRows(goods, ActualstatisticsFragment.class, SHIPPED_A);
        // Tabs made later start without a range: picking the end again gives them the range.
        showTab(goods, 3);
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        assertRows(goods, ActualstatisticsTwoFragment.class, RECEIVED_A);
        assertRows(goods, CancellationofWaybillFragment.class, CANCELLED_A);

        // Only the later days fall in this range.
        pick(goods, R.id.time1_tv, 2023, 1, 16, 0, 0);
        pick(goods, R.id.time2_tv, 2023, 2, 28, 23, 59);
        assertRows(goods, ActualstatisticsTwoFragment.class, "2023-01-22|运单1笔|实付 2458 元|实收 29.5吨"
                + "|迎泽区 - 长安区|运单1笔|实付 2458 元|实收 29.5吨");
        assertRows(goods, CancellationofWaybillFragment.class, "2023-01-20|货单1笔|迎泽区 - 长安区|货单1笔");

        pick(goods, R.id.time1_tv, 2022, 1, 1, 0, 0);
        pick(goods, R.id.time2_tv, 2022, 1, 31, 23, 59);
        for (Class<? extends Fragment> tab : Arrays.asList(ActualstatisticsTwoFragment.class,
                CancellationofWaybillFragment.class)) {
            // Each loop pass has its own tab variable, so the lambda can capture it. Both tabs
            // must show their ywc_layout view for this range.
            waitFor(() -> tab(goods, tab).getView().findViewById(R.id.ywc_layout).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aRoutesListingsOpenAndTwoAreSent() throws Exception {
        SendGoodsActivity goods = openStatistics();
        pick(goods, R.id.time1_tv, 2023, 1, 1, 0, 0);
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        assertRows(goods, OrderstatisticsFragment.class, ORDERS_A);
        // Route 0 of the first day is the one with 2 listings, 12000 yuan and 100 tons, and the
        // route screen's header repeats exactly those figures.
        subRow(goods, OrderstatisticsFragment.class, 0).performClick();
        CensusActivity census = next(CensusActivity.class);
        assertEquals("小店区 - 路南区", text(census, R.id.toolbar_title_tv));
        assertEquals("2 笔|12000 元|100 吨", text(census, R.id.ydjb_tv) + "|" + text(census, R.id.sf_tv)
                + "|" + text(census, R.id.shifa_tv));
        ListView list = census.findViewById(R.id.sftj_detail_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("2701", text(list.getChildAt(0), R.id.mx_yNumber));
        assertEquals("2702", text(list.getChildAt(1), R.id.mx_yNumber));
        // Pulling to refresh reloads the same rows.
        ((SmartRefreshLayout) census.findViewById(R.id.refreshLayout)).autoRefresh();
        // Also waits for pending layout to settle, so that the rows are laid out again before
        // getChildAt(0) is clicked.
        waitFor(() -> list.getAdapter().getCount() == 2 && !list.isLayoutRequested());

        list.getChildAt(0).findViewById(R.id.layout).performClick();
        ShopInfoActivity info = next(ShopInfoActivity.class);
        assertEquals("2701", info.getIntent().getStringExtra("ShippinglistId"));
        // The contract address is the Backend base followed by files/contracts/<listing id>.pdf.
        assertEquals(Backend.get().base() + "files/contracts/2701.pdf",
                info.getIntent().getStringExtra("contractaddress"));
        waitFor(() -> "2701".equals(text(info, R.id.hdh2)) && "煤炭".equals(text(info, R.id.hwmx_tv)));

        list.getChildAt(0).findViewById(R.id.isChoose).performClick();
        list.getChildAt(1).findViewById(R.id.isChoose).performClick();
        // "a@b" is refused before anything is sent, so sentEmails stays empty.
        sendTo(census, "a@b");
        waitForToast("请输入正确的邮箱格式");
        assertEquals(0, Backend.get().state.list("sentEmails").size());
        sendTo(census, "a@b.com");
        waitForToast("发送成功");
        assertTrue(census.isFinishing());
        // Type "1" marks listings, while the waybill screen sends type "0". The ids are compared
        // in the order given, 2701 then 2702.
        assertSent("a@b.com", "1", "2701", "2702");

        // A cancelled route's listings show without totals or sending.
        showTab(goods, 3);
        // The tabs created by showTab start without a range, so the end is picked again.
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        assertRows(goods, CancellationofWaybillFragment.class, CANCELLED_A);
        subRow(goods, CancellationofWaybillFragment.class, 0).performClick();
        CensusActivity cancelled = next(CensusActivity.class);
        // A cancelled route's screen hides the send button.
        assertEquals(View.GONE, cancelled.findViewById(R.id.send_email).getVisibility());
        ListView rows = cancelled.findViewById(R.id.sftj_detail_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("2703", text(rows.getChildAt(0), R.id.mx_yNumber));
    }

    @Test
    public void aRoutesWaybillsOpenAndOneIsSent() throws Exception {
        SendGoodsActivity goods = openStatistics();
        pick(goods, R.id.time1_tv, 2023, 1, 1, 0, 0);
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        assertRows(goods, ActualstatisticsFragment.class, SHIPPED_A);
        subRow(goods, ActualstatisticsFragment.class, 0).performClick();
        CensusTwoActivity census = next(CensusTwoActivity.class);
        assertEquals("2 笔|7176 元|60.2 吨", text(census, R.id.ydjb_tv) + "|" + text(census, R.id.sf_tv)
                + "|" + text(census, R.id.shifa_tv));
        ListView list = census.findViewById(R.id.sftj_detail_list);
        waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.layout).performClick();
        ShopInfoActivity info = next(ShopInfoActivity.class);
        // Waybill 3801 belongs to listing 2701 and carries 29.8 tons. The info screen's total
        // reads 60/29.8.
        assertEquals("3801|2701|29.8", info.getIntent().getStringExtra("WaybillId") + "|"
                + info.getIntent().getStringExtra("ShippinglistId") + "|"
                + info.getIntent().getStringExtra("TotalQuantity2"));
        waitFor(() -> "3801".equals(text(info, R.id.ydh2)) && "60/29.8".equals(text(info, R.id.total)));

        // Only the second waybill, 3802, is selected, so the mail lists just that id.
        list.getChildAt(1).findViewById(R.id.isChoose).performClick();
        sendTo(census, "ab.com");
        waitForToast("请输入正确的邮箱格式");
        sendTo(census, "shipper@example.com");
        waitForToast("发送成功");
        assertSent("shipper@example.com", "0", "3802");

        // The received tab's route leads to the waybills unloaded that day.
        showTab(goods, 2);
        pick(goods, R.id.time2_tv, 2023, 1, 15, 23, 59);
        assertRows(goods, ActualstatisticsTwoFragment.class, RECEIVED_A);
        subRow(goods, ActualstatisticsTwoFragment.class, 0).performClick();
        ListView received = next(CensusTwoActivity.class).findViewById(R.id.sftj_detail_list);
        // Both waybills of the route are listed, as on the shipped tab.
        waitFor(() -> received.getChildCount() == 2);
    }

    /** Main → Mine tab → 发货统计, once the profile says the user is verified. */
    private static SendGoodsActivity openStatistics() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(4);
        // Idling lets the pager attach the Mine fragment before the fragment manager is searched
        // for it.
        ShadowLooper.idleMainLooper();
        View mine = tab(main.getSupportFragmentManager().getFragments(), MineFragment.class).getView();
        waitFor(() -> "认证完成".equals(text(mine, R.id.rz_type)));
        AdapterView<?> menu = mine.findViewById(R.id.zhuye_layout_lv);
        // Menu entry 2 opens the statistics screen, with the view at that position passed as the
        // clicked child.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        SendGoodsActivity goods = next(SendGoodsActivity.class);
        // The first two tabs load everything before a range is picked.
        for (Class<? extends Fragment> t : Arrays.asList(OrderstatisticsFragment.class, ActualstatisticsFragment.class)) {
            waitFor(() -> list(goods, t).getChildCount() > 0);
        }
        return goods;
    }

    /** Opens a date picker and confirms the given day and time. */
    private static void pick(SendGoodsActivity goods, int id, int... fields) throws Exception {
        click(goods, id);
        // Works on the most recent alert dialog. The NumberPickers are set in layout order, so
        // callers pass year, month, day, hour and minute. More values than pickers throws.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, pickers);
        for (int i = 0; i < fields.length; i++) {
            pickers.get(i).setValue(fields[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the confirm before the next step reads the tabs.
        ShadowLooper.idleMainLooper();
    }

    private static void showTab(SendGoodsActivity goods, int index) throws Exception {
        ((ViewPager) goods.findViewById(R.id.message_pager)).setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        // The tabs made now load everything first; wait for that before picking a range.
        for (Class<? extends Fragment> t : Arrays.asList(ActualstatisticsTwoFragment.class,
                CancellationofWaybillFragment.class)) {
            waitFor(() -> list(goods, t).getChildCount() > 0);
        }
    }

    private static ListView list(SendGoodsActivity goods, Class<? extends Fragment> type) {
        View tab = tab(goods, type).getView();
        // The cancelled tab's list has its own id, while the other three tabs share sftj_list.
        return tab.findViewById(type == CancellationofWaybillFragment.class ? R.id.cancel_list : R.id.sftj_list);
    }

    /** Waits until the tab's list shows these texts (rows and their routes, joined by "|"). */
    private static void assertRows(SendGoodsActivity goods, Class<? extends Fragment> type, String expected)
            throws Exception {
        ViewGroup list = list(goods, type);
        // Waits for the texts to match. On timeout, it compares once more with assertEquals so the
        // failure shows the expected and actual strings.
        try {
            waitFor(() -> expected.equals(texts(list)));
        } catch (AssertionError e) {
            assertEquals(expected, texts(list));
        }
    }

    /** The first route row of the tab's first day. */
    private static View subRow(SendGoodsActivity goods, Class<? extends Fragment> type, int route) {
        // Day row 0's nested myList holds its route rows. The route index picks one of them, and
        // its layout child is the part that takes the click.
        ViewGroup day = (ViewGroup) list(goods, type).getChildAt(0);
        return ((ViewGroup) day.findViewById(R.id.myList)).getChildAt(route).findViewById(R.id.layout);
    }

    private static void sendTo(android.app.Activity census, String email) throws Exception {
        click(census, R.id.send_email);
        // The send button opens a popup for the address, and its confirm button sends. Idling then
        // lets the result toast and any screen finish happen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.uer_input_email)).setText(email);
        popup.getContentView().findViewById(R.id.usr_true).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertSent(String email, String type, String... ids) {
        JSONArray sent = Backend.get().state.list("sentEmails");
        assertEquals(1, sent.size());
        JSONObject mail = sent.getJSONObject(0);
        assertEquals(email + "|" + type + "|" + String.join(",", ids), mail.getString("enimal") + "|"
                + mail.getString("type") + "|" + String.join(",", mail.getJSONArray("ids").toJavaList(String.class)));
    }

    private static Fragment tab(SendGoodsActivity goods, Class<? extends Fragment> type) {
        return tab(goods.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment tab(List<Fragment> fragments, Class<? extends Fragment> type) {
        // Returns the first fragment of the type. If there is none it throws an AssertionError
        // naming the class, so a missing tab fails the test instead of causing a null dereference.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String texts(View v) {
        // Texts are joined in depth-first view order, so day rows come before their route rows,
        // which is the order the expected strings use.
        List<TextView> found = new ArrayList<>();
        collect(v, TextView.class, found);
        List<String> texts = new ArrayList<>();
        for (TextView t : found) {
            texts.add(t.getText().toString());
        }
        return String.join("|", texts);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        // A matching view is collected without searching its children. Non-matching groups are
        // walked in child order. EditTexts and Buttons are TextViews too, so they count when
        // TextViews are collected.
        if (type.isInstance(v)) {
            found.add(type.cast(v));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }
}
