/*
 * Shows a waybill's details so the shipper can rate it with stars and a comment, then submits the
 * rating. initData reads the EvalueBean extra and the stored login user id, fills the read-only
 * fields, and records the star count whenever the rating bar changes. progressClick checks that
 * both a rating and some text exist before runEvalue sends them with the waybill id. A status of
 * "0" opens EvaluateManagerActivity and closes this screen; any other status only shows the
 * server's message.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.library.bean.EvalueBean;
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

public class  GoEvaluateActivity extends BaseActivity {
    TextView qdTv;
    TextView zdTv;
    TextView ydhTv;
    TextView hwmcTv;
    TextView hwzzTv;
    TextView hwylTv;
    TextView hwkdTv;
    TextView ysjlTv;
    TextView ysjgTv;
    RatingBar mRatingBarw;
    EditText evalueContent;
    Button btPj;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    View fakeStatusBar;
    private String loginUserid;
    private String shippinglistId;
    /**
     * Star rating as an integer string; it stays null until the rating bar first changes, which is
     * what the empty check on submit relies on.
     */
    private String pjxj;
    private String evalue;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_go_evaluate;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("评价");
        loginUserid = App.SP.getString("loginUserid", "");
        // The caller must put a serializable EvalueBean under "evalueBean"; without it the next
        // line throws NullPointerException.
        EvalueBean evalueBean = (EvalueBean) getIntent().getSerializableExtra("evalueBean");
        // The waybill id doubles as the shipping list id sent as the last argument of the submit
        // request.
        shippinglistId = evalueBean.getWaybillId();
        qdTv.setText(evalueBean.getCityname());
        zdTv.setText(evalueBean.getCityname2());
        ydhTv.setText(evalueBean.getWaybillId());
        hwmcTv.setText(evalueBean.getGoodsName());
        hwzzTv.setText(evalueBean.getTotalQuantity());
        hwylTv.setText(evalueBean.getTotal());
        hwkdTv.setText(evalueBean.getFreightYardname());
        // Distance is shown with a kilometre suffix appended to the bean's value.
        ysjlTv.setText(evalueBean.getSDistance() + "公里");
        ysjgTv.setText(evalueBean.getPrice());

        //获取星星评价星级
        mRatingBarw.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 stars is stored as "3"; a rating moved back to 0
                // gives "0", which still passes the empty check.
                pjxj = String.valueOf((int) rating);
            }
        });


    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        btPj.setOnClickListener(this);

    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.bt_pj:
                // Text is read at click time, so edits up to the moment of pressing the button are
                // sent.
                evalue = evalueContent.getText().toString();
                // The rating is checked before the text, so with both missing only the rating
                // prompt appears.
                if (TextUtils.isEmpty(pjxj)) {
                    CommonUtils.showToast("请选择评分");
                    return;
                } else {
                    if (TextUtils.isEmpty(evalue)) {
                        CommonUtils.showToast("请输入评价内容");
                        return;
                    } else {
                        runEvalue(loginUserid, pjxj, evalue, shippinglistId);
                    }
                }
                break;
        }


    }

    private void runEvalue(String loginUserid, String pjxj, String evalue, String shippinglistId) {
        // Runs asynchronously; the arguments go in the order user id, stars, text, waybill id.
        RetrofitCompat.buildApi(this, UserApi.class).getEvalue(loginUserid, pjxj, evalue, shippinglistId).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result body = response.body();
                // A null body (no parsed response) shows nothing, so the user stays on this screen
                // without feedback.
                if (body != null) {
                    if (body.getStatus().equals("0")) {
                        CommonUtils.showToast(body.getMsg());
                        startActivity(new Intent(GoEvaluateActivity.this,EvaluateManagerActivity.class));
                        finish();

                    } else {
                        CommonUtils.showToast(body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Reached when the request could not complete or its response could not be read;
                // the screen stays open for another try.
                CommonUtils.showToast("评价提交失败，请检查网络后重试");
            }
        });
    }


}
