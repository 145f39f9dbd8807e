/*
 * Builds and shows a message dialog from settings collected on a Builder. Each setter stores one
 * value and returns the builder for chaining, and show() creates a new CustomizeDialog, inflates
 * its layout, copies the stored title, message and button text into it, wires both buttons and
 * shows it. Because the positive button reads the builder's listener when it is clicked, a later
 * call to setPositiveButton changes what an already shown dialog does, but not its button text.
 * The caller gets no handle on the dialog except the DialogInterface passed to the positive
 * listener.
 */
package com.example.ztkebusshipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.ztkebusshipper.R;

/**
 * A message dialog built the AlertDialog way, with a positive button and a "取消" button that can
 * be hidden.
 */
public class CustomizeDialog extends Dialog {

    /**
     * Only applies the dialog style; the content view and its buttons are set up by
     * Builder.show().
     */
    public CustomizeDialog(Context context) {
        super(context, R.style.widget_dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private boolean negativeUnable;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * true hides the negative button.
         */
        public Builder setNegativeButtonUnable(boolean unable) {
            this.negativeUnable = unable;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder show() {
            // A new dialog on every call, so one builder can show the same dialog more than once,
            // with each copy independent.
            final CustomizeDialog dialog = new CustomizeDialog(context);
            dialog.setContentView(R.layout.dialog_customize);
            ((TextView) dialog.findViewById(R.id.customize_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.customize_message)).setText(message);
            Button positive = (Button) dialog.findViewById(R.id.customize_positive);
            positive.setText(positiveText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener set, the dialog stays open unless the listener dismisses it
                    // through the DialogInterface it receives; without one the button simply
                    // closes it.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            Button negative = (Button) dialog.findViewById(R.id.customize_negative);
            // GONE rather than INVISIBLE, so the hidden button takes no space and the positive
            // button can use its room.
            negative.setVisibility(negativeUnable ? View.GONE : View.VISIBLE);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            // Returns the builder, not the dialog.
            return this;
        }
    }
}
