/*
 * Shows system messages in two tabs, unread and read, with each page being a fragment in a
 * ViewPager. initData sets the title, builds the fragment list and sets an inner pager adapter.
 * That adapter serves fragments from fragmentList and tab titles from list_Title, and the
 * TabLayout is then linked to the pager. The two lists are matched by index, so their order and
 * length must agree.
 */
package com.example.ztkebusshipper.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.fragment.AlreadyFragment;
import com.example.ztkebusshipper.fragment.NotReadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity {
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TabLayout messge_tlayout;
    ViewPager message_pager;
    private List<Fragment> fragmentList = new ArrayList<>();//fragment集合
    private String[] list_Title = {"未读", "已读"};//标题集合

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_system_message;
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

    @Override
    protected void initData() {
        toolbarTitleTv.setText("系统消息");
        for (int i = 0; i < list_Title.length; i++) {
            // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so these
            // tabs are replaced by tabs with the same titles.
            messge_tlayout.addTab(messge_tlayout.newTab());
            messge_tlayout.getTabAt(i).setText(list_Title[i]);
        }
        // Index 0 pairs with the first title and index 1 with the second, so this add order
        // decides which fragment sits under which tab.
        fragmentList.add(new NotReadFragment());
        fragmentList.add(new AlreadyFragment());
        message_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        messge_tlayout.setupWithViewPager(message_pager);
    }



    /**
     * vp切换
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so getPageTitle would index past
            // list_Title if a fragment were added without a matching title.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title[position];
        }
    }
}
