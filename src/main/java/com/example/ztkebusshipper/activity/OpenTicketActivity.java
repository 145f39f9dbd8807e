/*
 * Shows a two-tab screen in which each tab displays one fragment in a ViewPager. initData sets the
 * toolbar title, fills the fragment list and hands a pager adapter over that list and the titles
 * array to the ViewPager. It then links the TabLayout to the pager so that selecting a tab and
 * swiping stay in step. The back button finishes the activity.
 */
package com.example.ztkebusshipper.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.fragment.TicketADFragment;
import com.example.ztkebusshipper.fragment.TicketNoFragment;

import java.util.ArrayList;
import java.util.List;

public class OpenTicketActivity extends BaseActivity {
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Must stay in the same order and size as titles: index 0 pairs with the first title and index
     * 1 with the second.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles = new String[]{"未开票", "已开票"};

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_open_ticket;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("开票管理");
        // setupWithViewPager below removes these tabs and rebuilds them from getPageTitle, so the
        // tab labels actually come from titles through the adapter.
        tlTabs.addTab(tlTabs.newTab().setText(titles[0]));
        tlTabs.addTab(tlTabs.newTab().setText(titles[1]));
        fragments.add(new TicketNoFragment());
        fragments.add(new TicketADFragment());
        vpContent.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance already held in the list, so each page always shows the
                // same fragment object.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes titles directly, which holds only while titles has at least as many
                // entries as fragments.
                return titles[position];
            }
        });
        // Must come after setAdapter so the tabs can be built from the adapter's titles and count.
        tlTabs.setupWithViewPager(vpContent);
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }
}
