package com.example.ztkebusshipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.example.ztkebusshipper.R;

/**
 * The user-agreement and privacy-policy consent dialog. It cannot be cancelled; every choice goes
 * to the listener: {@link DialogInterface#BUTTON_NEGATIVE} for "不同意", 0 for "同意", 1 for the
 * user agreement and 2 for the privacy policy. The dialog never dismisses itself, so it stays open
 * behind an agreement that is opened from it.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    private setOnListener listener;

    public CustomDialog(Context context) {
        super(context, R.style.widget_dialog);
        setContentView(R.layout.dialog_custom);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.consent_disagree).setOnClickListener(this);
        findViewById(R.id.consent_agree).setOnClickListener(this);
        findViewById(R.id.consent_user_agreement).setOnClickListener(this);
        findViewById(R.id.consent_privacy_policy).setOnClickListener(this);
    }

    public void setLister(setOnListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.consent_disagree:
                listener.onClick(DialogInterface.BUTTON_NEGATIVE);
                break;
            case R.id.consent_agree:
                listener.onClick(0);
                break;
            case R.id.consent_user_agreement:
                listener.onClick(1);
                break;
            case R.id.consent_privacy_policy:
                listener.onClick(2);
                break;
        }
    }

    public interface setOnListener {
        void onClick(int which);
    }
}
