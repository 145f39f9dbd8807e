/*
 * Shows a reset-password screen with a toolbar back button that closes it and a confirm button
 * that opens LoginActivity. Both clicks are handled in progressClick by switching on the view id.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

public class RestPwdActivity extends BaseActivity {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.new_username_img)
    ImageView newUsernameImg;
    @BindView(R.id.new_password_edt)
    EditText newPasswordEdt;
    @BindView(R.id.affirm_img)
    ImageView affirmImg;
    @BindView(R.id.affirm_edt)
    EditText affirmEdt;
    @BindView(R.id.success_btn)
    Button successBtn;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_rest_pwd;
    }

    @Override
    protected void initData() {
        //标题头
        toolbarTitleTv.setText("重置密码");
    }

    /**
     * Passes this activity as the listener for both views, so clicks on them reach the dispatch by
     * view id below. The other bound views get no listener here.
     */
    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        successBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back_img:
                // Closes this screen and returns to the activity beneath it on the back stack.
                finish();
                break;
            case R.id.success_btn:
                // finish() is not called, so this screen stays on the back stack beneath
                // LoginActivity, and pressing Back from the login screen returns here.
                startActivity(new Intent(RestPwdActivity.this,LoginActivity.class));
                break;
        }
    }
}
