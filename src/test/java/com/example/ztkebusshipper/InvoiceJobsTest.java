/*
 * Tests the invoice, contract and evaluation screens reached from the menu on Main's Mine tab,
 * against the backend that AppTest resets before each test, so seed counts such as 10-row first
 * pages hold. Each test logs the seed user in through fromMine, then taps, types and ticks as a
 * user would. It asserts toasts, list contents and what the backend recorded in its state. The
 * helpers below read rows from lists (shown for on-screen rows, row and rowOf for rows built
 * straight from the adapter), find fragments, and wait for the latest popup to show.
 */
package com.example.ztkebusshipper;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.ztkebusshipper.activity.AddInvoiceActivity;
import com.example.ztkebusshipper.activity.BargainManagerActivity;
import com.example.ztkebusshipper.activity.EvaluateManagerActivity;
import com.example.ztkebusshipper.activity.GoEvaluateActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.OpenTicketActivity;
import com.example.ztkebusshipper.activity.PDFViewActivity;
import com.example.ztkebusshipper.fragment.HaveEvaluationFragment;
import com.example.ztkebusshipper.fragment.MineFragment;
import com.example.ztkebusshipper.fragment.NoEvaluationFragment;
import com.example.ztkebusshipper.fragment.TicketADFragment;
import com.example.ztkebusshipper.fragment.TicketNoFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoices, contracts and evaluations, from Mine's menu. */
public class InvoiceJobsTest extends AppTest {

    /**
     * Submitting with nothing ticked and confirming without a title must each toast. Ticking two
     * rows and one title must then remove both from the uninvoiced list and move their amounts to
     * the invoiced tab, whose seed count rises from 2 to 4.
     */
    @Test
    public void invoiceTwoTickedWaybillsUnderATitle() throws Exception {
        OpenTicketActivity tickets = fromMine(3, OpenTicketActivity.class);
        RecyclerView todo = rows(tickets, TicketNoFragment.class);
        RecyclerView done = rows(tickets, TicketADFragment.class);
        assertEquals(2, done.getAdapter().getItemCount());
        // No row is ticked yet, so this must give the empty-selection toast.
        click(tickets, R.id.tick_btn);
        waitForToast("最少选择一个货源");

        // Each entry is "waybill amount", so a reloaded row counts as one of these only if both
        // parts match.
        List<String> ticked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // A RecyclerView binds only rows near the screen, so each row is scrolled into view
            // before its checkbox is tapped.
            View row = shown(todo, i);
            row.findViewById(R.id.checkbox).performClick();
            ticked.add(text(row, R.id.tick_ydh) + " " + text(row, R.id.tick_kpje));
        }
        click(tickets, R.id.tick_btn);
        View pop = popup();
        pop.findViewById(R.id.qrkp_tv).performClick();
        waitForToast("请选择发票抬头");

        click(tickets, R.id.tick_btn);
        pop = popup();
        RecyclerView titles = pop.findViewById(R.id.recy_fptt);
        // The seed user has exactly one invoice title, so the list is complete once it has one
        // child.
        waitFor(() -> titles.getChildCount() == 1);
        assertEquals("示例物流有限公司", text(titles.getChildAt(0), R.id.invoice_tv));
        titles.getChildAt(0).findViewById(R.id.invoice_rb).performClick();
        pop.findViewById(R.id.qrkp_tv).performClick();
        waitForToast("开票成功");
        // Waits for the reloaded first page. Besides 10 rows, its first row must differ from the
        // first ticked waybill, so the stale page shown before the reload cannot satisfy the
        // check.
        waitFor(() -> todo.getAdapter().getItemCount() == 10 && todo.getChildCount() > 0
                && !ticked.get(0).startsWith(text(todo.getChildAt(0), R.id.tick_ydh) + " "));
        // row() binds each position off-screen, so all 10 rows are checked even if only some are
        // laid out.
        for (int i = 0; i < 10; i++) {
            String id = text(row(todo, i), R.id.tick_ydh);
            assertFalse(ticked.contains(id + " " + text(row(todo, i), R.id.tick_kpje)));
        }

