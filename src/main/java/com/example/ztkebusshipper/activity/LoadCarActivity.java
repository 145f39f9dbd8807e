/*
 * Shows the details of one shipping list. It reads the list id, a status type and two quantity
 * strings from the launching Intent, and adjusts which action buttons appear for that type. It
 * then fetches the details over Retrofit to fill the text views. Clicks are routed through
 * progressClick, which dials numbers, opens the contract PDF, opens AddGoodsActivity2 for the same
 * list, or sends a cancel request. packingId and contractaddress are filled only when the detail
 * response arrives, so actions that read them before then see null. A successful cancel and the
 * back key both post an empty MessageEvent on the default EventBus.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.example.ztkebusshipper.event.MessageEvent;
import com.example.ztkebusshipper.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadCarActivity extends BaseActivity {


    /**
     * ButterKnife fields: they stay null until LoadCarActivity_ViewBinding assigns them, and every
     * method below writes to or reads them directly.
     */
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.orientation_green)
    ImageView orientationGreen;
    @BindView(R.id.lxr_tv2)
    TextView lxrTv2;
    @BindView(R.id.dialing_icon)
    ImageView dialingIcon;
    @BindView(R.id.ht_tv)
    TextView ht_tv;
    @BindView(R.id.qyd_phone_tv)
    TextView qydPhoneTv;
    @BindView(R.id.qyd_lxr_tv)
    TextView qydLxrTv;
    @BindView(R.id.lxr_phone_tv2)
    TextView lxrPhoneTv2;
    @BindView(R.id.dialing_icon2)
    ImageView dialingIcon2;
    @BindView(R.id.mdd_phone_tv)
    TextView mddPhoneTv;
    @BindView(R.id.mdd_lxr_tv)
    TextView mddLxrTv;
    @BindView(R.id.ysjl_tv)
    TextView ysjlTv;
    @BindView(R.id.kd_tv)
    TextView kdTv;
    @BindView(R.id.jjfs_tv)
    TextView jjfsTv;
    @BindView(R.id.detail_icon)
    ImageView detailIcon;
    @BindView(R.id.hwmx_tv)
    TextView hwmxTv;
    @BindView(R.id.plate_number)
    ImageView plateNumber;
    @BindView(R.id.cph_tv)
    TextView cphTv;
    @BindView(R.id.site_icon)
    ImageView siteIcon;
    @BindView(R.id.lhdj_tv)
    TextView lhdjTv;
    @BindView(R.id.valuation_icon)
    ImageView valuationIcon;
    @BindView(R.id.xxf_tv)
    TextView xxfTv;
    @BindView(R.id.distance_icon)
    ImageView distanceIcon;
    @BindView(R.id.lhzl_tv)
    TextView lhzlTv;
    @BindView(R.id.price)
    ImageView price;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.models)
    ImageView models;
    @BindView(R.id.models2)
    TextView models2;
    @BindView(R.id.conductor)
    ImageView conductor;
    @BindView(R.id.conductor2)
    TextView conductor2;
    @BindView(R.id.time_icon2)
    ImageView timeIcon2;
    @BindView(R.id.zzzcsj_tv)
    TextView zzzcsjTv;
    @BindView(R.id.orientation_red)
    ImageView orientationRed;
    @BindView(R.id.zwzcsj_tv)
    TextView zwzcsjTv;
    @BindView(R.id.good_type_tv)
    TextView goodTypeTv;
    @BindView(R.id.business_type)
    ImageView businessType;
    @BindView(R.id.ywlx_tv)
    TextView ywlxTv;
    @BindView(R.id.linkman_icon)
    ImageView linkmanIcon;
    @BindView(R.id.lxr_tv)
    TextView lxrTv;
    @BindView(R.id.phone_icon)
    ImageView phoneIcon;
    @BindView(R.id.lxr_phone_tv)
    TextView lxrPhoneTv;
    @BindView(R.id.instructions)
    ImageView instructions;
    @BindView(R.id.instructions2)
    TextView instructions2;
    @BindView(R.id.company_name)
    ImageView companyName;
    @BindView(R.id.qymc_tv)
    TextView qymcTv;
    @BindView(R.id.main_but)
    TextView mainBut;
    @BindView(R.id.main_but2)
    TextView mainBut2;
    @BindView(R.id.cannel_btn)
    TextView cannelBtn;
    @BindView(R.id.main_but3)
    Button mainBut3;
    @BindView(R.id.ckht_rl)
    RelativeLayout ckhtRl;
    @BindView(R.id.total)
    TextView total;

    /**
     * Status code from the Intent. initData compares it with "1", "2", "6", "7", "8" and "9"; any
     * other value leaves the buttons as the layout defines them.
     */
    private String type;
    private String userid;
    /**
     * ShippinglistId is the key sent with both the detail and the cancel request. The two quantity
     * extras are shown together as "first/second".
     */
    private String ShippinglistId,TotalQuantity,TotalQuantity2;
    private String shippingtypeCode,shippingtypeName;
    /**
     * Null until the detail response supplies it; the contract click checks exactly this null to
     * choose between opening the PDF and showing a toast.
     */
    private String contractaddress;
    /**
     * Copied from the detail response and forwarded as the "PackingId" extra to AddGoodsActivity2.
     */
    private String packingId;
    /**
     * Holds the data of the most recent detail response, or null before one arrives.
     */
    InvoiceDetailsBean invoiceDetailsBean;


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_load_car;
    }

    /**
     * Writes to views immediately, so the bindings must exist before this runs. The checks for "1"
     * and "9" are separate ifs, while "2" and "6"/"7"/"8" form one if/else chain. For example, "2"
     * hides the cancel button and relabels and disables mainBut2, and "7" relabels mainBut2 but
     * leaves it enabled.
     */
    @Override
    protected void initData() {
        toolbarTitleTv.setText("货单详情");
        userid = App.SP.getString("loginUserid", "");
        type = getIntent().getStringExtra("type");
        ShippinglistId = getIntent().getStringExtra("ShippinglistId");
        TotalQuantity = getIntent().getStringExtra("TotalQuantity");
        TotalQuantity2 = getIntent().getStringExtra("TotalQuantity2");
        if(type.equals("1")){
            ckhtRl.setVisibility(View.GONE);
            mainBut2.setEnabled(false);
        }
        if(type.equals("2")){
            cannelBtn.setVisibility(View.GONE);
            mainBut2.setText("等待派车");
            mainBut2.setEnabled(false);
        }else if(type.equals("6")||type.equals("7")||type.equals("8")){
            mainBut2.setText("重新发布");
            cannelBtn.setVisibility(View.GONE);
        }
        if (type.equals("9")) {
            cannelBtn.setVisibility(View.GONE);
            mainBut.setVisibility(View.GONE);
            mainBut2.setVisibility(View.GONE);
            mainBut3.setVisibility(View.VISIBLE);

        }
        // The request is only enqueued here; every detail view and the packingId and
        // contractaddress fields are filled later, in the callback.
        runApi(userid, ShippinglistId);
    }


    /**
     * Builds the OptionsApi service and enqueues getInvoiceDetails. A null body (which Retrofit
     * returns for non-2xx replies) or null data leaves the screen unchanged. Any exception while
     * filling is caught and printed, so views set before the throw keep their new text and the
     * rest keep their old text. onFailure does nothing.
     */
    private void runApi(String userId, String shippinglistId) {
        Call<Result<InvoiceDetailsBean>> call = RetrofitCompat.buildApi(this, OptionsApi.class).getInvoiceDetails(userId, shippinglistId);
        call.enqueue(new Callback<Result<InvoiceDetailsBean>>() {
            @Override
            public void onResponse(Call<Result<InvoiceDetailsBean>> call, Response<Result<InvoiceDetailsBean>> response) {
                try {
                    Result<InvoiceDetailsBean> result = response.body();
                    if (result != null) {
                        invoiceDetailsBean = result.getData();
                        if (invoiceDetailsBean != null) {
                            packingId = invoiceDetailsBean.getPackingId();
                            contractaddress = invoiceDetailsBean.getContractaddress();

                            // Uses the Intent extras, not the response: extras "3" and "10"
                            // display "3/10", and an absent extra appears as the text "null".
                            total.setText(TotalQuantity+"/"+TotalQuantity2);
                            lxrTv2.setText(invoiceDetailsBean.getThronheim());


                            qydLxrTv.setText(invoiceDetailsBean.getLinkman2());     //联系人
                            qydPhoneTv.setText(invoiceDetailsBean.getContactTel2()); //联系电话

                            lxrPhoneTv2.setText(invoiceDetailsBean.getDestination());

                            mddLxrTv.setText(invoiceDetailsBean.getLinkman());      //联系人
                            mddPhoneTv.setText(invoiceDetailsBean.getContactTel());  //联系方式
                            // The distance value is concatenated with a kilometre suffix, so 12
                            // becomes "12公里".
                            ysjlTv.setText(invoiceDetailsBean.getSDistance() + "公里");    //预估运送距离

                            kdTv.setText(invoiceDetailsBean.getMineral());    //矿点

                            // A freight type of exactly 0 selects the charter-price label; every
                            // other value, including negatives, selects the unit-price label.
                            if (invoiceDetailsBean.getFreightType() == 0) {

                                jjfsTv.setText("包车价");   //计价方式


                            } else {
                                jjfsTv.setText("单价");   //计价方式

                            }

                            hwmxTv.setText(invoiceDetailsBean.getGoodsName());    //货物名称


                            cphTv.setText(invoiceDetailsBean.getPackingName());
                            lhdjTv.setText(invoiceDetailsBean.getTotalQuantity());
                            // Appends a tax-inclusive marker to whatever getPrice returns.
                            xxfTv.setText(invoiceDetailsBean.getPrice() + "【含税】");
                            lhzlTv.setText(invoiceDetailsBean.getConsumptionWeight());
                            price2.setText(invoiceDetailsBean.getConsumptionAmount());    //估算金额
                            models2.setText(invoiceDetailsBean.getCarttypeName());
                            conductor2.setText(invoiceDetailsBean.getVehicleLenName());

                            zzzcsjTv.setText(invoiceDetailsBean.getEarliestTime());
                            zwzcsjTv.setText(invoiceDetailsBean.getLatestTime());
                            ywlxTv.setText(invoiceDetailsBean.getArrivalTime());

                            lxrTv.setText(invoiceDetailsBean.getLinkman01());
                            lxrPhoneTv.setText(invoiceDetailsBean.getLinkmanMp());
                            instructions2.setText(invoiceDetailsBean.getRemarks());
                            qymcTv.setText(invoiceDetailsBean.getEnterpriseName());

                            // Kept in a field as well as shown in goodTypeTv.
                            shippingtypeName=invoiceDetailsBean.getShippingtypeName();
                            goodTypeTv.setText(shippingtypeName);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<InvoiceDetailsBean>> call, Throwable t) {
            }
        });
    }

    /**
     * Registers this activity as the click listener for nine views; progressClick below switches
     * on the ids of this same set.
     */
    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        mainBut.setOnClickListener(this);
        mainBut2.setOnClickListener(this);
        mainBut3.setOnClickListener(this);
        dialingIcon.setOnClickListener(this);
        dialingIcon2.setOnClickListener(this);
        ckhtRl.setOnClickListener(this);
        ht_tv.setOnClickListener(this);
        cannelBtn.setOnClickListener(this);
    }

    /**
     * The two dial cases read numbers from views that runApi fills, so before the response arrives
     * the text is empty and no call is placed. mainBut2 is disabled for types "1" and "2", so
     * Android delivers no click for it in those states.
     */
    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {

            case R.id.dialing_icon: //起运地电话咨询
                String phone = qydPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    CommonUtils.callPhone(phone);
                }
                break;
            case R.id.dialing_icon2: //目的方电话咨询
                String phone2 = mddPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(phone2)) {
                    CommonUtils.callPhone(phone2);
                }
                break;
            // Sends the cancel request at once, with no confirmation step; its outcome is handled
            // entirely in runCannel.
            case R.id.cannel_btn:
                runCannel(userid, ShippinglistId);
                break;
            case R.id.main_but:
                // Dials App.PHONE with no emptiness check, unlike the two icon cases.
                CommonUtils.callPhone(App.PHONE);
                break;
            case R.id.main_but2:
                Intent intent = new Intent(LoadCarActivity.this, AddGoodsActivity2.class);
                intent.putExtra("ShippinglistId", ShippinglistId);
                intent.putExtra("PackingId", packingId);
                // mainBut2 and mainBut3 start AddGoodsActivity2 with identical extras, and "type"
                // is the empty string in both.
                intent.putExtra("type", "");
                startActivity(intent);
                break;
            case R.id.main_but3:
                Intent intent2 = new Intent(LoadCarActivity.this, AddGoodsActivity2.class);
                intent2.putExtra("ShippinglistId", ShippinglistId);
                intent2.putExtra("PackingId", packingId);
                intent2.putExtra("type", "");
                startActivity(intent2);
                break;
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.ht_tv:
            case R.id.ckht_rl://合同
                // Only null is rejected: an empty but non-null address still opens
                // PDFViewActivity. Before the detail response arrives, this branch always shows
                // the toast.
                if (contractaddress != null) {

                    Intent intent1 = new Intent(LoadCarActivity.this, PDFViewActivity.class);
                    intent1.putExtra("contractaddress", contractaddress);
                    startActivity(intent1);
                } else {
                    CommonUtils.showToast("暂无合同");
                }


                break;
            default:
                break;
        }
    }

    /**
     * Enqueues getCannel. Only an HTTP-successful reply with a body is acted on. Status "0" shows
     * a toast, posts the event and closes the screen; any other status shows the server's message.
     * Non-2xx replies, a null body and network failure produce no feedback.
     */
    private void runCannel(String userId, String shippinglistId) {
        Call<Result> call = RetrofitCompat.buildApi(this, OptionsApi.class).getCannel(userId, shippinglistId);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.isSuccessful()) {
                    Result result = response.body();
                    if (result != null) {
                        if (result.getStatus().equals("0")) {
                            // Runs the toast and finish() on the main thread whichever thread
                            // delivered the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.showToast("取消发布成功");
                                    // Posted before finish() so any subscriber can react while
                                    // this screen closes.
                                    EventBus.getDefault().post(new MessageEvent(""));
                                    finish();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.showToast(result.getMsg());
                                }
                            });
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key posts the event; super.onKeyDown still runs afterwards, so the usual
        // back handling is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new MessageEvent(""));
        }
        return super.onKeyDown(keyCode, event);
    }
}
