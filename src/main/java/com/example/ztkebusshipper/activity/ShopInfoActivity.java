/*
 * Shows the details of one shipping list. initData takes the login user id from App.SP and the
 * list id, waybill id, contract address and two quantities from the launching Intent. runApi then
 * requests the details through OptionsApi.getInvoiceDetails and fills the text views inside
 * runOnUiThread. The intent values must be read before the request, because the callback writes
 * WaybillId, ShippinglistId and the quantities into views alongside the response data. The back
 * row, both dial icons and the contract row use this activity as click listener, and progressClick
 * picks the action by view id.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.library.bean.InvoiceDetailsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 货运详情
 */
public class ShopInfoActivity extends BaseActivity {
    /**
     * Assigned by ShopInfoActivity_ViewBinding from activity_shop_info; each type here must match
     * the class passed for it in that binding.
     */
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    TextView total;
    ImageView orientationGreen;
    TextView lxrTv2;
    ImageView dialingIcon;
    TextView qydPhoneTv;
    TextView qydLxrTv;
    TextView lxrPhoneTv2;
    ImageView dialingIcon2;
    TextView mddPhoneTv;
    TextView mddLxrTv;
    TextView ysjlTv;
    TextView kdTv;
    TextView jjfsTv;
    ImageView detailIcon;
    TextView hwmxTv;
    ImageView plateNumber;
    TextView cphTv;
    ImageView siteIcon;
    TextView lhdjTv;
    ImageView valuationIcon;
    TextView xxfTv;
    ImageView distanceIcon;
    TextView lhzlTv;
    ImageView price;
    TextView price2;
    ImageView models;
    TextView models2;
    ImageView conductor;
    TextView conductor2;
    ImageView timeIcon2;
    TextView zzzcsjTv;
    ImageView orientationRed;
    TextView zwzcsjTv;
    ImageView businessType;
    TextView ywlxTv;
    ImageView linkmanIcon;
    TextView lxrTv;
    ImageView phoneIcon;
    TextView lxrPhoneTv;
    ImageView instructions;
    TextView instructions2;
    ImageView companyName;
    TextView qymcTv;
    TextView htTv;
    RelativeLayout ckhtRl;
    TextView hdh2;
    TextView ydh2;

