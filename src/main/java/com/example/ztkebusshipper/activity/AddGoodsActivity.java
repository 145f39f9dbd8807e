/*
 * Runs a form for publishing a cargo listing from a saved shipping list. onResume reads the list
 * id from the intent and the selection type from DataUtil. It then starts concurrent requests for
 * the vehicle model, vehicle length, packaging, pricing unit and goods type pickers, and for the
 * saved list itself. Address and coordinate choices made on SelectAddressActivity and
 * PositioningActivity come back through DataUtil; depending on the type, this screen looks up an
 * address, geocodes place names with loadCoordinates and fetches the route length with
 * loadDistance. Picker callbacks and the saved-list prefill store selected ids in fields that
 * submit checks in a fixed order and sends through modifyGoods. The back arrow, the back key and
 * any submit answer with a body reset the same five DataUtil values.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.library.bean.ConductorBean;
import com.example.library.bean.CoordinatesBean;
import com.example.library.bean.DenominatedBean;
import com.example.library.bean.DistanceBean;
import com.example.library.bean.InvoiceDetailsBean;
import com.example.library.bean.ModelsBean;
import com.example.library.bean.PackagingBean;
import com.example.library.bean.QueryProvenanceBean;
import com.example.library.bean.ShipTypeBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.event.MessageEvent;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.DataUtil;
import com.example.ztkebusshipper.utils.KeyUtils;
import com.example.ztkebusshipper.utils.SoftHideKeyBoardUtil;
import com.example.ztkebusshipper.view.CustomProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发布货源
 */
