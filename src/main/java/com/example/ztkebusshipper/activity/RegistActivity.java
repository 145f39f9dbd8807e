/*
 * Registers a new account by phone number, SMS code and password. Tapping the code button checks
 * the number, starts a 60-second countdown on the button and calls runYzm. runYzm stores the
 * server's code in code1, or resets the button through resetYzm on failure. Tapping register
 * checks every field in turn, including that the typed code equals code1, then calls runRegistApi.
 * runRegistApi saves the new user id and phone in App.EDIT and opens RegisterInfoActivity with the
 * incoming type extra. onDestroy cancels the countdown.
 */
package com.example.ztkebusshipper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.AuthcodeBean;
import com.example.library.bean.RegisterBean;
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

public class RegistActivity extends BaseActivity {

    EditText registPhoneEdt;
    EditText registCodeEdt;
    Button registYzmBtn;
    EditText newPasswordEdt;
    EditText affirmEdt;
    CheckBox checkBox;
    Button registBtn;
    TextView regist_agreement;
    LinearLayout toolbarBackImg;
    TextView toolbarInperentTv;
    TextView toolbarRightTv;
    TextView toolbarTitleTv;

    /**
     * A new timer is created on each code request; runYzm, resetYzm and onDestroy cancel it, and
     * it is null before the first request.
     */
    private CountDownTimer timer;
    private String mobile;
    private String code;
    /**
     * Holds the code the server returned on the last successful request; it stays null until then
     * and each later request overwrites it.
     */
    private String code1;
    private String newPassword;
    private String affirm;
    private String type;
    /**
     * Passed unchanged as the second argument of getAuthcode; nothing in this class changes it.
     */
    private int ident = 0;
    private String ipAddress;

