/*
 * Asks the input method manager to close the soft keyboard once for each view in the list, using
 * that view's window token.
 */
package com.example.ztkebusshipper.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Hides the soft keyboard from each of the given views.
 */
public class KeyUtils {

    public static void hideSoftKeyboard(Context context, List<View> views) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // Flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
