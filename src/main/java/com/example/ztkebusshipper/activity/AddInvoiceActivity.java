/*
 * Collects nine text values for a new invoice entry and posts them to the server. initData sets
 * the toolbar title, reads the stored login user id and attaches a save handler. That handler
 * checks the fields in a fixed order, shows a toast for the first empty one, and otherwise calls
 * runAddInvoices. runAddInvoices sends the values through UserApi.getAddInvoices asynchronously
 * and closes the screen only when the response reports status "0". The toolbar back view closes it
 * through onClick, which AddInvoiceActivity_ViewBinding wires up.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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

public class AddInvoiceActivity extends BaseActivity {


    /**
     * Each EditText from here to mDhhm is one required form value; the save handler reads them in
     * declaration order.
     */
    @BindView(R.id.tt)
    EditText mTt;
    @BindView(R.id.rh)
    EditText mRh;
    @BindView(R.id.sjr)
    EditText mSjr;
    @BindView(R.id.sjrdh)
    EditText mSjrdh;
    @BindView(R.id.sjrdz)
    EditText mSjrdz;
    @BindView(R.id.khyh)
    EditText mKhyh;
    @BindView(R.id.yhzh)
    EditText mYhzh;
    @BindView(R.id.dwdz)
    EditText mDwdz;
    @BindView(R.id.dhhm)
    EditText mDhhm;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.toolbar_back_img)
    LinearLayout mToolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView mToolbarTitleTv;
    /**
     * Read once in initData and passed unchanged to every save request.
     */
    private String userid;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_add_invoice;
    }

    @Override
    protected void initData() {
        mToolbarTitleTv.setText("添加发票抬头");
        // A missing key yields an empty string rather than null, and the click handler does not
        // check it, so an empty id is sent as is.
        userid = App.SP.getString("loginUserid", "");

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getText().toString() is not trimmed, so a field holding only spaces passes the
                // empty checks below.
                String mtv_1 = mTt.getText().toString();
                String mtv_2 = mRh.getText().toString();
                String mtv_3 = mSjr.getText().toString();
                String mtv_4 = mSjrdh.getText().toString();
                String mtv_5 = mSjrdz.getText().toString();
                String mtv_6 = mKhyh.getText().toString();
                String mtv_7 = mYhzh.getText().toString();
                String mtv_8 = mDwdz.getText().toString();
                String mtv_9 = mDhhm.getText().toString();
                // Checks stop at the first empty field, so each click shows at most one toast. For
                // example, with mTt filled but mRh empty, only the second message shows and no
                // request is made.
                if (mtv_1.equals("")) {
                    CommonUtils.showToast("发票抬头不能为空");
                } else if (mtv_2.equals("")) {
                    CommonUtils.showToast("税号不能为空");
                } else if (mtv_3.equals("")) {
                    CommonUtils.showToast("收件人不能为空");
                } else if (mtv_4.equals("")) {
                    CommonUtils.showToast("收件人电话不能为空");
                } else if (mtv_5.equals("")) {
                    CommonUtils.showToast("收件人地址不能为空");
                }else if (mtv_6.equals("")) {
                    CommonUtils.showToast("开户银行不能为空");
                }else if (mtv_7.equals("")) {
                    CommonUtils.showToast("银行账号不能为空");
                }else if (mtv_8.equals("")) {
                    CommonUtils.showToast("单位地址不能为空");
                }else if (mtv_9.equals("")) {
                    CommonUtils.showToast("电话号码不能为空");
                } else {
                    // The second argument is the fixed string "1", passed as the pageIndex
                    // parameter; the nine values follow in field order, mTt through mDhhm.
                    runAddInvoices(userid, "1", mtv_1, mtv_2, mtv_3, mtv_4, mtv_5, mtv_6, mtv_7,mtv_8,mtv_9);
                }
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void progressClick(View v) {

    }
    /**
     * Parameters are forwarded in the same order to getAddInvoices. enqueue returns at once, and
     * Retrofit on Android delivers onResponse or onFailure later on the main thread, which is why
     * the toast and finish() can be called directly inside them.
     */
    private void runAddInvoices(String userid, String pageIndex, String fptt, String sh, String sjr, String sjrdh, String sjrdz, String khyh, String yhzh, String dwdz, String dhhm) {
        RetrofitCompat.buildApi(AddInvoiceActivity.this, UserApi.class).getAddInvoices(
                userid, pageIndex, fptt, sh, sjr, sjrdh,sjrdz,khyh,yhzh,dwdz,dhhm).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                // body() is null for a non-2xx HTTP response, so such responses fall through
                // without any message.
                Result result = response.body();
                if (result != null) {
                    // Only status "0" counts as success: the server's message is shown and the
                    // screen closes. Any other status leaves the form open with the entered
                    // values.
                    if (result.getStatus().equals("0")) {
                        CommonUtils.showToast(result.getMsg());
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Reached for transport errors such as no network. The form stays open with its
                // values, so save can simply be pressed again.
                CommonUtils.showToast("保存失败，请检查网络后重试");
            }
        });

    }

    /**
     * Called by the DebouncingOnClickListener that AddInvoiceActivity_ViewBinding attaches to
     * toolbar_back_img. The save button uses its own listener from initData instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toolbar_back_img:
                this.finish();
                break;

        }
    }
}
