package com.example.ztkebusshipper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.library.bean.LoginBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.activity.LoginActivity;
import com.example.ztkebusshipper.activity.MainActivity;
import com.example.ztkebusshipper.application.App;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's job tests: the replacement backend, a logged-in user, waiting for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seed user of stubs/backend/seed.json. */
    public static final String PHONE = "13800000001", PASSWORD = "123456";

    @BeforeClass
    public static void startBackend() {
        Backend.startOnce();
    }

    /** The platform's regions, which the address and filter screens load as they open. */
    protected static final String REGIONS = "HxProvCityArea/findThreeTPortCity.shtml";
    private static final Map<String, Backend.Handler> offline = new HashMap<>();

    @Before
    public void resetBackend() {
        Backend.get().state.reset();
        online();
    }

    /** Has the backend answer {@code path} with a page no converter reads: the request fails. */
    protected static void offline(String path) {
        offline.putIfAbsent(path, Backend.get().route(path, r -> "<html>offline</html>"));
    }

    /** Gives back the backend's own answers to the paths taken offline. */
    protected static void online() {
        offline.forEach(Backend.get()::route);
        offline.clear();
    }

    /** Logs the seed user in on the login screen, as a user does, remembering nothing. */
    protected static void logInOnTheLoginScreen() throws Exception {
        App.EDIT.putBoolean("firstStart", false).commit();
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.phone_edt, PHONE);
        type(login, R.id.password_edt, PASSWORD);
        click(login, R.id.bt_login);
        next(MainActivity.class);
    }

    /** Logs in through the backend and stores what LoginActivity stores. */
    protected static void login(String phone, String password) throws Exception {
        Result<LoginBean> r = RetrofitCompat.buildApi(RuntimeEnvironment.getApplication(), LoginApi.class)
                .getLogin(phone, password, "127.0.0.1", "0", "0").execute().body();
        LoginBean d = r.getData();
        App.EDIT.putString("loginUserid", d.getUserid()).putString("token", d.getToken())
                .putString("userphone", phone).putString("userPwdOld", password)
                .putString("userType", "0").putString("enterpriseName", d.getEnterpriseName())
                .putString("userAuth", d.getUserAuth() + "").putString("type", d.getIdentityType() + "")
                .putString("bankPwd", d.getBankPwb())
                .putBoolean("firstStart", false).commit();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or 15 s pass. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the toast with this text shows. */
    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the next activity the app starts, and brings it up. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Class<A> type) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of a page that one of the activity's fragments holds, once it is there. */
    protected static View page(FragmentActivity main, Class<?> type) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) {
                        found[0] = f;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /** The text of a TextView, or of the first one inside a view. */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return text(((ViewGroup) view).getChildAt(0));
    }

    /** Runs the main looper for a while, as a user waits. */
    protected static void idle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps the row until its picker opens with choices, then picks one choice per level. */
    protected static void pick(Activity activity, int row, int... choices) throws Exception {
        waitFor(() -> {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            click(activity, row);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == null || d == before || !d.isShowing() || d.getListView() == null) {
                return false;
            }
            if (d.getListView().getCount() > 0) {
                return true;
            }
            d.dismiss();
            return false;
        });
        for (int choice : choices) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A 1×1 PNG in the shared Pictures folder whose tEXt chunk carries the words OCR reads. */
    protected static File picture(String name, String words) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            z.write(new byte[]{0, 0x4a, 0x7b, (byte) 0xd0});
        }
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "tEXt", ("Comment\0" + words).getBytes(StandardCharsets.UTF_8));
        chunk(png, "IEND", new byte[0]);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        Files.write(file.toPath(), png.toByteArray());
        return file;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
