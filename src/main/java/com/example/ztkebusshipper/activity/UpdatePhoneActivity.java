/*
 * Binds a new phone number after SMS verification. The user types the number and taps the code
 * label, which checks the number, starts a 60-second countdown and calls runYzm. runYzm runs a
 * synchronous Retrofit call inside the Runnable given to post and stores the returned code in
 * code1. The complete button checks the typed code against code1 and calls runSavePhone.
 * runSavePhone sends the stored userphone value with the new number and opens LoginActivity on
 * status "0". onDestroy cancels any running countdown.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.AuthcodeBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.RegexUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhoneActivity extends BaseActivity {

    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    EditText oldPhoneTv;
    TextView yzmTv;
    EditText phoneCodeEt;
    TextView codeTv;
    Button completeBtn;
    /**
     * Null until a status "0" reply to runYzm, so the complete button rejects every code before
     * that.
     */
    private String code1;
    private String code;
    private String userphone;
    /**
     * Sent with each code request in runYzm.
     */
    private int ident=4;//验证码类型
    /**
     * Set only when a code is requested; the complete button uses this saved value, not the
     * field's current text.
     */
    private String mobile;
    private CountDownTimer timer;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("绑定新手机号");
        // The default is the userphone field itself, which is still null here, so a missing key
        // leaves userphone null.
        userphone = App.SP.getString("userphone", userphone);


    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        codeTv.setOnClickListener(this);
        completeBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.code_tv:
                // If the number is edited after the code is sent, the earlier number is still the
                // one saved.
                mobile = oldPhoneTv.getText().toString();
                //判断手机号是否为空
                if (TextUtils.isEmpty(mobile)) {
                    CommonUtils.showToast("请输入手机号");
                }else if (!RegexUtils.isChinaPhoneLegal(mobile)) {
                    CommonUtils.showToast("请输入正确的手机号");
                } else {
                    // 获取验证码倒计时
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division gives whole seconds, so 42,700 ms left shows "42s".
                            codeTv.setText((millisUntilFinished / 1000) + "s");
                            codeTv.setEnabled(false);
                        }
                        @Override
                        public void onFinish() {
                            codeTv.setEnabled(true);
                            codeTv.setText("短信验证码");
                        }
                    };
                    // Started before runYzm, because its failure paths call timer.cancel() on this
                    // field.
                    timer.start();
                    //检验手机号是否存在
                    runYzm(mobile);

                }
                break;
            case R.id.complete_btn:
                code = phoneCodeEt.getText().toString();
                // mobile stays null until the code label has been tapped with a valid number, so
                // this check also catches pressing complete first.
                if (TextUtils.isEmpty(mobile)){
                    CommonUtils.showToast("请输入手机号");
                }else if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast("请输入验证码");
                } else if (!code.equals(code1)) {
                    CommonUtils.showToast("请输入正确的验证码");
                } else{
                    // userphone goes in as runSavePhone's userid parameter.
                    runSavePhone(userphone,mobile);
                }
                break;
        }
    }

    private void runSavePhone(String userid, String mobile) {

        // Runs asynchronously. On status "0" it shows success, opens LoginActivity and finishes.
        // Any other status shows the server message, and a null body does nothing.
        RetrofitCompat.buildApi(this, LoginApi.class).getSavePhone("0",userid,mobile).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                if (result!=null){
                    String status = result.getStatus();
                    if (status.equals("0")){
                        CommonUtils.showToast("绑定手机号成功");
                        startActivity(new Intent(UpdatePhoneActivity.this,LoginActivity.class));
                        finish();
                    }else {
                        CommonUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Reached on transport failures such as no network.
                CommonUtils.showToast("绑定手机号失败");
                
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching views after the activity
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Builds the call for the entered number and ident, and executes it from the Runnable passed
     * to post. Toasts and label resets go through runOnUiThread. Statuses other than "-1" and "0"
     * change nothing.
     */
    private void runYzm(String mobile) {
        Call<Result<AuthcodeBean>> authcode = RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, ident);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<Result<AuthcodeBean>> response = authcode.execute();
                    if (response.isSuccessful()) {
                        Result<AuthcodeBean> body = response.body();
                        if (body!=null){
                            if (body.getStatus().equals("-1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Unlike UnBindPhoneActivity, status "-1" shows this fixed
                                        // message instead of the server's msg.
                                        CommonUtils.showToast("手机号已存在，请重新输入");
                                        codeTv.setEnabled(true);
                                        timer.cancel();
                                        codeTv.setText("短信验证码");
                                    }
                                });
                            } else if (body.getStatus().equals("0")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("验证码发送成功");

                                    }
                                });
                                AuthcodeBean data = body.getData();
                                // Stored from inside the Runnable and read later by the
                                // complete-button check.
                                code1 = data.getCode();
                            }
                        }

                    } else {
                        // For a non-2xx reply only a toast is shown; the countdown keeps the label
                        // disabled until it ends.
                        CommonUtils.showToast("验证码发送失败");
                    }
                } catch (Exception e) {
                    // Any exception, including a null status or I/O errors, resets the label and
                    // stops the countdown on the UI thread.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("验证码发送失败");
                            codeTv.setEnabled(true);
                            timer.cancel();
                            codeTv.setText("短信验证码");
                        }
                    });
                }
            }
        });
    }
}
