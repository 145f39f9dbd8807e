/*
 * Verifies the user's phone by SMS code and then saves a bank card. initData reads profile values
 * from App.SP and card details from the launching intent, shows the stored phone and asks
 * BankCardApi for a code at once. Pressing next checks the typed code with getIsCode, and only a
 * status "0" reply leads to getBindCard with the collected fields. A successful bind shows a
 * one-time dialog whose button opens AccountActivity and closes this screen; a rejected bind shows
 * the server message and closes the screen.
 */
package com.example.ztkebusshipper.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.AuthcodeBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.CustomizeDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindBankCardCodeActivity extends BaseActivity {
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    TextView bankcard_phone;
    EditText bankcard_phone_code;
    Button bank_usernext;
    /**
     * Built on the first successful bind; because it is kept, a later call to showRechargeDialog
     * does nothing.
     */
    private CustomizeDialog.Builder customizeDialog;
    private String enterpriseName;
    private String loginUserid;
    private String realName;
    private String cardid;
    /**
     * The phone number the code is sent to and checked against, read from the userphone
     * preference.
     */
    private String reservedMp;
    /**
     * Holds the code the user last typed.
     */
    private String bankCode;
    private String provinceStr;
    private String bankCardInfoid;
    private String cardtype;
    private String empot;
    private String bankAdress;
    private String bankPwd;
    private String detailedAddress;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_bind_bank_card_code;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("添加银行卡");
        // Profile values default to "" when absent from App.SP, whereas the intent extras below
        // are null if the caller did not put them.
        enterpriseName = App.SP.getString("enterpriseName", "");
        loginUserid = App.SP.getString("loginUserid", "");
        realName = App.SP.getString("realName", "");
        cardid = App.SP.getString("cardid", "");
        reservedMp = App.SP.getString("userphone", "");
        provinceStr = App.SP.getString("provinceStr", "");
        // cardtype, bankCardInfoid, bankAdress and bankPwd are sent in the bind request, so the
        // launching screen must supply them.
        cardtype =getIntent().getStringExtra("cardtype");
        bankCardInfoid = getIntent().getStringExtra("bankCardInfoid");
        empot = getIntent().getStringExtra("empot");
        bankAdress = getIntent().getStringExtra("bankAdress");
        bankPwd = getIntent().getStringExtra("bankPwd");
        detailedAddress = getIntent().getStringExtra("detailedAddress");
        bankcard_phone.setText(reservedMp);
        // The code is requested as soon as the screen opens, without any button press.
        getCode(reservedMp);
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        bank_usernext.setOnClickListener(this);
    }


    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.bank_usernext:
                bankCode = bankcard_phone_code.getText().toString();
                // An empty field only shows a toast, and no request is sent.
                if (TextUtils.isEmpty(bankCode)) {
                    CommonUtils.showToast("请输入验证码");
                } else {
                    Log.d("TAG", "验证码已输入");
                    // Checking the code is the only path that leads to bindBankCard.
                    isCode(bankCode);
                }
        }
    }

    public void getCode(String sjh) {
        // "3" is passed unchanged along with the phone number.
        RetrofitCompat.buildApi(BindBankCardCodeActivity.this, BankCardApi.class).getAuthcode(sjh, "3")
                .enqueue(new Callback<Result<AuthcodeBean>>() {
                    @Override
                    public void onResponse(Call<Result<AuthcodeBean>> call, Response<Result<AuthcodeBean>> response) {
                        Result<AuthcodeBean> body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("0")) {
                                // On success the toast prompts the user to type the code; any
                                // other status shows the server's message instead.
                                CommonUtils.showToast("请输入验证码");
                            } else {
                                CommonUtils.showToast(body.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<AuthcodeBean>> call, Throwable t) {

                    }
                });
    }

    public void isCode(String bankCode) {
        // Uses the reservedMp field rather than a parameter, so initData must already have run.
        RetrofitCompat.buildApi(BindBankCardCodeActivity.this, BankCardApi.class).getIsCode(reservedMp, bankCode)
                .enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        Result body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("0")) {
                                // Binding starts only after the code check returns status "0"; a
                                // wrong code shows a toast and leaves the screen open for another
                                // try.
                                bindBankCard();
                            } else {
                                CommonUtils.showToast("验证码输入错误");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        CommonUtils.showToast("网络异常，请稍后重试");
                    }
                });
    }

    public void bindBankCard() {
            // The argument order must match getBindCard's parameters; all nine values are strings
            // gathered in initData.
            RetrofitCompat.buildApi(BindBankCardCodeActivity.this, BankCardApi.class).
                    getBindCard(enterpriseName, cardid, loginUserid, provinceStr, bankAdress,
                            realName, bankPwd, bankCardInfoid, cardtype)
                    .enqueue(new Callback<Result>() {
                        @Override
                        public void onResponse(Call<Result> call, Response<Result> response) {
                            Result body = response.body();
                            if (body != null) {
                                if (body.getStatus().equals("0")) {
                                    showRechargeDialog();
                                } else {
                                    CommonUtils.showToast(body.getMsg());
                                    // A rejected bind closes this screen right after showing the
                                    // message.
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Result> call, Throwable t) {
                            CommonUtils.showToast("网络异常，请稍后重试");
                        }
                    });

    }

    public void showRechargeDialog() {
        // The dialog is created and shown only the first time; later calls return without showing
        // it again.
        if (customizeDialog == null) {
            customizeDialog = new CustomizeDialog.Builder(BindBankCardCodeActivity.this)
                    .setTitle("提示")
                    .setMessage("银行卡保存成功")
                    .setNegativeButtonUnable(true)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // AccountActivity is started before this activity finishes, so the
                            // user lands on the account screen.
                            startActivity(new Intent(BindBankCardCodeActivity.this,AccountActivity.class));
                            finish();

                        }
                    }).show();
        }

    }
}
