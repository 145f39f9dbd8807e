/*
 * Collects a password entered by a keypad and shows it as dots. The characters live in a
 * StringBuilder, and the number of cells is the number of child views inflated from view_pay_edit.
 * add appends and repaints, remove deletes the last character and repaints, and the listener is
 * called at the moment the text fills every cell. The caller feeds it by routing keypad taps to
 * add and remove.
 */
package com.example.ztkebusshipper.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;

/**
 * The six-cell password display filled by the pay keypad. Each entered character shows as a dot;
 * the listener hears when all cells are full.
 */
public class PayEditText extends LinearLayout {

    private final StringBuilder text = new StringBuilder();
    private OnInputFinishedListener listener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_pay_edit, this, true);
    }

    public void add(String value) {
        // Once full, further input is ignored, so the listener fires once per fill; after remove,
        // the next add can fire it again.
        if (text.length() >= getChildCount()) {
            return;
        }
        text.append(value);
        showCells();
        // With six cells, the sixth add makes the length 6, equal to the child count, and the
        // listener gets the whole text.
        if (text.length() == getChildCount() && listener != null) {
            listener.onInputFinished(text.toString());
        }
    }

    public void remove() {
        // Does nothing when already empty, so an extra backspace is harmless.
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
            showCells();
        }
    }

    public String getText() {
        return text.toString();
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    private void showCells() {
        // Each child is cast to TextView; the layout must hold only text cells.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < text.length() ? "●" : "");
        }
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String inputText);
    }
}
