/*
 * Verifies the stored phone number by SMS code, then opens either the phone-rebinding screen or
 * the password-change screen, chosen by the "codeType" extra. Tapping the code label starts a
 * 60-second countdown that keeps the label disabled, then calls runYzm. runYzm runs a synchronous
 * Retrofit call inside a Runnable given to post, and uses runOnUiThread for toasts and timer
 * resets. The code the server returns is kept in code1. The next button proceeds only when the
 * typed code equals code1; both targets finish this screen.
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
import retrofit2.Response;

public class UnBindPhoneActivity extends BaseActivity {

    /**
     * View fields are package-private and non-final because UnBindPhoneActivity_ViewBinding
     * assigns them from the inflated layout and sets them to null again on unbind.
     */
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    EditText oldPhoneTv;
    TextView yzmTv;
    EditText phoneCodeEt;
    TextView codeTv;
    Button phoneNextBtn;
    /**
     * Read from App.SP under "userphone"; it is an empty string when the key is absent, which then
     * fails the phone check in progressClick.
     */
    private String userphone;
    //验证码类型
    private int ident=4;
    private CountDownTimer timer;
    /**
     * Code returned by the server. It stays null until a status "0" reply, so before that the next
     * button rejects every input, because equals(null) is false.
     */
    private String code1;
    private String code;
    /**
     * Set to -1 when the extra is missing. In that case the title is left unchanged and a correct
     * code leads nowhere, since only 1 and 2 are handled.
     */
    private int codeType;//跳转类型

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_unbind_phone;
    }

    @Override
    protected void initData() {
        userphone = App.SP.getString("userphone", "");
        oldPhoneTv.setText(userphone);
        // Disabled so the user cannot change which number receives the code; the request always
        // uses the stored number.
        oldPhoneTv.setEnabled(false);
        codeType = getIntent().getIntExtra("codeType", -1);
        if (codeType==1){
            toolbarTitleTv.setText("解绑原手机号");
        }else if (codeType==2){
            toolbarTitleTv.setText("修改密码");
        }
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        codeTv.setOnClickListener(this);
        phoneNextBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
            //获取验证码
            case R.id.code_tv:
                final String mobile = oldPhoneTv.getText().toString();
                // An empty or invalid stored number only shows a toast; no timer starts and no
                // request is sent.
                if (!RegexUtils.isChinaPhoneLegal(mobile)) {
                    CommonUtils.showToast("请输入正确的手机号");
                } else {
                    // 获取验证码倒计时
                    timer = new CountDownTimer(60000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Whole seconds come from integer division, so 59,400 ms left shows
                            // "59s".
                            codeTv.setText((millisUntilFinished / 1000) + "s");
                            // Disabled again on each tick so taps during the countdown cannot
                            // start a second timer or request.
                            codeTv.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {

                            // Restores the original label so a new code can be requested.
                            codeTv.setEnabled(true);
                            codeTv.setText("短信验证码");
                        }
                    };
                    // The timer is assigned and started before runYzm, because runYzm's failure
                    // paths call timer.cancel() on this field.
                    timer.start();
                    //发送验证码
                    runYzm(mobile);

                }
                break;
            case R.id.phone_next_btn:
                code = phoneCodeEt.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast("请输入验证码");
                } else if (!code.equals(code1)) {
                    CommonUtils.showToast("请输入正确的验证码");
                } else {
                    if (codeType==1){
                        Intent intent = new Intent(this, UpdatePhoneActivity.class);
                        startActivity(intent);
                        finish();
                    }else if (codeType==2){
                        Intent intent = new Intent(this, UpdatePwdActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Builds the call with the number and ident, then executes it from the Runnable passed to
     * post. Status "-1" shows the server's message and stops the countdown. Status "0" confirms
     * and stores the code. Any other status changes nothing.
     */
    private void runYzm(String mobile) {
        Call<Result<AuthcodeBean>> authcode = RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, ident);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<Result<AuthcodeBean>> response = authcode.execute();
                    if (response.isSuccessful()) {
                        final Result<AuthcodeBean> body = response.body();
                        if (body!=null){
                            // A null status throws here; the catch block then reports it as a send
                            // failure and resets the label.
                            if (body.getStatus().equals("-1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        CommonUtils.showToast(body.getMsg());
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
                                // next-button check in progressClick.
                                code1 = data.getCode();
                            }
                        }

                    } else {
                        // For a non-2xx HTTP reply only a toast is shown; the countdown keeps
                        // running and the label stays disabled until it ends.
                        CommonUtils.showToast("验证码发送失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("验证码发送失败");
                            timer.cancel();
                            codeTv.setEnabled(true);
                            codeTv.setText("短信验证码");
                        }
                    });
                }
            }
        });
    }
}
