/*
 * Drives the account screens under Robolectric the way a user would, by typing, clicking,
 * answering popups and dialogs, and picking pictures. Each step is checked by the toast it shows,
 * the activity it starts next, or the record held in Backend.get().state. Finished flows are
 * proven by logging in again. The private helpers join the screens in the order the app opens
 * them, so a test can begin at the registration form or the unbind screen. Toast checks reset the
 * shadow toasts first, so that only a toast raised by the current step counts.
 */
package com.example.ztkebusshipper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.alibaba.fastjson.JSONObject;
import com.example.library.bean.FindinfoBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.BaiduAi.CameraActivity;
import com.example.ztkebusshipper.activity.AccountNumActivity;
import com.example.ztkebusshipper.activity.LoginActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.MineSetActivity;
import com.example.ztkebusshipper.activity.RegisterInfoActivity;
import com.example.ztkebusshipper.activity.RetrievePasswordActivityActivity;
import com.example.ztkebusshipper.activity.UnBindPhoneActivity;
import com.example.ztkebusshipper.activity.UpdatePhoneActivity;
import com.example.ztkebusshipper.activity.UpdatePwdActivity;
import com.example.ztkebusshipper.activity.UserClauseActivity;
import com.example.ztkebusshipper.activity.UserInfoActivity;
import com.example.ztkebusshipper.activity.UserTypeActivity;
import com.example.ztkebusshipper.activity.WelcomeActivity;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.fragment.MineFragment;
import com.example.ztkebusshipper.view.ImgSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Agreements, password reset, registration, the Mine page and the account. */
public class AccountJobsTest extends AppTest {
    /**
     * Front-of-card text handed to picture. The ID number is left open and appended by each test,
     * so each registration uses its own number.
     */
    private static final String FRONT = "name: 张三\nsex: 男\nethnic: 汉\nbirthday: 19920303\n"
            + "address: 山西省太原市迎泽区桥东街1号\nidNumber: ";
    /**
     * Back-of-card text, shared by every registration.
     */
    private static final String BACK = "issueAuthority: 太原市公安局\nsignDate: 20150101\nexpiryDate: 20350101";

