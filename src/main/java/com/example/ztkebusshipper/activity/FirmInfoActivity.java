/*
 * Shows the logged-in user's account and balance details, and links to two further capital
 * screens. initData reads the user id stored under "loginUserid" in App.SP and requests the
 * capital record for it. The callback copies each CapitalBean field into its TextView. The same
 * userid is passed on as the "userid" extra when either button is tapped. A status of "0" means
 * success; any other status shows the server's message as a toast.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.bean.CapitalBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirmInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    /**
     * Set once in initData before any click can happen; an empty string if nothing is stored,
     * which is then sent to the request and the extras unchanged.
     */
    private String userid;
    @BindView(R.id.zh_type_tv)
    TextView zhTypeTv;
    @BindView(R.id.qy_name_tv)
    TextView qyNameTv;
    @BindView(R.id.yu_e_tv)
    TextView yeNameTv;
    @BindView(R.id.ye_tv)
    TextView yeTv;
    @BindView(R.id.dj_balance_tv)
    TextView djBalanceTv;
    @BindView(R.id.lrv_tv)
    TextView lrvTv;
    @BindView(R.id.js_separation_tv)
    TextView jsSeparationTv;
    @BindView(R.id.zh_balance_tv)
    TextView zhBalanceTv;
    @BindView(R.id.zh_state_tv)
    TextView zhStateTv;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_firm_info;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("账户信息");
        // Reads the stored login id; the default "" is used when no login has been saved.
        userid = App.SP.getString("loginUserid", "");
        runApi(userid);
    }

    private void runApi(String s) {
        Call<Result<CapitalBean>> capital = RetrofitCompat.buildApi(FirmInfoActivity.this, LoginApi.class).getCapital(s);
        // The catch covers only exceptions thrown while enqueuing; anything thrown later inside
        // onResponse runs outside this try.
        try {
            capital.enqueue(new Callback<Result<CapitalBean>>() {
                @Override
                public void onResponse(Call<Result<CapitalBean>> call, Response<Result<CapitalBean>> response) {
                    Result<CapitalBean> result = response.body();
                    // Retrofit gives a null body for unsuccessful HTTP responses, so those leave
                    // the screen unchanged with no message.
                    if (null != result) {
                        String status = result.getStatus();
                        String msg = result.getMsg();
                        // Compares against the literal "0", so the status value itself must be
                        // non-null here.
                        if (status.equals("0")) {
                            CapitalBean capitalBean = result.getData();
                            // Status "0" with null data leaves every view as laid out.
                            if (null != capitalBean) {
                                String accountType = capitalBean.getAccountType();
                                zhTypeTv.setText(accountType);
                                String enterpriseName = capitalBean.getEnterpriseName();
                                qyNameTv.setText(enterpriseName);
                                String frozenAmount = capitalBean.getFrozenAmount();
                                djBalanceTv.setText(frozenAmount);
                                String profitMargin = capitalBean.getProfitMargin();
                                lrvTv.setText(profitMargin);
                                String separation = capitalBean.getSeparation();
                                jsSeparationTv.setText(separation);
                                String uBalance = capitalBean.getUBalance();
                                zhBalanceTv.setText(uBalance);
                                // The same UBalance value is shown in two places, zhBalanceTv and
                                // yeTv.
                                yeTv.setText(uBalance);
                                String userState = capitalBean.getUserState();
                                zhStateTv.setText(userState);
                            }
                        } else {
                            CommonUtils.showToast(msg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Result<CapitalBean>> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            // Both buttons forward the same userid: btn_1 opens CapitalLsActivity and btn_2 opens
            // CapitalInfoActivity.
            case R.id.btn_1:
                Intent intent1 = new Intent(FirmInfoActivity.this, CapitalLsActivity.class);
                intent1.putExtra("userid", userid);
                startActivity(intent1);
                break;
            case R.id.btn_2:
                Intent intent2 = new Intent(FirmInfoActivity.this, CapitalInfoActivity.class);
                intent2.putExtra("userid", userid);
                startActivity(intent2);
                break;
        }
    }
}
