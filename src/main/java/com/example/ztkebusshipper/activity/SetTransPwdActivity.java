/*
 * Collects a new transaction password entered twice and checks that both entries are non-empty and
 * equal. It then passes the password to TransCodeActivity as the "transPwd" extra and closes
 * itself. Nothing is stored or sent from here; the next screen receives the plain text.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;

import butterknife.BindView;

/**
 * 类描述:交易密码
 * 包路径com.example.ztkebusshipper.activity
 */
public class SetTransPwdActivity extends BaseActivity {

    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.trans_pwd_et)
    EditText mTransPwdEt;
    @BindView(R.id.trans_pwds_et)
    EditText mTransPwdEts;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_set_trans_pwd;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("设置交易密码");
    }

    /**
     * Both clicks are handled by view id in progressClick.
     */
    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                //点击了返回，结束掉这个Activity
                finish();
                break;
            // Checks run in order: first entry empty, second entry empty, then a mismatch. Each
            // failure shows a toast and leaves the screen open with the entries in place.
            case R.id.next_btn:
                //获取设置的交易密码
                final String pwd = mTransPwdEt.getText().toString();
                final String pwds = mTransPwdEts.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    CommonUtils.showToast("请输入交易密码");
                    return;
                }
                if (TextUtils.isEmpty(pwds)) {
                    CommonUtils.showToast("请再次输入交易密码");
                    return;
                }
                // The comparison is exact, spaces included, with no length or character rules; for
                // example "123456" and "123456 " count as different.
                if (pwd.equals(pwds)) {
                    Intent intent = new Intent(this, TransCodeActivity.class);
                    intent.putExtra("transPwd", pwd);
                    startActivity(intent);
                    // finish removes this screen, so going back from TransCodeActivity does not
                    // return to it.
                    finish();
                } else {
                    CommonUtils.showToast("两次输入的密码不一致，请重新输入");
                }
                break;
            default:
                break;
        }
    }
}