    /**
     * Copied from Intent extras in initData; a missing extra leaves the field null.
     */
    String userid;
    String ShippinglistId;
    String contractaddress;
    /**
     * Written on the callback thread, then read by the runnable posted to the UI thread.
     */
    private InvoiceDetailsBean invoiceDetailsBean;
    private String WaybillId;
    /**
     * Shown together in total as first/second, e.g. 40 and 100 give 40/100; a missing extra
     * appears as null in that text.
     */
    String TotalQuantity;
    String TotalQuantity2;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initListener() {
        // The ids of these four views are the cases progressClick switches on.
        toolbarBackImg.setOnClickListener(this);
        dialingIcon.setOnClickListener(this);
        dialingIcon2.setOnClickListener(this);
        ckhtRl.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
                case R.id.ckht_rl://查看合同
                // Only null counts as no contract; an empty contractaddress extra still starts
                // PDFViewActivity.
                if (contractaddress!=null){
                    Intent intent = new Intent(this, PDFViewActivity.class);
                    intent.putExtra("contractaddress", contractaddress);
                    startActivity(intent);
                }else {
                    CommonUtils.showToast("暂无合同");
                }
                break;

            case R.id.dialing_icon://发货人
                // The number comes from the text view, so before the response fills it the dial
                // uses whatever the view already shows; empty text does nothing.
                String qydPhone = qydPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(qydPhone)) {
                    CommonUtils.callPhone(qydPhone);
                }
                break;
            case R.id.dialing_icon2://目的地
                String mddPhone = mddPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(mddPhone)) {
                    CommonUtils.callPhone(mddPhone);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("货单详情");
        // Falls back to an empty string when no id is stored, and that value is still sent in the
        // request.
        userid = App.SP.getString("loginUserid", "");
        ShippinglistId = getIntent().getStringExtra("ShippinglistId");
        WaybillId= getIntent().getStringExtra("WaybillId");
        contractaddress= getIntent().getStringExtra("contractaddress");
        TotalQuantity=getIntent().getStringExtra("TotalQuantity");
        TotalQuantity2=getIntent().getStringExtra("TotalQuantity2");

        runApi(userid, ShippinglistId);
    }

    private void runApi(String userId, String ShippinglistId) {
        // enqueue sends the request off the calling thread; the callback below is the only place
        // the bean and the detail views are updated.
        Call<Result<InvoiceDetailsBean>> call = RetrofitCompat.buildApi(this, OptionsApi.class).getInvoiceDetails(userId, ShippinglistId);
        call.enqueue(new Callback<Result<InvoiceDetailsBean>>() {
            @Override
            public void onResponse(Call<Result<InvoiceDetailsBean>> call, Response<Result<InvoiceDetailsBean>> response) {
                // Exceptions thrown on this path are printed and dropped, leaving the screen as it
                // was.
                try {
                    Result<InvoiceDetailsBean> results = response.body();
                    // Retrofit leaves body null for an unsuccessful HTTP reply, so that case and
                    // null data both skip all updates with no message to the user.
                    if (results != null) {
                        invoiceDetailsBean = results.getData();
                        if (invoiceDetailsBean != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // These three come from the intent, not from the response.
                                    ydh2.setText(WaybillId);
                                    hdh2.setText(ShippinglistId);
                                    total.setText(TotalQuantity+"/"+TotalQuantity2);
                                    lxrTv2.setText(invoiceDetailsBean.getThronheim());
                                    qydLxrTv.setText(invoiceDetailsBean.getLinkman2());
                                    qydPhoneTv.setText(invoiceDetailsBean.getContactTel2());
                                    lxrPhoneTv2.setText(invoiceDetailsBean.getDestination());
                                    mddLxrTv.setText(invoiceDetailsBean.getLinkman());
                                    mddPhoneTv.setText(invoiceDetailsBean.getContactTel());
                                    // Distance gets a kilometre suffix, e.g. 12 shows as 12公里.
                                    ysjlTv.setText(invoiceDetailsBean.getSDistance() + "公里");
                                    kdTv.setText(invoiceDetailsBean.getMineral());
                                    // FreightType 0 shows 包车价; any other value shows 单价.
                                    if(invoiceDetailsBean.getFreightType()==0){
                                        jjfsTv.setText("包车价");
                                    }else{
                                        jjfsTv.setText("单价");
                                    }
                                    hwmxTv.setText(invoiceDetailsBean.getGoodsName());
                                    cphTv.setText(invoiceDetailsBean.getPackingName());
                                    lhdjTv.setText(invoiceDetailsBean.getTotalQuantity());
                                    // The price is shown with 【含税】 appended, e.g. 350 becomes
                                    // 350【含税】.
                                    xxfTv.setText(invoiceDetailsBean.getPrice() + "【含税】");
                                    lhzlTv.setText(invoiceDetailsBean.getConsumptionWeight());
                                    price2.setText(invoiceDetailsBean.getConsumptionAmount());
                                    models2.setText(invoiceDetailsBean.getCarttypeName());
                                    conductor2.setText(invoiceDetailsBean.getVehicleLenName());
                                    zzzcsjTv.setText(invoiceDetailsBean.getEarliestTime());
                                    zwzcsjTv.setText(invoiceDetailsBean.getLatestTime());
                                    ywlxTv.setText(invoiceDetailsBean.getArrivalTime());
                                    lxrTv.setText(invoiceDetailsBean.getLinkman01());
                                    lxrPhoneTv.setText(invoiceDetailsBean.getLinkmanMp());
                                    instructions2.setText(invoiceDetailsBean.getRemarks());
                                    qymcTv.setText(invoiceDetailsBean.getEnterpriseName());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<InvoiceDetailsBean>> call, Throwable t) {
                // Reached on network or conversion failure; the toast is posted with runOnUiThread
                // so it shows on the UI thread whichever thread runs this.
                t.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToast("网络请求失败，请稍后重试");
                    }
                });
            }
        });

    }
}