    /**
     * Robolectric's view of the application, used here to grant permissions and to read the latest
     * popup window and the activity started next.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void grantPermissions() {
        // commit() writes the flag synchronously, so it holds before the first activity starts.
        App.EDIT.putBoolean("firstStart", false).commit();
        // Granted before every test, so the screens find camera, phone, storage and location
        // access granted.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void eachAgreementLinkOpensItsPage() throws Exception {
        String site = "https://api.cargo-app.example/static/";
        LoginActivity login = start(LoginActivity.class, new Intent());
        MineSetActivity set = start(MineSetActivity.class, new Intent());
        RegisterInfoActivity register = start(RegisterInfoActivity.class, new Intent().putExtra("type", "0"));
        // Each row holds the screen, the view to click, the page name that goes into the URL, and
        // the expected toolbar title.
        Object[][] links = {{login, R.id.text_2, "fuwu", "服务协议"}, {login, R.id.text_3, "yinsi", "隐私政策"},
                {set, R.id.clause_icon, "fuwu", "服务协议"}, {set, R.id.privacy_icon, "yinsi", "隐私政策"},
                {register, R.id.regist_agreement2, "zhuce", "注册协议"}};
        // Each click must start a UserClauseActivity whose web view loads that page and whose
        // title names it.
        for (Object[] link : links) {
            click((Activity) link[0], (int) link[1]);
            UserClauseActivity clause = next(UserClauseActivity.class);
            assertEquals(site + link[2] + ".html", shadowOf((WebView) clause.findViewById(R.id.clause_webview)).getLastLoadedUrl());
            assertEquals(link[3], text(clause, R.id.toolbar_title_tv));
        }
        // With a "count" extra of "5", the page loads no URL at all.
        UserClauseActivity other = start(UserClauseActivity.class, new Intent().putExtra("count", "5"));
        assertNull(shadowOf((WebView) other.findViewById(R.id.clause_webview)).getLastLoadedUrl());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.phone_edt, PHONE);
        click(login, R.id.forget_password_tv);
        RetrievePasswordActivityActivity retrieve = next(RetrievePasswordActivityActivity.class);
        clickToast(retrieve, R.id.yzm_btn, "验证码发送成功");
        type(retrieve, R.id.code_edt, smsCode(PHONE));
        type(retrieve, R.id.new_password_edt, "newpass1");
        type(retrieve, R.id.affirm_edt, "newpass2");
        // A mismatched confirmation is refused; the confirmation is then retyped to match.
        clickToast(retrieve, R.id.next_btn, "两次密码不一致请重新输入");
        type(retrieve, R.id.affirm_edt, "newpass1");
        clickToast(retrieve, R.id.next_btn, "密码重置成功");
        // A successful reset returns to the login screen.
        next(LoginActivity.class);
        // The new password logs in, and the old one then gets the wrong-password toast.
        loginShows(PHONE, "newpass1", "登录成功");
        loginShows(PHONE, PASSWORD, "密码错误");
    }

    @Test
    public void registerAPersonalShipper() throws Exception {
        // Personal type: tab2_btn leads to the form with the gos_type2 section.
        RegisterInfoActivity register = registerAs(R.id.tab2_btn, R.id.gos_type2, "13900000006");
        View pop = legendPopup(register, R.id.sfz_z_img);
        assertEquals("请上传身份证正面照片", text(pop, R.id.legend_tv));
        // Tapping the legend preview starts the picture request that pick answers.
        pop.findViewById(R.id.legend_img).performClick();
        // Reset after opening the popup, so the wait below sees only the toast from reading this
        // picture.
        ShadowToast.reset();
        // A picture with only some front fields is rejected with a front-side toast.
        pick(register, picture("blurred", "name: 张三\nsex: 男"));
        waitForToast("身份证正面校验有误");
        pop.findViewById(R.id.legend_img).performClick();
        // A picture with no text raises an alert dialog instead of a toast.
        pick(register, picture("blank", ""));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("未识别到文字", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With the complete front text, the name it carries fills the name field.
        idPhoto(register, R.id.sfz_z_img, picture("front", FRONT + "140106199203030046"));
        assertEquals("张三", text(register, R.id.name_edt));
        // Submitting without the back side is refused.
        clickToast(register, R.id.next_btn2, "请上传身份证反面");
        idPhoto(register, R.id.sfz_f_img, picture("back", BACK));
        type(register, R.id.yehu_edit, "张三运输");
        type(register, R.id.lianxir_edit, "张三");
        type(register, R.id.edite_juz2, "太原市迎泽区桥东街2号");
        // With everything filled but the agreement unchecked, submitting is still refused.
        clickToast(register, R.id.next_btn2, "请阅读注册协议");
        ((CheckBox) register.findViewById(R.id.checkbox2)).setChecked(true);
        clickToast(register, R.id.next_btn2, "认证成功");
        next(LoginActivity.class);

        // The backend's record for the new phone shows what was actually saved.
        JSONObject user = Backend.get().state.find("users", "userMp", "13900000006");
        // The fields are joined by spaces, so one assertion reports every mismatch at once.
        // identityType is 0 for this personal account and 1 for the company one below.
        assertEquals("0 1 张三 140106199203030046 太原市迎泽区桥东街2号", user.getString("identityType") + " "
                + user.get("userAuth") + " " + user.get("realName") + " " + user.get("idNumber") + " " + user.get("address"));
        loginShows("13900000006", "abc123", "登录成功");
    }

    @Test
    public void registerACompanyShipper() throws Exception {
        // Company type: tab1_btn leads to the gos_type1 section, whose submit button is next_btn
        // rather than next_btn2.
        RegisterInfoActivity register = registerAs(R.id.tab1_btn, R.id.gos_type1, "13900000007");
        idPhoto(register, R.id.sfz_z_img, picture("front", FRONT + "140105199505050054"));
        idPhoto(register, R.id.sfz_f_img, picture("back", BACK));
        // Both ID sides are done, but submitting is refused until the yyzz_img picture is
        // uploaded.
        clickToast(register, R.id.next_btn, "请上传营业执照");

        View pop = legendPopup(register, R.id.yyzz_img);
        // Saved so that popupAfter can tell the source-choice popup apart from this legend popup.
        PopupWindow legend = app.getLatestPopupWindow();
        pop.findViewById(R.id.legend_img).performClick();
        // Choosing tv_xiangce sends the request to ImgSelectActivity, the gallery branch of pick.
        popupAfter(legend).findViewById(R.id.tv_xiangce).performClick();
        pick(register, picture("licence", ""));
        // The upload happens from the legend popup opened above, not from the source-choice popup.
        upload(pop);
        type(register, R.id.qy_xydm_edt, "91140100MA0XXXXX1A");
        type(register, R.id.lxrxm_edt, "张三");
        type(register, R.id.lxrdh_edt, "13900000017");
        type(register, R.id.qy_name_edt, "示例运输有限公司");
        type(register, R.id.syr_edt, "张三");
        // Without an address, the form is refused.
        clickToast(register, R.id.next_btn, "请选择公司地址");
        click(register, R.id.gos_diz);
        // Three nested dialogs follow, for province, city and district, and each is answered with
        // its first item.
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        // The address field shows the three levels joined with spaces.
        assertEquals("山西省 太原市 小店区", text(register, R.id.gos_diz));
        type(register, R.id.edite_juz, "太原市小店区长治路9号");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        clickToast(register, R.id.next_btn, "认证成功");
        next(LoginActivity.class);

        JSONObject user = Backend.get().state.find("users", "userMp", "13900000007");
        assertEquals("1 1 示例运输有限公司 山西省 小店区", user.getString("identityType") + " " + user.get("userAuth")
                + " " + user.get("enterpriseName") + " " + user.get("provincename") + " " + user.get("areanoname"));
        loginShows("13900000007", "abc123", "登录成功");
        // Logging in the company account saves "type" as "1".
        assertEquals("1", App.SP.getString("type", ""));
    }

    @Test
    public void mineShowsTheAuthenticationStateAndGatesTheMenu() throws Exception {
        // Each row holds the phone, the label Mine must show, and the title of the dialog that
        // menu item 0 opens.
        String[][] states = {{"13800000003", "审核中", "当前用户信息认证审核中……"},
                {"13800000004", "拒绝", "当前用户信息无法认证，请联系客服"}};
        for (String[] state : states) {
            MineFragment mine = mineOf(state[0], state[1]);
            // For an account that is pending or rejected, item 0 only shows a prompt dialog.
            menu(mine, 0);
            assertEquals(state[2], text(ShadowDialog.getLatestDialog(), R.id.prompt_title));
        }
        // A completed account opens UserInfo from item 1.
        menu(mineOf(PHONE, "认证完成"), 1);
        next(UserInfoActivity.class);

        // unverified: the dialog leads to RegisterInfo for the user's own identity type
        MineFragment mine = mineOf("13800000002", "未认证");
        menu(mine, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前用户信息未认证，是否前往认证？", text(dialog, R.id.prompt_content));
        // Confirming the prompt opens the registration form.
        dialog.findViewById(R.id.prompt_positive).performClick();
        RegisterInfoActivity register = next(RegisterInfoActivity.class);
        // The personal section is shown, which matches this user's identity type.
        assertEquals(View.VISIBLE, register.findViewById(R.id.gos_type2).getVisibility());
        // The form asks again for the SMS code and passwords, here with the account's existing
        // password.
        smsAndPasswords(register, "13800000002", PASSWORD);
        idPhoto(register, R.id.sfz_z_img, picture("front", FRONT + "140105198808080088"));
        idPhoto(register, R.id.sfz_f_img, picture("back", BACK));
        type(register, R.id.yehu_edit, "张三运输");
        type(register, R.id.lianxir_edit, "张三");
        type(register, R.id.edite_juz2, "太原市迎泽区桥东街2号");
        ((CheckBox) register.findViewById(R.id.checkbox2)).setChecked(true);
        clickToast(register, R.id.next_btn2, "认证成功");
        // Mine must now show the completed label for this account.
        mineOf("13800000002", "认证完成");
    }

    @Test
    public void userInfoShowsTheProfileAndDocuments() throws Exception {
        login(PHONE, PASSWORD);
        menu(mineOf(null, "认证完成"), 1);
        UserInfoActivity info = next(UserInfoActivity.class);
        // The profile fields load after the screen opens, hence the wait on the name.
        waitFor(() -> "张明".equals(text(info, R.id.user_name)));
        assertEquals("140105198001010011 示例物流有限公司 山西省-太原市-小店区", text(info, R.id.user_card)
                + " " + text(info, R.id.user_qymc) + " " + text(info, R.id.user_adre));
        // user_card_f opens the image viewer on the second of three images.
        click(info, R.id.user_card_f);
        Intent viewer = app.getNextStartedActivity();
        ArrayList<String> urls = viewer.getStringArrayListExtra(ImagePagerActivity.EXTRA_URLS);
        assertEquals(3, urls.size());
        assertEquals(1, viewer.getIntExtra(ImagePagerActivity.EXTRA_POSITION, -1));
        // The second URL must answer status 200 with a PNG content type.
        HttpURLConnection document = (HttpURLConnection) new URL(urls.get(1)).openConnection();
        assertEquals("200 image/png", document.getResponseCode() + " " + document.getContentType());
    }

    @Test
    public void aPickedPictureBecomesTheHeadImage() throws Exception {
        login(PHONE, PASSWORD);
        // Created before the picker runs, so that listImages includes it.
        File head = picture("head", "");
        menu(mineOf(null, "认证完成"), 1);
        UserInfoActivity info = next(UserInfoActivity.class);
        // Saved so that popupAfter waits for the popup the head click opens.
        PopupWindow before = app.getLatestPopupWindow();
        click(info, R.id.uesr_head);
        popupAfter(before).findViewById(R.id.tv_xiangce).performClick();
        // Reset so the upload toast waited on next comes from this pick.
        ShadowToast.reset();
        pick(info, head);
        waitForToast("上传成功");
        // The toast alone does not show the record changed, so the test also waits for the
        // userHead key.
        waitFor(() -> Backend.get().state.find("users", "userid", "1001").containsKey("userHead"));

        FindinfoBean profile = RetrofitCompat.buildApi(info, LoginApi.class).getFindinfo("1001").execute().body().getData();
        // The profile's head URL is IMGPATH followed by the stored path.
        assertEquals(App.IMGPATH + Backend.get().state.find("users", "userid", "1001").get("userHead"), profile.getUserHead());
        // The downloaded bytes equal the picked file's bytes, so the picture reached the server
        // unchanged.
        assertArrayEquals(Files.readAllBytes(head.toPath()), fetch(profile.getUserHead()));
    }

    @Test
    public void changeTheBoundPhoneWithTheCodes() throws Exception {
        // Opens UnBindPhone from the phone row, with a code already sent to the bound phone.
        UnBindPhoneActivity unbind = unbind(R.id.sjh_rl, "解绑原手机号");
        type(unbind, R.id.phone_code_et, "wrong");
        // A wrong code is refused before the code held by the backend is typed.
        clickToast(unbind, R.id.phone_next_btn, "请输入正确的验证码");
        type(unbind, R.id.phone_code_et, smsCode(PHONE));
        click(unbind, R.id.phone_next_btn);
        UpdatePhoneActivity update = next(UpdatePhoneActivity.class);
        // Each row holds a new phone and its expected toast: a phone already in use is refused,
        // and a free one is bound.
        String[][] phones = {{"13800000002", "手机号已存在，请重新输入"}, {"13900001111", "绑定手机号成功"}};
        for (String[] phone : phones) {
            // Each row sends a fresh code and tries a wrong one first.
            type(update, R.id.old_phone_tv, phone[0]);
            clickToast(update, R.id.code_tv, "验证码发送成功");
            type(update, R.id.phone_code_et, "wrong");
            clickToast(update, R.id.complete_btn, "请输入正确的验证码");
            type(update, R.id.phone_code_et, smsCode(phone[0]));
            clickToast(update, R.id.complete_btn, phone[1]);
        }
        // Binding the new phone returns to login.
        next(LoginActivity.class);
        loginShows("13900001111", PASSWORD, "登录成功");
        // After the change, the old phone counts as unregistered.
        loginShows(PHONE, PASSWORD, "手机号未注册");
    }

    @Test
    public void changeThePasswordAfterTheSmsCheck() throws Exception {
        // Same path as the phone change, entered from the password row.
        UnBindPhoneActivity unbind = unbind(R.id.dlmm_rl, "修改密码");
        type(unbind, R.id.phone_code_et, smsCode(PHONE));
        click(unbind, R.id.phone_next_btn);
        UpdatePwdActivity update = next(UpdatePwdActivity.class);
        type(update, R.id.new_pwd_et, "newpass1");
        type(update, R.id.confirm_pwd_et, "newpass2");
        // Mismatched new passwords are refused.
        clickToast(update, R.id.login_pwd_btn, "两次输入的密码不一致，请重新输入");
        type(update, R.id.confirm_pwd_et, "newpass1");
        clickToast(update, R.id.login_pwd_btn, "修改密码成功");
        next(LoginActivity.class);
        loginShows(PHONE, "newpass1", "登录成功");
        // The old password no longer works.
        loginShows(PHONE, PASSWORD, "密码错误");
    }

    @Test
    public void logOutForgetsTheSavedLogin() throws Exception {
        login(PHONE, PASSWORD);
        // Kept so the test can show below that this token no longer logs in.
        String token = App.SP.getString("token", "");
        MineFragment mine = mineOf(null, "认证完成");
        ShadowToast.reset();
        mine.getView().findViewById(R.id.bt_esc).performClick();
        waitForToast("退出登录成功");
        next(LoginActivity.class);
        // Both saved values must be empty; joining them checks both in one assertion.
        assertEquals("", App.SP.getString("loginUserid", "") + App.SP.getString("token", ""));
        // With no saved login, launching ends at the login screen.
        start(WelcomeActivity.class, new Intent());
        next(LoginActivity.class);
        // the backend has dropped the old token too
        App.EDIT.putString("token", token).putString("loginUserid", "1001").commit();
        // Even with the old token and user id restored, the launch still ends at login.
        start(WelcomeActivity.class, new Intent());
        next(LoginActivity.class);
    }

    // --- the screens as the app joins them

    /** Login → UserType (the given type) → RegisterInfo with the SMS code and passwords filled. */
    private RegisterInfoActivity registerAs(int typeButton, int section, String phone) throws Exception {
        // Starts from a fresh LoginActivity, so the helper works whatever screen the test left
        // open.
        click(start(LoginActivity.class, new Intent()), R.id.new_register_tv);
        click(next(UserTypeActivity.class), typeButton);
        RegisterInfoActivity register = next(RegisterInfoActivity.class);
        // The section for the chosen type must be visible, which shows the choice reached the
        // form.
        assertEquals(View.VISIBLE, register.findViewById(section).getVisibility());
        // Every account registered by these tests uses the same password.
        smsAndPasswords(register, phone, "abc123");
        return register;
    }

