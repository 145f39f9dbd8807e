/*
 * Hosts two pages, PublishSupplyFragment and SupplyHistoryFragment, in a ViewPager controlled by a
 * two-segment SegmentTabLayout. initData hides the toolbar back button, sets the title, fills
 * mFragments and then calls tl_3. tl_3 finds the tab layout and the pager through the activity's
 * decor view, attaches the adapter, and keeps the tab selection and the page in step in both
 * directions.
 */
package com.example.ztkebusshipper.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.view.ViewFindUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class ShipHomeFragment extends BaseFragment{

    private View mDecorView;
    private SegmentTabLayout mTabLayout_3;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index-aligned with mFragments. getPageTitle indexes this array by page position, so it needs
     * at least as many entries as there are pages.
     */
    private String[] mTitles_3 = {"发布货源", "货源历史"};
    SegmentTabLayout tl3;
    ViewPager vp2;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    TextView toolbarInperentTv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_publish_supply;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        toolbarBackImg.setVisibility(View.GONE);
        toolbarTitleTv.setText("发布货源");
        // The order sets the page positions (0 for publishing, 1 for history) and must match
        // mTitles_3.
        mFragments.add(new PublishSupplyFragment());
        mFragments.add(new SupplyHistoryFragment());
        // Searching from the decor view finds ids anywhere in the activity's window, not only
        // inside this fragment's own view.
        mDecorView = getActivity().getWindow().getDecorView();
        mTabLayout_3 = ViewFindUtils.find(mDecorView, R.id.tl_3);
        tl_3();
    }

    @Override
    protected void processClick(View v) {

    }

    private void tl_3() {

        final ViewPager vp_3 = ViewFindUtils.find(mDecorView, R.id.vp_2);
        // Uses this fragment's child manager so the pages follow this fragment's lifecycle.
        vp_3.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout_3.setTabData(mTitles_3);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager to the same index.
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
                // A swipe to a page moves the tab highlight to match, which completes the two-way
                // link.
                mTabLayout_3.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page, the publishing form.
        vp_3.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from mFragments, so the pager shows exactly the fragments added
            // in initData.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles_3[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances already built in initData rather than creating a new fragment
            // for each request.
            return mFragments.get(position);
        }
    }
}
