/*
 * Tests the message screens, cache clearing, sharing through the WeChat SDK, feedback, customer
 * service and the static pages, each reached after logging in and opening Main's Mine tab. menu()
 * taps a menu position until a screen start is queued; messageManager (position 6) and more
 * (position 8) build on it, while mineSet goes through the settings icon instead. comeBack stands
 * in for returning from a child screen by pausing and resuming. installWeChat registers a package
 * the SDK accepts, so sharing produces a real intent. Expected counts come from the seed state
 * that AppTest resets before each test.
 */
package com.example.ztkebusshipper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.ztkebusshipper.activity.AboutActivity;
import com.example.ztkebusshipper.activity.ActivityMessageActivity;
import com.example.ztkebusshipper.activity.ActivityMessageDetailActivity;
import com.example.ztkebusshipper.activity.FeedbackActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.MessagDetailedActivity;
import com.example.ztkebusshipper.activity.MessageManagerActivity;
import com.example.ztkebusshipper.activity.MineSetActivity;
import com.example.ztkebusshipper.activity.MoreActivity;
import com.example.ztkebusshipper.activity.QuestionActivity;
import com.example.ztkebusshipper.activity.SystemMessageActivity;
import com.example.ztkebusshipper.activity.UserTerraceServiceActivity;
import com.example.ztkebusshipper.fragment.AlreadyFragment;
import com.example.ztkebusshipper.fragment.NotReadFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, cache, sharing, feedback, customer service and the static pages. */
public class MessageJobsTest extends AppTest {

    /**
     * Seed badges are 12 unread system messages and 2 activity messages. Unread loads 10, then 12
     * after one load-more, and a further load-more reports that all is loaded. Opening the top
     * message moves it to the read list (3 to 4), and the system badge drops from 12 to 11.
     */
    @Test
    public void unreadCountsAndReadingAMessageMovesItToRead() throws Exception {
        MessageManagerActivity manager = messageManager();
        waitFor(() -> "12".equals(text(manager, R.id.notred_system_num)) && "2".equals(text(manager, R.id.notred_act__num)));

        click(manager, R.id.system_message);
        SystemMessageActivity messages = next(SystemMessageActivity.class);
        NotReadFragment unread = fragment(messages, NotReadFragment.class);
        AlreadyFragment read = fragment(messages, AlreadyFragment.class);
        ListView unreadList = unread.getView().findViewById(R.id.listview);
        ListView readList = read.getView().findViewById(R.id.listview);
        waitFor(() -> unreadList.getCount() == 10 && readList.getCount() == 3);
        SmartRefreshLayout more = unread.getView().findViewById(R.id.goods_refresh);
        more.autoLoadmore();
        waitFor(() -> unreadList.getCount() == 12);
        more.autoLoadmore();
        waitForToast("已加载全部数据");

        // The row is built through the adapter rather than taken from the laid-out list, and its
        // card view is tapped.
        unreadList.getAdapter().getView(0, null, unreadList).findViewById(R.id.message_cardview).performClick();
        MessagDetailedActivity detail = next(MessagDetailedActivity.class);
        waitFor(() -> "运单3001已到达卸货地，请及时确认收货".equals(text(detail, R.id.content)));
        assertEquals("2026-11-20 09:10:00", text(detail, R.id.mDetailed_time));

        click(detail, R.id.toolbar_back_img);
        // The detail screen is closed, then the message screen is paused and resumed to run its
        // return path before the lists are read.
        comeBack(messages);
        // The unread list is back to its 10-row first page, so the earlier load-more is not kept.
        waitFor(() -> readList.getCount() == 4 && unreadList.getCount() == 10);
        assertEquals("运单3001已到达卸货地，请及时确认收货",
                text(readList.getAdapter().getView(0, null, readList), R.id.message_context));
        assertEquals("您发布的货源已被司机接单",
                text(unreadList.getAdapter().getView(0, null, unreadList), R.id.message_context));
        comeBack(manager);
        waitFor(() -> "11".equals(text(manager, R.id.notred_system_num)));
    }

