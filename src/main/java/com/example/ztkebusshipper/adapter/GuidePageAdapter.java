/*
 * Feeds a fixed list of prebuilt views to a ViewPager: each page's view is added to the container
 * when requested, removed when dropped, and doubles as the page's key object.
 */
package com.example.ztkebusshipper.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GuidePageAdapter extends PagerAdapter {
    private ArrayList<View> items;

    public GuidePageAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * 页卡数量
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(items.get(position));//删除页卡
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(items.get(position), 0);//添加页卡
        return items.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The identity check works because instantiateItem returns the very view it added.
        return arg0 == arg1;
    }
}
