/*
 * Shows the detail of one message: the message id comes from the launching Intent, is sent to
 * BankCardApi.getActivityListDetail, and the answer's time and text fill two views when its status
 * is "0". The base-class hooks split the work: initLayoutResId gives the layout, initData sets the
 * title and starts the request, and initListener wires the back area, which progressClick handles
 * by closing the screen. The request runs asynchronously, so the views keep their layout text
 * until the callback fills them.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.library.bean.ActivityDetailBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityMessageDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.mDetailed_time)
    TextView mDetailed_time;
    @BindView(R.id.content)
    TextView content;
    /**
     * Read from the Intent's "messageId" extra; it is null when the extra is absent and is sent to
     * the API as it is.
     */
    private String messageId;

    @Override
    protected void initListener() {
        // The activity itself is the listener, and the back id is handled in progressClick.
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
        messageId  = getIntent().getStringExtra("messageId");
        // Must run after messageId is read, because the request sends it.
        getIntData();
    }
    public void getIntData() {
        // Retrofit on Android delivers these callbacks on the main thread, so the views are set
        // directly without runOnUiThread.
        RetrofitCompat.buildApi(this, BankCardApi.class).getActivityListDetail(messageId).enqueue(new Callback<Result<ActivityDetailBean>>() {
                    @Override
                    public void onResponse(Call<Result<ActivityDetailBean>> call, Response<Result<ActivityDetailBean>> response) {
                        Result<ActivityDetailBean> body = response.body();
                        // Only status "0" counts as success; another status, or a null body such
                        // as Retrofit gives for a non-2xx response, leaves the views unchanged
                        // with no message.
                        if (body != null && body.getStatus().equals("0")) {
                           ActivityDetailBean Data= body.getData();
                            if(Data!=null){
                                mDetailed_time.setText(Data.getActTime());
                                content.setText(Data.getActText());
                            }

                        }
                    }

                    // Network failures show a short notice, and the screen keeps its layout
                    // defaults.
                    @Override
                    public void onFailure(Call<Result<ActivityDetailBean>> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_message_detail;
    }
}
