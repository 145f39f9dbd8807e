/*
 * Covers the app's entry and login. A start with a saved token goes to MainActivity, and one whose
 * token is unknown goes to LoginActivity. A fresh start shows GuideActivity with a consent dialog
 * that must be accepted before login. The login screen checks phone and password, and can remember
 * them in App's shared preferences. Tests write App.EDIT directly to put the app into a given
 * state before starting a screen.
 */
package com.example.ztkebusshipper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.ztkebusshipper.activity.GuideActivity;
import com.example.ztkebusshipper.activity.LoginActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.activity.UserClauseActivity;
import com.example.ztkebusshipper.activity.WelcomeActivity;
import com.example.ztkebusshipper.application.App;
import com.yinglan.alphatabs.AlphaTabsIndicator;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The start, the consent on first run, and logging in. */
public class StartJobsTest extends AppTest {

    @Test
    public void savedTokenLogsInByItselfAndAnUnknownOneLeadsToLogin() throws Exception {
        login(PHONE, PASSWORD);
        start(WelcomeActivity.class, new Intent());
        MainActivity main = next(MainActivity.class);
        // Five tabs in the bottom indicator show that the main screen is fully built.
        assertEquals(5, ((AlphaTabsIndicator) main.findViewById(R.id.alpha_Indicator)).getChildCount());

        // A token the backend does not know sends the next start to login instead of main.
        App.EDIT.putString("token", "not-a-token").commit();
        start(WelcomeActivity.class, new Intent());
        next(LoginActivity.class);
    }

    @Test
    public void firstStartAsksConsentBeforeLogin() throws Exception {
        start(WelcomeActivity.class, new Intent());
        GuideActivity guide = next(GuideActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);

        click(guide, R.id.start_app_btn);
        waitForToast("请同意用户协议及隐私政策");

        consent.findViewById(R.id.consent_user_agreement).performClick();
        // The user agreement link opens the clause screen with count "2" in its intent. Agreeing
        // then closes the dialog, and the start button leads to login.
        assertEquals("2", next(UserClauseActivity.class).getIntent().getStringExtra("count"));
        consent.findViewById(R.id.consent_agree).performClick();
        assertFalse(consent.isShowing());
        click(guide, R.id.start_app_btn);
        next(LoginActivity.class);
    }

    @Test
    public void logInWithPhoneAndPasswordAndRememberIt() throws Exception {
        // Marks the first start as done before opening the login screen directly.
        App.EDIT.putBoolean("firstStart", false).commit();
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Each row holds a phone, a password and the toast expected for them. The last two rows
        // leave PHONE typed, so only the password is retyped below.
        String[][] bad = {{"", "123456", "请输入手机号"}, {"12345", "123456", "请输入正确的手机号"},
                {PHONE, "12345", "密码不少于6位"}, {PHONE, "654321", "密码错误"}};
        for (String[] b : bad) {
            type(login, R.id.phone_edt, b[0]);
            type(login, R.id.password_edt, b[1]);
            click(login, R.id.bt_login);
            waitForToast(b[2]);
        }
        ((CheckBox) login.findViewById(R.id.checkBox1)).setChecked(true);
        type(login, R.id.password_edt, PASSWORD);
        click(login, R.id.bt_login);
        MainActivity main = next(MainActivity.class);
        waitForToast("登录成功");
        assertEquals(5, ((AlphaTabsIndicator) main.findViewById(R.id.alpha_Indicator)).getChildCount());
        assertEquals("1001", App.SP.getString("loginUserid", ""));
        assertNotEquals("", App.SP.getString("token", ""));

        // A fresh login screen comes up prefilled with both values, because the remember box was
        // checked.
        LoginActivity again = start(LoginActivity.class, new Intent());
        assertEquals(PHONE, ((EditText) again.findViewById(R.id.phone_edt)).getText().toString());
        assertEquals(PASSWORD, ((EditText) again.findViewById(R.id.password_edt)).getText().toString());
    }

    @Test
    public void aLoginNotRememberedKeepsNoPassword() throws Exception {
        logInOnTheLoginScreen();
        // The helper logs in without checking remember, so no password is stored.
        assertEquals("", App.SP.getString("userPwdOld", ""));
    }
}
