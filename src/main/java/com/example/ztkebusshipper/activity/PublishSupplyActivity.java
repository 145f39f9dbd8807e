/*
 * Hosts two pages in a ViewPager driven by a SegmentTabLayout: one for publishing a supply and one
 * for supply history. initData fills mFragments, finds the tab layout through the decor view and
 * then calls tl_3. tl_3 attaches the adapter, sets the tab titles and links tab and pager in both
 * directions. MyPagerAdapter reads mFragments and mTitles_3 by the same index, so the two must
 * keep the same length and order.
 */
package com.example.ztkebusshipper.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.fragment.PublishSupplyFragment;
import com.example.ztkebusshipper.fragment.SupplyHistoryFragment;
import com.example.ztkebusshipper.view.ViewFindUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 发布货源
 */

public class PublishSupplyActivity extends BaseActivity {
    private View mDecorView;
    /**
     * These are the titles by page position: index 0 pairs with PublishSupplyFragment and index 1
     * with SupplyHistoryFragment.
     */
    private String[] mTitles_3 = {"发布货源", "货源历史"};
    private SegmentTabLayout mTabLayout_3;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    SegmentTabLayout tl3;
    ViewPager vp2;
    LinearLayout toolbarBackImg;
    TextView toolbarInperentTv;
    TextView toolbarRightTv;
    TextView toolbarTitleTv;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_publish_supply;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        toolbarTitleTv.setText("发布货源");
        // The fragments must be added before tl_3 sets the adapter, because getCount reads the
        // list size.
        mFragments.add(new PublishSupplyFragment());
        mFragments.add(new SupplyHistoryFragment());
        mDecorView = getWindow().getDecorView();
        // mTabLayout_3 has to be assigned before tl_3 runs, since tl_3 sets its tab data and
        // listener.
        mTabLayout_3 = ViewFindUtils.find(mDecorView, R.id.tl_3);
        tl_3();
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
        }

    }

    /**
     * A tab tap moves the pager to that position, and a page selected by swiping selects the
     * matching tab, so both widgets always show the same index.
     */
    private void tl_3() {ViewPager vp_3 = ViewFindUtils.find(mDecorView, R.id.vp_2);
        vp_3.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout_3.setTabData(mTitles_3);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_3.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });

        vp_3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout_3.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        vp_3.setCurrentItem(0);
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_3[position];
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
