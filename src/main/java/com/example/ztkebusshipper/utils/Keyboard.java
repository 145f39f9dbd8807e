/*
 * Lays out a grid from view_keyboard inside this layout and turns a tap on a cell into a call with
 * the cell's position and text. setKeyboardKeys installs one array both as the grid's adapter data
 * and as the lookup table for clicks, so the index of a tapped cell always names the right key.
 */
package com.example.ztkebusshipper.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.ztkebusshipper.R;

/**
 * The numeric pay keypad: the given keys in a grid of three columns. A tapped key reports its
 * position and text to the listener.
 */
public class Keyboard extends LinearLayout {

    private final GridView gridView;
    /**
     * Empty by default, so until keys are set the grid has no cells and no click can happen.
     */
    private String[] keys = new String[0];
    private OnClickKeyboardListener listener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_keyboard, this, true);
        gridView = (GridView) findViewById(R.id.keyboard_grid);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The same array backs the adapter, so keys[position] is the text of the
                    // tapped cell, for example position 9 in a 12-key grid is the tenth key.
                    listener.onKeyClick(position, keys[position]);
                }
            }
        });
    }

    /**
     * Replaces both the shown keys and the click lookup together; call it before the keypad is
     * used.
     */
    public void setKeyboardKeys(String[] keys) {
        this.keys = keys;
        gridView.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_keyboard_key, keys));
    }

    /**
     * While no listener is set, taps are ignored.
     */
    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