    private static void smsAndPasswords(RegisterInfoActivity register, String phone, String password) throws Exception {
        type(register, R.id.regist_phone_edt, phone);
        // The code must be sent before smsCode can read it from the backend.
        clickToast(register, R.id.regist_yzm_btn, "验证码发送成功");
        type(register, R.id.regist_code_edt, smsCode(phone));
        type(register, R.id.new_password_edt, password);
        type(register, R.id.affirm_edt, password);
    }

    /** Takes an ID photo through the legend popup and the camera, and uploads it once OCR read it. */
    private void idPhoto(RegisterInfoActivity register, int image, File picture) throws Exception {
        View pop = legendPopup(register, image);
        ImageView preview = (ImageView) pop.findViewById(R.id.legend_img);
        // The old drawable is kept so the test can tell when the read picture replaces it.
        Drawable before = preview.getDrawable();
        preview.performClick();
        pick(register, picture);
        // The preview changes once the picture has been read, and the upload waits for that.
        waitFor(() -> preview.getDrawable() != before);
        upload(pop);
    }

    private static void upload(View legendPopup) throws Exception {
        // Reset so the wait sees only the toast from this click.
        ShadowToast.reset();
        legendPopup.findViewById(R.id.success_btn).performClick();
        waitForToast("上传成功");
    }

