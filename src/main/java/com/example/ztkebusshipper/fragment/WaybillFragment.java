/*
 * Hosts eight order-status pages in a ViewPager under a sliding tab bar, with one title per page.
 * initData sets the toolbar, links tab and pager selection through setupTabBar, builds one
 * fragment per title and hands both lists to FragmentsAdapter. onCreateView binds the view fields
 * before returning the view, and onDestroyView releases them; initData uses those fields, so they
 * must already be bound when it runs.
 */
package com.example.ztkebusshipper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.FragmentsAdapter;
import com.example.ztkebusshipper.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class WaybillFragment extends BaseFragment {
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    SlidingTabLayout tabbarCourse;
    ViewPager containerCourse;
    Unbinder unbinder;
    /**
     * Tab titles, matched to the fragments list by index. Both hold eight entries, so a new page
     * must be added to both at the same position.
     */
    String[] mtitle = {"待审核", "发布中", "运输中", "待支付", "已完成", "已取消", "已过期", "已拒绝"};
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        toolbarTitleTv.setText("发布的货单");
        toolbarBackImg.setVisibility(View.GONE);
        setupTabBar();
        // Cleared first so that a repeated initData does not stack a second set of pages into the
        // adapter.
        fragments.clear();
        LoadCarFragment loadCarFragment = new LoadCarFragment();
        fragments.add(loadCarFragment);

        EnroutFragment enroutFragment = new EnroutFragment();
        fragments.add(enroutFragment);

        UnLoadFragment unLoadFragment = new UnLoadFragment();
        fragments.add(unLoadFragment);

        UnpaidFragment unpaidFragment = new UnpaidFragment();
        fragments.add(unpaidFragment);

        CompletedFragment completedFragment = new CompletedFragment();
        fragments.add(completedFragment);

        CanceledFragment canceledFragment = new CanceledFragment();
        fragments.add(canceledFragment);

        ViolateFragment violateFragment = new ViolateFragment();
        fragments.add(violateFragment);

        RejectFragment rejectFragment = new RejectFragment();
        fragments.add(rejectFragment);


        FragmentsAdapter adapter = new FragmentsAdapter(getChildFragmentManager(),
                fragments, mtitle);

        // Read before the new adapter is set and applied to both the tab bar and the pager
        // afterwards, so a rebuild keeps the selected page. A fresh pager yields 0, which selects
        // the first tab.
        int currentItem = containerCourse.getCurrentItem();
        containerCourse.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tabbarCourse.setViewPager(containerCourse, mtitle);
        tabbarCourse.setCurrentTab(currentItem);
        containerCourse.setCurrentItem(currentItem);
    }

    private void setupTabBar() {

        // Tab taps move the pager without a scroll animation, and pager swipes move the tab
        // indicator, which keeps the two in step.
        tabbarCourse.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                containerCourse.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        containerCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabbarCourse.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the superclass call. A second unbind on the same binder
        // throws.
        unbinder.unbind();
    }
}
