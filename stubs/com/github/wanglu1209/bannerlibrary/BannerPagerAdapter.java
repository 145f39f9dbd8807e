/*
 * Stand-in for the wanglu1209 banner library (com.github.wanglu1209.bannerlibrary), written for
 * this project because no registry serves it. Not the library's code: only the members the app
 * calls. A PagerAdapter with one page per data item; the subclass builds page i in setView(i),
 * and a tap on a page reports its index to the onItemClickListener given to the Banner.
 */
package com.github.wanglu1209.bannerlibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BannerPagerAdapter extends PagerAdapter {

    public interface onItemClickListener {
        void onClick(int position);
    }

    private final List<?> data;
    private onItemClickListener listener;

    public BannerPagerAdapter(Context context, List<?> data) {
        this.data = data;
    }

    public abstract View setView(int position);

    void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = setView(position);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
