/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), written for this project because
 * no registry serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: show() opens an android.app.AlertDialog titled with setTitleText, holding one
 * NumberPicker column per field switched on by setType (year, month, day, hour, minute, second;
 * default all on), each with its setLabel text, starting at setDate (default now). The submit
 * button (setSubmitText, default "确定") calls OnTimeSelectListener.onTimeSelect(date, v) with
 * the picked Date and v = that button; fields that are switched off keep the start date's value.
 * A pick outside setRangDate(start, end) (either may be null) is moved to the nearest bound, as
 * the library's wheels do not offer such times. The cancel button closes without a call.
 * Hook for tests: select(Date) acts like the user confirming that date (same range rule).
 * What it does not do: wheels, cyclic scrolling or the colour and size setters (accepted, ignored).
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private String title = "";
        private boolean outSideCancelable = true;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins,
                                String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private AlertDialog dialog;

    private TimePickerView(Builder builder) {
        b = builder;
    }

    private Calendar startValue() {
        Calendar c = Calendar.getInstance();
        if (b.date != null) {
            c.setTimeInMillis(b.date.getTimeInMillis());
        }
        return c;
    }

    public void show() {
        Context ctx = b.context;
        Calendar c = startValue();
        int minYear = b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{Math.min(minYear, c.get(Calendar.YEAR)), Math.max(maxYear, c.get(Calendar.YEAR))},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        LinearLayout row = new LinearLayout(ctx);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (i >= b.type.length || !b.type[i]) {
                continue;
            }
            NumberPicker p = new NumberPicker(ctx);
            p.setMinValue(ranges[i][0]);
            p.setMaxValue(ranges[i][1]);
            p.setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setWrapSelectorWheel(false);
            pickers[i] = p;
            row.addView(p);
            TextView label = new TextView(ctx);
            label.setText(b.labels[i]);
            row.addView(label);
        }
        dialog = new AlertDialog.Builder(ctx)
                .setTitle(b.title)
                .setView(row)
                .setPositiveButton(b.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar picked = startValue();
                        int day = picked.get(Calendar.DAY_OF_MONTH);
                        picked.set(Calendar.DAY_OF_MONTH, 1); // so that month changes do not roll over
                        for (int i = 0; i < 6; i++) {
                            if (pickers[i] == null) {
                                continue;
                            }
                            int v = pickers[i].getValue() - (i == 1 ? 1 : 0);
                            if (i == 2) {
                                day = v;
                            } else {
                                picked.set(FIELDS[i], v);
                            }
                        }
                        picked.set(Calendar.DAY_OF_MONTH,
                                Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        deliver(picked.getTime(), dialog.getButton(which));
                    }
                })
                .setNegativeButton(b.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.show();
    }

    /** Acts like the user confirming this date and time (moved into setRangDate's range). */
    public void select(Date date) {
        if (dialog != null) {
            dialog.dismiss();
        }
        deliver(date, new View(b.context));
    }

    private void deliver(Date date, View v) {
        long t = date.getTime();
        if (b.startDate != null && t < b.startDate.getTimeInMillis()) {
            t = b.startDate.getTimeInMillis();
        }
        if (b.endDate != null && t > b.endDate.getTimeInMillis()) {
            t = b.endDate.getTimeInMillis();
        }
        if (b.listener != null) {
            b.listener.onTimeSelect(new Date(t), v);
        }
    }
}
