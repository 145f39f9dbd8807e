/*
 * Resets a forgotten password in three network steps: request an SMS code for the entered phone,
 * verify the entered code, then submit the new password and open LoginActivity. progressClick
 * routes taps from the code button, the next button and the toolbar back area. The code button
 * validates the phone and calls runYzm; the next button validates every field and calls
 * setAuthcode, whose success calls Forgetpassword. Field text is copied into mobile, code,
 * password and qrpassword when a button is tapped, and the later requests send those copies. Each
 * request runs execute() synchronously inside a Runnable given to post, and dialogs or navigation
 * go through runOnUiThread.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.ztkebusshipper.view.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Response;

public class RetrievePasswordActivityActivity extends BaseActivity {
    ImageView forgetPhoneImg;
    EditText forgetPhoneEdt;
    ImageView forgetCodeImg;
    EditText codeEdt;
    Button yzmBtn;
    ImageView newUsernameImg;
    EditText newPasswordEdt;
    ImageView affirmImg;
    EditText affirmEdt;
    Button nextBtn;
    TextView retrieveLoginTv;
    View fakeStatusBar;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    /**
     * Countdown for the code button. It is built on each valid tap of the code button, started
     * only when the server answers status "0", and cancelled on a "-1" answer or in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Snapshots of the input fields taken at tap time. setAuthcode and Forgetpassword read these
     * fields rather than the views, so they must be refreshed before either request is built.
     */
    private String mobile;
    private String code;
    private String password;
    private String qrpassword;
    /**
     * Holds the code value carried in the data of a successful request-code response.
     */
    private String code1;
    private String userphone;
    /**
     * Old password read from App.SP under "userPwdOld". The next button rejects a new password
     * equal to it.
     */
    private String userPwdOld;
    /**
     * Passed as the second argument to getAuthcode when a code is requested in runYzm.
     */
    private int ident=19;


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_retrieve_password_activity;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("忘记密码");
        // These reads happen before the phone extra is filled in. Both tap handlers read the
        // fields again, so these early values are replaced before any request uses them.
        mobile = forgetPhoneEdt.getText().toString().trim();
        code = codeEdt.getText().toString().trim();
        // Prefills the phone field from the "phone" intent extra, so the user can send a code
        // without retyping the number.
        userphone = getIntent().getStringExtra("phone");
        forgetPhoneEdt.setText(userphone);
        userPwdOld=App.SP.getString("userPwdOld","");
    }

    @Override
    protected void initListener() {
        // All three controls use this activity as their listener, and progressClick tells them
        // apart by view id.
        toolbarBackImg.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        yzmBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.yzm_btn:
                // Rereads the phone field so that any edit since the last tap is used. An empty or
                // malformed number stops here with a toast, and no request is made.
                mobile = forgetPhoneEdt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    CommonUtils.showToast("请输入手机号");
                } else {
                    if (!RegexUtils.isChinaPhoneLegal(mobile)) {
                        CommonUtils.showToast("请输入正确的手机号");
                    } else {
                        // The timer runs 60000 ms in total and ticks every 1000 ms. onTick shows
                        // whole seconds left by integer division, so 45300 ms left shows "45s". It
                        // keeps the button disabled until onFinish restores the label and enables
                        // it.
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                yzmBtn.setText(millisUntilFinished / 1000 + "s");
                                yzmBtn.setEnabled(false);
                            }


                            @Override
                            public void onFinish() {
                                yzmBtn.setEnabled(true);
                                yzmBtn.setText("短信验证码");
                            }
                        };
                        // The timer is only built here. runYzm starts it once the server confirms
                        // that the code was sent.
                        runYzm(mobile);
                    }
                }
                break;
            case R.id.next_btn:
                // Checks run in a fixed order: phone present, phone format, code, password,
                // confirmation, the two passwords matching, and then difference from the stored
                // old password. The first failing check shows its toast and sends nothing.
                mobile = forgetPhoneEdt.getText().toString().trim();
                code = codeEdt.getText().toString().trim();
                password = newPasswordEdt.getText().toString().trim();
                qrpassword = affirmEdt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    CommonUtils.showToast("请输入手机号");
                } else {
                    if (!RegexUtils.isChinaPhoneLegal(mobile)) {
                        CommonUtils.showToast("请输入正确的手机号");
                    } else {
                        if (TextUtils.isEmpty(code)) {
                            CommonUtils.showToast("请输入验证码");
                        } else {
                            if (TextUtils.isEmpty(password)) {
                                CommonUtils.showToast("请输入密码");
                            } else {
                                if (TextUtils.isEmpty(qrpassword)) {
                                    CommonUtils.showToast("请再次输入密码");
                                } else {
                                    if (!(password.equals(qrpassword))) {
                                        CommonUtils.showToast("两次密码不一致请重新输入");
                                    } else {
                                        if(password.equals(userPwdOld)){
                                            CommonUtils.showToast("不能和原密码一致");
                                        }else {
                                            // Verifying the code is the only next step; the
                                            // password reset itself follows from setAuthcode's
                                            // success.
                                            setAuthcode();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    /**
     * Sends mobile, password and qrpassword from the last next-button tap. It is called on the UI
     * thread from setAuthcode after the code is accepted. A progress dialog stays up until a
     * response or an exception arrives.
     */
    public void Forgetpassword() {
        CustomProgressDialog.show(RetrievePasswordActivityActivity.this,"请稍后...",false);
        final Call<Result> forgetpassword = RetrofitCompat.buildApi(this, LoginApi.class).getForgetpassword(mobile,password,qrpassword);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<Result> response = forgetpassword.execute();
                    if (response.isSuccessful()) {
                        CustomProgressDialog.stop();
                        final Result result = response.body();
                        if (result != null) {
                            // Status "0" means the reset succeeded. LoginActivity is opened and
                            // this screen is finished, so pressing back does not return here.
                            if (result.getStatus().equals("0")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("密码重置成功");
                                        Intent intent = new Intent(RetrievePasswordActivityActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            } else {
                                CommonUtils.showToast(result.getMsg());
                            }
                        }
                    } else {
                        CustomProgressDialog.stop();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast("密码重置失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    CustomProgressDialog.stop();
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("密码重置失败，请检查网络");
                        }
                    });
                }
            }
        });
    }

    private void runYzm(String mobile) {
        // Requests a code for the given phone. The response status decides the button state: "-1"
        // cancels the timer and restores the button, and "0" starts the countdown.
        final Call<Result<AuthcodeBean>> authcode = RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, ident);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<Result<AuthcodeBean>> response = authcode.execute();
                    if (response.isSuccessful()) {
                        Result result = response.body();
                        if (result != null) {
                            // On "-1" the timer has not been started yet. Cancelling it and
                            // restoring the label lets the user try another number at once.
                            if(result.getStatus().equals("-1")){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("手机号已存在，请重新输入");
                                        yzmBtn.setEnabled(true);
                                        timer.cancel();
                                        yzmBtn.setText("短信验证码");
                                    }
                                });
                            }else if(result.getStatus().equals("0")){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer.start();
                                        CommonUtils.showToast("验证码发送成功");
                                    }
                                });
                                // The cast is needed because result is held as a raw Result here.
                                // The code it carries is kept in code1.
                                AuthcodeBean authcodeBean = (AuthcodeBean) result.getData();
                                 code1 = authcodeBean.getCode();
                            }

                        }
                    }else{
                        CommonUtils.showToast("验证码发送失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setAuthcode() {
        CustomProgressDialog.show(RetrievePasswordActivityActivity.this,"请稍后...",false);
        // Uses the same getAuthcode name as runYzm, but passes the entered code instead of ident
        // and gets back a String result. Status "0" means the code matched.
        final Call<Result<String>> authcode = RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, code);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    final Response<Result<String>> response = authcode.execute();
                    if (response.isSuccessful()) {
                        CustomProgressDialog.stop();
                        Result result1 = response.body();
                        if (result1.getStatus().equals("0")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Switches to the UI thread so that Forgetpassword can show
                                    // its progress dialog before posting its own request.
                                    Forgetpassword();
                                }
                            });
                        }else {
                            CustomProgressDialog.stop();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.showToast("验证码有误");

                                }
                            });
                        }
                    }else{
                        CustomProgressDialog.stop();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(response.message());
                            }
                        });
                    }
                } catch (Exception e) {
                    CustomProgressDialog.stop();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null until the code button passes validation once, hence the check.
        // Cancelling it stops onTick from touching yzmBtn after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
