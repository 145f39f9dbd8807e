/*
 * Shows the details of one waybill. It fetches them from a remote API for the logged-in user,
 * fills dozens of text and image views, and lets the user confirm the waybill. initData reads the
 * user id from shared preferences and the waybill id and tag from the launching intent, then
 * starts getDatas. getDatas's callback fills the views and attaches image-preview handlers.
 * progressClick handles the back button, dialing the two displayed phone numbers, and the confirm
 * button that calls tureCancelShop. Both requests send loginUserid and waybillId, so these must be
 * read before either request is made.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.example.library.bean.ShopDetailBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运单详情
 */
public class InformationActivity extends BaseActivity {

    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.hdh_tv)
    TextView hdhTv;
    @BindView(R.id.ydh_tv)
    TextView ydhTv;
    @BindView(R.id.yzl_tv)
    TextView yzlTv;
    @BindView(R.id.hdh_im)
    SimpleDraweeView hdhIm;
    @BindView(R.id.zcsj_tv)
    TextView zcsjTv;
    @BindView(R.id.xzl_tv)
    TextView xzlTv;
    @BindView(R.id.xzl_im)
    SimpleDraweeView xzlIm;
    @BindView(R.id.xcsj_tv)
    TextView xcsjTv;
    @BindView(R.id.lxr_tv)
    TextView lxrTv;
    @BindView(R.id.lxrsj_tv)
    TextView lxrsjTv;
    @BindView(R.id.qyd_tv)
    TextView qydTv;
    @BindView(R.id.xm_tv)
    TextView xmTv;
    @BindView(R.id.sjh_tv2)
    TextView sjhTv2;
    @BindView(R.id.shj_im)
    ImageView shjIm;
    @BindView(R.id.mdd_tv)
    TextView mddTv;
    @BindView(R.id.mdd_xm_tv)
    TextView mddXmTv;
    @BindView(R.id.mdd_sjh_tv)
    TextView mddSjhTv;
    @BindView(R.id.mdd_im)
    ImageView mddIm;
    @BindView(R.id.ysjl_tv)
    TextView ysjlTv;
    @BindView(R.id.kd_tv)
    TextView kdTv;
    @BindView(R.id.jjfs_tv)
    TextView jjfsTv;
    @BindView(R.id.cph_tv)
    TextView cphTv;
    @BindView(R.id.zzzcsj_tv)
    TextView zzzcsjTv;
    @BindView(R.id.hzqymc_tv)
    TextView hzqymcTv;
    @BindView(R.id.zwzcsj_tv)
    TextView zwzcsjTv;
    @BindView(R.id.hwmx_tv)
    TextView hwmxTv;
    @BindView(R.id.lhzl_tv)
    TextView lhzlTv;
    @BindView(R.id.lhdj_tv)
    TextView lhdjTv;
    @BindView(R.id.xxf_tv)
    TextView xxfTv;
    @BindView(R.id.ywlxmc_tv)
    TextView ywlxmcTv;
    @BindView(R.id.dhsj_tv)
    TextView dhsjTv;
    @BindView(R.id.sjzfyf_tv)
    TextView sjzfyfTv;
    @BindView(R.id.true_btn)
    Button trueBtn;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.layout_btn)
    RelativeLayout layoutBtn;
    /**
     * Read from App.SP under the key "loginUserid" and null when that key is absent; it is sent as
     * the user argument of both requests.
     */
    private String loginUserid;
    /**
     * Taken from the "waybillId" intent extra; it identifies the waybill both when loading it and
     * when confirming it.
     */
    private String waybillId;
    /**
     * Set only when a response has status "0"; the two image click handlers read it when tapped,
     * not when they are attached.
     */
    private ShopDetailBean data;
    /**
     * The "tag" intent extra; after a successful load, the value "1" hides layoutBtn.
     */
    private String tag;
    /**
     * Shared by both image click handlers, which clear it and add one URL before each viewer
     * launch, so the viewer always receives a single-image list.
     */
    private ArrayList<String> list=new ArrayList<>();


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_information;
    }


    @Override
    protected void initData() {
        toolbarTitleTv.setText("运单详情");
        loginUserid = App.SP.getString("loginUserid", null);
        waybillId = getIntent().getStringExtra("waybillId");
        tag = getIntent().getStringExtra("tag");
        // The request is asynchronous, so the views stay as laid out until its callback fills
        // them.
        getDatas();
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        trueBtn.setOnClickListener(this);
        shjIm.setOnClickListener(this);
        mddIm.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        // Only views registered in initListener reach this switch; hdhIm and xzlIm get their own
        // anonymous listeners once data has loaded.
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.shj_im:
                // The number comes from the displayed text, which the response fills; while that
                // text is empty, the tap does nothing.
                String phone2 = sjhTv2.getText().toString();
                if (!TextUtils.isEmpty(phone2)) {
                    CommonUtils.callPhone(phone2);
                }
                break;
            case R.id.mdd_im:
                String mddphone = mddSjhTv.getText().toString();
                if (!TextUtils.isEmpty(mddphone)) {
                    CommonUtils.callPhone(mddphone);
                }
                break;
            case R.id.true_btn:
                // Confirmation needs no check that details have loaded, because it sends only the
                // ids already held in fields.
                tureCancelShop();
                break;
        }
    }

    public void getDatas() {
        // The dialog is shown before the request and stopped first thing in both onResponse and
        // onFailure, so it closes whatever the outcome.
        CustomProgressDialog.show(InformationActivity.this, "请稍后...", false);
        RetrofitCompat.buildApi(this, BankCardApi.class).getShopdetail(loginUserid, waybillId).enqueue(new Callback<Result<ShopDetailBean>>() {
            @Override
            public void onResponse(Call<Result<ShopDetailBean>> call, Response<Result<ShopDetailBean>> response) {
                CustomProgressDialog.stop();
                // Retrofit returns a null body for unsuccessful HTTP responses; then, as with any
                // status other than "0", the views are left untouched and no message is shown.
                Result<ShopDetailBean> result = response.body();
                if (result != null && result.getStatus().equals("0")) {
                    data = result.getData();
                    if (data != null) {
                        hdhTv.setText(data.getShippinglistId());
                        ydhTv.setText(data.getWaybillId());
                        yzlTv.setText(data.getLoadingweight());
                        hdhIm.setImageURI(data.getLoadingimage());
                        xzlIm.setImageURI(data.getLandedimage());
                        // These listeners are attached only after data arrives, so tapping either
                        // image before then starts no viewer.
                        hdhIm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list.clear();
                                list.add(data.getLoadingimage());
                                // Position 0 is the only entry in the one-item list, and the
                                // viewer is set to show an index number and offer a download into
                                // "pictureviewer".
                                PictureConfig config1 = new PictureConfig.Builder()
                                        .setListData(list)//图片集合
                                        .setPosition(0)//图片下标
                                        .setDownloadPath("pictureviewer")//图片下载地址
                                        .setIsShowNumber(true)//是否显示数字下标
                                        .needDownload(true)//是否需要下载功能
                                        .setPlacrHolder(R.mipmap.ic_launcher)//占位图
                                        .build();
                                ImagePagerActivity.startActivity(InformationActivity.this, config1);
                            }
                        });

                        xzlIm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list.clear();
                                list.add(data.getLandedimage());
                                PictureConfig config2 = new PictureConfig.Builder()
                                        .setListData(list)//图片集合
                                        .setPosition(0)//图片下标
                                        .setDownloadPath("pictureviewer")//图片下载地址
                                        .setIsShowNumber(true)//是否显示数字下标
                                        .needDownload(true)//是否需要下载功能
                                        .setPlacrHolder(R.mipmap.ic_launcher)//占位图
                                        .build();
                                ImagePagerActivity.startActivity(InformationActivity.this, config2);
                            }
                        });

                        zcsjTv.setText(data.getLoadTime());
                        xzlTv.setText(data.getActualweight());
                        xcsjTv.setText(data.getActualweightTime());
                        lxrTv.setText(data.getRealName());
                        lxrsjTv.setText(data.getUserMp());
                        qydTv.setText(data.getPlace());
                        xmTv.setText(data.getSLinkname());
                        sjhTv2.setText(data.getSMp());
                        mddTv.setText(data.getDestination());
                        mddXmTv.setText(data.getDLinkname());
                        mddSjhTv.setText(data.getDMp());
                        // Distance and unit price come through as given, with fixed suffixes ("公里"
                        // and "【含税】") appended rather than computed units.
                        ysjlTv.setText(data.getDistance()+"公里");
                        kdTv.setText(data.getMineral());
                        jjfsTv.setText(data.getUnitPrice()+"【含税】");
                        cphTv.setText(data.getCarNo());
                        zzzcsjTv.setText(data.getEarliestTime());
                        zwzcsjTv.setText(data.getLatestTime());
                        hwmxTv.setText(data.getMing());
                        lhzlTv.setText(data.getConsumptionWeight());
                        lhdjTv.setText(data.getConsumptionAmount());
                        xxfTv.setText(data.getFeeInfo());
                        ywlxmcTv.setText(data.getBusinesstypename());
                        // Only the part before the first "=" gets "元" appended for sjzfyfTv, while
                        // moneyTv shows the whole string; for a value "x=y", sjzfyfTv shows "x元",
                        // and without any "=" split[0] is the entire string.
                        String subtract = data.getSubtract();
                        String[] split = subtract.split("=");
                        sjzfyfTv.setText(split[0]+"元");
                        moneyTv.setText(data.getSubtract());
                        hzqymcTv.setText(data.getEnterpriseName());
                        dhsjTv.setText(data.getArrivalTime());
                        //判断是否设置确认装车按钮
                        if (tag.equals("1")) {
                            layoutBtn.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<Result<ShopDetailBean>> call, Throwable t) {
                // On a network or parsing failure, only the toast tells the user; the views keep
                // their layout values.
                CustomProgressDialog.stop();
                CommonUtils.showToast("请求失败，请稍后重试");
            }
        });
    }

    //确认装车
    public void tureCancelShop() {
        // Sends the same user and waybill ids without a progress dialog. On status "0" it shows
        // the server's message, opens ShopTrueActivity and closes this screen so that back does
        // not return here.
        RetrofitCompat.buildApi(this, BankCardApi.class).getCancelShop(loginUserid, waybillId).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                Result result = response.body();
                // A null body or any status other than "0" produces no message, and the screen
                // stays open.
                if (result != null && result.getStatus().equals("0")) {
                    CommonUtils.showToast(result.getMsg());
                    startActivity(new Intent(InformationActivity.this, ShopTrueActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }

}
