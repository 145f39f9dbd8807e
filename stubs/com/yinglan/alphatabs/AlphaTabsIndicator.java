/*
 * Stand-in for AlphaTabs (com.yinglan.alphatabs), written for this project because no registry
 * serves the library. Not the library's code: only the members the app calls.
 *
 * What it does: a LinearLayout whose direct children are the AlphaTabViews of the layout.
 * setViewPager(pager) ties them to the pager: a tap on tab i shows page i, and the tab of the
 * page shown is selected (AlphaTabView.setSelected). There must be one tab per page.
 * getTabView(i) is tab i. What it does not do: the alpha fading while swiping, app: attributes.
 */
package com.yinglan.alphatabs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AlphaTabsIndicator extends LinearLayout {
    private ViewPager pager;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager vp) {
        if (vp == null || vp.getAdapter() == null || vp.getAdapter().getCount() != getChildCount()) {
            throw new IllegalStateException("AlphaTabsIndicator needs one AlphaTabView per page");
        }
        pager = vp;
        for (int i = 0; i < getChildCount(); i++) {
            final int page = i;
            getTabView(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp.setCurrentItem(page, false);
                }
            });
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pager == vp) {
                    select(position);
                }
            }
        });
        select(vp.getCurrentItem());
    }

    public AlphaTabView getTabView(int tabIndex) {
        return (AlphaTabView) getChildAt(tabIndex);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
