/*
 * Launches the activity the manifest lists as launcher, under Robolectric and against the backend
 * that AppTest starts, then follows each activity the app starts in turn. For each activity
 * reached it prints the class name and the visible texts, and also those of a dialog if one is
 * showing. The run ends when an activity starts nothing within its polling window.
 */
package com.example.ztkebusshipper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the replacement backend on 127.0.0.1, launches the
 * activity the manifest names as launcher, lets the start run as on a device (the splash delay
 * included) and prints each activity it reaches with the texts on it. Not part of the test run.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // The package restriction keeps queryIntentActivities to this app's own launcher. get(0)
        // takes the first match and throws if the manifest declares none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // setClassName changes main and returns it, so on the first pass intent and main are one
        // object.
        Intent intent = main.setClassName(main.getPackage(), launchers.get(0).activityInfo.name);
        while (intent != null) {
            // asSubclass throws ClassCastException if the named component is not an Activity.
            // setup() runs it through create, start and resume before the polling begins.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            intent = null;
            // Polls at most 100 times. Each pass advances the looper clock 100 ms and sleeps 20 ms
            // of real time for background work, so about 10 s of simulated time covers a splash
            // delay before the loop gives up.
            for (int i = 0; i < 100 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // getLatestDialog is the newest dialog of the whole run, so one left showing by an
            // earlier activity is printed again here.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    private static void print(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        System.out.println(String.join(" | ", texts));
    }

    /**
     * Walks the tree depth-first in child order. Any view that is not VISIBLE (invisible or gone)
     * is skipped together with its whole subtree, and empty texts are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
