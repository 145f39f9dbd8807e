/*
 * Shows the details of one shipping list. It reads the list id and two quantity strings from the
 * launching Intent, plus the stored login user id. It then requests the invoice details over
 * Retrofit and copies each field of the returned bean into a bound view. The view fields are
 * package-private and are filled by HistoryDetailActivity_ViewBinding, so they must be bound
 * before initListener or the response callback touch them.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.library.bean.InvoiceDetailsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryDetailActivity extends BaseActivity {

    /**
     * These view fields have no access modifier so that HistoryDetailActivity_ViewBinding, in the
     * same package, can assign them directly; making them private would break that binding, and
     * each declared type must match the type it casts to.
     */
    TextView ywlxTv;
  RelativeLayout packaging;
   ImageView businessType;
    ImageView fan2;
    EditText mddPhoneTv;
    ImageView instructions;
    ImageView companyName;
    EditText mddLxrTv;
    LinearLayout toolbarBackImg;
   RelativeLayout daohuo;
    ImageView distanceIcon;
    ImageView fan4;
   ImageView orientationRed1;
    ImageView models;
    ImageView phoneIcon;
    ImageView fan9;
   RelativeLayout models3;
    TextView zwzcsjTv;
    RelativeLayout zhaungche;
   EditText lxrTv;
    ImageView distanceIcon2;
    TextView lxrPhoneTv2;
    ImageView orientationRed;
    ImageView timeIcon2;
    TextView total;
    EditText qymcTv;

    EditText lxrPhoneTv;
   RelativeLayout zhangche2;
    /**
     * Holds the bean from the most recent successful response; it stays null until then and is
     * replaced, not merged, on each response.
     */
    private InvoiceDetailsBean invoiceDetailsBean;
   RelativeLayout place;
   RelativeLayout baojia;
    TextView zzzcsjTv;
    TextView cphTv;
    Button cxfhBtn;
    EditText lhzlTv;
    ImageView valuationIcon;
  ImageView fan5;

    ImageView siteIcon3;
    EditText lhdjTv;
    ImageView valuationIcon4;
    EditText instructions2;
    ImageView detailIcon;
    ImageView fan3;
    ImageView orientationGreen;
   ImageView fan;
    EditText priceEt;

    ImageView fan6;
   RelativeLayout conductor3;


   ImageView siteIcon;
    EditText price2;
    RelativeLayout jijia;
    TextView lxrTv2;
    TextView conductor2;

    ImageView fan8;
   RelativeLayout mddRl;
    RelativeLayout huowu;
    ImageView linkmanIcon;
    ImageView price;

    TextView jjfsTv;

    ImageView conductor;

     TextView toolbarTitleTv;
     TextView toolbarRightTv;

    TextView  toolbarInperentTv;
    TextView models2;
    EditText ysjlTv;

    EditText qydLxrTv;
    EditText qydPhoneTv;

    TextView kdTv;
    EditText hwmxTv;
    TextView xxfTv;
    ImageView plateNumber;

    ImageView fan7;
    private String loginUserid;
    private static final String TAG ="HistoryDetailActivity";


    /**
     * Both quantities come straight from the Intent extras and are shown as text without parsing,
     * so a missing extra appears as the word null in the total line.
     */
    private String TotalQuantity;
    private String TotalQuantity2;



    /**
     * 绑定layoutId
     */

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_history_detail;

    }

    /**
     * 全局监听
     */

    @Override
    protected void initListener() {
        // Passes the activity itself as the click listener, relying on toolbarBackImg already
        // being bound; the click is then handled by progressClick.
        toolbarBackImg.setOnClickListener(this);

    }

    /**
     * id监听
     */
    @Override
    protected void progressClick(View view) {
        // Dispatches on the clicked view's id; only the back container is handled here, and any
        // other id has no effect.
        switch (view.getId()) {
            case R.id.toolbar_back_img://返回
                finish();
                break;


        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("货源详情");
        // Falls back to the supplied default when no user id has been stored, and that value is
        // still sent with the request.
        loginUserid = App.SP.getString("loginUserid", "");
        String shippinglistId = getIntent().getStringExtra("shippinglistId");
        TotalQuantity = getIntent().getStringExtra("TotalQuantity");
        TotalQuantity2 = getIntent().getStringExtra("TotalQuantity2");

        runHisDetail(loginUserid,shippinglistId);
    }


    private void runHisDetail(String loginUserid, String shippinglistId) {
        // Builds the API proxy for this call with the activity as context; enqueue runs the
        // request asynchronously and Retrofit delivers both callbacks on the main thread, which is
        // why views are set directly inside them.
        OptionsApi optionsApi = RetrofitCompat.buildApi(HistoryDetailActivity.this, OptionsApi.class);
        optionsApi.getInvoiceDetails(loginUserid, shippinglistId).enqueue(new Callback<Result<InvoiceDetailsBean>>() {
            @Override
            public void onResponse(Call<Result<InvoiceDetailsBean>> call, Response<Result<InvoiceDetailsBean>> response) {
                // Retrofit returns a null body for non-success HTTP responses, so those end here:
                // no views change and, unlike onFailure, no toast is shown.
                Result<InvoiceDetailsBean> body = response.body();
                if (body != null){
                    invoiceDetailsBean = body.getData();
                    if(invoiceDetailsBean != null){

                        // Example: extras 12 and 30 give 12/30 followed by the unit suffix.
                        total.setText(TotalQuantity+"/"+TotalQuantity2+"吨");
                        lxrTv2.setText(invoiceDetailsBean.getThronheim());
                        lxrPhoneTv2.setText(invoiceDetailsBean.getDestination());
                        qydLxrTv.setText(invoiceDetailsBean.getLinkman2());
                        qydPhoneTv.setText(invoiceDetailsBean.getContactTel2());
                        mddLxrTv.setText(invoiceDetailsBean.getLinkman());
                        mddPhoneTv.setText(invoiceDetailsBean.getContactTel());
                        ysjlTv.setText(invoiceDetailsBean.getSDistance()+"公里");
                        kdTv.setText(invoiceDetailsBean.getMineral());
                        // A freight type of 0 selects the first label; every other value selects
                        // the second.
                        if(invoiceDetailsBean.getFreightType() == 0){
                            jjfsTv.setText("包车价");
                        }else{
                            jjfsTv.setText("单价");
                        }
                        hwmxTv.setText(invoiceDetailsBean.getGoodsName());
                        cphTv.setText(invoiceDetailsBean.getPackingName());
                        lhdjTv.setText(invoiceDetailsBean.getTotalQuantity()+"吨");
                        xxfTv.setText(invoiceDetailsBean.getPrice()+"元/吨【含税】");
                        lhzlTv.setText(invoiceDetailsBean.getConsumptionWeight()+"吨");
                        price2.setText(invoiceDetailsBean.getConsumptionAmount()+"元/吨");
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
                }

            }

            // Runs when the call could not complete, such as on a network error or a body that
            // could not be converted; it only shows a short toast and leaves the views unfilled.
            @Override
            public void onFailure(Call<Result<InvoiceDetailsBean>> call, Throwable t) {
                Toast.makeText(HistoryDetailActivity.this, "货源详情加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
