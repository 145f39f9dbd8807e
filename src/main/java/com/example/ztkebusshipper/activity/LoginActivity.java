/*
 * Login screen: it pre-fills the phone and, when the remember box was left ticked, the last saved
 * password from App.SP, then checks the typed phone and password and sends them to
 * LoginApi.getLogin. The request runs with the blocking execute() inside a Runnable handed to
 * post, and each outcome reaches the UI only as a Message to MyHandler. The fields body and
 * progressDialog are shared between that Runnable and the handler. initData must run before any
 * click, because it creates the handler and fills ipAddress and userType, which the request and
 * its callbacks use.
 */
package com.example.ztkebusshipper.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.LoginBean;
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

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.username_img)
    ImageView usernameImg;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.password_img)
    ImageView passwordImg;
    @BindView(R.id.password_edt)
    EditText passwordEdt;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.new_register_tv)
    TextView newRegisterTv;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.checkBox1)
    CheckBox checkBox1;

    @BindView(R.id.text_2)
    TextView text2;

    @BindView(R.id.text_3)
    TextView text3;

    /**
     * Message.what codes sent to MyHandler; REGISTER covers every outcome that is neither status
     * "0" nor status "-1", including null bodies, HTTP errors and exceptions.
     */
    private static final int SUCCESS = 0;
    private static final int FAILE = -1;
    private static final int REGISTER = -2;

    private String phone;
    private String password;
    private ProgressDialog progressDialog;
    /**
     * Last parsed login response; the FAILE branch of MyHandler reads its msg, so it must be
     * assigned before FAILE is sent.
     */
    private Result<LoginBean> body;
    private MyHandler handler;
    private String ipAddress;
    private int networkType;
    private String userType;
    private String userid;
    private String enterpriseName;
    private String userAuth;
    private String bankPwb;
    /**
     * When non-empty, MyHandler's FAILE case shows this text instead of body.getMsg() and does not
     * dismiss the dialog itself.
     */
    private String message;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // "userphone" is written on every successful login, so the last phone that logged in is
        // restored; with none saved the field starts empty.
        String userphone = App.SP.getString("userphone", "");
        phoneEdt.setText(userphone);
        // Fixed user type, sent with every login request and saved to preferences on success.
        userType = "0";
        //获取ip地址
        ipAddress = App.getIPAddress(LoginActivity.this);

        //初始化handler
        handler = new MyHandler();
        //判断网络状态
        networkType = getNetworkType();
        // -1 from getNetworkType means no connection; here it only warns, and the check is
        // repeated when the login button is pressed.
        if (networkType==-1){
            CommonUtils.showToast("未检测到网络，请检查网络链接状态");
        }


        // The saved password "userPwdOld" is only restored while ISCHECK is true; it holds the
        // password only if the box was ticked at the last successful login.
        if (App.SP.getBoolean("ISCHECK",false)){
            checkBox1.setChecked(true);
            passwordEdt.setText(App.SP.getString("userPwdOld",""));
        }

        // ISCHECK is committed on every toggle, but the stored password only changes at the next
        // successful login, so unticking does not erase it until then.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox1.isChecked()){
                    App.EDIT.putBoolean("ISCHECK",true).commit();
                }else{
                    App.EDIT.putBoolean("ISCHECK",false).commit();

                }
            }
        });

    }
    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            // Login is refused while offline, so runApi and its validation only run when
            // getNetworkType is not -1.
            case R.id.bt_login:
                //判断网络状态
                networkType = getNetworkType();
                if (networkType==-1){
                    CommonUtils.showToast("未检测到网络，请检查网络链接状态");
                }else{
                    runApi();
                }

                break;

            case R.id.forget_password_tv:
                // Passes the phone currently typed, trimmed and possibly empty, to the password
                // recovery screen.
                phone = phoneEdt.getText().toString().trim();
                Intent intent = new Intent(this,RetrievePasswordActivityActivity.class);
                intent.putExtra("phone",phone);
                startActivity(intent);

                break;

            case R.id.new_register_tv:
                startActivity(new Intent(this,UserTypeActivity.class));
                break;
                // Both clause links open UserClauseActivity and differ only in the "count" extra,
                // "2" here and "0" below.
                case R.id.text_2:
                  startActivity(new Intent(this,UserClauseActivity.class).putExtra("count","2"));
                break;
                case R.id.text_3:
                    startActivity(new Intent(this,UserClauseActivity.class).putExtra("count","0"));
                break;
        }
    }

    @Override
    protected void initListener() {
        // Only these five views are routed to progressClick; the checkbox has its own listener in
        // initData.
        btLogin.setOnClickListener(this);
        newRegisterTv.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        text2.setOnClickListener(this);
        text3.setOnClickListener(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty phone, phone format, empty
     * password, then length. Input is trimmed, so "  12345 " becomes "12345" (5 characters) and is
     * rejected with the length message.
     */
    private void runApi() {
        phone = phoneEdt.getText().toString().trim();
        password = passwordEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            CommonUtils.showToast("请输入手机号");
        } else {
            //验证手机号格式
            if (!RegexUtils.isChinaPhoneLegal(phone)) {
                CommonUtils.showToast("请输入正确的手机号");
            } else {
                if (TextUtils.isEmpty(password)) {
                    CommonUtils.showToast("请输入密码");
                } else {
                    if (password.length() < 6) {
                        CommonUtils.showToast("密码不少于6位");
                    } else {
                        // The dialog is shown before the request and is dismissed on every path,
                        // either inside the Runnable or in MyHandler.
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setMessage("正在登录请稍等");
                        progressDialog.show();

                        //调用登录接口
                        Call<Result<LoginBean>> login = RetrofitCompat.buildApi(LoginActivity.this, LoginApi.class)
                                .getLogin(phone, password, ipAddress,userType,"0");

                        // execute() blocks until the server answers, and every result is reported
                        // through handler.sendEmptyMessage rather than by touching views here.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Response<Result<LoginBean>> response = login.execute();
                                    if (response.isSuccessful()) {
                                        body = response.body();
                                        if (body != null) {
                                            // Status is compared as a string. If getStatus()
                                            // returns null, the NullPointerException falls into
                                            // the catch below and ends as REGISTER.
                                            if (body.getStatus().equals("-1")) {//登录失败
                                                handler.sendEmptyMessage(FAILE);
                                                progressDialog.dismiss();
                                            } else if (body.getStatus().equals("-2")) {//登录异常
                                                // The dialog is not dismissed here; MyHandler's
                                                // REGISTER case does it.
                                                handler.sendEmptyMessage(REGISTER);

                                            } else if (body.getStatus().equals("0")) {//登录成功

                                                //拿到信息存入本地
                                                userid = body.getData().getUserid();
                                                bankPwb = body.getData().getBankPwb();
                                                // Concatenating "" turns the value into a String, so
                                                // a null comes out as the text "null"; the same
                                                // happens to identityType below.
                                                userAuth = body.getData().getUserAuth() + "";
                                                enterpriseName = body.getData().getEnterpriseName();
                                                App.EDIT.putString("enterpriseName", enterpriseName);
                                                App.EDIT.putString("loginUserid", userid);
                                                // The password is kept only when "remember" is
                                                // ticked; otherwise the stored copy is overwritten
                                                // with "".
                                                App.EDIT.putString("userPwdOld", checkBox1.isChecked() ? password : "");
                                                App.EDIT.putString("userphone",phone);
                                                App.EDIT.putString("token", body.getData().getToken());
                                                App.EDIT.putString("userAuth", userAuth);
                                                App.EDIT.putString("userType", userType);
                                                App.EDIT.putString("type", body.getData().getIdentityType() + "");
                                                App.EDIT.putString("bankPwd", bankPwb);
                                                // One commit writes all the session values before
                                                // SUCCESS is posted, so MainActivity already sees
                                                // them when it starts.
                                                App.EDIT.commit();
                                                handler.sendEmptyMessage(SUCCESS);
                                            } else {
                                                handler.sendEmptyMessage(REGISTER);
                                            }
                                        } else {
                                            handler.sendEmptyMessage(REGISTER);
                                        }
                                    } else {//数据返回异常
                                        //登录失败的提示
                                        progressDialog.dismiss();
                                        handler.sendEmptyMessage(REGISTER);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    progressDialog.dismiss();
                                    handler.sendEmptyMessage(REGISTER);
                                }
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor in initData, so its messages run on the
     * looper of the thread that ran initData.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    // The keyboard is hidden before leaving, using passwordEdt's window token.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(passwordEdt.getWindowToken(), 0);
                    }
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from MainActivity does not return to login.
                    finishAffinity();
                    CommonUtils.showToast("登录成功");
                    progressDialog.dismiss();
                    break;

                case FAILE:
                    // With message empty, the server's msg from body is shown; body is non-null
                    // here because FAILE is only sent after the null check.
                    if (TextUtils.isEmpty(message)) {
                        CommonUtils.showToast(body.getMsg());
                        progressDialog.dismiss();
                    } else {
                        CommonUtils.showToast(message);
                    }

                    break;

                case REGISTER:
                    CommonUtils.showToast("登录异常");
                    progressDialog.dismiss();
                    break;
            }
        }
    }
}
