package com.example.ztkebusshipper.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.example.ztkebusshipper.R;

/**
 * The one "please wait" dialog of the app. show() replaces a dialog of another screen and only
 * updates the message of one already shown on the same screen. stop() may be called from any
 * thread and when nothing is shown.
 */
public class CustomProgressDialog extends Dialog {

    private static CustomProgressDialog dialog;

    private final Context owner;

    private CustomProgressDialog(Context context) {
        super(context, R.style.widget_progress_dialog);
        owner = context;
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
    }

    public static void show(Context context, String message, boolean cancelable) {
        if (dialog != null && dialog.isShowing() && dialog.owner != context) {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomProgressDialog(context);
        }
        ((TextView) dialog.findViewById(R.id.progress_message)).setText(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void stop() {
        final CustomProgressDialog shown = dialog;
        dialog = null;
        if (shown == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            shown.dismiss();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    shown.dismiss();
                }
            });
        }
    }
}