    @Override
    protected void initData() {
        toolbarTitleTv.setText("注册");
        ipAddress = App.getIPAddress(RegistActivity.this);
        // Forwarded to RegisterInfoActivity after a successful registration.
        type = getIntent().getStringExtra("type");
    }


    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        registBtn.setOnClickListener(this);
        registYzmBtn.setOnClickListener(this);
        regist_agreement.setOnClickListener(this);
    }


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.regist_yzm_btn:
                hideInput();
                mobile = registPhoneEdt.getText().toString();
                // A rejected number returns before the timer starts, so the button stays usable.
                if (!RegexUtils.isChinaPhoneLegal(mobile)) {
                    CommonUtils.showToast("请输入正确的手机号");
                    return;
                }
                // The countdown runs 60,000 ms in total with a tick every 1,000 ms. onTick shows
                // whole seconds by integer division, so 59,998 ms left gives "59s". The button is
                // disabled from the first tick and gets its original label back in onFinish.
                timer = new CountDownTimer(60 * 1000, 1000) {
                    /**
                     * Callback fired on regular interval.
                     *
                     * @param millisUntilFinished The amount of time until finished.
                     */
                    @Override
                    public void onTick(long millisUntilFinished) {
                        registYzmBtn.setText(millisUntilFinished / 1000 + "s");
                        registYzmBtn.setEnabled(false);
                    }

                    /**
                     * Callback fired when the time is up.
                     */
                    @Override
                    public void onFinish() {
                        registYzmBtn.setEnabled(true);
                        registYzmBtn.setText("短信验证码");
                    }
                };
                timer.start();
                // The request is sent after the countdown starts, so the failure paths in runYzm
                // have a timer to cancel.
                runYzm(mobile);
                break;
            case R.id.regist_btn:
                mobile = registPhoneEdt.getText().toString();
                code = registCodeEdt.getText().toString();
                newPassword = newPasswordEdt.getText().toString();
                affirm = affirmEdt.getText().toString();
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // empty phone, invalid phone, empty code, wrong code, empty password, empty
                // confirmation, passwords differ, agreement not ticked.
                if (TextUtils.isEmpty(mobile)) {
                    CommonUtils.showToast("请输入手机号");
                } else {
                    if (RegexUtils.isChinaPhoneLegal(mobile)) {
                        if (TextUtils.isEmpty(code)) {
                            CommonUtils.showToast("请输入验证码");
                        } else {
                            // If no code has been received yet, code1 is null and equals returns
                            // false, so registration is refused with the wrong-code toast.
                            if (code.equals(code1)) {
                                if (TextUtils.isEmpty(newPassword)) {
                                    CommonUtils.showToast("请输入密码");
                                } else {
                                    if (TextUtils.isEmpty(affirm)) {
                                        CommonUtils.showToast("请输入确认密码");
                                    } else {
                                        if (affirm.equals(newPassword)) {
                                            if (checkBox.isChecked()){
                                                runRegistApi(mobile, newPassword, affirm, ipAddress);
                                            }else {
                                                CommonUtils.showToast("请阅读注册协议");
                                            }

                                        } else {
                                            CommonUtils.showToast("两次输入的密码不一致");
                                        }
                                    }
                                }
                            } else {
                                CommonUtils.showToast("请输入正确的验证码");
                            }
                        }
                    } else {
                        CommonUtils.showToast("请输入正确的手机号");
                    }
                }
                break;
            case R.id.regist_agreement:
                Intent intent = new Intent(RegistActivity.this,UserClauseActivity.class);
                intent.putExtra("count","1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a progress dialog and builds the register call. It then runs the call with Retrofit's
     * blocking execute inside the runnable given to post; the constant arguments "0" and "1" are
     * sent as they are.
     */
    private void runRegistApi(final String mobile, String newPassword, String affirm, String ipAddress) {
        CustomProgressDialog.show(RegistActivity.this, "请稍后...", false);
        final Call<com.example.library.okface.result.Result<RegisterBean>> register = RetrofitCompat.buildApi(RegistActivity.this,
                LoginApi.class).getRegister(mobile, newPassword, affirm, "0", ipAddress, "1");
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<com.example.library.okface.result.Result<RegisterBean>> response = register.execute();
                    // An unsuccessful HTTP response closes the dialog and shows a failure toast. A
                    // successful response with a null body only closes the dialog and shows no
                    // message.
                    if (response.isSuccessful()) {
                        CustomProgressDialog.stop();
                        final com.example.library.okface.result.Result<RegisterBean> body = response.body();
                        if (body != null) {
                            RegisterBean data = body.getData();
                            // A body without data counts as a failure, and its msg is shown
                            // instead.
                            if (data != null) {
                                String userid = data.getUserid();
                                // The user id and phone are committed before the activity moves
                                // on, so they are stored even though this screen then finishes.
                                App.EDIT.putString("loginUserid", userid);
                                App.EDIT.putString("userphone", mobile);
                                App.EDIT.commit();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("注册成功");
                                        Intent intent = new Intent(RegistActivity.this, RegisterInfoActivity.class);
                                        intent.putExtra("type",type);
                                        startActivity(intent);
                                        // finish removes the registration screen, so pressing back
                                        // does not return to it.
                                        finish();
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast(body.getMsg());
                                    }
                                });
                            }
                        }
                    } else {
                        CustomProgressDialog.stop();
                        CommonUtils.showToast("注册失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomProgressDialog.stop();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("注册失败");
                        }
                    });
                }

            }
        });

    }

    /**
     * Requests an SMS code for mobile with Retrofit's blocking execute inside the runnable given
     * to post. Status "-1" shows the server message and resets the button. Status "0" with data
     * stores the code in code1, while "0" without data, or any exception, goes through resetYzm.
     * Any other status leaves the countdown running and code1 unchanged.
     */
    private void runYzm(String mobile) {
        final Call<com.example.library.okface.result.Result<AuthcodeBean>> authcode = RetrofitCompat.buildApi(RegistActivity.this, LoginApi.class).getAuthcode(mobile, ident);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<Result<AuthcodeBean>> response = authcode.execute();
                    if (response.isSuccessful()) {
                        final com.example.library.okface.result.Result<AuthcodeBean> body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("-1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast(body.getMsg());
                                        registYzmBtn.setEnabled(true);
                                        timer.cancel();
                                        registYzmBtn.setText("短信验证码");
                                    }
                                });
                            } else if (body.getStatus().equals("0")) {
                                if (body.getData() == null) {
                                    resetYzm("验证码发送失败");
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("验证码发送成功");
                                    }
                                });
                                AuthcodeBean data = body.getData();
                                // Saved for the comparison in the register click handler.
                                code1 = data.getCode();
                            }
                        }
                    } else {
                        CommonUtils.showToast("验证码发送失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resetYzm("验证码发送失败");
                }
            }
        });
    }

    /**
     * Restores the code button after a failed request. On the UI thread it shows msg, cancels the
     * countdown if one exists, and re-enables the button with its original label.
     */
    private void resetYzm(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(msg);
                if (timer != null) {
                    timer.cancel();
                }
                registYzmBtn.setEnabled(true);
                registYzmBtn.setText("短信验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not keep updating the button after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard; it is called before the phone number is read on a code request.
     */
    @Override
    protected void hideInput() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软件盘
        View v = getWindow().peekDecorView(); // 窗口尚未创建时不执行隐藏
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
