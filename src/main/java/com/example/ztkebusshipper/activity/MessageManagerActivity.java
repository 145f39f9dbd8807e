package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.ActicityBean;
import com.example.library.bean.SystemMessageBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists system and activity messages, each with an unread badge. Both counts are fetched on start
 * and again each time the screen comes back after a pause.
 */
public class MessageManagerActivity extends BaseActivity {

    View fakeStatusBar;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    LinearLayout system_message;
    LinearLayout activity_message;
    Button notred_system_num;
    Button notred_act__num;

    private String loginUserid;

    @Override
    protected void initData() {
        toolbarTitleTv.setText("消息管理");
        // Null when nothing is stored under "loginUserid". The value goes to the request as it is.
        loginUserid = App.SP.getString("loginUserid", null);
        getIntData();
        getActivityData();
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_message_manager;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        system_message.setOnClickListener(this);
        activity_message.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.system_message:
                Intent i = new Intent(this, SystemMessageActivity.class);
                startActivity(i);
                break;
            case R.id.activity_message:
                Intent a = new Intent(this, ActivityMessageActivity.class);
                startActivity(a);
                break;
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    public void getIntData() {
        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getSystemList(loginUserid, "0", "0")
                .enqueue(new Callback<Result<SystemMessageBean>>() {
                    @Override
                    public void onResponse(Call<Result<SystemMessageBean>> call, Response<Result<SystemMessageBean>> response) {
                        Result<SystemMessageBean> result = response.body();
                        // The badge holds at most two digits, so 120 records shows "99+" and 7
                        // shows "7". A zero count leaves the badge's visibility as it was. Only a
                        // null data object hides it.
                        if (result != null && result.getStatus().equals("0")) {
                            SystemMessageBean bean = result.getData();
                            if (bean != null) {
                                if (bean.getTotalRecords() > 0) {
                                    notred_system_num.setVisibility(View.VISIBLE);
                                    if (bean.getTotalRecords() > 99) {
                                        notred_system_num.setText("99+");
                                    } else {
                                        notred_system_num.setText(bean.getTotalRecords() + "");
                                    }
                                }
                            } else {
                                notred_system_num.setVisibility(View.GONE);
                            }
                        }
                    }

                    // On failure, both badges keep their last state.
                    @Override
                    public void onFailure(Call<Result<SystemMessageBean>> call, Throwable t) {

                    }
                });
    }

    public void getActivityData() {
        RetrofitCompat.buildApi(this, BankCardApi.class).getActivityList(0, "0").enqueue(new Callback<Result<ActicityBean>>() {
            @Override
            public void onResponse(Call<Result<ActicityBean>> call, Response<Result<ActicityBean>> response) {
                Result<ActicityBean> result = response.body();
                // Here a count of zero or less hides the badge. A null data object leaves it as it
                // was.
                if (result == null || !result.getStatus().equals("0")) {
                    return;
                }

                ActicityBean bean = result.getData();
                if (bean != null) {
                    bean.getListAll();
                    if (bean.getTotalRecords() <= 0) {
                        notred_act__num.setVisibility(View.GONE);
                    } else {
                        notred_act__num.setVisibility(View.VISIBLE);
                        if (bean.getTotalRecords() > 99) {
                            notred_act__num.setText("99+");
                        } else {
                            notred_act__num.setText(bean.getTotalRecords() + "");
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<Result<ActicityBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Set by onPause so that onResume refetches only when the screen comes back. The first resume
     * is skipped because initData has already requested both counts.
     */
    Boolean up = false;
    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (up) {
            getIntData();
            getActivityData();
            up = false;
        }
    }
}
