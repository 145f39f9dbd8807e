/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), written for this project
 * because no registry serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: setViewPager(pager, titles) shows the titles as tabs (see TabStrip) and ties them
 * to the pager: a tap on a tab shows that page (and calls the OnTabSelectListener), a page change
 * selects its tab, setCurrentTab(i) selects tab i and shows page i. The titles must be as many as
 * the pager's pages. What it does not do: the sliding indicator, styles or XML attributes.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabStrip {
    private ViewPager pager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (titles == null || titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count");
        }
        if (pager != vp) {
            vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (pager == vp && position != getCurrentTab()) {
                        SlidingTabLayout.super.setCurrentTab(position);
                    }
                }
            });
        }
        pager = vp;
        setTitles(titles);
        super.setCurrentTab(vp.getCurrentItem());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (pager != null && pager.getCurrentItem() != currentTab) {
            pager.setCurrentItem(currentTab);
        }
    }
}
