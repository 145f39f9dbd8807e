/*
 * Supplies activity_shipmentstatistics_list as the layout for BaseActivity and adds nothing else:
 * it registers no listeners and its click handler ignores every view.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

/**
 * 运输统计
 */
public class ShipmentstatisticsListActivity extends BaseActivity {
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_shipmentstatistics_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void progressClick(View v) {

    }
}