    private View legendPopup(Activity activity, int image) throws Exception {
        // Taken before the click, so popupAfter waits for the new popup.
        PopupWindow before = app.getLatestPopupWindow();
        click(activity, image);
        return popupAfter(before);
    }

    private View popupAfter(PopupWindow before) throws Exception {
        // The popup must differ from before; when before is null, any popup passes.
        waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow() != before);
        return app.getLatestPopupWindow().getContentView();
    }

    /** The camera stand-in or the gallery that the activity started for a result picks the picture. */
    private static void pick(Activity from, File picture) {
        // The request the activity made for a result. It must exist, or the calls below fail.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        // The target class decides the branch: the camera list or the gallery grid.
        boolean camera = request.getComponent().getClassName().equals(CameraActivity.class.getName());
        Class<? extends Activity> type = camera ? CameraActivity.class : ImgSelectActivity.class;
        // Built with the same intent, so the picker sees the caller's extras, such as "selnum".
        Activity picker = Robolectric.buildActivity(type, request).setup().get();
        // The position is found the way the picker lists its files. The picture must sit in a
        // folder it scans, or indexOf gives -1.
        int position = ImgSelectActivity.listImages(picker).indexOf(picture);
        ((AdapterView<?>) picker.findViewById(camera ? R.id.camera_list : R.id.img_select_grid))
                .performItemClick(null, position, position);
        // Only the gallery has a done button to press before the result is set.
        if (!camera) {
            picker.findViewById(R.id.img_select_done).performClick();
        }
        // Hands the picker's result code and data back to the caller as its activity result.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Logs in through LoginActivity (unless phone is null), then shows Mine once it has its label. */
    private MineFragment mineOf(String phone, String label) throws Exception {
        if (phone != null) {
            loginShows(phone, PASSWORD, "登录成功");
        }
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(4);
        // With the pager on page 4, the loop keeps the last MineFragment among the attached
        // fragments. If none is found, mine stays null and getView below throws.
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
        // Captured for the wait lambda.
        View view = mine.getView();
        // A null label skips the wait and returns Mine as it is.
        if (label != null) {
            waitFor(() -> label.equals(text(view, R.id.rz_type)));
        }
        return mine;
    }

    /**
     * Clicks the menu row at that position, passing the position as its id too.
     */
    private static void menu(MineFragment mine, int item) {
        ((AdapterView<?>) mine.getView().findViewById(R.id.zhuye_layout_lv)).performItemClick(null, item, item);
    }

    /** Mine → MineSet → AccountNum → UnBindPhone (the row), with the code sent to the bound phone. */
    private UnBindPhoneActivity unbind(int row, String title) throws Exception {
        login(PHONE, PASSWORD);
        mineOf(null, "认证完成").getView().findViewById(R.id.mine_set_img).performClick();
        click(next(MineSetActivity.class), R.id.account_number);
        click(next(AccountNumActivity.class), row);
        UnBindPhoneActivity unbind = next(UnBindPhoneActivity.class);
        // Title and shown phone are joined, so one assertion checks both.
        assertEquals(title + " " + PHONE, text(unbind, R.id.toolbar_title_tv) + " " + text(unbind, R.id.old_phone_tv));
        // Sends the code here, so callers can read it with smsCode.
        clickToast(unbind, R.id.code_tv, "验证码发送成功");
        return unbind;
    }

    private static void loginShows(String phone, String password, String toast) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.phone_edt, phone);
        type(login, R.id.password_edt, password);
        clickToast(login, R.id.bt_login, toast);
    }

    private static void clickToast(Activity activity, int id, String toast) throws Exception {
        // Without the reset, an earlier toast could satisfy the wait.
        ShadowToast.reset();
        click(activity, id);
        waitForToast(toast);
    }

    /** The code the backend sent to the phone (what the user reads in the SMS). */
    private static String smsCode(String phone) {
        // Null when no code was sent to that phone.
        return Backend.get().state.smsCodes.get(phone);
    }

    private static String text(Object in, int id) {
        // Looks the view up in an Activity or a Dialog; anything else is cast to View.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the stream even when a read fails.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at end of stream. The buffer is never empty, so a 0
            // return cannot cut the copy short.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
