/*
 * Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout), written for this project
 * because no registry serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: setTabData(titles) shows the titles as tabs (see TabStrip); a tap selects the tab
 * and reports it to the OnTabSelectListener, which moves the app's pager; setCurrentTab(i)
 * selects tab i. What it does not do: the segment drawing, styles or XML attributes.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
