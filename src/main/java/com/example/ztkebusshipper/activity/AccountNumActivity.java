/*
 * Account management menu in which two rows both open UnBindPhoneActivity, differing only in the
 * codeType extra, and the toolbar back area closes the screen. The title and all listeners are set
 * in initListener.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

public class AccountNumActivity extends BaseActivity {
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.sjh_rl)
    RelativeLayout sjhRl;
    @BindView(R.id.dlmm_rl)
    RelativeLayout dlmmRl;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_account_num;
    }

    /**
     * The title is set here because this class does not override initData.
     */
    @Override
    protected void initListener() {
        toolbarTitleTv.setText("账号管理");
        // Registering this relies on BaseActivity implementing View.OnClickListener.
        toolbarBackImg.setOnClickListener(this);
        sjhRl.setOnClickListener(this);
        dlmmRl.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            // dlmm_rl sends codeType 2 and sjh_rl sends 1 to the same screen. Neither case
            // finishes this activity, so back returns here.
            case R.id.dlmm_rl:
                Intent passintent = new Intent(AccountNumActivity.this, UnBindPhoneActivity.class);
                passintent.putExtra("codeType", 2);
                startActivity(passintent);
                break;
            case R.id.sjh_rl:
                Intent intent = new Intent(AccountNumActivity.this, UnBindPhoneActivity.class);
                intent.putExtra("codeType", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
