/*
 * Shows one bank card described by intent extras, and lets the user unbind it after entering a
 * trade password on a custom keypad in a popup. The unbind label builds a new PopupWindow that
 * holds a PayEditText and a Keyboard. Keypad positions add digits, delete, or confirm; confirm
 * closes the popup and passes the entry to isJYpass. isJYpass compares the entry's MD5 with
 * "bankPwd" from App.SP, and only a match calls unBindCard. unBindCard sends the request
 * asynchronously and goes to AccountActivity on status "0". The phone number opens the dialer.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.Keyboard;
import com.example.ztkebusshipper.utils.MD5Util;
import com.example.ztkebusshipper.utils.PayEditText;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnbindBankCardActivity extends BaseActivity {

    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    SimpleDraweeView bankIcon;
    TextView bankCardName;
    TextView bankCardNum;
    TextView unbindCard;
    TextView bankPhoneNumber;
    private String cardrecordid;
    private String bankaccount;
    private String loginUserid;
    private int cardtype;
    private String servicetel;
    // 弹出框
    private PopupWindow popupWindow = null;

    private Keyboard keyboard;

    private PayEditText payEditText;

    /**
     * Twelve key labels whose order onKeyClick relies on: position 9 is "<<" (delete) and position
     * 11 is confirm. Reordering them changes what each key does.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_unbind_bank_card;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("解绑银行卡");
        String cardimage = getIntent().getStringExtra("cardimage");
        String bankName = getIntent().getStringExtra("bankName");
        // A missing extra defaults to 0, which shows the first card-type label.
        cardtype = getIntent().getIntExtra("cardtype", 0);
        servicetel = getIntent().getStringExtra("Servicetel");
        cardrecordid = getIntent().getStringExtra("cardrecordid");
        bankaccount = getIntent().getStringExtra("bankaccount");
        // Null when the key is absent; it is passed unchanged to unBindCard.
        loginUserid = App.SP.getString("loginUserid", null);
        bankCardNum.setText("卡号：" + bankaccount);
        bankIcon.setImageURI(cardimage);
        // A value of 0 shows the first label; any other value shows the second.
        if (cardtype == 0) {
            bankCardName.setText(bankName + " - " + "储蓄卡");
        } else {
            bankCardName.setText(bankName + " - " + "信用卡");
        }

        bankPhoneNumber.setText(servicetel);

    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        unbindCard.setOnClickListener(this);
        bankPhoneNumber.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.unbind_card:
                popupWindow_Show(1, false);
                break;
            case R.id.bank_phoneNumber:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent phonePhone = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + servicetel));
                phonePhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phonePhone);
                break;
        }
    }

    /**
     * Handles only what == 1, and casts obj to float, so a sender must put a Float in obj or the
     * cast throws.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                backgroundAlpha((float) msg.obj);
            }
        }
    };

    /**
     * Must run after keyboard is looked up from the popup view; before popupWindow_Show, keyboard
     * is null.
     */
    private void setSubView() {
        keyboard.setKeyboardKeys(KEY);
    }

    /**
     * 此方法用于改变背景的透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        // Dims whatever lies behind this window, in addition to the alpha set above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 显示popupWindow 参数2：是否获取焦点
     */
    private void popupWindow_Show(int h, boolean focusable) {
        View view = LayoutInflater.from(this).inflate(R.layout.unbindcard_poass_item, null);
        // Each tap builds a fresh popup and drops the reference to the previous one.
        popupWindow = null;
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setFocusable(true); // 可聚焦
        // 设置背景，不然无法实现点击弹框外，弹框消失
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation1);
        // Anchored below the bank phone number view.
        popupWindow.showAsDropDown(bankPhoneNumber, 0, 0, Gravity.BOTTOM);

        
        // Both fields point into the newest popup's view and are replaced on every call.
        payEditText = (PayEditText) view.findViewById(R.id.PayEditText_pay);
        keyboard = (Keyboard) view.findViewById(R.id.KeyboardView_pay);


        // An alpha of 1.0f keeps the window fully opaque.
        backgroundAlpha(1.0f);//此处0.0~1.0，设置背景透明度

        setSubView();

        // 设置数字按钮
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0–8 and 10 are the digit keys "1"–"9" and "0". For example, tapping
                // positions 0, 1 and 2 enters "123".
                if (position < 11 && position != 9) {
                    payEditText.add(value);
                } else if (position == 9) {
                    payEditText.remove();
                } else if (position == 11) {
                    String s = payEditText.getText().toString();
                    popupWindow_Dismiss();
                    isJYpass(s);
                }
            }
        });
        // 监听密码输入框
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputText) {

            }
        });
    }

    /**
     * Guards against a popup that was never created or is already hidden.
     */
    private void popupWindow_Dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * The request runs asynchronously and its callbacks arrive on the main thread. On status "0"
     * the server message is shown, AccountActivity opens, and this screen finishes. Any other
     * status only shows the message, and a null body does nothing.
     */
    public void unBindCard(String bankaccount,String loginUserid,String bankPass) {
        RetrofitCompat.buildApi(this, BankCardApi.class).getUnbindCard(bankaccount, loginUserid, bankPass).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                if (result != null) {
                    String status = result.getStatus();
                    String msg = result.getMsg();
                    if (status.equals("0")) {
                        CommonUtils.showToast(msg);
                        Intent intent = new Intent(UnbindBankCardActivity.this, AccountActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        CommonUtils.showToast(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Called on transport failures such as no network; HTTP error replies go to
                // onResponse with a null body instead.
                CommonUtils.showToast("解绑失败，请检查网络");
            }
        });
    }
    /**
     * 判断输入的密码是否与交易密码一致
     */
    public void isJYpass(String jyPass) {

        String jypass = App.SP.getString("bankPwd", "");
        // Only the MD5 of the entry is compared with the stored value, but the raw entry is what
        // gets passed to unBindCard.
        if (!MD5Util.string2MD5(jyPass).equals(jypass)) {
            CommonUtils.showToast("交易密码错误");
        } else {
            unBindCard(bankaccount, loginUserid, jyPass);
        }
    }
}
