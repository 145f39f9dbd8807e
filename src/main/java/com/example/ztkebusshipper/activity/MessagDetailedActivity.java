/*
 * Shows one system message's creation time and content, fetched from the server by an id passed in
 * the launching intent. initData sets the title, reads the id and calls getIntData. That queues an
 * asynchronous request, and its callback fills the two text views. The back button finishes the
 * activity through progressClick.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.SystemMessageDetailBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagDetailedActivity extends BaseActivity {

    TextView toolbarTitleTv;
    TextView mDetailed_time;
    TextView content;
    LinearLayout toolbarBackImg;

    private String messageId;

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("消息详情");
        // If the intent has no "MessageId" extra, messageId is null and that null is passed to the
        // request as it is.
        messageId = getIntent().getStringExtra("MessageId");
        getIntData();
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_messag_detailed;
    }

    public void getIntData(){
        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getSystemListDetail(messageId)
                .enqueue(new Callback<Result<SystemMessageDetailBean>>() {
                    @Override
                    public void onResponse(Call<Result<SystemMessageDetailBean>> call, Response<Result<SystemMessageDetailBean>> response) {
                        Result<SystemMessageDetailBean> result=response.body();
                        // Only a non-null body whose status string is "0" counts as success.
                        // Retrofit gives a null body for an unsuccessful HTTP response, so that
                        // case and any other status leave the views as they were.
                        if ( result==null||!result.getStatus().equals("0")) {
                            return;
                        }

                        SystemMessageDetailBean bean=result.getData();
                        // A successful result without data is ignored as well, so the text views
                        // are written only when both the time and the content can be read from a
                        // bean.
                        if (bean!=null){
                            mDetailed_time.setText(bean.getCreatetime());
                            content.setText(bean.getContent());
                        }

                    }

                    // A network or conversion failure shows nothing and is not retried, so the
                    // views keep what the layout gave them.
                    @Override
                    public void onFailure(Call<Result<SystemMessageDetailBean>> call, Throwable t) {

                    }
                });
    }
}
