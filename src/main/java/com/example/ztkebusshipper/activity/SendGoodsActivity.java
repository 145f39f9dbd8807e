/*
 * Shows four statistics pages in a ViewPager under a TabLayout and lets the user pick a start and
 * an end time for them. initData builds the tabs and the fragment list in matching order and links
 * the pager to the tabs. Each of the two time fields opens a time picker. Picked values are kept
 * as full "yyyy-MM-dd HH:mm:ss" strings while only the date part is shown. The pair is posted on
 * the default EventBus as a MessageBean so other components can react.
 */
package com.example.ztkebusshipper.activity;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.fragment.ActualstatisticsFragment;
import com.example.ztkebusshipper.fragment.ActualstatisticsTwoFragment;
import com.example.ztkebusshipper.fragment.CancellationofWaybillFragment;
import com.example.ztkebusshipper.fragment.OrderstatisticsFragment;
import com.example.ztkebusshipper.view.MessageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import org.greenrobot.eventbus.EventBus;

public class SendGoodsActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.messge_tlayout)
    TabLayout messge_tlayout;
    @BindView(R.id.message_pager)
    ViewPager message_pager;
    @BindView(R.id.time1_tv)
    TextView time1_tv;
    @BindView(R.id.time2_tv)
    TextView time2_tv;
    /**
     * Fragment instances in tab order. MyPagerAdapter hands out these same objects, so index i
     * must match list_Title[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Tab titles. The tabs shown after setupWithViewPager take their text from getPageTitle, which
     * reads this array.
     */
    private String[] list_Title = {"下单统计", "实发统计", "实收统计", "取消货单"};
    /**
     * Full start time string; it is null until the first start pick, and setTime02 posts it as it
     * is, even when null.
     */
    private String time_data01;
    /**
     * Full end time string; it is null until an end time is picked, and setTime posts only once it
     * is set.
     */
    private String time_data02;
    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        time1_tv.setOnClickListener(this);
        time2_tv.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.time1_tv:
                setTime();
                break;
            case R.id.time2_tv:
                setTime02();
                break;
        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("全部运单");
        //循环注入标签
        for (int i = 0; i < list_Title.length; i++) {
            messge_tlayout.addTab(messge_tlayout.newTab());
            messge_tlayout.getTabAt(i).setText(list_Title[i]);
        }
        fragmentList.add(new OrderstatisticsFragment());
        fragmentList.add(new ActualstatisticsFragment());
        fragmentList.add(new ActualstatisticsTwoFragment());
        fragmentList.add(new CancellationofWaybillFragment());
        //ViewPager加载适配器
        message_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        //  将TabLayout和ViewPager关联起来
        messge_tlayout.setupWithViewPager(message_pager);
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_send_goods;
    }

    /**
     * Picks the start time. The full "yyyy-MM-dd HH:mm:ss" value is kept in time_data01, and
     * both bounds are posted once an end time has been picked.
     */
    private void setTime() {
        TimePickerView.Builder pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可根据需要自行截取数据显示
                String time = format.format(date);
                time_data01 = format.format(date);
                String S = time;
                String s_data = S;
                // The text before the first space is the date part, so a value in "yyyy-MM-dd
                // HH:mm:ss" form shows only its "yyyy-MM-dd" part. This pattern always contains a
                // space, so the -1 guard matters only for other formats.
                int index = S.indexOf(" ");
                if (index != -1) {
                    s_data = S.substring(0, index);
                }
                time1_tv.setText(s_data);
                // If the start is picked first, posting waits until an end exists. Once an end
                // exists, each new start pick posts a fresh pair.
                if (time_data02 != null) {
                    EventBus.getDefault().post(new MessageBean(time_data01,time_data02));
                }

            }
        });
        // The six flags turn on the year, month, day, hour and minute wheels and hide seconds.
        pvTime.setType(new boolean[]{true, true, true, true, true, false});// 不显示秒
        pvTime.setCancelText("取消");//取消按钮文字
        pvTime.setSubmitText("确定");//确认按钮文字
        pvTime.setContentSize(18);//滚轮文字大小
        pvTime.setTitleSize(20);//标题文字大小
        pvTime.setTitleText("");//标题文字
        pvTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        pvTime.isCyclic(false);//是否循环滚动
        pvTime.setTitleColor(Color.BLACK);//标题文字颜色
        pvTime.setSubmitColor(Color.parseColor("#4889DB"));//确定按钮文字颜色
        pvTime.setCancelColor(Color.BLACK);//取消按钮文字颜色
        pvTime.setTitleBgColor(Color.WHITE);//标题背景颜色 Night mode
        pvTime.setBgColor(Color.WHITE);//滚轮背景颜色
        // The picker opens at the current time, not at the value picked before.
        pvTime.setDate(Calendar.getInstance());// 系统当前时间
        pvTime.setLabel("年", "月", "日", "时", "分", "秒");
        pvTime.build().show();

    }

    /**
     * Picks the end time. Unlike setTime it always posts, so a MessageBean may carry a null start
     * if no start has been chosen yet.
     */
    private void setTime02() {
        TimePickerView.Builder pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可根据需要自行截取数据显示
                String time = format.format(date);
                time_data02 = format.format(date);
                String S = time;
                String s_data = S;
                int index = S.indexOf(" ");
                if (index != -1) {
                    s_data = S.substring(0, index);
                }

                time2_tv.setText(s_data);
                EventBus.getDefault().post(new MessageBean(time_data01,time_data02));

            }
        });
        pvTime.setType(new boolean[]{true, true, true, true, true, false});// 不显示秒
        pvTime.setCancelText("取消");//取消按钮文字
        pvTime.setSubmitText("确定");//确认按钮文字
        pvTime.setContentSize(18);//滚轮文字大小
        pvTime.setTitleSize(20);//标题文字大小
        pvTime.setTitleText("");//标题文字
        pvTime.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        pvTime.isCyclic(false);//是否循环滚动
        pvTime.setTitleColor(Color.BLACK);//标题文字颜色
        pvTime.setSubmitColor(Color.parseColor("#4889DB"));//确定按钮文字颜色
        pvTime.setCancelColor(Color.BLACK);//取消按钮文字颜色
        pvTime.setTitleBgColor(Color.WHITE);//标题背景颜色 Night mode
        pvTime.setBgColor(Color.WHITE);//滚轮背景颜色
        pvTime.setDate(Calendar.getInstance());// 系统当前时间
        pvTime.setLabel("年", "月", "日", "时", "分", "秒");
        pvTime.build().show();

    }




    /**
     * Serves fragments from fragmentList by position. FragmentPagerAdapter keeps created fragments
     * in the FragmentManager, so getItem is called only for a page whose fragment is not already
     * there.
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
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_Title[position];
        }
    }
}