public class AddGoodsActivity extends BaseActivity {
    //标题
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;   //返回
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;          //标题
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.place)
    LinearLayout place;
    @BindView(R.id.site_icon)
    ImageView siteIcon;
    /**
     * Shows the start address as province-city-district-yard text joined by dashes. Tapping it
     * opens SelectAddressActivity with type "0", and loadInvoiceDetails geocodes its first three
     * dash-separated parts.
     */
    @BindView(R.id.lxr_tv2)
    TextView lxrTv2;
    /**
     * Shows the destination address in the same dash-joined form. Tapping it opens
     * SelectAddressActivity with type "1".
     */
    @BindView(R.id.lxr_phone_tv2)
    TextView lxrPhoneTv2;
    /**
     * Opens PositioningActivity for the destination, passing the fallback coordinates Lngdw2 and
     * Latdw2.
     */
    @BindView(R.id.orientation_red1)
    ImageView orientationRed1;
    @BindView(R.id.distance_icon2)
    ImageView distanceIcon2;
    /**
     * loadDistance writes "<distance>公里" here, while the type "2" prefill writes the bare saved
     * distance. submit sends the text before the first "公" as the distance.
     */
    @BindView(R.id.ysjl_tv)
    TextView ysjlTv;        //运送距离
    /**
     * Opens picker 6, which chooses between the charter price and the unit price.
     */
    @BindView(R.id.baojia)
    RelativeLayout baojia;
    @BindView(R.id.jjfs_tv)
    TextView jjfsTv;    //计价方式
    /**
     * Holds the price unit label. While it shows the placeholder "请选择计价方式", submit refuses to
     * send.
     */
    @BindView(R.id.xxf_tv)
    TextView xxfTv;
    @BindView(R.id.valuation_icon4)
    ImageView valuationIcon4;
    /**
     * Receives the numeric part of the saved price. submit reads it into price1.
     */
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.valuation_icon)
    ImageView valuationIcon;
    @BindView(R.id.models_icon)
    ImageView models;
    @BindView(R.id.models2)
    TextView models2;
    /**
     * Total quantity. submit reads it into lhdj.
     */
    @BindView(R.id.lhdj_tv)
    EditText lhdjTv;
    @BindView(R.id.goods_icon)
    ImageView conductor;
    @BindView(R.id.conductor2)
    TextView conductor2;
    @BindView(R.id.packaging_icon)
    ImageView plateNumber;
    /**
     * Shows the packaging name. The matching id is kept in packingId.
     */
    @BindView(R.id.cph_tv)
    TextView cphTv;
    @BindView(R.id.price_icon)
    ImageView price;
    @BindView(R.id.lxr_tv)
    EditText lxrTv;
    @BindView(R.id.linkman_icon)
    ImageView linkmanIcon;
    @BindView(R.id.shippinglist_icon)
    ImageView timeIcon2;
    /**
     * Opens PositioningActivity for the start, passing the fallback coordinates Lngdw and Latdw.
     */
    @BindView(R.id.orientation_green)
    ImageView orientationGreen;

    @BindView(R.id.main_but2)
    Button mainBut2;
    @BindView(R.id.packaging)
    RelativeLayout packaging;       //包装
    @BindView(R.id.models3)
    RelativeLayout models3;                    //车型
    @BindView(R.id.conductor3)
    RelativeLayout conductor3;                 //车长
    @BindView(R.id.zhaungche)
    RelativeLayout zhaungche;                  //装车
    @BindView(R.id.zhangche2)
    RelativeLayout zhangche2;
    @BindView(R.id.daohuo)
    RelativeLayout daohuo;
    /**
     * Opens the pricing unit picker, but only while the pricing method text reads "单价".
     */
    @BindView(R.id.jijia)
    RelativeLayout jijia;                    //计价
    /**
     * Each picker keeps three lists: the loaded beans, the display names and the ids. Names and
     * ids share an index, so the id of picked row r is options1Itemsid.get(r). The picker itself
     * reads only the name list.
     */
    final List<ModelsBean> modelsBeans = new ArrayList<>();
    final List<String> options1Items = new ArrayList<>();
    final List<String> options1Itemsid = new ArrayList<>();

    /**
     * Vehicle length lists for picker 2. The names are shown and the ids go to chechangid.
     */
    final List<ConductorBean> conductorBeans = new ArrayList<>();
    final List<String> options2Items = new ArrayList<>();
    final List<String> options2Itemsid = new ArrayList<>();

    /**
     * Packaging lists for picker 3. The ids go to packingId.
     */
    final List<PackagingBean> packagingBeans = new ArrayList<>();
    final List<String> options3Items = new ArrayList<>();
    final List<String> options3Itemsid = new ArrayList<>();
    /**
     * Taken from the PackingId extra only while still null, so a packaging picked here survives
     * the onResume that follows a return from another screen. submit requires it.
     */
    private String packingId;
    //计价方式
    final List<DenominatedBean> denominatedBeans = new ArrayList<>();
    /**
     * Pricing unit lists for picker 4, filled by loadDenominated. Both charter branches read index
     * 2 of the ids.
     */
    final List<String> options4Items = new ArrayList<>();
    final List<String> options4Itemsid = new ArrayList<>();
    //计价方式
    final List<String> options6Items = new ArrayList<>();
    final List<String> options6Itemsid = new ArrayList<>();
    /**
     * Goods type lists for picker 5, filled by runGoodType from shipping type codes and names.
     */
    final List<ShipTypeBean.ListBean> shipTypeBeans = new ArrayList<>();
    final List<String> options5Items = new ArrayList<>();
    final List<String> options5Itemsid = new ArrayList<>();

    /**
     * Quantity unit label. Picker 4 sets it to the last character of the unit text, and picking
     * the charter price sets it to "车".
     */
    @BindView(R.id.hwzl_dw)
    TextView hwzlDw;
    @BindView(R.id.hwmx_tv)
    EditText hwmxTv;
    @BindView(R.id.lhdj_dw)
    TextView lhdjDw;
    /**
     * submit reads this into lhzl, which is sent as the road-loss weight.
     */
    @BindView(R.id.lhzl_tv)
    EditText lhzlTv;        //重量
    @BindView(R.id.lhzl_dw)
    TextView lhzlDw;
    /**
     * Road-loss unit price. submit reads it into price22.
     */
    @BindView(R.id.price2)
    EditText price2;
    @BindView(R.id.fan)
    ImageView fan;
    @BindView(R.id.zzzcsj_tv)
    TextView zzzcsjTv;  //装车时间
    @BindView(R.id.fan2)
    ImageView fan2;
    /**
     * Latest loading time text, written by setTime(2) together with zw.
     */
    @BindView(R.id.zwzcsj_tv)
    TextView zwzcsjTv;
    @BindView(R.id.zhangche_icon)
    ImageView fan3;
    /**
     * Arrival time text, written by setTime(3) together with dh.
     */
    @BindView(R.id.ywlx_tv)
    TextView ywlxTv;
    @BindView(R.id.daohuo_icon)
    ImageView fan4;
    @BindView(R.id.fan5)
    ImageView fan5;
    @BindView(R.id.phone_icon)
    ImageView phoneIcon;
    /**
     * Contact phone. It starts with the stored userMp, and the saved list may replace it. submit
     * requires it.
     */
    @BindView(R.id.lxr_phone_tv)
    EditText lxrPhoneTv;
    @BindView(R.id.fan6)
    ImageView fan6;
    /**
     * Shows the picked goods type name. Tapping it opens picker 5, and submit sends this text with
     * goodTypeCode.
     */
    @BindView(R.id.good_type_tv)
    TextView goodTypeTv;
    @BindView(R.id.fan7)
    ImageView fan7;
    @BindView(R.id.business_type)
    ImageView businessType;
    @BindView(R.id.company_name)
    ImageView companyName;
    /**
     * Company name. It starts from the stored profile, and the first saved-list answer replaces
     * it.
     */
    @BindView(R.id.qymc_tv)
    TextView qymcTv;
    @BindView(R.id.instructions_icon2)
    ImageView instructions;
    /**
     * Remarks, sent with submit without any check.
     */
    @BindView(R.id.instructions2)
    EditText instructions2;
    @BindView(R.id.distance_icon)
    ImageView distanceIcon;
    @BindView(R.id.fan8)
    ImageView fan8;
    @BindView(R.id.qyd_lxr_tv)
    TextView qydLxrTv;    //发货地联系人
    @BindView(R.id.qyd_phone_tv)
    TextView qydPhoneTv;     //发货地联系人电话
    @BindView(R.id.fan9)
    ImageView fan9;
    @BindView(R.id.mdd_lxr_tv)
    TextView mddLxrTv;        //目的地联系人
    @BindView(R.id.mdd_phone_tv)
    TextView mddPhoneTv;    //目的地联系人电话
    @BindView(R.id.mdd_rl)
    LinearLayout mddRl;
    @BindView(R.id.conductor_icon)
    ImageView detailIcon;
    @BindView(R.id.orientation_red)
    ImageView orientationRed;
    /**
     * Selection type. It starts at "2" and is replaced in onResume whenever DataUtil holds one.
     * "0" and "1" trigger an address lookup and geocoding, "3" and "4" a distance request, and "2"
     * shows the saved distance.
     */
    private String type = "2";
    /**
     * Input views passed to KeyUtils.hideSoftKeyboard before each picker, time dialog, map screen
     * or submit.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected void initData() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // Profile values come from shared preferences under these keys and default to empty text.
        // The first saved-list answer later overwrites the contact, phone and company fields.
        userid = App.SP.getString("loginUserid", "");
        legalPerson = App.SP.getString("legalPerson", "");
        userMp = App.SP.getString("userMp", "");
        enterpriseName = App.SP.getString("enterpriseName", "");
        lxrTv.setText(legalPerson);
        lxrPhoneTv.setText(userMp);
        qymcTv.setText(enterpriseName);
        toolbarTitleTv.setText("发布货源");

        // Row order matters: showType treats row 0 as the charter price, and these ids become
        // jijiafsid.
        options6Items.add("包车价");
        options6Items.add("单价");

        options6Itemsid.add("0");
        options6Itemsid.add("1");

        // The views listed here are the ones hideSoftKeyboard receives on each click.
        viewList.add(priceEt);
        viewList.add(hwmxTv);
        viewList.add(lhdjTv);
        viewList.add(lhzlTv);
        viewList.add(price2);
        viewList.add(lxrTv2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The launching intent is read on every resume, not only on creation.
        Intent intent = getIntent();
        // Guarded so that a packaging picked in picker 3 is not replaced by the extra when this
        // screen resumes.
        if (packingId == null) {
            packingId = intent.getStringExtra("PackingId");
        }
        // Re-read every time. loadInvoiceDetails sends it with userid, and both address pickers
        // pass it on.
        ShippinglistId = intent.getStringExtra("ShippinglistId");

        // A null type leaves the previous value in place, so "2" stays until DataUtil supplies
        // another.
        if (DataUtil.getType() != null) {
            type = DataUtil.getType();
        }

        // These requests run concurrently and their callbacks can arrive in any order.
        // loadInvoiceDetails reads `options4Itemsid.get(2)` for a charter price. If loadDenominated
        // has not yet loaded three pricing modes, the saved pricing-unit id is kept.
        loadModels();  //车型
        loadConductors(); //车长
        loadPackaging(); //包装类型
        loadDenominated(); //计价方式
        loadInvoiceDetails();
        runGoodType();

        // Type "0": look up the start address by its id for display, and geocode its province,
        // city and district with step 0 to store the picked start point.
        if (type.equals("0")) {
            loadQueryProvenance(DataUtil.getShipperAddressId());
            loadCoordinates(DataUtil.getPname() + DataUtil.getCname() + DataUtil.getAname(), 0);
        }
        // Type "1": the same as above for the destination, using the second set of DataUtil
        // values.
        if (type.equals("1")) {
            loadQueryProvenance(DataUtil.getShipperAddressId2());
            loadCoordinates(DataUtil.getPname2() + DataUtil.getCname2() + DataUtil.getAname2(), 0);
        }
        // Type "3": distance from the picked start point to the picked destination point, or to
        // the fallback destination Lngdw2/Latdw2 when no destination was picked.
        if (type.equals("3")) {
            if (DataUtil.getLng2() == null) {
                loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLngdw2(), DataUtil.getLatdw2());
            } else {
                loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
            }
        }
        // Type "4": distance to the picked destination, starting from the picked start or, when
        // that is null, from the fallback start Lngdw/Latdw.
        if (type.equals("4")) {
            if (DataUtil.getLng() == null) {
                loadDistance(DataUtil.getLngdw(), DataUtil.getLatdw(), DataUtil.getLng2(), DataUtil.getLat2());
            } else {
                loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
            }
        }
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        packaging.setOnClickListener(this);
        jijia.setOnClickListener(this);
        models3.setOnClickListener(this);
        conductor3.setOnClickListener(this);
        zhaungche.setOnClickListener(this);
        zhangche2.setOnClickListener(this);
        daohuo.setOnClickListener(this);
        mainBut2.setOnClickListener(this);
        baojia.setOnClickListener(this);
        lxrTv2.setOnClickListener(this);
        lxrPhoneTv2.setOnClickListener(this);
        orientationGreen.setOnClickListener(this);
        orientationRed1.setOnClickListener(this);
        goodTypeTv.setOnClickListener(this);
    }

    /**
     * The last geocoding result. An answer without data keeps the previous value.
     */
    private CoordinatesBean coordinatesBean;

    /**
     * step decides where the point goes. Step 0 stores it as the picked start (type "0") or
     * destination (type "1") in DataUtil. Steps 1 and 2 keep the saved list's destination or start
     * in Lng/Lat or Lng2/Lat2 and request the distance against the picked point. Steps 3 and 4
     * only set the fallback Lngdw/Latdw or Lngdw2/Latdw2 that the map buttons and the type "3"/"4"
     * distances use.
     */
    private void loadCoordinates(String s, int step) {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getCoordinates(s)
                .enqueue(new Callback<Result<CoordinatesBean>>() {
                    @Override
                    public void onResponse(Call<Result<CoordinatesBean>> call, Response<Result<CoordinatesBean>> response) {
                        try {
                            Result<CoordinatesBean> result = response.body();
                            if (result != null) {
                                CoordinatesBean data = result.getData();
                                if (data != null) {
                                    coordinatesBean = data;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Step 0 writes the point twice, as the picked coordinates
                                        // and as the fallback coordinates, so the map buttons open
                                        // at the picked place.
                                        if (type.equals("0") && step == 0) {
                                            DataUtil.setLng("" + coordinatesBean.getLng());
                                            DataUtil.setLat("" + coordinatesBean.getLat());
                                            DataUtil.setLngdw("" + coordinatesBean.getLng());
                                            DataUtil.setLatdw("" + coordinatesBean.getLat());
                                        } else if (type.equals("1") && step == 0) {
                                            DataUtil.setLng2("" + coordinatesBean.getLng());
                                            DataUtil.setLat2("" + coordinatesBean.getLat());
                                            DataUtil.setLngdw2("" + coordinatesBean.getLng());
                                            DataUtil.setLatdw2("" + coordinatesBean.getLat());
                                        }
                                        // This check is not tied to step, so an answer for any
                                        // step requests the distance again once both picked points
                                        // exist in DataUtil.
                                        if (DataUtil.getLng() != null && DataUtil.getLng2() != null) {
                                            loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
                                        }

                                        // Step 1 geocodes the saved list's destination while the
                                        // start was picked. The destination point also becomes the
                                        // fallback for the destination map button.
                                        if (step == 1) {
                                            Lng = "" + coordinatesBean.getLng();
                                            Lat = "" + coordinatesBean.getLat();
                                            DataUtil.setLngdw2("" + coordinatesBean.getLng());
                                            DataUtil.setLatdw2("" + coordinatesBean.getLat());
                                        }
                                        // Distance from the picked start to the saved destination.
                                        // It is skipped when no start point has been stored yet.
                                        if (DataUtil.getLng() != null && step == 1) {
                                            loadDistance(DataUtil.getLng(), DataUtil.getLat(), Lng, Lat);
                                        }

                                        // Step 2 is the mirror case: the saved start geocoded
                                        // while the destination was picked.
                                        if (step == 2) {
                                            Lng2 = "" + coordinatesBean.getLng();
                                            Lat2 = "" + coordinatesBean.getLat();
                                            DataUtil.setLngdw("" + coordinatesBean.getLng());
                                            DataUtil.setLatdw("" + coordinatesBean.getLat());
                                        }
                                        if (DataUtil.getLng2() != null && step == 2) {
                                            loadDistance(Lng2, Lat2, DataUtil.getLng2(), DataUtil.getLat2());
                                        }
                                        // Steps 3 and 4 only prepare the fallback points. No
                                        // distance is requested unless the check above applies.
                                        if (step == 3) {
                                            DataUtil.setLngdw("" + coordinatesBean.getLng());
                                            DataUtil.setLatdw("" + coordinatesBean.getLat());
                                        }
                                        if (step == 4) {
                                            DataUtil.setLngdw2("" + coordinatesBean.getLng());
                                            DataUtil.setLatdw2("" + coordinatesBean.getLat());
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<CoordinatesBean>> call, Throwable t) {
                    }
                });
    }

    /**
     * i selects the target: 1 is the earliest loading time (zz), 2 the latest loading time (zw),
     * and any other value the arrival time (dh). The same text goes into the field and into its
     * view.
     */
    private void setTime(final int i) {
        TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The text is stored as yyyy-MM-dd HH:mm:ss and sent as is. submit only checks
                // that it is not empty.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sf.format(date);
                String[] time2 = time.split(" ");
                if (i == 1) {
                    zz = time;
                    zzzcsjTv.setText(time);
                } else if (i == 2) {
                    zw = time;
                    zwzcsjTv.setText(time);
                } else {
                    dh = time;
                    ywlxTv.setText(time);
                }
            }
        });
        // The six flags show year, month, day, hour and minute and hide seconds.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentSize(18);
        builder.setTitleSize(20);
        if (i == 1) {
            builder.setTitleText("最早装车时间");
        } else if (i == 2) {
            builder.setTitleText("最晚装车时间");
        } else {
            builder.setTitleText("到货时间");
        }
        builder.setOutSideCancelable(true);
        builder.isCyclic(false);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.parseColor("#4889DB"));
        builder.setCancelColor(Color.BLACK);
        builder.setTitleBgColor(0xFFffffff);
        builder.setBgColor(0xFFffffff);
        // The dialog opens at the current moment. The range starts now with no upper bound, so
        // earlier times cannot be chosen.
        builder.setDate(Calendar.getInstance());
        builder.setRangDate(Calendar.getInstance(), null);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.build().show();
    }

    /**
     * The last distance answer. An answer without data keeps the previous value.
     */
    private DistanceBean distanceBean;

    /**
     * Sends two longitude/latitude pairs as strings and writes the answer's distance with "公里"
     * appended. For example, an answer of 35.2 shows "35.2公里", and submit later extracts "35.2".
     */
    private void loadDistance(String lng1, String lat1, String lng2, String lat2) {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getDistance(lng1, lat1, lng2, lat2)
                .enqueue(new Callback<Result<DistanceBean>>() {
                    @Override
                    public void onResponse(Call<Result<DistanceBean>> call, Response<Result<DistanceBean>> response) {
                        try {
                            Result<DistanceBean> result = response.body();
                            if (result != null) {
                                DistanceBean data = result.getData();
                                if (data != null) {
                                    distanceBean = data;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs even when this answer had no data. The text then
                                        // comes from an earlier answer.
                                        ysjlTv.setText(distanceBean.getDistance() + "公里");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<DistanceBean>> call, Throwable t) {
                    }
                });
    }

    /**
     * The last address detail answer. It is replaced by every answer with a body, including a null
     * one.
     */
    private QueryProvenanceBean queryProvenanceBean;

    /**
     * Fetches one address by its id. With type "0" it fills the start line and its contact; with
     * type "1" it fills the destination. The other side is filled from DataUtil when that side was
     * picked earlier.
     */
    private void loadQueryProvenance(String ShipperAddressId) {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getQueryProvenance(ShipperAddressId)
                .enqueue(new Callback<Result<QueryProvenanceBean>>() {
                    @Override
                    public void onResponse(Call<Result<QueryProvenanceBean>> call, Response<Result<QueryProvenanceBean>> response) {
                        try {
                            Result<QueryProvenanceBean> result = response.body();
                            if (result != null) {
                                queryProvenanceBean = result.getData();
                                if (queryProvenanceBean != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (type.equals("0")) {
                                                // The dash-joined form is what loadInvoiceDetails
                                                // later splits to get the place name to geocode.
                                                lxrTv2.setText(queryProvenanceBean.getPname() + "-" + queryProvenanceBean.getCname() + "-" + queryProvenanceBean.getAname() + "-" + queryProvenanceBean.getFreightYardName());
                                                qydLxrTv.setText(queryProvenanceBean.getLinkman());
                                                qydPhoneTv.setText(queryProvenanceBean.getContactTel());
                                                if (DataUtil.getPname2() != null) {
                                                    // The destination was picked on an earlier visit, so
                                                    // its stored DataUtil text is restored next to the
                                                    // newly picked start.
                                                    lxrPhoneTv2.setText(DataUtil.getPname2() + "-" + DataUtil.getCname2() + "-" + DataUtil.getAname2() + "-" + DataUtil.getFreightYardName2());
                                                    mddLxrTv.setText(DataUtil.getLinkman2());
                                                    mddPhoneTv.setText(DataUtil.getContactTel2());
                                                }
                                            }
                                            if (type.equals("1")) {
                                                lxrPhoneTv2.setText(queryProvenanceBean.getPname() + "-" + queryProvenanceBean.getCname() + "-" + queryProvenanceBean.getAname() + "-" + queryProvenanceBean.getFreightYardName());
                                                mddLxrTv.setText(queryProvenanceBean.getLinkman());
                                                mddPhoneTv.setText(queryProvenanceBean.getContactTel());
                                                if (DataUtil.getPname() != null) {
                                                    // The mirror case: a start picked earlier is
                                                    // restored next to the newly picked destination.
                                                    lxrTv2.setText(DataUtil.getPname() + "-" + DataUtil.getCname() + "-" + DataUtil.getAname() + "-" + DataUtil.getFreightYardName());
                                                    qydLxrTv.setText(DataUtil.getLinkman());
                                                    qydPhoneTv.setText(DataUtil.getContactTel());
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<QueryProvenanceBean>> call, Throwable t) {
                    }
                });
    }

    /**
     * ShipperAddressId    运送路线发货地地址Id
     * ShipperAddress2Id   运送路线目的地地址Id
     * FreightType         计费方式 0包车价 1单价
     * PricingModeId       计量单位Id
     * ConsumptionWeight2  路耗重量
     * CartypeId           车型id
     * VehicleLenId        车长id
     * TotalQuantity2      货物总量
     * Price3              单价
     * ConsumptionAmount2  路耗单价
     * Thronheim           发货地
     * Linkman2            发货地联系人
     * ContactTel2         发货地联系方式
     * <p>
     * Destination         收货地
     * Linkman             收货联系人
     * ContactTel          收货联系方式
     */
    private InvoiceDetailsBean invoiceDetailsBean;
    /**
     * Pricing method id: "0" for charter, "1" for unit price. It comes from picker 6 or from the
     * saved list's FreightType.
     */
    private String jijiafsid;       //计费方式
    private String jijiaid;         //计量单位
    private String lhzl;            //路耗重量
    private String chexingid;       //车型id
    private String chechangid;      //车长
    private String lhdj;            //货物总量
    private String price1;          //单价
    private String price22;         //路耗单价
    private String legalPerson;     //联系人
    private String userMp;
    private String enterpriseName;
    private String userid;
    /**
     * Saved list id from the intent extra. It is sent to the saved-list request and passed on to
     * the address picker.
     */
    private String ShippinglistId;
    /**
     * Start address id from the saved list. submit replaces it with DataUtil's id when one is
     * present.
     */
    private String ShipperAddressId;
    /**
     * Destination address id from the saved list, replaced in the same way in submit.
     */
    private String ShipperAddressId2;
    private String zz;              //最早装车时间
    private String zw;              //最晚装车时间
    private String dh;              //到货时间
    /**
     * Saved destination point, geocoded with step 1, used for the distance against the picked
     * start.
     */
    private String Lng;
    private String Lat;
    /**
     * Saved start point, geocoded with step 2, used for the distance against the picked
     * destination.
     */
    private String Lng2;
    private String Lat2;
    /**
     * Set once the saved list has filled the quote and the edit fields.
     */
    private boolean prefilled;

    /**
     * Loads the saved list for userid and ShippinglistId. It refreshes the address ids on every
     * answer, fills each address side that has no pick from the saved text, and starts geocoding
     * for those sides. The quote and edit fields are filled only on the first successful answer.
     */
    private void loadInvoiceDetails() {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getInvoiceDetails(userid, ShippinglistId)
                .enqueue(new Callback<Result<InvoiceDetailsBean>>() {
                    @Override
                    public void onResponse(Call<Result<InvoiceDetailsBean>> call, Response<Result<InvoiceDetailsBean>> response) {
                        try {
                            Result<InvoiceDetailsBean> result = response.body();
                            if (result != null) {
                                invoiceDetailsBean = result.getData();
                                if (invoiceDetailsBean != null) {
                                    // Refreshed on every answer, since submit falls back to these
                                    // ids when DataUtil has none.
                                    ShipperAddressId = invoiceDetailsBean.getTShipperAddressId() + "";
                                    ShipperAddressId2 = invoiceDetailsBean.getTShipperAddress2Id() + "";
                                    // Copied only before the first prefill, so ids picked later in
                                    // the pickers are not overwritten on a return.
                                    if (!prefilled) {
                                        jijiafsid = invoiceDetailsBean.getFreightType() + "";
                                        jijiaid = invoiceDetailsBean.getPricingModeId();
                                        lhzl = invoiceDetailsBean.getConsumptionWeight2() + "";
                                        chexingid = invoiceDetailsBean.getCartypeId();
                                        chechangid = invoiceDetailsBean.getVehicleLenId();
                                        lhdj = invoiceDetailsBean.getTotalQuantity2() + "";
                                        price1 = invoiceDetailsBean.getPrice3() + "";
                                        price22 = invoiceDetailsBean.getConsumptionAmount2() + "";
                                    }
                                    // No start has been picked, so the saved start text is shown
                                    // and geocoded with step 3 for the fallback point. For
                                    // example, "A-B-C-D" is sent as "ABC". Text with fewer than
                                    // three parts throws, and the catch ends the whole callback.
                                    if (!type.equals("0") && DataUtil.getPname() == null) {
                                        lxrTv2.setText(invoiceDetailsBean.getThronheim());
                                        qydLxrTv.setText(invoiceDetailsBean.getLinkman2());
                                        qydPhoneTv.setText(invoiceDetailsBean.getContactTel2());
                                        String s = lxrTv2.getText().toString();
                                        String[] spilt = s.split("-");
                                        String ss = spilt[0] + spilt[1] + spilt[2];
                                        loadCoordinates(ss, 3);
                                    }
                                    // The same for the destination when none has been picked,
                                    // geocoded with step 4.
                                    if (!type.equals("1") && DataUtil.getPname2() == null) {
                                        lxrPhoneTv2.setText(invoiceDetailsBean.getDestination());
                                        mddLxrTv.setText(invoiceDetailsBean.getLinkman());
                                        mddPhoneTv.setText(invoiceDetailsBean.getContactTel());
                                        String s = lxrPhoneTv2.getText().toString();
                                        String[] spilt = s.split("-");
                                        String ss = spilt[0] + spilt[1] + spilt[2];
                                        loadCoordinates(ss, 4);
                                    }
                                    // With type "0" the destination comes from the saved list.
                                    // Step 1 measures from the picked start to it, and the step 4
                                    // request above also runs for the same text.
                                    if (type.equals("0") && DataUtil.getPname2() == null) {
                                        String s = lxrPhoneTv2.getText().toString();
                                        String[] spilt = s.split("-");
                                        String ss = spilt[0] + spilt[1] + spilt[2];
                                        loadCoordinates(ss, 1);
                                    }
                                    // With type "1" the start comes from the saved list, so step 2
                                    // measures from it to the picked destination.
                                    if (type.equals("1") && DataUtil.getPname() == null) {
                                        String s = lxrTv2.getText().toString();
                                        String[] spilt = s.split("-");
                                        String ss = spilt[0] + spilt[1] + spilt[2];
                                        loadCoordinates(ss, 2);
                                    }
                                    // The saved distance is shown without "公里". Splitting on "公"
                                    // in submit then keeps the whole text.
                                    if (type.equals("2")) {
                                        ysjlTv.setText(invoiceDetailsBean.getSDistance() + "");
                                    }
                                    // The quote and the edit fields are filled only once, so a
                                    // later return keeps what the user has entered or picked.
                                    if (prefilled) {
                                        return;
                                    }

                                    // Freight type 0 is the charter price. It forces the
                                    // pricing-unit id to the third loaded pricing mode (index 2),
                                    // when at least three entries from loadDenominated are present.
                                    if (invoiceDetailsBean.getFreightType() == 0) {
                                        // Charter labels: the price is per vehicle and the
                                        // quantity unit is a vehicle.
                                        jjfsTv.setText("包车价");
                                        xxfTv.setText("元/每车");
                                        lhzlDw.setText("车");
                                        lhdjDw.setText("元/每车");
                                        if (options4Itemsid.size() > 2) {
                                            jijiaid = options4Itemsid.get(2);
                                        }
                                    } else {
                                        jjfsTv.setText("单价");
                                    }
                                    hwmxTv.setText(invoiceDetailsBean.getGoodsName());
                                    cphTv.setText(invoiceDetailsBean.getPackingName());
                                    lhdjTv.setText(invoiceDetailsBean.getTotalQuantity() + "");
                                    // The saved price is split on "元". For example, "500元/每车" puts
                                    // "500" in priceEt and "元/每车" in xxfTv, which replaces the
                                    // label set just above. A price without "元" throws before
                                    // prefilled is set, so the next answer tries again.
                                    String price = invoiceDetailsBean.getPrice();
                                    String[] split = price.split("元");
                                    String s1 = split[0];
                                    priceEt.setText(s1);
                                    xxfTv.setText("元" + split[1]);
                                    lhzlTv.setText(invoiceDetailsBean.getConsumptionWeight());
                                    price2.setText(invoiceDetailsBean.getConsumptionAmount());
                                    models2.setText(invoiceDetailsBean.getCarttypeName());
                                    conductor2.setText(invoiceDetailsBean.getVehicleLenName());
                                    lxrTv.setText(invoiceDetailsBean.getLinkman01());
                                    lxrPhoneTv.setText(invoiceDetailsBean.getLinkmanMp());
                                    instructions2.setText(invoiceDetailsBean.getRemarks());
                                    qymcTv.setText(invoiceDetailsBean.getEnterpriseName());
                                    // Set last, so an exception in any step above leaves the
                                    // prefill to be retried on the next resume.
                                    prefilled = true;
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
     * Here type is the int parameter and hides the activity's String type field. Values 1 to 6
     * choose the list to show and the field that receives the picked row's text and id. The lists
     * are read when the picker opens, so an unfinished load gives an empty picker.
     */
    private void showType(final int type, String string) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx;
                if (type == 1) {
                    tx = options1Items.get(options1);
                    chexingid = options1Itemsid.get(options1);
                    models2.setText(tx);
                } else if (type == 2) {
                    tx = options2Items.get(options1);
                    chechangid = options2Itemsid.get(options1);
                    conductor2.setText(tx);
                } else if (type == 3) {
                    tx = options3Items.get(options1);
                    packingId = options3Itemsid.get(options1);
                    cphTv.setText(tx);
                } else if (type == 4) {
                    tx = options4Items.get(options1);
                    jijiaid = options4Itemsid.get(options1);
                    // The last character of the unit text becomes the quantity unit. For example,
                    // "元/每车" gives "车".
                    int i1 = tx.length();
                    String s = tx.substring(i1 - 1, i1);
                    hwzlDw.setText(s);
                    xxfTv.setText(tx);
                    lhdjDw.setText(tx);
                    lhzlDw.setText(s);
                } else if (type == 5) {
                    tx = options5Items.get(options1);
                    goodTypeCode = options5Itemsid.get(options1);
                    goodTypeTv.setText(tx);

                } else if (type == 6) {
                    tx = options6Items.get(options1);
                    jijiafsid = options6Itemsid.get(options1);
                    jjfsTv.setText(tx);
                    // This branch is the charter price. As in the saved-list prefill, the
                    // pricing-unit id is the third loaded pricing mode.
                    if (tx.equals(options6Items.get(0))) {
                        xxfTv.setText("元/每车");
                        hwzlDw.setText("车");
                        lhzlDw.setText("车");
                        lhdjDw.setText("元/每车");
                        if (options4Itemsid.size() > 2) {
                            jijiaid = options4Itemsid.get(2);
                        }
                    } else {
                        // Unit price puts the placeholder here. submit refuses to send until
                        // picker 4 replaces it with a real unit.
                        xxfTv.setText("请选择计价方式");
                    }
                }
            }
        }).setTitleText(string)
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0)
                .setBgColor(0xFFffffff)
                .setTitleBgColor(0xFFffffff)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // The list shown must match the list the listener reads for the same type, or ids and
        // names would not line up.
        if (type == 1) {
            pvOptions.setPicker(options1Items);
        } else if (type == 2) {
            pvOptions.setPicker(options2Items);
        } else if (type == 3) {
            pvOptions.setPicker(options3Items);
        } else if (type == 4) {
            pvOptions.setPicker(options4Items);
        } else if (type == 5) {
            pvOptions.setPicker(options5Items);
        } else if (type == 6) {
            pvOptions.setPicker(options6Items);
        }
        // setSelectOptions(0, 0) above preselects the first row each time.
        pvOptions.show();
    }

    /**
     * Replaces the vehicle models in the lists with each answer. A null data list makes addAll
     * throw, which the catch absorbs, leaving the picker empty.
     */
    private void loadModels() {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getModels()
                .enqueue(new Callback<Result<ArrayList<ModelsBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<ModelsBean>>> call, Response<Result<ArrayList<ModelsBean>>> response) {
                        try {
                            Result<ArrayList<ModelsBean>> result = response.body();
                            if (result != null) {
                                // Cleared before adding, so each answer replaces the lists instead
                                // of adding to them.
                                modelsBeans.clear();
                                options1Items.clear();
                                options1Itemsid.clear();
                                modelsBeans.addAll(result.getData());
                                if (modelsBeans.size() != 0) {
                                    for (int i = 0; i < modelsBeans.size(); i++) {
                                        options1Items.add(modelsBeans.get(i).getCarttypeName());
                                        options1Itemsid.add(modelsBeans.get(i).getCartypeId());
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<ModelsBean>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Same pattern as loadModels. Each answer replaces the vehicle length lists, and a null data
     * list throws inside the try, which leaves them empty.
     */
    private void loadConductors() {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getConductor()
                .enqueue(new Callback<Result<ArrayList<ConductorBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<ConductorBean>>> call, Response<Result<ArrayList<ConductorBean>>> response) {
                        try {
                            Result<ArrayList<ConductorBean>> result = response.body();
                            if (result != null) {
                                conductorBeans.clear();
                                options2Items.clear();
                                options2Itemsid.clear();
                                // Throws when getData() is null. The lists were already cleared,
                                // so picker 2 is then empty.
                                conductorBeans.addAll(result.getData());
                                if (conductorBeans.size() != 0) {
                                    for (int i = 0; i < conductorBeans.size(); i++) {
                                        options2Items.add(conductorBeans.get(i).getVehicleLenName());
                                        options2Itemsid.add(conductorBeans.get(i).getVehicleLenId());
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<ConductorBean>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Unlike the other loaders, it replaces the goods type lists only when the answer holds at
     * least one entry, so an empty answer keeps the previous rows.
     */
    private void runGoodType() {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getShipType(userid)
                .enqueue(new Callback<Result<ShipTypeBean>>() {
                    @Override
                    public void onResponse(Call<Result<ShipTypeBean>> call, Response<Result<ShipTypeBean>> response) {
                        Result<ShipTypeBean> result = response.body();
                        if (result != null && result.getData() != null) {
                            List<ShipTypeBean.ListBean> data = result.getData().getList();
                            if (data != null && data.size() > 0) {
                                shipTypeBeans.clear();
                                options5Items.clear();
                                options5Itemsid.clear();
                                shipTypeBeans.addAll(data);
                                for (int i = 0; i < data.size(); i++) {
                                    String id = data.get(i).getShippingtypeCode();
                                    String name = data.get(i).getShippingtypeName();
                                    options5Itemsid.add(id);
                                    options5Items.add(name);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ShipTypeBean>> call, Throwable t) {

                    }
                });
    }

    /**
     * Same pattern as loadModels, for the packaging lists behind picker 3.
     */
    private void loadPackaging() {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getPackaging()
                .enqueue(new Callback<Result<ArrayList<PackagingBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<PackagingBean>>> call, Response<Result<ArrayList<PackagingBean>>> response) {
                        try {
                            Result<ArrayList<PackagingBean>> result = response.body();
                            if (result != null) {
                                packagingBeans.clear();
                                options3Items.clear();
                                options3Itemsid.clear();
                                packagingBeans.addAll(result.getData());
                                if (packagingBeans.size() != 0) {
                                    for (int i = 0; i < packagingBeans.size(); i++) {
                                        options3Items.add(packagingBeans.get(i).getPackingName());
                                        options3Itemsid.add(packagingBeans.get(i).getPackingId());
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<PackagingBean>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Fills the pricing unit lists. Their order matters, because both charter branches take the id
     * at index 2 as the unit.
     */
    private void loadDenominated() {
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getDenominated()
                .enqueue(new Callback<Result<ArrayList<DenominatedBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<DenominatedBean>>> call, Response<Result<ArrayList<DenominatedBean>>> response) {
                        try {
                            Result<ArrayList<DenominatedBean>> result = response.body();
                            if (result != null) {
                                denominatedBeans.clear();
                                options4Items.clear();
                                options4Itemsid.clear();
                                // A null data list throws here after the clears, leaving picker 4
                                // empty and the charter branches without a unit id.
                                denominatedBeans.addAll(result.getData());
                                if (denominatedBeans.size() != 0) {
                                    for (int i = 0; i < denominatedBeans.size(); i++) {
                                        options4Items.add(denominatedBeans.get(i).getPricingModeUnit());
                                        options4Itemsid.add(denominatedBeans.get(i).getPricingModeId());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<DenominatedBean>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Reads the form and checks the fields in a fixed order. The first empty value shows a toast
     * naming it and stops. When all checks pass, it sends the listing through modifyGoods with a
     * blocking progress dialog.
     */
    private void submit() {
        String hwzi = hwzlDw.getText().toString().trim();
        String distance = ysjlTv.getText().toString();
        // For example, "35.2公里" splits into "35.2" and "里", so kilo is "35.2".
        String[] split = distance.split("公");
        String kilo = split[0];
        String jjfs = jjfsTv.getText().toString();
        String hwnc = hwmxTv.getText().toString();
        // These values are read again from the views at submit, replacing the prefilled copies
        // kept by loadInvoiceDetails.
        lhdj = lhdjTv.getText().toString();
        price1 = priceEt.getText().toString();
        String jjf = xxfTv.getText().toString();
        lhzl = lhzlTv.getText().toString();
        String lxr = lxrTv.getText().toString();
        String lxrPhone = lxrPhoneTv.getText().toString();
        price22 = price2.getText().toString();
        // Addresses picked on this visit override the ids from the saved list.
        if (DataUtil.getShipperAddressId() != null) {
            ShipperAddressId = DataUtil.getShipperAddressId();
        }
        if (DataUtil.getShipperAddressId2() != null) {
            ShipperAddressId2 = DataUtil.getShipperAddressId2();
        }
        // The checks run in this order. Only the first failure shows a toast, so the user fixes
        // one field at a time.
        if (TextUtils.isEmpty(ShipperAddressId)) {
            CommonUtils.showToast("请选择启运地");
        } else if (TextUtils.isEmpty(ShipperAddressId2)) {
            CommonUtils.showToast("请选择目的地");
        } else if (TextUtils.isEmpty(kilo)) {
            CommonUtils.showToast("请输入运输距离");
        } else if (TextUtils.isEmpty(jjfs)) {
            CommonUtils.showToast("请输入运费报价");
        } else if (TextUtils.isEmpty(hwnc)) {
            CommonUtils.showToast("请输入货物名称");
        } else if (TextUtils.isEmpty(packingId)) {
            CommonUtils.showToast("请选择货物包装");
        } else if (TextUtils.isEmpty(lhdj)) {
            CommonUtils.showToast("请输入货物总量");
        } else if (TextUtils.isEmpty(price1)) {
            CommonUtils.showToast("请输入单价");
        } else if (jjf.equals("请选择计价方式")) {
            CommonUtils.showToast("请选择计价方式");
        } else if (TextUtils.isEmpty(lhzl)) {
            CommonUtils.showToast("请输入路耗重量");
        } else if (TextUtils.isEmpty(price22)) {
            CommonUtils.showToast("请输入路耗单价");
        } else if (TextUtils.isEmpty(chexingid)) {
            CommonUtils.showToast("请选择车型");
        } else if (TextUtils.isEmpty(chechangid)) {
            CommonUtils.showToast("请选择车长");
        } else if (TextUtils.isEmpty(zz)) {
            CommonUtils.showToast("请选择最早装车时间");
        } else if (TextUtils.isEmpty(zw)) {
            CommonUtils.showToast("请选择最晚装车时间");
        } else if (TextUtils.isEmpty(dh)) {
            CommonUtils.showToast("请选择到货时间");
        } else if (TextUtils.isEmpty(lxr)) {
            CommonUtils.showToast("请输入联系人");
        } else if (TextUtils.isEmpty(lxrPhone)) {
            CommonUtils.showToast("请输入联系人手机号");
        } else {
            // The dialog is stopped in onResponse or onFailure.
            CustomProgressDialog.show(AddGoodsActivity.this, "请稍后...", false);
            // jijiafsid and jijiaid are sent as set by the pickers or the prefill and are not
            // checked above. goodTypeCode is null when no goods type was picked.
            Call<Result> call = RetrofitCompat.buildApi(AddGoodsActivity.this, OptionsApi.class)
                    .modifyGoods(userid, ShipperAddressId, ShipperAddressId2, kilo, jijiafsid, packingId, jijiaid, lhzl, price22, chexingid, chechangid, zz, zw, dh, lxr, lxrPhone, instructions2.getText().toString(), price1, hwnc, lhdj, goodTypeTv.getText().toString(), goodTypeCode);
            try {
                call.enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        CustomProgressDialog.stop();
                        Result result = response.body();
                        if (result != null) {
                            // Status "0" means success: the toast shows the server message, an
                            // EventBus MessageEvent is posted, the selection state is cleared and
                            // the screen closes.
                            if (result.getStatus().equals("0")) {
                                CommonUtils.showToast(result.getMsg());
                                EventBus.getDefault().post(new MessageEvent(""));
                                // The same five resets are used by the back arrow and the back
                                // key.
                                DataUtil.setType(null);
                                DataUtil.setPname(null);
                                DataUtil.setPname2(null);
                                DataUtil.setLng(null);
                                DataUtil.setLng2(null);
                                AddGoodsActivity.this.finish();
                            } else {
                                // On any other status the server message is shown and the
                                // selection state is cleared, but the form stays open.
                                CommonUtils.showToast(result.getMsg());
                                DataUtil.setType(null);
                                DataUtil.setPname(null);
                                DataUtil.setPname2(null);
                                DataUtil.setLng(null);
                                DataUtil.setLng2(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        // A failed call stops the dialog and shows a generic failure toast.
                        // DataUtil is left unchanged.
                        CustomProgressDialog.stop();
                        CommonUtils.showToast("请求失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private String goodTypeCode;

    @Override
    protected void progressClick(View view) {
        // Handles every view registered in initListener by its id.
        switch (view.getId()) {
            case R.id.lxr_tv2:
                // Opens start address selection with type "0" and the list id.
                Intent intentFHD = new Intent(new Intent(this, SelectAddressActivity.class));
                intentFHD.putExtra("type", "0");
                intentFHD.putExtra("ShippinglistId", ShippinglistId);
                // The picker lists are emptied here, and onResume requests them again when this
                // screen returns.
                modelsBeans.clear();
                packagingBeans.clear();
                conductorBeans.clear();
                denominatedBeans.clear();
                options3Items.clear();
                options1Items.clear();
                options2Items.clear();
                options4Items.clear();
                options1Itemsid.clear();
                options2Itemsid.clear();
                options3Itemsid.clear();
                options4Itemsid.clear();
                startActivity(intentFHD);
                // Only the start-side values are reset, so a destination picked earlier stays in
                // DataUtil.
                DataUtil.setType(null);
                DataUtil.setPname(null);
                DataUtil.setLng(null);
                break;
            case R.id.lxr_phone_tv2:
                // Opens destination address selection with type "1".
                Intent intentFHD2 = new Intent(new Intent(this, SelectAddressActivity.class));
                intentFHD2.putExtra("type", "1");
                intentFHD2.putExtra("ShippinglistId", ShippinglistId);
                modelsBeans.clear();
                packagingBeans.clear();
                conductorBeans.clear();
                denominatedBeans.clear();
                options3Items.clear();
                options1Items.clear();
                options2Items.clear();
                options4Items.clear();
                options1Itemsid.clear();
                options2Itemsid.clear();
                options3Itemsid.clear();
                options4Itemsid.clear();
                startActivity(intentFHD2);
                // Only the destination-side values are reset, so a picked start stays.
                DataUtil.setType(null);
                DataUtil.setPname2(null);
                DataUtil.setLng2(null);
                break;
            case R.id.toolbar_back_img:
                // Leaving through the toolbar clears both address sides before finishing.
                DataUtil.setType(null);
                DataUtil.setPname(null);
                DataUtil.setPname2(null);
                DataUtil.setLng(null);
                DataUtil.setLng2(null);
                finish();
                break;
            case R.id.baojia:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                showType(6, "运费报价");
                break;
            case R.id.packaging:
                // Only the bean list is cleared. Picker 3 reads the name and id lists, which keep
                // their rows.
                packagingBeans.clear();
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                showType(3, "选择包装");
                break;
            case R.id.models3:
                modelsBeans.clear();
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                showType(1, "选择车型");
                break;
            case R.id.conductor3:
                conductorBeans.clear();
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                showType(2, "选择车长");
                break;
            // The unit picker is offered only for unit pricing. Under the charter price, index 2
            // of the pricing units is used instead.
            case R.id.jijia:
                denominatedBeans.clear();
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                String s = jjfsTv.getText().toString();
                if (s.equals("单价")) {
                    showType(4, "计价方式");
                }
                break;
            case R.id.zhaungche:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                setTime(1);
                break;
            case R.id.zhangche2:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                setTime(2);
                break;
            case R.id.daohuo:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                setTime(3);
                break;
            case R.id.main_but2:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                submit();
                break;
            case R.id.orientation_green:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                DataUtil.setType(null);
                // Opens the map with the fallback start point and type "0". The type is cleared
                // before the map screen opens.
                intentFHD = new Intent(AddGoodsActivity.this, PositioningActivity.class);
                intentFHD.putExtra("Lng", DataUtil.getLngdw());
                intentFHD.putExtra("Lat", DataUtil.getLatdw());
                intentFHD.putExtra("type", "0");
                startActivity(intentFHD);
                break;
            case R.id.orientation_red1:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                DataUtil.setType(null);
                // The same for the destination, with the fallback destination point and type "1".
                intentFHD = new Intent(AddGoodsActivity.this, PositioningActivity.class);
                intentFHD.putExtra("Lng", DataUtil.getLngdw2());
                intentFHD.putExtra("Lat", DataUtil.getLatdw2());
                intentFHD.putExtra("type", "1");
                startActivity(intentFHD);
                break;
            case R.id.good_type_tv:
                KeyUtils.hideSoftKeyboard(AddGoodsActivity.this, viewList);
                showType(5, "选择货物类型");
                break;
            default:
                break;
        }
    }

    /**
     * This runs for every key press and clears the selection state on back before the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The same five resets as the toolbar back arrow.
            DataUtil.setType(null);
            DataUtil.setPname(null);
            DataUtil.setPname2(null);
            DataUtil.setLng(null);
            DataUtil.setLng2(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_add_goods;
    }
}
