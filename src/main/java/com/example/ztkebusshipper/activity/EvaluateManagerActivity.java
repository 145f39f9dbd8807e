/*
 * Shows a two-tab screen where a SlidingTabLayout and a ViewPager switch between a fragment for
 * items not yet evaluated and one for evaluated items. initData builds the fragment list, attaches
 * an adapter and links tabs and pager with listeners both ways, and the back control closes the
 * activity. Fragment order must match title order, since index n of each belongs to the same page.
 */
package com.example.ztkebusshipper.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.FragmentsAdapter;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.fragment.HaveEvaluationFragment;
import com.example.ztkebusshipper.fragment.NoEvaluationFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManagerActivity extends BaseActivity {
    View fakeStatusBar;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    SlidingTabLayout tabbarLogin;
    ViewPager loginViewpager;
    /**
     * These inline titles are replaced when the binding loads R.array.evaluation_array, so that
     * resource decides the shown labels.
     */
    String[] mtitles = {"未评价", "已评价"};
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        toolbarTitleTv.setText("评价管理");
        setupTabBar();
        // Clearing first keeps exactly two pages if initData runs more than once.
        fragments.clear();
        fragments.add(new NoEvaluationFragment());
        fragments.add(new HaveEvaluationFragment());
        // Read before the new adapter is set so the same page is restored; with no adapter yet it
        // is 0, opening the first tab.
        int currentItem = loginViewpager.getCurrentItem();
        loginViewpager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments, mtitles));
        tabbarLogin.setViewPager(loginViewpager, mtitles);
        tabbarLogin.setCurrentTab(currentItem);
        loginViewpager.setCurrentItem(currentItem);
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }
    private void setupTabBar() {
        tabbarLogin.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false switches pages without the smooth scroll animation.
                loginViewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        loginViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the user swipes the pager.
                tabbarLogin.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_evaluate_manager;
    }
}
