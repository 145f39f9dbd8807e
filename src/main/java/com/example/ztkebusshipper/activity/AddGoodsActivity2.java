/*
 * Loads a saved shipping listing by ShippinglistId into an editable form and sends the edited form
 * back through modifyGoods. Each onResume reads ids from the Intent and starts separate Retrofit
 * requests for the picker lists, the listing details and, depending on the type string held in
 * DataUtil, the chosen start or destination address, its geocoded coordinates and the road
 * distance. DataUtil is state shared with the address and positioning screens this one opens. The
 * back button, onKeyDown and both submit outcomes clear its type, province names and longitudes.
 * Picker lists are parallel label and id lists filled by those callbacks, so a picker opened
 * before its request returns shows whatever they hold at that moment.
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
import com.example.ztkebusshipper.utils.NumberUtils;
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
 * Views are bound with ButterKnife, and several field names differ from their ids: lhdjTv is bound
 * to hwzl_tv, instructions2 to price_et2, linkmanIcon to enterpriseName and timeIcon2 to
 * time_icon. When changing the layout, go by the ids in the annotations rather than by the field
 * names.
 */
public class AddGoodsActivity2 extends BaseActivity {
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.orientation_red)
    ImageView orientationRed;
    @BindView(R.id.orientation_red1)
    ImageView orientationRed1;
    @BindView(R.id.lxr_tv2)
    TextView lxrTv2;
    @BindView(R.id.lxr_phone_tv2)
    TextView lxrPhoneTv2;
    @BindView(R.id.ysjl_tv)
    TextView ysjlTv;
    @BindView(R.id.distance_icon2)
    ImageView distanceIcon2;
    @BindView(R.id.priceEt)
    TextView priceEt;
    @BindView(R.id.jjfs_tv)
    TextView jjfsTv;
    @BindView(R.id.price)
    ImageView price;
    @BindView(R.id.lhdj_dw)
    TextView lhdjDw;
    @BindView(R.id.lhzl_dw)
    TextView lhzlDw;
    @BindView(R.id.lhzl_tv)
    EditText lhzlTv;
    @BindView(R.id.valuation_icon)
    ImageView valuationIcon;
    @BindView(R.id.zwzcsj_tv)
    TextView zwzcsjTv;
    @BindView(R.id.models)
    ImageView models;
    @BindView(R.id.models_2)
    TextView models2;
    @BindView(R.id.models_3)
    RelativeLayout models3;
    @BindView(R.id.business_type)
    ImageView businessType;
    @BindView(R.id.conductor)
    ImageView conductor;
    @BindView(R.id.conductor2)
    TextView conductor2;
    @BindView(R.id.conductor3)
    RelativeLayout conductor3;
    @BindView(R.id.zzzcsj_tv)
    TextView zzzcsjTv;
    @BindView(R.id.hwzl_tv)
    EditText lhdjTv;
    @BindView(R.id.price2)
    EditText price2;
    @BindView(R.id.hwzl_dw)
    TextView hwzldwTv;
    @BindView(R.id.valuation_icon4)
    ImageView valuationIcon4;
    @BindView(R.id.xxf_tv)
    TextView xxfTv;
    @BindView(R.id.ywlx_tv)
    TextView ywlxTv;
    @BindView(R.id.daohuo)
    RelativeLayout daohuo;
    @BindView(R.id.zhaungche)
    RelativeLayout zhaungche;
    @BindView(R.id.zhangche2)
    RelativeLayout zhangche2;
    @BindView(R.id.lxr_tv)
    TextView lxrTv;
    @BindView(R.id.lxr_phone_tv)
    TextView lxrPhoneTv;
    @BindView(R.id.main_but2)
    Button mainBut2;
    @BindView(R.id.orientation_green)
    ImageView orientationGreen;
    @BindView(R.id.hwmx_tv)
    EditText hwmxTv;
    @BindView(R.id.fan3)
    ImageView fan3;
    @BindView(R.id.price_et2)
    TextView instructions2;
    @BindView(R.id.cph_tv)
    TextView cphTv;
    @BindView(R.id.fan4)
    ImageView fan4;
    @BindView(R.id.instructions)
    ImageView instructions;
    @BindView(R.id.qydLxrTv)
    TextView qydLxrTv;
    @BindView(R.id.qydPhoneTv)
    TextView qydPhoneTv;
    @BindView(R.id.mddLxrTv)
    TextView mddLxrTv;
    @BindView(R.id.mddPhoneTv)
    TextView mddPhoneTv;
    @BindView(R.id.mdd_rl)
    LinearLayout mddRl;
    @BindView(R.id.place)
    LinearLayout place;
    @BindView(R.id.fan5)
    ImageView fan5;
    @BindView(R.id.fan6)
    ImageView fan6;
    @BindView(R.id.fan7)
    ImageView fan7;
    @BindView(R.id.fan8)
    ImageView fan8;
    @BindView(R.id.fan9)
    ImageView fan9;
    @BindView(R.id.fan11)
    ImageView fan11;
    @BindView(R.id.phone_icon)
    ImageView phoneIcon;
    @BindView(R.id.site_icon)
    ImageView siteIcon;
    @BindView(R.id.enterpriseName)
    ImageView linkmanIcon;
    @BindView(R.id.time_icon)
    ImageView timeIcon2;
    @BindView(R.id.detail_icon)
    ImageView detailIcon;
    @BindView(R.id.distance_icon)
    ImageView distanceIcon;
    @BindView(R.id.companyName)
    ImageView companyName;
    @BindView(R.id.plate_number)
    ImageView plateNumber;
    @BindView(R.id.baojia)
    RelativeLayout baojia;
    @BindView(R.id.jijia)
    RelativeLayout jijia;
    @BindView(R.id.packaging)
    RelativeLayout packaging;
    @BindView(R.id.qymc_tv)
    TextView qymcTv;
    /**
     * Login values read from App.SP in initData. userid is sent with the listing, ship-type and
     * modify requests. The other three only seed the contact and company views until the listing
     * details replace them.
     */
    private String userid;
    private String legalPerson;
    private String enterpriseName;
    private String userMp;
    /**
     * Last start or destination record returned by loadQueryProvenance. Its Runnable reads this
     * field when it runs on the UI thread.
     */
    private QueryProvenanceBean queryProvenanceBean;
    /**
     * Latest geocode result, written by every loadCoordinates reply. Each reply's Runnable reads
     * this field, not a local copy, when it copies longitude and latitude into DataUtil or the
     * Lng/Lat fields.
     */
    private CoordinatesBean coordinatesBean;
    /**
     * Latest distance reply. loadDistance writes it and then shows it in ysjlTv as a number
     * followed by 公里.
     */
    private DistanceBean distanceBean;
    /**
     * Start and destination address ids taken from the listing as "<id>" strings. submit replaces
     * each one with the DataUtil id when the user has picked a new address.
     */
    private String ShipperAddressId;
    private String ShipperAddressId2;
    private String ShippinglistId;
    /**
     * Listing returned by getInvoiceDetails. It is kept as a field, but the form reads it only
     * inside the loader's callback.
     */
    private InvoiceDetailsBean invoiceDetailsBean;
    /**
     * Freight quote id, either "0" or "1" as in options6Itemsid. It is seeded from the listing's
     * freight type and changed by picker 6.
     */
    private String jijiafsid;
    /**
     * Pricing mode id sent as a separate argument to modifyGoods. It is set from the listing, from
     * picker 4, or forced to options4Itemsid[2] when the per-vehicle quote is chosen.
     */
    private String jijiaid;
    /**
     * Values sent by submit. lhzl, hwzl, price1 and price22 are seeded from the listing, then
     * re-read from their views in submit. chexingid and chechangid change only when picker 1 or 2
     * is used.
     */
    private String lhzl;
    private String chexingid;
    private String chechangid;
    private String zz;
    /**
     * Times chosen in setTime, formatted as yyyy-MM-dd HH:mm:ss. The listing loader never fills
     * zz, zw or dh, so all three must be picked during this visit before submit passes validation.
     */
    private String zw;
    private String hwzl;
    private String dh;
    /**
     * Packing id, first read from the "PackingId" Intent extra on each onResume and replaced when
     * picker 3 is used. submit requires it to be non-empty.
     */
    private String packingId;
    private String price1;
    private String price22;
    /**
     * Coordinates from loadCoordinates. Lng/Lat hold the listing's destination when flag is 1, and
     * Lng2/Lat2 hold the listing's start when flag is 2.
     */
    private String Lat, Lng, Lat2, Lng2;
    /**
     * Each optionsNItems list pairs index for index with its optionsNItemsid list: the label at
     * index k is shown in the picker and the id at the same k is stored. The load methods clear
     * and refill both lists together to keep them aligned.
     */
    final List<ModelsBean> modelsBeans = new ArrayList<>();
    final List<String> options1Items = new ArrayList<>(); //选择车型
    final List<String> options1Itemsid = new ArrayList<>(); //选择车型id
    final List<ConductorBean> conductorBeans = new ArrayList<>();
    final List<String> options2Items = new ArrayList<>(); //选择车长
    final List<String> options2Itemsid = new ArrayList<>(); //选择车长id
    final List<PackagingBean> packagingBeans = new ArrayList<>();
    final List<String> options3Items = new ArrayList<>(); //选择包装
    final List<String> options3Itemsid = new ArrayList<>(); //选择包装id
    final List<DenominatedBean> denominatedBeans = new ArrayList<>();
    final List<String> options4Items = new ArrayList<>(); //选择计价方式
    final List<String> options4Itemsid = new ArrayList<>(); //选择计价方式id
    final List<ShipTypeBean.ListBean> shipTypeBeans = new ArrayList<>();
    final List<String> options5Items = new ArrayList<>(); //选择货物类型
    final List<String> options5Itemsid = new ArrayList<>(); //选择货物类型id
    /**
     * Fixed freight quote choices built in initData. Index 0 is the per-vehicle price with id "0"
     * and index 1 is the unit price with id "1"; loadInvoiceDetails and showType(6) depend on this
     * order.
     */
    final List<String> options6Items = new ArrayList<>(); //选择运费报价
    final List<String> options6Itemsid = new ArrayList<>(); //选择运费报价id
    /**
     * Shipping type code sent with submit. It is taken from the listing when the listing has a
     * type name, or from picker 5.
     */
    private String goodTypeCode;
    /**
     * Selects the onResume branch. It starts as "2", which uses only the listing's stored data,
     * and is overwritten by DataUtil.getType() whenever that is not null. Values "0" and "1" mean
     * a start or destination address was chosen, and "3" and "4" recompute the distance from
     * stored coordinates.
     */
    private String type = "2";
    @BindView(R.id.good_type_tv)
    TextView goodTypeTv;
    /**
     * Input views passed to KeyUtils.hideSoftKeyboard before any picker opens, so the keyboard
     * does not cover the picker.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Runs once before the listeners are set. It fills the contact views from saved login values
     * and builds the two fixed freight quote options and the keyboard view list.
     */
    @Override
    protected void initData() {
        // An empty string is the default for each key, so a missing value shows blank views rather
        // than failing.
        userid = App.SP.getString("loginUserid", "");
        legalPerson = App.SP.getString("legalPerson", "");
        userMp = App.SP.getString("userMp", "");
        enterpriseName = App.SP.getString("enterpriseName", "");
        lxrTv.setText(legalPerson);
        lxrPhoneTv.setText(userMp);
        qymcTv.setText(enterpriseName);
        toolbarTitleTv.setText("发布货源");
        //选择运费报价
        options6Items.add("包车价");
        options6Items.add("单价");
        options6Itemsid.add("0");
        options6Itemsid.add("1");
        // Listed views include TextViews (priceEt, lxrTv2) as well as EditTexts. Whatever KeyUtils
        // does with them, it receives all six.
        viewList.add(priceEt);
        viewList.add(hwmxTv);
        viewList.add(lhdjTv);
        viewList.add(lhzlTv);
        viewList.add(price2);
        viewList.add(lxrTv2);
    }

    /**
     * Repeats its requests on every resume, including a return from the address and positioning
     * screens, so the form reflects the latest DataUtil choices. All requests run in parallel and
     * fill their own fields in whatever order the replies arrive.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Extras come from the Intent that started this activity. Resuming without a new Intent
        // re-reads the same ids.
        Intent intent = getIntent();
        packingId = intent.getStringExtra("PackingId");
        ShippinglistId = intent.getStringExtra("ShippinglistId");
        // A null type keeps the current field value. It starts as "2" and otherwise holds the
        // value read on an earlier resume.
        if (DataUtil.getType() != null) {
            type = DataUtil.getType();
        }
        // These six requests run on every resume whatever the type. The pricing-mode list from
        // loadDenominated must reach three entries before loadInvoiceDetails or picker 6 can pick
        // options4Itemsid[2].
        loadModels();
        loadConductors();
        loadPackaging();
        loadDenominated();
        loadInvoiceDetails();
        runGoodType();
        // A start address was just chosen. Its record fills the start views, and its province,
        // city and district names joined without separators are geocoded with flag 0, which stores
        // the result as the DataUtil start point.
        if (type.equals("0")) {
            loadQueryProvenance(DataUtil.getShipperAddressId());//获取启运区末级地址列表
            //地址解析为坐标
            loadCoordinates(DataUtil.getPname() + DataUtil.getCname() + DataUtil.getAname(), 0);
        }
        // Mirror of the start case for a newly chosen destination. The record fills the
        // destination views, and the flag 0 geocode stores its coordinates as the DataUtil
        // destination point.
        if (type.equals("1")) {
            loadQueryProvenance(DataUtil.getShipperAddressId2());//获取启运区末级地址列表
            //地址解析为坐标
            loadCoordinates(DataUtil.getPname2() + DataUtil.getCname2() + DataUtil.getAname2(), 0);
        }
        // The start point is in DataUtil. The end is the chosen destination if one exists,
        // otherwise the listing's geocoded destination kept in Lngdw2/Latdw2.
        if (type.equals("3")) {
            if (DataUtil.getLng2() == null) {
                //两点之间的距离
                loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLngdw2(), DataUtil.getLatdw2());
            } else {
                //两点之间的距离
                loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
            }

        }
        // The end point is the chosen destination. The start falls back to the listing's geocoded
        // start in Lngdw/Latdw when no start longitude is stored.
        if (type.equals("4")) {
            if (DataUtil.getLng() == null) {
                //两点之间的距离
                loadDistance(DataUtil.getLngdw(), DataUtil.getLatdw(), DataUtil.getLng2(), DataUtil.getLat2());
            } else {
                //两点之间的距离
                loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
            }
        }

    }

    /**
     * Registers this activity as click listener for the toolbar back button, the three time rows,
     * submit, both positioning icons and the four picker text views. progressClick handles the
     * clicks by view id.
     */
    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        zhaungche.setOnClickListener(this);
        zhangche2.setOnClickListener(this);
        daohuo.setOnClickListener(this);
        mainBut2.setOnClickListener(this);
        orientationGreen.setOnClickListener(this);
        orientationRed1.setOnClickListener(this);
        jjfsTv.setOnClickListener(this);
        xxfTv.setOnClickListener(this);
        cphTv.setOnClickListener(this);
        goodTypeTv.setOnClickListener(this);
    }

    /**
     * Geocodes an address string and routes the coordinates by flag. Flag 0 is a freshly chosen
     * address, 1 and 2 are the listing's destination or start with a distance request, and 3 and 4
     * only store the listing's start or destination for the positioning screen. The Lngdw/Latdw
     * values stored here are the initial positions passed to PositioningActivity.
     */
    private void loadCoordinates(String position, final int flag) {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getCoordinates(position).enqueue(new Callback<Result<CoordinatesBean>>() {
            @Override
            public void onResponse(Call<Result<CoordinatesBean>> call, Response<Result<CoordinatesBean>> response) {
                try {
                    Result<CoordinatesBean> result = response.body();
                    if (result != null) {
                        CoordinatesBean data = result.getData();
                        if (data != null) {
                            // A null data object leaves the previous coordinatesBean in place, and
                            // the Runnable below still runs with that older value.
                            coordinatesBean = data;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Flag 0 with type "0" makes the reply the start point. It is
                                // stored both as the working start (Lng/Lat) and as the
                                // positioning default (Lngdw/Latdw). Type "1" does the same for
                                // the destination with the "2" variants.
                                if (type.equals("0") && flag == 0) {
                                    DataUtil.setLng(coordinatesBean.getLng() + "");
                                    DataUtil.setLat(coordinatesBean.getLat() + "");
                                    DataUtil.setLngdw(coordinatesBean.getLng() + "");
                                    DataUtil.setLatdw(coordinatesBean.getLat() + "");
                                } else if (type.equals("1") && flag == 0) {
                                    DataUtil.setLng2(coordinatesBean.getLng() + "");
                                    DataUtil.setLat2(coordinatesBean.getLat() + "");
                                    DataUtil.setLngdw2(coordinatesBean.getLng() + "");
                                    DataUtil.setLatdw2(coordinatesBean.getLat() + "");
                                }
                                // This check has no flag test. Any geocode reply, whatever its
                                // flag, requests a distance once both DataUtil longitudes are
                                // non-null.
                                if (DataUtil.getLng() != null && DataUtil.getLng2() != null) {
                                    loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
                                }
                                // Flag 1 is the listing's destination, geocoded while a new start
                                // is chosen (type "0"). It is kept in the Lng/Lat fields and as
                                // the destination positioning default.
                                if (flag == 1) {
                                    Lng = coordinatesBean.getLng() + "";
                                    Lat = coordinatesBean.getLat() + "";
                                    DataUtil.setLngdw2(coordinatesBean.getLng() + "");
                                    DataUtil.setLatdw2(coordinatesBean.getLat() + "");
                                }
                                // Distance from the chosen start in DataUtil to the listing's
                                // destination just stored. It is skipped while the start longitude
                                // is still null.
                                if (DataUtil.getLng() != null && flag == 1) {
                                    loadDistance(DataUtil.getLng(), DataUtil.getLat(), Lng, Lat);
                                }
                                // Flag 2 is the listing's start, geocoded while a new destination
                                // is chosen (type "1"). It is kept in Lng2/Lat2 and as the start
                                // positioning default, and then measured against the chosen
                                // destination.
                                if (flag == 2) {
                                    Lng2 = coordinatesBean.getLng() + "";
                                    Lat2 = coordinatesBean.getLat() + "";
                                    DataUtil.setLngdw(coordinatesBean.getLng() + "");
                                    DataUtil.setLatdw(coordinatesBean.getLat() + "");
                                }
                                if (DataUtil.getLng2() != null && flag == 2) {
                                    loadDistance(Lng2, Lat2, DataUtil.getLng2(), DataUtil.getLat2());
                                }
                                // Flags 3 and 4 only record where the positioning screen should
                                // open for start and destination. Neither one triggers a distance
                                // request on its own.
                                if (flag == 3) {
                                    DataUtil.setLngdw(coordinatesBean.getLng() + "");
                                    DataUtil.setLatdw(coordinatesBean.getLat() + "");
                                }
                                if (flag == 4) {
                                    DataUtil.setLngdw2(coordinatesBean.getLng() + "");
                                    DataUtil.setLatdw2(coordinatesBean.getLat() + "");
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
     * Asks the server for the distance between two longitude/latitude pairs passed as strings.
     * Callers pass longitude before latitude for each point. The result replaces the distance text
     * that loadInvoiceDetails first filled from the listing.
     */
    private void loadDistance(String startLng, String startLat, String endLng, String endLat) {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getDistance(startLng, startLat, endLng, endLat).enqueue(new Callback<Result<DistanceBean>>() {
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
                                // The 公里 suffix is what submit splits on. For example, a distance
                                // of 35.2 shows "35.2公里" and submit sends "35.2".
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

    //获取启运区末级地址列表
    private void loadQueryProvenance(String ShipperAddressId) {
        // Fetches the address record for a ShipperAddressId and writes it into the start views
        // (type "0") or destination views (type "1"). The other side is restored from the
        // province, city, district, yard and contact values DataUtil holds from an earlier choice.
        // If DataUtil has no province for that side, the listing loader fills it instead.
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getQueryProvenance(ShipperAddressId).enqueue(new Callback<Result<QueryProvenanceBean>>() {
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
                                        // This "-" joined form is what loadInvoiceDetails splits to
                                        // geocode.
                                        lxrTv2.setText(queryProvenanceBean.getPname() + "-" + queryProvenanceBean.getCname() + "-" + queryProvenanceBean.getAname() + "-" + queryProvenanceBean.getFreightYardName());
                                        qydLxrTv.setText(queryProvenanceBean.getLinkman());
                                        qydPhoneTv.setText(queryProvenanceBean.getContactTel());
                                        // Pname2 is non-null only when a destination was chosen
                                        // earlier. Otherwise loadInvoiceDetails fills the
                                        // destination side from the listing.
                                        if (DataUtil.getPname2() != null) {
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
     * Fills the whole form from the saved listing and seeds the ids submit sends. It also geocodes
     * whichever sides were not replaced by a DataUtil choice, and the flag chosen decides whether
     * a distance is requested. Any exception inside, such as a price text without 元 or /, is
     * caught and printed, which leaves the views after that point unfilled.
     */
    private void loadInvoiceDetails() {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getInvoiceDetails(userid, ShippinglistId).enqueue(new Callback<Result<InvoiceDetailsBean>>() {
            @Override
            public void onResponse(Call<Result<InvoiceDetailsBean>> call, Response<Result<InvoiceDetailsBean>> response) {
                try {
                    Result<InvoiceDetailsBean> result = response.body();
                    if (result != null) {
                        invoiceDetailsBean = result.getData();
                        if (invoiceDetailsBean != null) {
                            // Ids are turned into strings with + "". The ShipperAddressId and
                            // ShipperAddressId2 set here are kept only when DataUtil holds no
                            // newer choice at submit time.
                            ShipperAddressId = invoiceDetailsBean.getTShipperAddressId() + "";
                            ShipperAddressId2 = invoiceDetailsBean.getTShipperAddress2Id() + "";
                            jijiafsid = invoiceDetailsBean.getFreightType() + "";
                            ysjlTv.setText(invoiceDetailsBean.getSDistance() + "公里");
                            jijiaid = invoiceDetailsBean.getPricingModeId();
                            lhzl = invoiceDetailsBean.getConsumptionWeight2() + "";
                            chexingid = invoiceDetailsBean.getCartypeId();
                            chechangid = invoiceDetailsBean.getVehicleLenId();
                            hwzl = invoiceDetailsBean.getTotalQuantity2() + "";
                            price1 = invoiceDetailsBean.getPrice3() + "";
                            price22 = invoiceDetailsBean.getConsumptionAmount2() + "";
                            // The start side comes from the listing unless this visit is about a
                            // chosen start or DataUtil already has a start province. Flag 3 then
                            // only records the start for the positioning screen.
                            if (!type.equals("0")) {
                                if (DataUtil.getPname() == null) {
                                    lxrTv2.setText(invoiceDetailsBean.getThronheim());
                                    qydLxrTv.setText(invoiceDetailsBean.getLinkman2());
                                    qydPhoneTv.setText(invoiceDetailsBean.getContactTel2());
                                    // The split reads the text that was just set. An address
                                    // "P-C-A-Yard" becomes ["P","C","A","Yard"], and "PCA" is
                                    // geocoded.
                                    String[] split = lxrTv2.getText().toString().split("-");
                                    //地址解析为坐标
                                    loadCoordinates(split[0] + split[1] + split[2], 3);
                                }
                            }
                            // Mirror for the destination side, using flag 4 so the listing's
                            // destination becomes the positioning default for the destination
                            // icon.
                            if (!type.equals("1")) {
                                if (DataUtil.getPname2() == null) {
                                    lxrPhoneTv2.setText(invoiceDetailsBean.getDestination());
                                    mddLxrTv.setText(invoiceDetailsBean.getLinkman());
                                    mddPhoneTv.setText(invoiceDetailsBean.getContactTel());
                                    String[] split1 = lxrPhoneTv2.getText().toString().split("-");
                                    //地址解析为坐标
                                    loadCoordinates(split1[0] + split1[1] + split1[2], 4);
                                }
                            }
                            // This block must stay after the one above. It re-splits lxrPhoneTv2,
                            // which that block has just filled from the listing, and geocodes it
                            // again with flag 1 so the distance to the chosen start is measured.
                            if (type.equals("0")) {
                                if (DataUtil.getPname2() == null) {
                                    String[] split1 = lxrPhoneTv2.getText().toString().split("-");
                                    //地址解析为坐标
                                    loadCoordinates(split1[0] + split1[1] + split1[2], 1);
                                }
                            }
                            // Mirror for a chosen destination. The listing's start text set above
                            // is geocoded with flag 2 and measured against the new destination.
                            if (type.equals("1")) {
                                if (DataUtil.getPname() == null) {
                                    String[] split = lxrTv2.getText().toString().split("-");
                                    //地址解析为坐标
                                    loadCoordinates(split[0] + split[1] + split[2], 2);
                                }
                            }
                            // With no new address the listing's own distance stands. It was
                            // already written a few lines above, so this repeats the same text.
                            if (type.equals("2")) {
                                ysjlTv.setText(invoiceDetailsBean.getSDistance() + "公里");
                            }
                            // Freight type 0 matches options6Itemsid "0", the per-vehicle quote.
                            // These per-vehicle labels are partly overwritten further down by the
                            // split of the saved price.
                            if (invoiceDetailsBean.getFreightType() == 0) {
                                jjfsTv.setText("包车价");
                                xxfTv.setText("元/每车");
                                lhzlDw.setText("车");
                                lhdjDw.setText("元/每车");
                                // Uses the third pricing mode id from getDenominated as the
                                // per-vehicle mode. That list comes from a separate request, so
                                // until it has three entries the saved pricing mode id is kept.
                                if (options4Itemsid.size() > 2) {
                                    jijiaid = options4Itemsid.get(2);
                                }
                            } else {
                                jjfsTv.setText("单价");
                            }
                            hwmxTv.setText(invoiceDetailsBean.getGoodsName());
                            cphTv.setText(invoiceDetailsBean.getPackingName());
                            lhdjTv.setText(invoiceDetailsBean.getTotalQuantity2() + "");
                            hwzldwTv.setText(invoiceDetailsBean.getPricingModeName());
                            // The saved price carries value and unit in one string. "120元/每车"
                            // split on 元 gives ["120", "/每车"], so priceEt shows "120" and xxfTv
                            // and lhdjDw show "元/每车".
                            String price = invoiceDetailsBean.getPrice();
                            String[] split = price.split("元");
                            String unitPrice = split[0];
                            priceEt.setText(unitPrice);
                            xxfTv.setText("元" + split[1]);
                            // Splitting the same price on "/" gives ["120元", "每车"], so "每车"
                            // becomes the unit beside lhzlTv.
                            String[] split1 = price.split("/");
                            String s = split1[1];
                            lhzlTv.setText(invoiceDetailsBean.getConsumptionWeight2() + "");
                            lhzlDw.setText(s);
                            price2.setText(invoiceDetailsBean.getConsumptionAmount2() + "");
                            lhdjDw.setText("元" + split[1]);
                            models2.setText(invoiceDetailsBean.getCarttypeName());
                            conductor2.setText(invoiceDetailsBean.getVehicleLenName());
                            // Listing contacts replace the login values that initData put in these
                            // views.
                            lxrTv.setText(invoiceDetailsBean.getLinkman01());
                            lxrPhoneTv.setText(invoiceDetailsBean.getLinkmanMp());
                            instructions2.setText(invoiceDetailsBean.getRemarks());
                            qymcTv.setText(invoiceDetailsBean.getEnterpriseName());
                            // An empty type name leaves the placeholder text, which submit
                            // rejects, and goodTypeCode keeps its earlier value.
                            String shippingtypeName = invoiceDetailsBean.getShippingtypeName();
                            if (shippingtypeName.equals("")) {
                                goodTypeTv.setText("请选择货物类型");
                            } else {
                                goodTypeTv.setText(shippingtypeName);
                                goodTypeCode = invoiceDetailsBean.getShippingtypeCode();
                            }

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

    //选择货物类型
    private void runGoodType() {
        // Loads the shipping type choices for this user into the picker 5 lists. The lists are
        // cleared only when a non-empty list arrives, so an empty or null reply keeps earlier
        // entries.
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getShipType(userid).enqueue(new Callback<Result<ShipTypeBean>>() {
            @Override
            public void onResponse(Call<Result<ShipTypeBean>> call, Response<Result<ShipTypeBean>> response) {

                        Result<ShipTypeBean> result = response.body();
                        if(result!=null && result.getData()!=null) {
                            List<ShipTypeBean.ListBean> list = result.getData().getList();
                            if (list != null && list.size() > 0) {
                                shipTypeBeans.clear();
                                options5Items.clear();
                                options5Itemsid.clear();
                                shipTypeBeans.addAll(list);
                                // Code and name are added at the same index, so a picker selection
                                // k maps the name shown to options5Itemsid[k].
                                for (int i = 0; i < list.size(); i++) {
                                    String shippingtypeCode = list.get(i).getShippingtypeCode();
                                    String shippingtypeName = list.get(i).getShippingtypeName();
                                    options5Itemsid.add(shippingtypeCode);
                                    options5Items.add(shippingtypeName);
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
     * Loads vehicle models into the picker 1 lists, replacing earlier contents. If getData() is
     * null, addAll throws, the catch prints it, and the three lists stay empty after the clear.
     */
    private void loadModels() {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getModels().enqueue(new Callback<Result<ArrayList<ModelsBean>>>() {

            @Override
            public void onResponse(Call<Result<ArrayList<ModelsBean>>> call, Response<Result<ArrayList<ModelsBean>>> response) {
                try {
                    Result<ArrayList<ModelsBean>> result = response.body();
                    if (result != null) {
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
     * Same pattern as loadModels for vehicle lengths and picker 2. Labels and ids are added at
     * matching indexes.
     */
    private void loadConductors() {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getConductor().enqueue(new Callback<Result<ArrayList<ConductorBean>>>() {

            @Override
            public void onResponse(Call<Result<ArrayList<ConductorBean>>> call, Response<Result<ArrayList<ConductorBean>>> response) {
                try {
                    Result<ArrayList<ConductorBean>> result = response.body();
                    if (result != null) {
                        conductorBeans.clear();
                        options2Items.clear();
                        options2Itemsid.clear();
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
     * Same pattern for packing types and picker 3. A selection from these lists replaces the
     * packingId taken from the Intent.
     */
    private void loadPackaging() {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getPackaging()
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
     * Loads pricing modes for picker 4. Their order matters elsewhere: the entry at index 2 is
     * used as the per-vehicle mode by loadInvoiceDetails and showType(6).
     */
    private void loadDenominated() {
        RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).getDenominated()
                .enqueue(new Callback<Result<ArrayList<DenominatedBean>>>() {

                    @Override
                    public void onResponse(Call<Result<ArrayList<DenominatedBean>>> call, Response<Result<ArrayList<DenominatedBean>>> response) {
                        try {
                            Result<ArrayList<DenominatedBean>> result = response.body();
                            if (result != null) {
                                denominatedBeans.clear();
                                options4Items.clear();
                                options4Itemsid.clear();
                                denominatedBeans.addAll(result.getData());
                                if (denominatedBeans.size() != 0) {
                                    for (int i = 0; i < denominatedBeans.size(); i++) {
                                        // The picker shows each mode's unit string. showType(4)
                                        // takes its last character as the short unit.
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
     * Opens a date-time picker whose result goes to one of three fields: 1 sets the earliest
     * loading time zz, 2 sets the latest loading time zw, and any other value sets the arrival
     * time dh shown in ywlxTv. The chosen Date is formatted in the device's default time zone.
     */
    private void setTime(final int i2) {
        TimePickerView.Builder builder = new TimePickerView.Builder(AddGoodsActivity2.this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String s = format.format(date);
                        if (i2 == 1) {
                            zz = s;
                            zzzcsjTv.setText(s);
                        } else if (i2 == 2) {
                            zw = s;
                            zwzcsjTv.setText(s);
                        } else {
                            dh = s;
                            ywlxTv.setText(s);
                        }
                    }
                });
        // The six flags are year, month, day, hour, minute and second, so seconds are not shown in
        // the picker while the format still writes them.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentSize(18);
        builder.setTitleSize(20);
        if (i2 == 1) {
            builder.setTitleText("最早装车时间");
        } else if (i2 == 2) {
            builder.setTitleText("最晚装车时间");
        } else {
            builder.setTitleText("到货时间");
        }

        builder.setOutSideCancelable(true);
        builder.isCyclic(false);
        builder.setTitleColor(0xff000000);
        builder.setSubmitColor(Color.parseColor("#4889DB"));
        builder.setCancelColor(0xff000000);
        builder.setTitleBgColor(0xffffffff);
        builder.setBgColor(0xffffffff);
        //设置默认时间
        Calendar selectedDate = Calendar.getInstance();
        builder.setDate(selectedDate);
        // The range starts at the moment the picker opens, so earlier times cannot be chosen. No
        // upper bound is set.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = null;
        builder.setRangDate(startDate, endDate);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

    /**
     * Builds a single-column picker over one of six label lists chosen by i and, on confirm,
     * stores the label in its view and the id at the same index in the matching field. The list is
     * attached after build, so it shows the contents at the moment of opening.
     */
    private void showType(final int i, String title) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(AddGoodsActivity2.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (i == 1) {
                    String models = options1Items.get(options1);
                    chexingid = options1Itemsid.get(options1);
                    models2.setText(models);
                } else if (i == 2) {
                    String model = options2Items.get(options1);
                    chechangid = options2Itemsid.get(options1);
                    conductor2.setText(model);
                } else if (i == 3) {
                    String packing = options3Items.get(options1);
                    packingId = options3Itemsid.get(options1);
                    cphTv.setText(packing);
                } else if (i == 4) {
                    // Pricing mode: the short unit is the last character of the mode text. For
                    // example "元/吨" gives "吨" for the quantity unit views, while the full text
                    // goes to the price unit views.
                    String denomin = options4Items.get(options1);
                    jijiaid = options4Itemsid.get(options1);
                    int length = denomin.length();
                    String unit = denomin.substring(length - 1, length);
                    hwzldwTv.setText(unit);
                    xxfTv.setText(denomin);
                    lhzlDw.setText(unit);
                    lhdjDw.setText(denomin);
                } else if (i == 5) {
                    String denomin = options5Items.get(options1);
                    goodTypeCode = options5Itemsid.get(options1);
                    goodTypeTv.setText(denomin);
                } else if (i == 6) {
                    // Freight quote choice. jijiafsid takes "0" or "1" from options6Itemsid at the
                    // same index.
                    String denomin = options6Items.get(options1);
                    jijiafsid = options6Itemsid.get(options1);
                    jjfsTv.setText(denomin);
                    // Comparing with options6Items[0] detects the per-vehicle quote. Quantity
                    // units become 车 and the price unit 元/每车.
                    if (denomin.equals(options6Items.get(0))) {
                        xxfTv.setText("元/每车");
                        hwzldwTv.setText("车");
                        lhzlDw.setText("车");
                        lhdjDw.setText("元/每车");
                        // Same per-vehicle pricing mode as in loadInvoiceDetails. Needs at least three
                        // loaded pricing modes.
                        jijiaid = options4Itemsid.get(2);
                    } else {
                        // Choosing the unit price resets the pricing mode label to the
                        // placeholder. submit refuses that text, so a pricing mode must be picked
                        // through xxf_tv.
                        xxfTv.setText("请选择计价方式");
                    }
                }
            }
        }).setTitleText(title)
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0)
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xffffffff)
                .setTitleColor(0xff000000)
                .setCancelColor(0xFF000000)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(0xff000000)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The index i matches the branches above. A value outside 1 to 6 shows the picker with no
        // list attached.
        if (i == 1) {
            optionsPickerView.setPicker(options1Items);
        } else if (i == 2) {
            optionsPickerView.setPicker(options2Items);
        } else if (i == 3) {
            optionsPickerView.setPicker(options3Items);
        } else if (i == 4) {
            optionsPickerView.setPicker(options4Items);
        } else if (i == 5) {
            optionsPickerView.setPicker(options5Items);
        } else if (i == 6) {
            optionsPickerView.setPicker(options6Items);
        }
        optionsPickerView.show();
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_add_goods2;
    }

    /**
     * Dispatches clicks by view id. Screens opened from here communicate back only through
     * DataUtil, which is why each branch resets some of its values first.
     */
    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            // The destination positioning icon opens PositioningActivity centred on the listing's
            // or chosen destination (Lngdw2/Latdw2) with type "1". Clearing the type keeps
            // onResume from repeating an earlier branch until that screen sets a new one.
            case R.id.orientation_red1:
                DataUtil.setType(null);
                Intent intent = new Intent(this, PositioningActivity.class);
                intent.putExtra("Lng", DataUtil.getLngdw2());
                intent.putExtra("Lat", DataUtil.getLatdw2());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            // Mirror for the start icon, using Lngdw/Latdw and type "0".
            case R.id.orientation_green:
                DataUtil.setType(null);
                Intent intent2 = new Intent(this, PositioningActivity.class);
                intent2.putExtra("Lng", DataUtil.getLngdw());
                intent2.putExtra("Lat", DataUtil.getLatdw());
                intent2.putExtra("type", "0");
                startActivity(intent2);
                break;
            // Leaving the screen clears the DataUtil choices, so the next listing opened starts
            // from its own saved addresses.
            case R.id.toolbar_back_img:
                DataUtil.setType(null);
                DataUtil.setPname(null);
                DataUtil.setPname2(null);
                DataUtil.setLng(null);
                DataUtil.setLng2(null);
                this.finish();
                break;
            // Start address selection passes this listing's id on, clears only the start-side
            // DataUtil values and then finishes this screen.
            case R.id.lxr_tv2:
                Intent addMddIntent = new Intent(new Intent(this, SelectAddressActivity.class));
                addMddIntent.putExtra("type", "0");
                addMddIntent.putExtra("ShippinglistId", ShippinglistId);
                startActivity(addMddIntent);
                DataUtil.setType(null);
                DataUtil.setPname(null);
                DataUtil.setLng(null);
                this.finish();
                break;
            // Mirror for destination selection. It clears only Pname2 and Lng2, so a start chosen
            // earlier survives.
            case R.id.lxr_phone_tv2:
                Intent addMddIntent2 = new Intent(new Intent(this, SelectAddressActivity.class));
                addMddIntent2.putExtra("type", "1");
                addMddIntent2.putExtra("ShippinglistId", ShippinglistId);
                startActivity(addMddIntent2);
                DataUtil.setType(null);
                DataUtil.setPname2(null);
                DataUtil.setLng2(null);
                this.finish();
                break;
            case R.id.jjfs_tv:
                KeyUtils.hideSoftKeyboard(this, viewList);
                showType(6, "运费报价");
                break;
            // Clearing denominatedBeans leaves options4Items untouched, and those are what the
            // picker shows. The picker opens only while the quote reads 单价, because the
            // per-vehicle quote fixes its own unit.
            case R.id.xxf_tv:
                denominatedBeans.clear();
                KeyUtils.hideSoftKeyboard(this, viewList);
                if (jjfsTv.getText().toString().equals("单价")) {
                    showType(4, "计价方式");
                }
                break;
            // The picker reads options3Items, which the clear of packagingBeans does not empty.
            case R.id.cph_tv:
                packagingBeans.clear();
                KeyUtils.hideSoftKeyboard(this, viewList);
                showType(3, "选择包装");
                break;
            case R.id.good_type_tv:
                KeyUtils.hideSoftKeyboard(this, viewList);
                showType(5, "选择货物类型");
                break;
            // The three rows map to setTime codes 1, 2 and 3, the earliest loading, latest loading
            // and arrival times.
            case R.id.zhaungche:
                setTime(1);
                break;
            case R.id.zhangche2:
                setTime(2);
                break;
            case R.id.daohuo:
                setTime(3);
                break;
            case R.id.main_but2:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the form, validates fields in a fixed order and sends modifyGoods. Only the first
     * failing check shows its toast and nothing is sent. A request is made only when every check
     * passes.
     */
    private void submit() {
        // The total goes as a whole-number string when NumberUtils.isDouble accepts it: "12.5"
        // splits on the dot and sends "12". Other text is sent unchanged.
        String hwzl_tv = lhdjTv.getText().toString();
        if(NumberUtils.isDouble(hwzl_tv)){
            String[] hwzl1 = hwzl_tv.split("\\.");
            hwzl = hwzl1[0];
        }else {
            hwzl = hwzl_tv;
        }
        price1 = priceEt.getText().toString();
        price22 = price2.getText().toString();
        lhzl = lhzlTv.getText().toString();
        // Takes the number before 公里. "35.2公里" gives "35.2", while an empty view gives "", which
        // fails the distance check.
        String[] split = ysjlTv.getText().toString().split("公");
        String ysjl = split[0];
        String jjfs = jjfsTv.getText().toString();
        String hwmx = hwmxTv.getText().toString();
        String xxf = xxfTv.getText().toString();
        // This local type holds the contact name from lxrTv and hides the field of the same name
        // inside this method. The callbacks below do not read either one.
        String type = lxrTv.getText().toString();
        String typePhone = lxrPhoneTv.getText().toString();
        String hwType = goodTypeTv.getText().toString();
        // A newly chosen address in DataUtil wins over the id loaded from the listing.
        if (DataUtil.getShipperAddressId() != null) {
            ShipperAddressId = DataUtil.getShipperAddressId();
        }
        if (DataUtil.getShipperAddressId2() != null) {
            ShipperAddressId2 = DataUtil.getShipperAddressId2();
        }
        if (TextUtils.isEmpty(ShipperAddressId)) {
            CommonUtils.showToast("请选择启运地");
        } else if (TextUtils.isEmpty(ShipperAddressId2)) {
            CommonUtils.showToast("请选择目的地");
        } else if (TextUtils.isEmpty(ysjl)) {
            CommonUtils.showToast("请输入运输距离");
        } else if (TextUtils.isEmpty(jjfs)) {
            CommonUtils.showToast("请输入运费报价");
        }  else if (TextUtils.isEmpty(hwmx)) {
            CommonUtils.showToast("请输入货物名称");
        } else if (TextUtils.isEmpty(packingId)) {
            CommonUtils.showToast("请选择货物包装");
        } else if (hwType.equals("请选择货物类型")) {
            CommonUtils.showToast("请选择货物类型");
        } else if (TextUtils.isEmpty(hwzl)) {
            CommonUtils.showToast("请输入货物总量");
        } else if (TextUtils.isEmpty(price1)) {
            CommonUtils.showToast("请输入单价");
        } else if (xxf.equals("请选择计价方式")) {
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
        } else if (TextUtils.isEmpty(type)) {
            CommonUtils.showToast("请输入联系人");
        } else if (TextUtils.isEmpty(typePhone)) {
            CommonUtils.showToast("请输入联系人手机号");
        } else {
            // The dialog cannot be cancelled. onResponse or onFailure stops it.
            CustomProgressDialog.show(this, "请稍后...", false);
            // Argument order must match OptionsApi.modifyGoods exactly, since every argument is a
            // String. The remarks text is read here and is not validated.
            Call<Result> modify = RetrofitCompat.buildApi(AddGoodsActivity2.this, OptionsApi.class).modifyGoods(userid, ShipperAddressId, ShipperAddressId2, ysjl, jijiafsid, packingId, jijiaid, lhzl, price22, chexingid, chechangid, zz, zw, dh, type, typePhone, instructions2.getText().toString(), price1, hwmx, hwzl, hwType, goodTypeCode);
            try {
                modify.enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        CustomProgressDialog.stop();
                        Result result = response.body();
                        // With a null body the dialog is closed and nothing else happens: no
                        // toast, and DataUtil keeps its values.
                        if (result != null) {
                            String status = result.getStatus();
                            // Status "0" means success. The MessageEvent tells EventBus
                            // subscribers to refresh, and DataUtil is cleared before finishing.
                            // Any other status shows the server message and also clears DataUtil,
                            // so a retry falls back to the listing's addresses.
                            if (status.equals("0")) {
                                CommonUtils.showToast(result.getMsg());
                                EventBus.getDefault().post(new MessageEvent(""));
                                DataUtil.setType(null);
                                DataUtil.setPname(null);
                                DataUtil.setPname2(null);
                                DataUtil.setLng(null);
                                DataUtil.setLng2(null);
                                finish();
                            } else {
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
                        // A transport failure keeps DataUtil and the screen as they are, so the
                        // user can submit again unchanged.
                        CustomProgressDialog.stop();
                        CommonUtils.showToast("请求失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs for every key press, not only Back, and clears the shared DataUtil choices before the
     * default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DataUtil.setType(null);
        DataUtil.setPname(null);
        DataUtil.setPname2(null);
        DataUtil.setLng(null);
        DataUtil.setLng2(null);
        return super.onKeyDown(keyCode, event);
    }
}
