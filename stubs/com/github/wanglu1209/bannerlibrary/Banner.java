/*
 * Stand-in for the wanglu1209 banner library (com.github.wanglu1209.bannerlibrary), written for
 * this project because no registry serves it. Not the library's code: only the members the app
 * calls.
 *
 * What it does: a FrameLayout holding a ViewPager with the adapter's pages and a row of dots at
 * the bottom (setDot's selected drawable for the page shown, the other drawable for the rest;
 * setDotGravity 0 = left, 1 = centre, other = right). startAutoPlay() moves to the next page
 * every 3 seconds while the banner is attached to a window. A tap on a page reports its index to
 * the setOnItemClickListener listener. What it does not do: endless looping or XML attributes.
 */
package com.github.wanglu1209.bannerlibrary;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 3000;
    private final ViewPager pager;
    private final LinearLayout dots;
    private BannerPagerAdapter adapter;
    private int dotNormal;
    private int dotSelected;
    private boolean autoPlay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    public Banner setDot(int normalRes, int selectedRes) {
        dotNormal = normalRes;
        dotSelected = selectedRes;
        showDots();
        return this;
    }

    public Banner setDotGravity(int gravity) {
        dots.setGravity((gravity == 0 ? Gravity.LEFT : gravity == 1 ? Gravity.CENTER_HORIZONTAL
                : Gravity.RIGHT) | Gravity.CENTER_VERTICAL);
        return this;
    }

    public Banner setAdapter(BannerPagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        showDots();
        return this;
    }

    public Banner setOnItemClickListener(BannerPagerAdapter.onItemClickListener listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
        return this;
    }

    public void startAutoPlay() {
        autoPlay = true;
        removeCallbacks(next);
        if (isAttachedToWindow()) {
            postDelayed(next, AUTO_PLAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            removeCallbacks(next);
            postDelayed(next, AUTO_PLAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showDots() {
        dots.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count && dotNormal != 0; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == pager.getCurrentItem() ? dotSelected : dotNormal);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            dots.addView(dot, lp);
        }
    }
}
