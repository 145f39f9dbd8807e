/*
 * Lets a new user choose one of two account types before registration. Each tab button stores its
 * type. On Android 6.0 and later it then proceeds only if the base activity's permission check
 * passes, and otherwise hands lackedPermission to setListPermission. When allowed, setActiviy
 * opens RegisterInfoActivity with the chosen type as a string.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

public class UserTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tab1_btn)
    Button tab1Btn;
    @BindView(R.id.tab2_btn)
    Button tab2Btn;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;

    /**
     * Starts at -1. progressClick sets it to 1 or 0 before each call it makes to setActiviy, so
     * those calls always send "1" or "0".
     */
    int type = -1;



    @Override
    protected void initData() {
        toolbarTitleTv.setText("类型选择");
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        tab1Btn.setOnClickListener(this);
        tab2Btn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.tab1_btn:
                type = 1;
                // Runtime permissions apply only from API 23 (M). On older releases the
                // registration screen opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkAndRequestPermission()) {
                        setActiviy();

                    } else {
                        // When the check fails, this click does not open the registration screen.
                        setListPermission(lackedPermission);
                    }
                } else {

                    setActiviy();
                }

                break;
            case R.id.tab2_btn:
                type = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkAndRequestPermission()) {
                        setActiviy();
                    } else {
                        setListPermission(lackedPermission);
                    }
                } else {

                    setActiviy();
                }

                break;
        }
    }

    public void setActiviy() {
        Intent intent = new Intent(UserTypeActivity.this, RegisterInfoActivity.class);
        // The type is sent as a string extra built by concatenation, for example 1 becomes "1".
        // The receiver must therefore read it as a string.
        intent.putExtra("type", "" + type);
        startActivity(intent);
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_user_type;
    }

}