    /**
     * Three activity messages are listed. Opening the first shows its text and time, and
     * afterwards the activity badge drops from 2 to 1.
     */
    @Test
    public void activityMessagesListAndOneOpensWithItsTextAndTime() throws Exception {
        MessageManagerActivity manager = messageManager();
        click(manager, R.id.activity_message);
        ActivityMessageActivity activities = next(ActivityMessageActivity.class);
        ListView list = activities.findViewById(R.id.hd_lv);
        waitFor(() -> list.getCount() == 3);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("双十二运费满减", text(first, R.id.act_title));

        first.findViewById(R.id.message_cardview).performClick();
        ActivityMessageDetailActivity detail = next(ActivityMessageDetailActivity.class);
        waitFor(() -> "12月12日当天发布货源，运费满1000元减50元。".equals(text(detail, R.id.content)));
        assertEquals("2026-12-01 10:00:00", text(detail, R.id.mDetailed_time));
        comeBack(manager);
        waitFor(() -> "1".equals(text(manager, R.id.notred_act__num)));
    }

    /**
     * With both cache dirs emptied, the prompt reports no cache. A 3000-byte file then shows as
     * 2.9KB (3000 / 1024 = 2.93, one decimal). Confirming clears the cache, and a third tap
     * reports empty again.
     */
    @Test
    public void clearingTheCacheEmptiesItAndAnEmptyCacheSaysSo() throws Exception {
        MineSetActivity settings = mineSet();
        File cache = settings.getCacheDir();
        // deleteAll empties these dirs but keeps the dirs themselves. A null external cache dir is
        // tolerated.
        deleteAll(cache);
        deleteAll(settings.getExternalCacheDir());
        click(settings, R.id.clear_icon);
        assertEquals("暂无缓存", dialogText(R.id.prompt_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_ok).performClick();

        File dir = new File(cache, "images");
        // mkdirs returns true only if the dir was newly made, which the emptied cache guarantees.
        assertTrue(dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[3000]);
        }
        click(settings, R.id.clear_icon);
        assertEquals("当前缓存2.9KB,是否清理", dialogText(R.id.prompt_content));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.prompt_positive).performClick();
        waitForToast("清理完成");
        assertFalse(confirm.isShowing());
        // Zero entries means the images subdirectory went too, not just its file.
        assertEquals(0, cache.list().length);
        click(settings, R.id.clear_icon);
        assertEquals("暂无缓存", dialogText(R.id.prompt_title));
    }

    /**
     * Tests both share targets (friend chat and moments): each icon closes the popup and sends an
     * SDK request to the chat app's entry activity. The request carries the scene, the app title
     * and the user's QR page URL from the screen's zxCode extra.
     */
    @Test
    public void shareToAFriendAndToMomentsSendsTheUsersQrPageThroughTheSdk() throws Exception {
        installWeChat();
        MoreActivity more = more();
        String page = more.getIntent().getStringExtra("zxCode");
        assertTrue(page, page.startsWith(Backend.get().base() + "images/samples/"));
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        int[] icons = {R.id.t1_img, R.id.t2_img};
        for (int i = 0; i < 2; i++) {
            click(more, R.id.share_frind);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(icons[i]).performClick();
            assertFalse(popup.isShowing());

            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.getComponent().getClassName());
            // Req's Bundle constructor reads the request back from the intent's extras so its
            // fields can be compared.
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
            assertEquals(scenes[i], req.scene);
            assertEquals("示例货运", req.message.title);
            assertEquals(page, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
    }

    /**
     * Two submissions with one empty field each are refused with their own toast, and nothing is
     * stored. Then only the phone is retyped before a successful submit.
     */
    @Test
    public void feedbackIsStoredAndEmptyTextIsRefused() throws Exception {
        click(more(), R.id.complaints);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        String[][] bad = {{"", "13900000009", "反馈的内容不能为空"}, {"装货时间能否更灵活", "", "手机号不能为空"}};
        for (String[] b : bad) {
            type(feedback, R.id.info_edt, b[0]);
            type(feedback, R.id.phone_edt, b[1]);
            click(feedback, R.id.fk_btn);
            waitForToast(b[2]);
        }
        assertTrue(Backend.get().state.list("feedback").isEmpty());

        // The info field still holds the second bad case's text, which is why the stored content
        // must equal it.
        type(feedback, R.id.phone_edt, "13900000009");
        click(feedback, R.id.fk_btn);
        waitForToast("反馈成功，您的意见我们会虚心接受的");
        assertTrue(feedback.isFinishing());
        JSONObject stored = Backend.get().state.list("feedback").getJSONObject(0);
        // Expects the seed user's id.
        assertEquals("1001", stored.getString("userid"));
        assertEquals("装货时间能否更灵活", stored.getString("content"));
        assertEquals("13900000009", stored.getString("phone"));
    }

    /**
     * Customer service must start a dial intent, not a call, with its fixed number. About and the
     * FAQ page must open, and the version check must show the up-to-date prompt, which its OK
     * button closes.
     */
    @Test
    public void customerServiceDialsItsNumberAndAboutFaqAndVersionOpen() throws Exception {
        menu(7);
        UserTerraceServiceActivity service = next(UserTerraceServiceActivity.class);
        click(service, R.id.call_phone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:40000000000", dial.getDataString());

        // mineSet() logs in again and starts another MainActivity; nothing from the previous steps
        // is closed.
        click(mineSet(), R.id.about_us);
        next(AboutActivity.class);

        MoreActivity more = more();
        click(more, R.id.question);
        next(QuestionActivity.class);
        // The question screen is only brought up, not driven, so more is tapped again directly.
        click(more, R.id.update_version);
        assertEquals("当前为最新版本", dialogText(R.id.prompt_title));
        Dialog version = ShadowDialog.getLatestDialog();
        version.findViewById(R.id.prompt_ok).performClick();
        assertFalse(version.isShowing());
    }

    /**
     * With the activity list cleared in backend state, the activity badge is hidden while the
     * system badge still shows 12, and the activity screen shows its empty layout.
     */
    @Test
    public void anEmptyActivityListShowsTheEmptyLayoutAndNoBadge() throws Exception {
        Backend.get().state.list("activities").clear();
        MessageManagerActivity manager = messageManager();
        // Waiting on the system badge ensures the counts have loaded before the activity badge's
        // visibility is checked.
        waitFor(() -> "12".equals(text(manager, R.id.notred_system_num)));
        assertEquals(View.GONE, manager.findViewById(R.id.notred_act__num).getVisibility());
        click(manager, R.id.activity_message);
        ActivityMessageActivity activities = next(ActivityMessageActivity.class);
        waitFor(() -> activities.findViewById(R.id.zwsj_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) activities.findViewById(R.id.hd_lv)).getCount());
    }

    /** Logs in, opens Main's Mine tab and taps a menu entry once the user's verified state is in. */
    private static void menu(int position) throws Exception {
        // Logs in and opens the Mine tab (index 4) before tapping the menu.
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(4);
        ListView menu = main.findViewById(R.id.zhuye_layout_lv);
        // Keeps tapping, because taps do nothing until the verified state is in. peek leaves the
        // queued start in place for next() to consume.
        waitFor(() -> {
            menu.performItemClick(null, position, position);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    private static MessageManagerActivity messageManager() throws Exception {
        menu(6);
        return next(MessageManagerActivity.class);
    }

    private static MoreActivity more() throws Exception {
        menu(8);
        return next(MoreActivity.class);
    }

    /**
     * Reaches settings through the icon on the Mine tab rather than the menu, so it does not wait
     * for the verified state.
     */
    private static MineSetActivity mineSet() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(4);
        click(main, R.id.mine_set_img);
        return next(MineSetActivity.class);
    }

    /** The screen goes to the background and comes back, as when a screen it opened closes. */
    private static void comeBack(Activity screen) {
        // Pausing then resuming runs the screen's resume path without finishing any screen.
        getInstrumentation().callActivityOnPause(screen);
        getInstrumentation().callActivityOnResume(screen);
    }

    /**
     * Returns the first fragment of the type among the screen's top-level fragments, and fails the
     * test if there is none.
     */
    private static <F extends Fragment> F fragment(SystemMessageActivity screen, Class<F> type) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * WeChat as installed on a phone: its package, signed with the certificate the SDK checks for
     * (the SDK's own constant), so the SDK hands its request on as it does on a device.
     */
    private static void installWeChat() throws Exception {
        // Reads the SDK's WX_APP_SIGNATURE field by reflection. setAccessible lets it be read
        // whatever its declared access.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is signed with that constant, so the SDK's signature check passes as it
        // would on a device.
        weChat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * Reads from the newest dialog only, so the dialog a tap opens must be the last one shown.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Deletes depth-first, children before parents, and keeps dir itself. A null dir, or a file,
     * for which listFiles gives null, is left alone, and failed deletes are ignored.
     */
    private static void deleteAll(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
                child.delete();
            }
        }
    }
}
