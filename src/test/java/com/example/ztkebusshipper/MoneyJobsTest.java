/*
 * Drives the app's money screens end to end: the enterprise account with its flows and recharge
 * records, the fund details list, and the bank card screens. Each test logs in first, then walks
 * from the main screen's pager tabs into the screen it checks. The helpers below reach those
 * screens: firmInfo goes through the Mine page's menu, and cards goes through the account tab.
 * Other helpers page lists with the refresh layout, answer list dialogs and the unbind keypad, and
 * read the SMS code that Backend state holds for PHONE. Lists are read through their adapters'
 * getView rather than on-screen children, so rows outside the visible area count too.
 */
package com.example.ztkebusshipper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.example.library.okface.RetrofitCompat;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.BaiduAi.CameraActivity;
import com.example.ztkebusshipper.activity.AccountActivity;
import com.example.ztkebusshipper.activity.AddBankActivity;
import com.example.ztkebusshipper.activity.BindBankCardCodeActivity;
import com.example.ztkebusshipper.activity.CapitalInfoActivity;
import com.example.ztkebusshipper.activity.CapitalLsActivity;
import com.example.ztkebusshipper.activity.FirmInfoActivity;
import com.example.ztkebusshipper.activity.InformationActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.SetTransPwdActivity;
import com.example.ztkebusshipper.activity.TransCodeActivity;
import com.example.ztkebusshipper.activity.UnbindBankCardActivity;
import com.example.ztkebusshipper.activity.UserMoneyMXActivity;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.utils.MD5Util;
import com.example.ztkebusshipper.utils.PromptDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise account, its flows and recharges, fund details, bank cards. */
public class MoneyJobsTest extends AppTest {

    @Test
    public void enterpriseAccountShowsBalanceFrozenAmountMarginAndState() throws Exception {
        login(PHONE, PASSWORD);
        FirmInfoActivity firm = firmInfo();
        // The figures arrive only after the screen loads, so the test waits on the balance before
        // reading the other views without waiting. The same 39015.00 appears as the balance after
        // the newest capital flow in the next test.
        waitFor(() -> "39015.00".equals(text(firm, R.id.zh_balance_tv)));
        assertEquals("39015.00", text(firm, R.id.ye_tv));
        assertEquals("8000.00", text(firm, R.id.dj_balance_tv));
        assertEquals("3%", text(firm, R.id.lrv_tv));
        assertEquals("正常", text(firm, R.id.zh_state_tv));
        assertEquals("示例物流有限公司", text(firm, R.id.qy_name_tv));
    }

    @Test
    public void capitalFlowLoadsMoreUntilTheLastPage() throws Exception {
        login(PHONE, PASSWORD);
        click(firmInfo(), R.id.btn_1);
        CapitalLsActivity flows = next(CapitalLsActivity.class);
        ListView list = flows.findViewById(R.id.capital_1_lv);
        // The first page holds 10 rows, newest first. Row 0 is order 2501, which took 8000.00 and
        // left 39015.00, the balance the enterprise account shows.
        waitFor(() -> list.getCount() == 10);
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("2501", text(newest, R.id.ddbh_tv));
        assertEquals("-8000.00", text(newest, R.id.bdje_tv));
        assertEquals("39015.00", text(newest, R.id.bdhye_tv));
        // Twelve flows in all. One load-more takes the count from 10 to 12, and the next one only
        // reports that everything is loaded. The oldest row, index 11, shows 20000.00 as its
        // balance after.
        loadToTheEnd(flows, list, 12);
        assertEquals("20000.00", text(list.getAdapter().getView(11, null, list), R.id.bdhye_tv));
    }

    @Test
    public void rechargeRecordsLoadMoreUntilTheLastPage() throws Exception {
        login(PHONE, PASSWORD);
        click(firmInfo(), R.id.btn_2);
        CapitalInfoActivity records = next(CapitalInfoActivity.class);
        ListView list = records.findViewById(R.id.capital_2_lv);
        waitFor(() -> list.getCount() == 10);
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("3000.00", text(newest, R.id.money_tv));
        assertEquals("待审核", text(newest, R.id.state_tv));
        // Eleven records: the second page adds a single row, index 10, which is the first
        // recharge.
        loadToTheEnd(records, list, 11);
        assertEquals("首次充值", text(list.getAdapter().getView(10, null, list), R.id.info_tv));
    }

