/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), written for this project because no registry
 * serves the library. Not the library's code: the part that SlidingTabLayout and SegmentTabLayout
 * share.
 *
 * What it does: a horizontally scrolling row with one TextView per title; the selected tab is
 * setSelected(true), shown in blue and bold, the others in grey. A tap on tab i calls tapped(i):
 * the listener's onTabSelect(i) for another tab (after the tab is selected), onTabReselect(i) for
 * the selected one. setCurrentTab(i) selects without calling the listener.
 * Hook for tests: getTitleView(i) is tab i's TextView; performClick() on it is the user's tap.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends HorizontalScrollView {
    private final LinearLayout row;
    private OnTabSelectListener listener;
    private int current;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setTitles(CharSequence[] titles) {
        row.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int tab = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, 0, pad, 0);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tapped(tab);
                }
            });
            row.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        current = Math.max(0, Math.min(current, titles.length - 1));
        showSelection();
    }

    void tapped(int tab) {
        if (tab == current) {
            if (listener != null) {
                listener.onTabReselect(tab);
            }
            return;
        }
        setCurrentTab(tab);
        if (listener != null) {
            listener.onTabSelect(tab);
        }
    }

    public void setCurrentTab(int currentTab) {
        current = currentTab;
        showSelection();
    }

    public int getCurrentTab() {
        return current;
    }

    public TextView getTitleView(int tab) {
        return (TextView) row.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void showSelection() {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView tv = (TextView) row.getChildAt(i);
            boolean selected = i == current;
            tv.setSelected(selected);
            tv.setTextColor(selected ? Color.rgb(72, 137, 219) : Color.GRAY);
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
