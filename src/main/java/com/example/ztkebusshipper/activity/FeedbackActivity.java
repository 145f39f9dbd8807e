/*
 * Lets a logged-in user send a complaint or suggestion with a phone number. initData reads the
 * stored user id once, the submit click checks both fields are non-empty, and runFeedback posts
 * all three values through UserApi asynchronously, closing the screen only when the server answers
 * with status "0".
 */
package com.example.ztkebusshipper.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.UserApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity{
       LinearLayout toolbarBackImg;
       TextView toolbarTitleTv;
       TextView toolbarRightTv;
       TextView toolbarInperentTv;
       EditText infoEdt;
       TextView tishi;
       EditText phoneEdt;
       Button fkBtn;
       /**
        * Read once in initData from shared preferences; if no id is stored it is the empty string,
        * which is still sent.
        */
       private String loginUserid;
    @Override
    protected void initData() {
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, keeping the
        // focused field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        toolbarTitleTv.setText("投诉建议");
        loginUserid = App.SP.getString("loginUserid", "");
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        fkBtn.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
       switch (view.getId()){
           case R.id.toolbar_back_img:
               finish();
               break;
           case R.id.fk_btn:
               String info=infoEdt.getText().toString();
               String phone=phoneEdt.getText().toString();
               // TextUtils.isEmpty rejects only null or zero-length text, so input made of spaces
               // passes and is sent.
               if (TextUtils.isEmpty(info)){
                   CommonUtils.showToast("反馈的内容不能为空");
                   return;
               }
               if (TextUtils.isEmpty(phone)){
                   CommonUtils.showToast("手机号不能为空");
                   return;
               }
               runFeedback(loginUserid,info,phone);
               break;
       }
    }

    /**
     * The call is queued asynchronously; a status other than "0" shows the server's message, while
     * a null body, for example from a non-success HTTP code, ends with no toast.
     */
    private void runFeedback(String loginUserid, String info, String phone) {
        Call<Result> call = RetrofitCompat.buildApi(this, UserApi.class)
                .getFeedBack(loginUserid, info, phone);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                if (result != null) {
                    if (result.getStatus().equals("0")) {
                        CommonUtils.showToast("反馈成功，您的意见我们会虚心接受的");
                       finish();
                    } else {
                        CommonUtils.showToast(result.getMsg());
                    }
                }
            }
            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Reached on transport or conversion errors, not on server rejections, which
                // arrive through onResponse.
                CommonUtils.showToast("反馈失败，请检查网络后重试");
            }
        });
    }


    @Override
    protected int initLayoutResId() {
        return R.layout.feedback_activity;
    }
}
