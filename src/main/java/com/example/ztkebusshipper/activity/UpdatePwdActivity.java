/*
 * Lets a logged-in user set a new password: it shows a fixed title, reads the stored user id,
 * checks the two entered passwords on a button tap, and sends them with the id to the server. On a
 * status of "0" it shows success, opens the login screen and closes itself; other statuses show
 * the server's message, and a failed call shows a network toast. Its view fields are assigned by
 * UpdatePwdActivity_ViewBinding.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePwdActivity extends BaseActivity {
    LinearLayout toolbarBackImg;
    TextView toolbarInperentTv;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    EditText newPwdEt;
    EditText confirmPwdEt;
    Button loginPwdBtn;
    private String loginUserid;

    @Override
    protected void initData() {
        toolbarTitleTv.setText("新密码");
        // Falls back to an empty string when no id is stored, and that empty id is still sent on
        // save.
        loginUserid = App.SP.getString("loginUserid", "");
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        loginPwdBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.login_pwd_btn:
                String newPwd = newPwdEt.getText().toString();
                String confirmPwd = confirmPwdEt.getText().toString();
                // Checks run in this order, so with both fields empty only the first prompt shows,
                // and equality is tested only once both are filled; for example "abc" and "abd"
                // give the mismatch toast.
                if (TextUtils.isEmpty(newPwd)) {
                    CommonUtils.showToast("请输入密码");
                } else if (TextUtils.isEmpty(confirmPwd)) {
                    CommonUtils.showToast("请再次输入密码");
                } else if (!confirmPwd.equals(newPwd)) {
                    CommonUtils.showToast("两次输入的密码不一致，请重新输入");
                } else {
                    // confirmPwd equals newPwd at this point, so the same text is sent in both
                    // arguments.
                    runSavePwd(loginUserid, newPwd,  confirmPwd);
                }
                break;
            default:
                break;
        }
    }

    private void runSavePwd(String loginUserid, String newPwd, String confirmPwd) {
        LoginApi buildApi = RetrofitCompat.buildApi(UpdatePwdActivity.this, LoginApi.class);
        Call<Result> savePwd = buildApi.getSavePwd(loginUserid, newPwd,  confirmPwd);
        savePwd.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                // A null body ends silently, with no toast.
                if (result!=null){
                    if (result.getStatus().equals("0")){
                        CommonUtils.showToast("修改密码成功");
                        // Opens the login screen, then closes this one.
                        startActivity(new Intent(UpdatePwdActivity.this, LoginActivity.class));
                        finish();
                    }else{
                        CommonUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Runs for transport errors only; HTTP error replies arrive in onResponse, where
                // Retrofit leaves the body null, so they end with no toast.
                CommonUtils.showToast("网络连接失败，请稍后重试");

            }
        });
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_update_pwd;
    }
}
