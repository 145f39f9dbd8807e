/*
 * Main screen after login: it builds five fragments in a fixed order, shows them in a ViewPager
 * through MainAdapter, and links an AlphaTabsIndicator to the pager so each tab selects a page. It
 * also turns Back into a double-press exit.
 */
package com.example.ztkebusshipper.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.MainAdapter;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.fragment.AccountFragment;
import com.example.ztkebusshipper.fragment.CarsourceFragment;
import com.example.ztkebusshipper.fragment.MineFragment;
import com.example.ztkebusshipper.fragment.ShipHomeFragment;
import com.example.ztkebusshipper.fragment.WaybillFragment;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.tab_1)
    AlphaTabView tab1;
    @BindView(R.id.tab_2)
    AlphaTabView tab2;
    @BindView(R.id.tab_3)
    AlphaTabView tab3;
    @BindView(R.id.tab_4)
    AlphaTabView tab4;
    @BindView(R.id.tab_5)
    AlphaTabView tab5;
    @BindView(R.id.alpha_Indicator)
    AlphaTabsIndicator alphaIndicator;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private long firstTime = 0;


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The order of adds sets the page order; the tabs reached by getTabView(0) to (4) follow
        // it.
        mFragmentList.add(new ShipHomeFragment());
        mFragmentList.add(new CarsourceFragment());
        mFragmentList.add(new WaybillFragment());
        mFragmentList.add(new AccountFragment());
        mFragmentList.add(new MineFragment());
        vpHome.setAdapter(new MainAdapter(getSupportFragmentManager(),mFragmentList));
        // A limit of 5 is more than the four pages beside any page, so all five fragments stay
        // alive once created.
        vpHome.setOffscreenPageLimit(5);
        alphaIndicator.setViewPager(vpHome);
        // Sets the number on each of the five tabs to 0.
        alphaIndicator.getTabView(0).showNumber(0);
        alphaIndicator.getTabView(1).showNumber(0);
        alphaIndicator.getTabView(2).showNumber(0);
        alphaIndicator.getTabView(3).showNumber(0);
        alphaIndicator.getTabView(4).showNumber(0);
    }
    @Override
    protected void progressClick(View v) {

    }

    @Override
    protected void initListener() {

    }
    /**
     * 双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // firstTime starts at 0, so the first Back always shows the toast. A second press 1500
            // ms later exits, while one 2500 ms later shows the toast again and resets firstTime.
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, R.string.exit_tv,Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();//更新firstTime
            } else {
                //两次按键小于2秒时，退出应用
                this.finish();
                // After finish, System.exit(0) ends the whole process, not just this activity.
                System.exit(0);
            }
            // Returning true consumes the Back press, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