    @Test
    public void fundDetailsListPaidWaybillsWithTheirSumAndOpenOne() throws Exception {
        login(PHONE, PASSWORD);
        click(accountTab(), R.id.money_list);
        UserMoneyMXActivity money = next(UserMoneyMXActivity.class);
        ListView list = money.findViewById(R.id.listview);
        // Counts the waybills in Backend state that belong to user 1001 and have Waybillstate 4;
        // that is how many rows the fund details list must end with.
        int paid = 0;
        for (Object o : Backend.get().state.list("waybills")) {
            JSONObject w = (JSONObject) o;
            paid += "1001".equals(w.getString("userid")) && w.getIntValue("Waybillstate") == 4 ? 1 : 0;
        }
        // paid is reassigned in the loop, so the lambdas below cannot capture it; this effectively
        // final copy is what they read.
        int all = paid;
        // The first page is capped at 10 rows. For example, with 13 matching waybills it shows 10
        // first, and one load-more brings it to 13. With 7 it shows all 7 at once, and the
        // load-more leaves the count unchanged.
        waitFor(() -> list.getCount() == Math.min(10, all));
        ((SmartRefreshLayout) money.findViewById(R.id.slayout)).autoLoadmore();
        waitFor(() -> list.getCount() == all);
        // Sums the row amounts as BigDecimal to avoid binary rounding. setScale(2) without a
        // rounding mode throws if the sum has more than two decimal places, so every row amount
        // must carry at most two. For example, 100.5 and 20 sum to 120.5, which is compared as
        // "120.50".
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < list.getCount(); i++) {
            sum = sum.add(new BigDecimal(text(list.getAdapter().getView(i, null, list), R.id.mx_sRmb)));
        }
        assertEquals(sum.setScale(2).toPlainString(), text(money, R.id.total_money));
        View row = list.getAdapter().getView(0, null, list);
        String waybillId = text(row, R.id.mx_yNumber);
        // Opens the first row's waybill details. The test waits until the details show the same
        // waybill id, then expects the action button area to be hidden for this waybill.
        row.findViewById(R.id.layout).performClick();
        InformationActivity details = next(InformationActivity.class);
        waitFor(() -> waybillId.equals(text(details, R.id.ydh_tv)));
        assertEquals(View.GONE, details.findViewById(R.id.layout_btn).getVisibility());
    }

    @Test
    public void setTheTransactionPasswordWithTheSmsCode() throws Exception {
        login(PHONE, PASSWORD);
        AccountActivity account = cards();
        // No transaction password has been set at this point, so tapping add card raises a
        // PromptDialog instead of opening the add screen.
        addCard(account);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请设置交易密码", text(prompt.findViewById(android.R.id.content), R.id.prompt_content));
        prompt.findViewById(R.id.prompt_positive).performClick();
        SetTransPwdActivity set = next(SetTransPwdActivity.class);
        type(set, R.id.trans_pwd_et, "123456");
        type(set, R.id.trans_pwd_ets, "654321");
        // The confirmation differs, so a toast refuses it. Retyping only the confirmation field is
        // enough, because the first field still holds 123456.
        click(set, R.id.next_btn);
        waitForToast("两次输入的密码不一致，请重新输入");
        type(set, R.id.trans_pwd_ets, "123456");
        click(set, R.id.next_btn);

        TransCodeActivity code = next(TransCodeActivity.class);
        assertEquals(PHONE, text(code, R.id.old_phone_tv));
        click(code, R.id.code_tv);
        waitForToast("验证码发送成功");
        // The SMS code is read from Backend state only after the send toast, since before the send
        // PHONE has no code stored. wrong() changes its first digit so that the check fails.
        type(code, R.id.phone_code_et, wrong(smsCode()));
        click(code, R.id.phone_next_btn);
        waitForToast("验证码有误");
        type(code, R.id.phone_code_et, smsCode());
        click(code, R.id.phone_next_btn);
        waitForToast("交易密码设置成功");
        // Success stores the MD5 digest of the password under bankPwd and returns to the card
        // list. From there, add card now goes straight to AddBankActivity.
        assertEquals(MD5Util.digest("123456"), App.SP.getString("bankPwd", ""));
        addCard(next(AccountActivity.class));
        next(AddBankActivity.class);
    }

    @Test
    public void boundCardsList() throws Exception {
        login(PHONE, PASSWORD);
        ListView list = cards().findViewById(R.id.listview);
        // The count includes the add-card footer that addCard taps at the last position, so 3
        // means two bound cards. Row 0 is a savings card and row 1 is a credit card.
        waitFor(() -> list.getCount() == 3);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("中国工商银行", text(first, R.id.bank_name));
        assertEquals("储蓄卡", text(first, R.id.bank_type));
        assertEquals("**** **** **** 3446", text(first, R.id.bank_num));
        assertEquals("信用卡", text(list.getAdapter().getView(1, null, list), R.id.bank_type));
    }

    @Test
    public void bindACardReadByOcrWithTheTransactionPasswordAndSmsCode() throws Exception {
        // The recognition text given here is what the scan below yields. Its spaced number appears
        // in the card field as 6222021234567890128.
        picture("card", "bankCardNumber: 6222 0212 3456 7890 128\nbankCardType: Debit");
        AccountActivity account = loginWithTransactionPassword();
        addCard(account);
        AddBankActivity add = next(AddBankActivity.class);
        type(add, R.id.bank_username, "张三");
        type(add, R.id.bank_usernumber, "6222021234567890123");
        click(add, R.id.bank_usernext);
        // The hand-typed number ending in 0123 is refused, while the scanned one ending in 0128
        // passes later.
        waitForToast("请输入正确的银行卡号");
        click(add, R.id.cardtype_layout);
        pick(0);

        click(add, R.id.scanning_img);
        CameraActivity camera = next(CameraActivity.class);
        ((ListView) camera.findViewById(R.id.camera_list)).performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(),
                shadowOf(camera).getResultIntent());
        waitFor(() -> "6222021234567890128".equals(text(add, R.id.bank_usernumber)));
        click(add, R.id.cardname_layout);
        pick(0);
        // The address takes three successive list dialogs, each answered with its first entry.
        click(add, R.id.cardname_adress_layout);
        pick(0);
        pick(0);
        pick(0);
        type(add, R.id.adress_tv, "解放路1号");
        type(add, R.id.bank_userpass, "111111");
        click(add, R.id.bank_usernext);
        // 111111 is not the 123456 stored by loginWithTransactionPassword, so the add screen stays
        // open with this toast.
        waitForToast("交易密码错误");
        type(add, R.id.bank_userpass, "123456");
        click(add, R.id.bank_usernext);

        BindBankCardCodeActivity code = next(BindBankCardCodeActivity.class);
        waitForToast("请输入验证码");
        type(code, R.id.bankcard_phone_code, wrong(smsCode()));
        click(code, R.id.bank_usernext);
        waitForToast("验证码输入错误");
        type(code, R.id.bankcard_phone_code, smsCode());
        click(code, R.id.bank_usernext);
        // Success shows a custom dialog, and its positive button returns to the card list.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.customize_positive).performClick();
        ListView list = next(AccountActivity.class).findViewById(R.id.listview);
        // There are now three cards plus the footer. The new card sits at index 2, just before the
        // footer, masked to its last four digits.
        waitFor(() -> list.getCount() == 4);
        View added = list.getAdapter().getView(2, null, list);
        assertEquals("中国工商银行", text(added, R.id.bank_name));
        assertEquals("**** **** **** 0128", text(added, R.id.bank_num));
        assertEquals("储蓄卡", text(added, R.id.bank_type));
    }

    @Test
    public void unbindACardWithThePasswordOnTheKeypad() throws Exception {
        ListView list = loginWithTransactionPassword().findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 3);
        list.getAdapter().getView(0, null, list).findViewById(R.id.cardView).performClick();
        UnbindBankCardActivity unbind = next(UnbindBankCardActivity.class);
        assertEquals("卡号：6222020200112233446", text(unbind, R.id.bank_card_num));
        // Keys 0 to 5 stand for digits 1 to 6. So 0,0,0,0,0,0 types 111111, and 0,1,2,3,4,5 types
        // 123456. The final 11 confirms.
        keypad(unbind, 0, 0, 0, 0, 0, 0, 11);
        waitForToast("交易密码错误");
        keypad(unbind, 0, 1, 2, 3, 4, 5, 11);
        waitForToast("解绑成功");
        ListView after = next(AccountActivity.class).findViewById(R.id.listview);
        // One card is left plus the footer, so the card ending 3446 is gone and the one ending
        // 4557 moves to row 0.
        waitFor(() -> after.getCount() == 2);
        assertEquals("**** **** **** 4557", text(after.getAdapter().getView(0, null, after), R.id.bank_num));
    }

    /** Mine's 企业账户 entry. */
    private static FirmInfoActivity firmInfo() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(4);
        // Page 4 of the home pager is the Mine page. The test waits until it shows the verified
        // state before tapping menu entry 0, which opens the enterprise account.
        waitFor(() -> "认证完成".equals(text(main, R.id.rz_type)));
        ((ListView) main.findViewById(R.id.zhuye_layout_lv)).performItemClick(null, 0, 0);
        return next(FirmInfoActivity.class);
    }

    private static MainActivity accountTab() {
        // Page 3 of the home pager is the account tab. Callers tap its views directly without
        // waiting.
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(3);
        return main;
    }

    private static AccountActivity cards() throws Exception {
        click(accountTab(), R.id.band_list);
        return next(AccountActivity.class);
    }

    /** Sets the transaction password 123456 and logs in on the login screen, which keeps its hash. */
    private static AccountActivity loginWithTransactionPassword() throws Exception {
        // Stores the password for user 1001 through the bank card API, run synchronously with
        // execute(). The password therefore exists on the backend before the login screen logs in.
        RetrofitCompat.buildApi(RuntimeEnvironment.getApplication(), BankCardApi.class)
                .getSaveTransaction("1001", "123456").execute();
        logInOnTheLoginScreen();
        return cards();
    }

    /** The list's footer 添加银行卡. */
    private static void addCard(AccountActivity account) {
        ListView list = account.findViewById(R.id.listview);
        // The footer is the adapter's last position. getView builds a fresh view for it, and the
        // click goes to that view's addcard child.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)
                .findViewById(R.id.addcard).performClick();
    }

    private static void loadToTheEnd(android.app.Activity screen, ListView list, int rows) throws Exception {
        // The screen must contain a goods_refresh layout, and rows must exceed what the first page
        // already shows. The first load-more has to reach rows. The second one must only show the
        // all-loaded toast and leave the count unchanged.
        SmartRefreshLayout refresh = screen.findViewById(R.id.goods_refresh);
        refresh.autoLoadmore();
        waitFor(() -> list.getCount() == rows);
        refresh.autoLoadmore();
        waitForToast("已加载全部数据");
        assertEquals(rows, list.getCount());
    }

    private static void pick(int item) {
        // Works on the most recent alert dialog, so call it only after the click that opens one.
        // The count check makes a short list fail as an assertion rather than an index error.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.getListView().getCount() > item);
        shadowOf(dialog).clickOnItem(item);
    }

    /** Opens the keypad popup and taps these keys (0–8 digits 1–9, 10 digit 0, 11 完成). */
    private static void keypad(UnbindBankCardActivity unbind, int... keys) {
        click(unbind, R.id.unbind_card);
        // After the keys, the popup must have closed, so every key sequence has to end with 11.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView grid = popup.findViewById(R.id.keyboard_grid);
        for (int key : keys) {
            grid.performItemClick(null, key, key);
        }
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    private static String smsCode() {
        // Returns null while no code has been sent to PHONE, and wrong() then throws a
        // NullPointerException.
        return Backend.get().state.smsCodes.get(PHONE);
    }

    private static String wrong(String code) {
        // Swaps only the first character, keeping the length: 123456 becomes 923456, and 987654
        // becomes 087654. An empty code throws.
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }
}
