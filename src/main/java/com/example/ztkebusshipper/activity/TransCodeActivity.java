/*
 * Sets the user's transaction password after checking an SMS code sent to the stored phone number.
 * The phone field is filled from shared preferences and locked, and the password to save arrives
 * as the "transPwd" intent extra. Tapping the code button sends a code through runYzm and, on
 * success, starts a 60-second countdown on that button. Tapping next checks the entered code
 * through setAuthcode, which on success calls runSavePwd. runSavePwd saves the password on the
 * server, stores its MD5 locally and moves to AccountActivity.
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
import com.example.ztkebusshipper.utils.MD5Util;
import com.example.ztkebusshipper.utils.RegexUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransCodeActivity extends BaseActivity {

    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    EditText mOldPhoneTv;
    TextView mYzmTv;
    EditText mPhoneCodeEt;
    TextView mCodeTv;
    Button mPhoneNextBtn;
    /**
     * Set only when the code button is tapped. Until then it is null, so the next button shows the
     * enter-phone toast.
     */
    String mobile;
    private String code, userphone, transCode, loginUserid, transPwd;
    /**
     * Created on each code request but only started once the server confirms the send; onDestroy
     * cancels it.
     */
    private CountDownTimer timer;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_trans_code;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        mCodeTv.setOnClickListener(this);
        mPhoneNextBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            /*
             * 获取验证码
             */
            case R.id.code_tv:
                mobile = mOldPhoneTv.getText().toString();
                if (RegexUtils.isChinaPhoneLegal(mobile)) {
                    // Runs 60000 ms in steps of 1000 ms. A tick with 45000 ms left shows "45s",
                    // and the button stays disabled until onFinish re-enables it.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mCodeTv.setText(millisUntilFinished / 1000 + "s");
                            mCodeTv.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            mCodeTv.setEnabled(true);
                            mCodeTv.setText("短信验证码");
                        }
                    };
                    // The timer must exist before runYzm runs, because its result handlers start
                    // or cancel it.
                    runYzm(mobile);
                } else {
                    CommonUtils.showToast("请输入正确的手机号");
                }
                break;
            /*
             * 下一步
             */
            case R.id.phone_next_btn:
                transCode = mPhoneCodeEt.getText().toString();
                if (TextUtils.isEmpty(transCode)) {
                    CommonUtils.showToast("请输入验证码");
                } else if (TextUtils.isEmpty(mobile)) {
                    CommonUtils.showToast("请输入手机号");
                } else if (!RegexUtils.isChinaPhoneLegal(mobile)) {
                    CommonUtils.showToast("请输入正确的手机号");
                } else {
                    setAuthcode();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("设置交易密码");
        userphone = App.SP.getString("userphone", "");
        loginUserid = App.SP.getString("loginUserid", "");
        mOldPhoneTv.setText(userphone);
        mOldPhoneTv.setEnabled(false);
        // This is null if the caller passed no such extra; it is sent to the server as is.
        transPwd = getIntent().getStringExtra("transPwd");
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks, so the countdown does not touch the button after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void setAuthcode() {
        CustomProgressDialog.show(this, "请稍后...", false);
        // This overload takes the typed code for the server to check; the send request in runYzm
        // uses a different overload.
        Call<Result<String>> authcode = RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, transCode);
        post(new Runnable() {
            @Override
            public void run() {
                try {

                    // execute runs the request synchronously, blocking the thread the runnable
                    // runs on until a response or an exception arrives. For that reason toasts and
                    // the next step are handed to the UI thread with runOnUiThread.
                    Response<Result<String>> execute = authcode.execute();
                    if (execute.isSuccessful()) {
                        CustomProgressDialog.stop();
                        String status = execute.body().getStatus();
                        // Only "0" counts as a correct code; any other status shows the wrong-code
                        // toast.
                        if (status.equals("0")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    runSavePwd(loginUserid, transPwd);
                                }
                            });
                        } else {
                            CustomProgressDialog.stop();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.showToast("验证码有误");
                                }
                            });
                        }
                    } else {
                        CustomProgressDialog.stop();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(execute.message());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception ends here with a generic failure toast, including one from
                    // getStatus on a null body.
                    CustomProgressDialog.stop();
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("验证码校验失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置交易密码
     */
    private void runSavePwd(String loginUserid, final String transPwd1) {
        Call<Result> resultCall = RetrofitCompat.buildApi(this, LoginApi.class).getSaveTransaction(loginUserid, transPwd1);
        resultCall.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                // A null body, as with an error response, leaves the screen unchanged with no
                // message.
                if (result != null) {
                    String status = result.getStatus();
                    if (status.equals("0")) {
                        // Only the MD5 of the password is kept locally, under "bankPwd". commit
                        // writes it synchronously before the switch to AccountActivity.
                        String transCode1 = MD5Util.string2MD5(transPwd1);
                        App.EDIT.putString("bankPwd", transCode1);
                        App.EDIT.commit();
                        CommonUtils.showToast("交易密码设置成功");
                        startActivity(new Intent(TransCodeActivity.this, AccountActivity.class));
                        finish();
                    } else {
                        CommonUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                CommonUtils.showToast("交易密码设置失败");
            }
        });
    }

    /**
     * 发送验证码
     */
    private void runYzm(String mobile) {
        Call<Result<AuthcodeBean>> authcode = RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, 1);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<Result<AuthcodeBean>> execute = authcode.execute();
                    if (execute.isSuccessful()) {
                        Result<AuthcodeBean> body = execute.body();
                        if (body != null) {
                            // On "-1" the server's message is shown and the countdown is cancelled
                            // with the button re-enabled, so a new request can be made at once.
                            if (body.getStatus().equals("-1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast(body.getMsg());
                                        mCodeTv.setEnabled(true);
                                        timer.cancel();
                                        mCodeTv.setText("短信验证码");
                                    }
                                });
                            } else if (body.getStatus().equals("0")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer.start();
                                        CommonUtils.showToast("验证码发送成功");
                                    }
                                });
                                // This keeps the code returned by the server. A success status
                                // with null data would throw here and fall into the catch below.
                                code = body.getData().getCode();
                            }
                        }
                    } else {
                        CommonUtils.showToast("验证码发送失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("验证码发送失败");
                        }
                    });
                }
            }
        });
    }
}
