/*
 * Platform customer-service screen. It sets the toolbar title, lets the back button close the
 * screen, and lets the call button open the phone dialer with a fixed number already filled in.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

public class UserTerraceServiceActivity extends BaseActivity {
    @BindView(R.id.call_phone)
    Button callPhone;
    @BindView(R.id.toolbar_back_img)
    LinearLayout mToolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView mToolbarTitleTv;
    @BindView(R.id.toolbar_inperent_tv)
    TextView mToolbarInperentTv;
    @BindView(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;

    @Override
    protected void initData() {
        mToolbarTitleTv.setText("平台客服");
    }

    @Override
    protected void initListener() {
        callPhone.setOnClickListener(this);
        mToolbarBackImg.setOnClickListener(this);
    }

    /**
     * Both buttons reach this method because initListener registers the activity as their click
     * listener. Any other id is ignored.
     */
    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.call_phone:
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is needed. The dialer is started in a new task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "40000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.user_terrace_service_activity;
    }
}