        // The invoiced list was bound with 2 rows at the start. It is refreshed explicitly after
        // the tab switch so the new invoices appear.
        tabs(tickets).getTabAt(1).select();
        refresh(tickets, TicketADFragment.class).autoRefresh();
        waitFor(() -> done.getAdapter().getItemCount() == 4);
        List<String> invoiced = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            invoiced.add(text(row(done, i), R.id.tick_kpje));
        }
        // split(" ")[1] keeps only the amount part of each "waybill amount" key, because the
        // invoiced rows are compared by amount.
        for (String t : ticked) {
            assertTrue(invoiced.contains(t.split(" ")[1]));
        }
    }

    /**
     * Checks that loading more appends to the same adapter, that a blank tax number is refused,
     * and that a saved title reaches the backend and shows as a second choice in the popup. The
     * popup's radio buttons must allow only one title to be checked.
     */
    @Test
    public void addAnInvoiceTitleFromThePopup() throws Exception {
        OpenTicketActivity tickets = fromMine(3, OpenTicketActivity.class);
        RecyclerView todo = rows(tickets, TicketNoFragment.class);
        RecyclerView.Adapter<?> firstPage = todo.getAdapter();
        // A count above 10 shows the second page arrived. assertSame then proves the adapter was
        // extended rather than replaced.
        refresh(tickets, TicketNoFragment.class).autoLoadmore();
        waitFor(() -> todo.getAdapter().getItemCount() > 10);
        assertSame(firstPage, todo.getAdapter());
        shown(todo, 0).findViewById(R.id.checkbox).performClick();
        click(tickets, R.id.tick_btn);
        popup().findViewById(R.id.tjtt_tv).performClick();
        AddInvoiceActivity add = next(AddInvoiceActivity.class);
        // fields and values are parallel arrays. Index 1 (the tax number field) is left empty so
        // the first save is refused.
        int[] fields = {R.id.tt, R.id.rh, R.id.sjr, R.id.sjrdh, R.id.sjrdz, R.id.khyh, R.id.yhzh,
                R.id.dwdz, R.id.dhhm};
        String[] values = {"太原煤业有限公司", "", "王芳", "13900000009", "太原市迎泽区1号",
                "中国银行太原分行", "6216600000000000001", "太原市迎泽区1号", "0351-8000001"};
        for (int i = 0; i < fields.length; i++) {
            type(add, fields[i], values[i]);
        }
        click(add, R.id.save_btn);
        waitForToast("税号不能为空");
        type(add, R.id.rh, "91310000MA1XXXXXX");
        click(add, R.id.save_btn);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // Reads the stored title back from backend state by its name, to show that the form's tax
        // number and phone reached the server.
        JSONObject title = Backend.get().state.find("invoiceTitles", "invoiceRise", "太原煤业有限公司");
        assertEquals("91310000MA1XXXXXX", title.getString("taxNumber"));
        assertEquals("0351-8000001", title.getString("phone"));

        click(tickets, R.id.tick_btn);
        RecyclerView titles = popup().findViewById(R.id.recy_fptt);
        waitFor(() -> titles.getChildCount() == 2);
        assertEquals("太原煤业有限公司", text(titles.getChildAt(1), R.id.invoice_tv));
        // Ticking the first title and then the second must leave only the second checked.
        titles.getChildAt(0).findViewById(R.id.invoice_rb).performClick();
        titles.getChildAt(1).findViewById(R.id.invoice_rb).performClick();
        waitFor(() -> !((RadioButton) titles.getChildAt(0).findViewById(R.id.invoice_rb)).isChecked()
                && ((RadioButton) titles.getChildAt(1).findViewById(R.id.invoice_rb)).isChecked());
    }

    /**
     * Ticks two invoiced rows and sends them by email. An address without a dotted domain is
     * refused and the screen stays open; a valid one is stored and the screen finishes.
     */
    @Test
    public void emailInvoicedItems() throws Exception {
        OpenTicketActivity tickets = fromMine(3, OpenTicketActivity.class);
        tabs(tickets).getTabAt(1).select();
        RecyclerView done = rows(tickets, TicketADFragment.class);
        for (int i = 0; i < 2; i++) {
            shown(done, i).findViewById(R.id.checkbox).performClick();
        }
        // The same button is tapped twice; popup() fetches whichever popup was shown last each
        // time.
        View sendButton = fragment(tickets, TicketADFragment.class).getView().findViewById(R.id.tick_sbtn);
        sendButton.performClick();
        View pop = popup();
        ((TextView) pop.findViewById(R.id.uer_input_email)).setText("fin@corp");
        pop.findViewById(R.id.usr_true).performClick();
        waitForToast("请输入正确的邮箱格式");
        assertFalse(tickets.isFinishing());

        sendButton.performClick();
        pop = popup();
        ((TextView) pop.findViewById(R.id.uer_input_email)).setText("fin@corp.com");
        pop.findViewById(R.id.usr_true).performClick();
        waitForToast("发送成功");
        assertTrue(tickets.isFinishing());
        JSONObject mail = Backend.get().state.list("invoiceEmails").getJSONObject(0);
        assertEquals("fin@corp.com", mail.getString("email"));
        // The stored ids are JSON array strings: one listing id for the two ticked rows, and one
        // waybill id for each row.
        assertEquals("[\"2901\"]", mail.getString("ShippinglistId"));
        assertEquals("[\"3603\",\"3604\"]", mail.getString("WaybillId"));
    }

    /**
     * Listing 2901 has a contract file: tapping its button opens the PDF screen with the backend's
     * file URL, and the viewer text shows the file name and page count. Listing 2903 has none, so
     * it only toasts.
     */
    @Test
    public void openAContractAndOneWithout() throws Exception {
        BargainManagerActivity contracts = fromMine(4, BargainManagerActivity.class);
        ListView list = contracts.findViewById(R.id.ht_lv);
        // rowOf builds rows through getView, so only the adapter's count needs waiting for, not
        // layout.
        waitFor(() -> list.getAdapter().getCount() > 0);
        rowOf(list, "2901").findViewById(R.id.ht_btn).performClick();
        PDFViewActivity pdf = next(PDFViewActivity.class);
        String url = pdf.getIntent().getStringExtra("contractaddress");
        assertEquals(Backend.get().fileUrl("contracts/2901.pdf"), url);
        View view = pdf.findViewById(R.id.pdfView);
        waitFor(() -> text(view).equals("2901.pdf\n第 1 / 1 页"));

        rowOf(list, "2903").findViewById(R.id.ht_btn).performClick();
        waitForToast("合同暂无");
        // next() already consumed the PDF screen's intent. A null here shows that the second tap
        // started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A missing rating and then missing text are each refused with their own toast. After success
     * the rated waybill leaves the top of the unrated list and heads the given list, with its text
     * and 4 stars.
     */
    @Test
    public void rateAWaybillWithStarsAndText() throws Exception {
        EvaluateManagerActivity manager = fromMine(5, EvaluateManagerActivity.class);
        ListView todo = fragment(manager, NoEvaluationFragment.class).getView().findViewById(R.id.no_lv);
        waitFor(() -> todo.getChildCount() > 0);
        String waybill = text(todo.getChildAt(0), R.id.ydh_tv);
        todo.getChildAt(0).findViewById(R.id.qpj_btn).performClick();
        GoEvaluateActivity rate = next(GoEvaluateActivity.class);
        assertEquals(waybill, text(rate.findViewById(R.id.ydh_tv)));
        click(rate, R.id.bt_pj);
        waitForToast("请选择评分");
        ((RatingBar) rate.findViewById(R.id.mRatingBarw)).setRating(4);
        click(rate, R.id.bt_pj);
        waitForToast("请输入评价内容");
        type(rate, R.id.evalue_content, "准时送达");
        click(rate, R.id.bt_pj);
        waitForToast("评价成功");

        // After success the app starts a fresh manager screen, so the lists are read from that one
        // rather than from manager.
        EvaluateManagerActivity again = next(EvaluateManagerActivity.class);
        ListView left = fragment(again, NoEvaluationFragment.class).getView().findViewById(R.id.no_lv);
        waitFor(() -> left.getChildCount() > 0);
        assertFalse(waybill.equals(text(left.getChildAt(0), R.id.ydh_tv)));
        ((SlidingTabLayout) again.findViewById(R.id.tabbar_login)).getTitleView(1).performClick();
        ListView given = fragment(again, HaveEvaluationFragment.class).getView().findViewById(R.id.have_lv);
        waitFor(() -> given.getChildCount() > 0);
        View first = given.getChildAt(0);
        assertEquals(waybill, text(first, R.id.ydh_tv));
        assertEquals("准时送达", text(first, R.id.hwmc_tv));
        // A delta of 0 makes this an exact float comparison.
        assertEquals(4f, ((RatingBar) first.findViewById(R.id.mRatingBarw)).getRating(), 0);
    }

    /**
     * The seed holds 12 given evaluations: a 10-row first page, newest (3614) first, then one
     * load-more adding 2, with the oldest (3603) at index 11. A third request must report that
     * everything is loaded.
     */
    @Test
    public void givenEvaluationsLoadMore() throws Exception {
        EvaluateManagerActivity manager = fromMine(5, EvaluateManagerActivity.class);
        ((SlidingTabLayout) manager.findViewById(R.id.tabbar_login)).getTitleView(1).performClick();
        View tab = fragment(manager, HaveEvaluationFragment.class).getView();
        ListView given = tab.findViewById(R.id.have_lv);
        waitFor(() -> given.getAdapter() != null && given.getAdapter().getCount() == 10);
        // getView with a null convertView builds a fresh row from the adapter, with no need for
        // the list to have laid it out.
        View newest = given.getAdapter().getView(0, null, given);
        assertEquals("3614", text(newest, R.id.ydh_tv));
        assertEquals("非常满意", text(newest, R.id.hwmc_tv));
        assertEquals(3f, ((RatingBar) newest.findViewById(R.id.mRatingBarw)).getRating(), 0);

        SmartRefreshLayout refresh = tab.findViewById(R.id.goods_refresh);
        ListAdapter firstPage = given.getAdapter();
        refresh.autoLoadmore();
        waitFor(() -> given.getAdapter().getCount() == 12);
        assertSame(firstPage, given.getAdapter());
        View oldest = given.getAdapter().getView(11, null, given);
        assertEquals("3603", text(oldest, R.id.ydh_tv));
        assertEquals("准时送达，服务很好", text(oldest, R.id.hwmc_tv));
        assertEquals(5f, ((RatingBar) oldest.findViewById(R.id.mRatingBarw)).getRating(), 0);
        refresh.autoLoadmore();
        waitForToast("已加载全部数据");
    }

    /** Main → Mine tab → the menu item, once the profile says the user is verified. */
    private static <A extends Activity> A fromMine(int item, Class<A> screen) throws Exception {
        // Stores the login in preferences before MainActivity starts, so Main opens as a logged-in
        // user.
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(4);
        // Runs the looper so the pager attaches the Mine fragment before fragment() searches for
        // it.
        ShadowLooper.idleMainLooper();
        View mine = fragment(main, MineFragment.class).getView();
        // The menu is used only after the profile shows the user as verified.
        waitFor(() -> "认证完成".equals(text(mine, R.id.rz_type)));
        AdapterView<?> menu = mine.findViewById(R.id.zhuye_layout_lv);
        // The position and id passed are both item. getChildAt(item) must already be laid out; the
        // tests use 3 for invoices, 4 for contracts and 5 for evaluations.
        menu.performItemClick(menu.getChildAt(item), item, item);
        return next(screen);
    }

    /**
     * Searches only the activity's top-level support fragments and does not wait. The first
     * instance of the type wins, and none found fails the test with the type's name.
     */
    private static <F extends Fragment> F fragment(Activity a, Class<F> type) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The invoice tab's list, once its first page is shown. */
    private static RecyclerView rows(Activity a, Class<? extends Fragment> tab) throws Exception {
        // Waits for an adapter and at least one laid-out child, which means the first page is on
        // screen.
        RecyclerView list = fragment(a, tab).getView().findViewById(R.id.myListView);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static SmartRefreshLayout refresh(Activity a, Class<? extends Fragment> tab) {
        return fragment(a, tab).getView().findViewById(R.id.goods_refresh);
    }

    private static TabLayout tabs(Activity a) {
        return a.findViewById(R.id.tl_tabs);
    }

    /** Row i of a list, scrolled into view. */
    private static View shown(RecyclerView list, int i) throws Exception {
        // Layout after scrolling happens on the looper, so this waits until the position has a
        // bound holder.
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Row i of a list as its adapter shows it, on screen or not. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // Creates and binds a new holder outside the list, so any position can be read whether or
        // not it is on screen. The cast is unchecked because getAdapter returns a wildcard type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The contract row of a listing. */
    private static View rowOf(ListView list, String listing) {
        // A linear scan that builds every row and compares its waybill text; no match fails the
        // test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (listing.equals(text(row, R.id.ydh_tv))) {
                return row;
            }
        }
        throw new AssertionError("no contract " + listing);
    }

    /** The content of the popup the app showed last, once it is up. */
    private static View popup() throws Exception {
        // The one-element array lets the lambda hand the popup out. The wait ends only once the
        // latest popup is actually showing.
        PopupWindow[] shown = new PopupWindow[1];
        waitFor(() -> (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && shown[0].isShowing());
        return shown[0].getContentView();
    }
}
