/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), written for this project because
 * no registry serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: show() opens an android.app.AlertDialog whose list holds the first-level options
 * (String.valueOf of each item) under the title. Tapping an item picks it; with linked options
 * (setPicker(list1, list2, list3)) a second list then shows the items of list2 under the picked
 * first item, and a third list those of list3 under the first two. The last pick calls
 * OnOptionsSelectListener.onOptionsSelect(options1, options2, options3, v) with the indexes
 * (0 for the levels not set) and v = the dialog's list view. "取消" closes without a call.
 * Hooks for tests: Robolectric's ShadowAlertDialog.getLatestAlertDialog() finds each list dialog
 * and clickOnItem(index) picks; or select(options1, options2, options3) acts like the user
 * confirming that choice at once.
 * What it does not do: wheels, the styling setters (colours, sizes, labels are accepted and
 * ignored) or the default selection (setSelectOptions is accepted; the user always taps a choice).
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private AlertDialog dialog;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        title = builder.title;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    public void show() {
        showLevel(options1, -1, -1);
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Acts like the user confirming these indexes (0 for levels that are not set). */
    public void select(int options1, int options2, int options3) {
        View v = dialog != null ? dialog.getListView() : new View(context);
        dismiss();
        if (listener != null) {
            listener.onOptionsSelect(options1, options2, options3, v);
        }
    }

    /** Shows one level's list; first/second are the indexes already picked (-1 if none). */
    private void showLevel(final List<?> items, final int first, final int second) {
        String[] labels = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        picked(first, second, which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    private void picked(int first, int second, int which) {
        if (first < 0) {
            List<?> next = options2 == null ? null : options2.get(which);
            if (next == null || next.isEmpty()) {
                select(which, 0, 0);
            } else {
                showLevel(next, which, -1);
            }
        } else if (second < 0) {
            List<?> next = options3 == null ? null : options3.get(first).get(which);
            if (next == null || next.isEmpty()) {
                select(first, which, 0);
            } else {
                showLevel(next, first, which);
            }
        } else {
            select(first, second, which);
        }
    }
}
