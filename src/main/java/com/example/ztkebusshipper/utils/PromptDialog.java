/*
 * Builds a prompt whose buttons are all inflated up front and revealed one by one by the setters,
 * which return the dialog for chaining. The constructor looks up the five views once, and each
 * listener setter sets a button's text, makes it visible and attaches a click handler that passes
 * the dialog to the caller. Nothing here hides a button, so the layout decides the starting
 * visibility and calling both the single-button setter and the pair setters shows all of them. The
 * caller still calls show() and dismisses the dialog from its listener.
 */
package com.example.ztkebusshipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.ztkebusshipper.R;

/**
 * A prompt with a title, an optional content line and either a single "ok" button or a
 * positive/negative pair. The buttons only report the click; the listener decides whether to
 * dismiss.
 */
public class PromptDialog extends Dialog {

    private final TextView titleTv;
    private final TextView contentTv;
    private final Button okBtn;
    private final Button positiveBtn;
    private final Button negativeBtn;

    public PromptDialog(Context context, int theme) {
        // A theme of 0 means no theme chosen, so the app's widget_dialog style is used.
        super(context, theme == 0 ? R.style.widget_dialog : theme);
        setContentView(R.layout.dialog_prompt);
        titleTv = (TextView) findViewById(R.id.prompt_title);
        contentTv = (TextView) findViewById(R.id.prompt_content);
        okBtn = (Button) findViewById(R.id.prompt_ok);
        positiveBtn = (Button) findViewById(R.id.prompt_positive);
        negativeBtn = (Button) findViewById(R.id.prompt_negative);
    }

    public PromptDialog setTitleText(String text) {
        titleTv.setText(text);
        return this;
    }

    public PromptDialog setContentText(String text) {
        contentTv.setText(text);
        // The content line is revealed only when text is set, so a prompt without content shows
        // the title alone.
        contentTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Single-button mode.
     */
    public PromptDialog setOnListener(String text, final OnOkListener listener) {
        // Reveals the single button; use this or the positive/negative pair, as nothing hides the
        // other mode.
        okBtn.setText(text);
        okBtn.setVisibility(View.VISIBLE);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed in and not dismissed here; the listener closes it if it
                // should.
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }

    public PromptDialog setPositiveListener(String text, final OnPositiveListener listener) {
        positiveBtn.setText(text);
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same contract as the ok button: report the click and leave dismissal to the
                // listener.
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }

    public PromptDialog setNegativeListener(String text, final OnNegativeListener listener) {
        negativeBtn.setText(text);
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button does not close the dialog by itself either; the listener
                // must dismiss it.
                listener.onClick(PromptDialog.this);
            }
        });
        return this;
    }

    /**
     * The three listener types share one shape but stay separate types, so each setter takes only
     * its own.
     */
    public interface OnOkListener {
        void onClick(PromptDialog dialog);
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(PromptDialog dialog);
    }
}
