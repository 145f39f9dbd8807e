/*
 * Shows the details of one waybill. initData reads the logged-in user id from App.SP, and reads
 * the waybill id and an integer mode from the starting Intent. It adjusts which sections are
 * visible for that mode, then runApi fetches a DetailsBean through OptionsApi.getDetails and
 * copies its values into the bound text and image views. The fetched bean is kept in a field that
 * the click handlers read later. Tapping a photo opens it full screen, the dial icons call the
 * numbers shown on screen, and the contract text opens a PDF view. The second main button opens
 * MapActivity with the bean and a mode string derived from the same integer.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.example.library.bean.DetailsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @内容: 在途运单详细
 */

public class EnroutActivity extends BaseActivity {
    /**
     * These view fields are package-private and unassigned here. EnroutActivity_ViewBinding fills
     * them by resource id and sets them back to null on unbind, so they are usable only between
     * those two points.
     */
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView hdh;
    TextView hdh2;
    TextView capacityTv;
    SimpleDraweeView capacity;
    TextView loading;
    TextView uninstallTv;
    SimpleDraweeView uninstallIv;
    LinearLayout uninstall;
    TextView uninstallTv2;
    TextView ydh;
    TextView ydh2;
    TextView qydPhoneTv;
    TextView qydLxrTv;
    TextView ysjlTv;
    ImageView siteIcon;
    TextView kdTv;
    ImageView number;
    TextView number2;
    ImageView detailIcon;
    TextView hwmxTv;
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
    TextView lxrTv1;
    ImageView phoneIcon;
    TextView lxrPhoneTv;
    TextView lxrPhoneTv1;
    ImageView companyName;
    TextView qymcTv;
    TextView mainBut;
    TextView mainBut2;
    LinearLayout layout;
    TextView htTv;
    TextView lxrTv2;
    ImageView dialingIcon;
    ImageView dialingIcon2;
    TextView mddPhoneTv;
    TextView mddLxrTv;
    ImageView orientationGreen;
    TextView lxrPhoneTv2;
    TextView toolbarRightTv;
    TextView toolbarInperentTv;
    LinearLayout uninstallTime;
    View v1;
    /**
     * Holds the logged-in user id from App.SP, or an empty string when none is stored; it is sent
     * with the waybill id in the details request.
     */
    private String userid;
    /**
     * Stays null until a response arrives with data. The contract and map click handlers read it
     * at tap time, so a tap before then sees null.
     */
    DetailsBean detailsBean;
    /**
     * Holds the waybill id from the Intent extra "WaybillId", or null if the extra is absent.
     */
    String WaybillId;
    /**
     * Holds the display mode from the Intent extra "type1", or 0 when absent. Mode 0 hides the
     * bottom layout and second button after load, 1 hides the unload section, and 2 to 4 relabel
     * the second button. The map launch turns it into a string extra.
     */
    private int type;
    /**
     * Both photo click handlers reuse this list: each tap clears it and adds one URL, so the
     * viewer always gets a single-image list at index 0.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_enrout;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("运单详情");
        userid = App.SP.getString("loginUserid", "");
        WaybillId = getIntent().getStringExtra("WaybillId");
        // Example: type1 = 1 hides the unload row, divider v1 and unload time row. type1 = 3 only
        // changes the button text. type1 = 0, or a value with no branch such as 7, leaves
        // everything visible here.
        type = getIntent().getIntExtra("type1", 0);
        if (type == 1) {
            uninstall.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
            uninstallTime.setVisibility(View.GONE);
        } else if (type == 2 || type == 3 || type == 4) {
            mainBut2.setText("运输轨迹");
        }
        // The fetch is asynchronous, so every detail view keeps its layout text until the response
        // is handled.
        runApi(userid);
    }

    @Override
    protected void initListener() {
        // Each of these views uses the activity itself as listener, and progressClick switches on
        // the same view ids.
        toolbarBackImg.setOnClickListener(this);
        dialingIcon.setOnClickListener(this);
        dialingIcon2.setOnClickListener(this);
        mainBut.setOnClickListener(this);
        mainBut2.setOnClickListener(this);
        htTv.setOnClickListener(this);
    }

    private void runApi(String userid) {
        // Builds the OptionsApi client for this activity and enqueues getDetails with the user id
        // and waybill id; the outcome arrives in one of the two callbacks below.
        RetrofitCompat.buildApi(this, OptionsApi.class).getDetails(userid, WaybillId).enqueue(new Callback<Result<DetailsBean>>() {
            @Override
            public void onResponse(Call<Result<DetailsBean>> call, Response<Result<DetailsBean>> response) {
                // The try covers reading the body and posting the Runnable. Code inside the
                // Runnable runs later on the UI thread, outside this catch.
                try {
                    Result<DetailsBean> result = response.body();
                    // A null body or null data leaves every view and detailsBean unchanged.
                    if (result != null) {
                        detailsBean = result.getData();
                        if (detailsBean != null) {
                            // View updates are posted to the UI thread, the only thread allowed to
                            // change views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hdh2.setText(detailsBean.getShippinglistId());
                                    ydh2.setText(detailsBean.getWaybillId());
                                    // Mode 0 hides these two views only here, so they stay visible
                                    // when the load fails.
                                    if (type == 0) {
                                        layout.setVisibility(View.GONE);
                                        mainBut2.setVisibility(View.GONE);
                                    }
                                    //装货重量
                                    capacityTv.setText(detailsBean.getLoadingweight());
                                    capacity.setImageURI(detailsBean.getLoadingimage());
                                    // The handler reads detailsBean when tapped, not when
                                    // attached, so it shows whatever bean the field holds at that
                                    // moment.
                                    capacity.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            list.clear();
                                            list.add(detailsBean.getLoadingimage());
                                            // The same viewer configuration is built in both photo
                                            // handlers; only the URL put in the list differs.
                                            PictureConfig config = new PictureConfig.Builder()
                                                    .setListData(list)
                                                    .setPosition(0)
                                                    .setDownloadPath("pictureviewer")
                                                    .setIsShowNumber(true)
                                                    .needDownload(true)
                                                    .setPlacrHolder(R.mipmap.ic_launcher)
                                                    .build();
                                            ImagePagerActivity.startActivity(EnroutActivity.this, config);
                                        }
                                    });
                                    //装货时间
                                    loading.setText(detailsBean.getLoadTime());
                                    // The unload weight, photo and time fill the section that mode
                                    // 1 hides in initData. They are still set in that mode but
                                    // stay hidden.
                                    uninstallTv.setText(detailsBean.getActualweight());
                                    uninstallIv.setImageURI(detailsBean.getLandedimage());
                                    uninstallIv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            list.clear();
                                            list.add(detailsBean.getLandedimage());
                                            PictureConfig config = new PictureConfig.Builder()
                                                    .setListData(list)
                                                    .setPosition(0)
                                                    .setDownloadPath("pictureviewer")
                                                    .setIsShowNumber(true)
                                                    .needDownload(true)
                                                    .setPlacrHolder(R.mipmap.ic_launcher)
                                                    .build();
                                            ImagePagerActivity.startActivity(EnroutActivity.this, config);
                                        }
                                    });
                                    uninstallTv2.setText(detailsBean.getActualweightTime());
                                    lxrTv2.setText(detailsBean.getPlace());
                                    //启运地，联系人，联系电话
                                    qydLxrTv.setText(detailsBean.getSLinkname());
                                    qydPhoneTv.setText(detailsBean.getSMp());
                                    lxrTv1.setText(detailsBean.getRrealName());
                                    lxrPhoneTv1.setText(detailsBean.getRuserMp());
                                    //目的地，联系人，联系电话
                                    lxrPhoneTv2.setText(detailsBean.getDestination());
                                    mddLxrTv.setText(detailsBean.getDLinkname());
                                    mddPhoneTv.setText(detailsBean.getDMp());
                                    //预设距离
                                    ysjlTv.setText(detailsBean.getDistance() + "公里");
                                    //矿点
                                    kdTv.setText(detailsBean.getMineral());
                                    //车牌号
                                    number2.setText(detailsBean.getCarNo());
                                    hwmxTv.setText(detailsBean.getMing());
                                    //信息费
                                    xxfTv.setText(detailsBean.getUnitPrice()+"【含税】");
                                    //理货重量
                                    lhzlTv.setText(detailsBean.getConsumptionWeight());
                                    price2.setText(detailsBean.getConsumptionAmount());
                                    models2.setText(detailsBean.getBusinesstypename());
                                    conductor2.setText(detailsBean.getSubtract());
                                    //最早，最晚装车时间
                                    zzzcsjTv.setText(detailsBean.getEarliestTime());
                                    zwzcsjTv.setText(detailsBean.getLatestTime());
                                    //运抵日期
                                    ywlxTv.setText(detailsBean.getArrivalTime());
                                    //货主
                                    lxrTv.setText(detailsBean.getHrealName());
                                    lxrPhoneTv.setText(detailsBean.getHuserMp());
                                    //企业名称
                                    qymcTv.setText(detailsBean.getEnterpriseName());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only logged; the screen keeps whatever it showed before.
                    e.printStackTrace();
                }
            }

            // A failed request shows no message, and it leaves the views and detailsBean as they
            // were.
            @Override
            public void onFailure(Call<Result<DetailsBean>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void progressClick(View view) {
        // Dispatches on the clicked view's id; each case matches a view registered in
        // initListener.
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.dialing_icon:
                // The number is read back from the displayed text, not from detailsBean. Before
                // load it holds the layout text, and an empty value skips the call.
                String charSequence1 = qydPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(charSequence1)) {
                    CommonUtils.callPhone(charSequence1);
                }
                break;
            case R.id.dialing_icon2:
                String charSequence2 = mddPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(charSequence2)) {
                    CommonUtils.callPhone(charSequence2);
                }
                break;
            case R.id.ht_tv:
                // details may not be loaded yet
                String contractaddress = detailsBean != null ? detailsBean.getContractaddress() : null;
                if (TextUtils.isEmpty(contractaddress)) {
                    CommonUtils.showToast("暂无合同");
                } else {
                    Intent intent = new Intent(this, PDFViewActivity.class);
                    intent.putExtra("contractaddress", contractaddress);
                    startActivity(intent);
                }
                break;
            case R.id.main_but:
                // Always dials the fixed App.PHONE number, whatever was loaded.
                CommonUtils.callPhone(App.PHONE);
                break;
            case R.id.main_but2:
                mainBut2.getText().toString();
                Intent intent = new Intent(this, MapActivity.class);
                // Passing the bean through putExtra requires DetailsBean to be Serializable or
                // Parcelable.
                intent.putExtra("ydDetail", detailsBean);
                // Maps the mode to a string extra: 1 gives "1", and 2, 3, 4, 8, 9, 11, 13 or 14
                // give "2". Any other value, such as 0 or 5, adds no "type" extra. For example,
                // type 9 sends "2".
                if (type == 1) {
                    intent.putExtra("type", "1");
                } else if (type == 2 || type == 3 || type == 4 || type == 8 || type == 9 || type == 11 || type == 13 || type == 14) {
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
                break;
        }
    }
}
