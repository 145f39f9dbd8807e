/*
 * Drives a form for publishing a freight supply. It prefills contact data from shared preferences
 * and, depending on DataUtil's type when the view is initialised, loads origin or destination
 * details, coordinates and the route distance. It also fetches each option list from OptionsApi
 * when its row is tapped. Each loader fills a pair of index-aligned label and id lists and then
 * opens a picker through showType, whose selection stores the id in a field and the label in a
 * view; the three time rows use setTime the same way. Submit checks the stored ids and texts in a
 * fixed order and posts them with modifyGoods, while DataUtil holds the state shared with the
 * address and positioning screens.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.example.library.bean.ModelsBean;
import com.example.library.bean.PackagingBean;
import com.example.library.bean.QueryProvenanceBean;
import com.example.library.bean.ShipTypeBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.PositioningActivity;
import com.example.ztkebusshipper.activity.SelectAddressActivity;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.DataUtil;
import com.example.ztkebusshipper.utils.KeyUtils;
import com.example.ztkebusshipper.utils.SoftHideKeyBoardUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishSupplyFragment extends BaseFragment {
    /**
     * Several view field names differ from how this class uses them, so the comments below follow
     * their use in the code rather than their names.
     */
    @BindView(R.id.legal_person)
    ImageView companyName;
    @BindView(R.id.linkman_icon)
    ImageView linkmanIcon;
    @BindView(R.id.conductor3)
    RelativeLayout conductor3;
    @BindView(R.id.conductor2)
    TextView conductor2;
    @BindView(R.id.conductor)
    ImageView conductor;
    @BindView(R.id.fan2)
    ImageView fan2;
    @BindView(R.id.models3)
    RelativeLayout models3;
    @BindView(R.id.models2)
    TextView models2;
    @BindView(R.id.models)
    ImageView models;
    @BindView(R.id.fan3)
    ImageView fan3;
    @BindView(R.id.instructions)
    ImageView instructions;
    @BindView(R.id.instructions2)
    EditText instructions2;
    @BindView(R.id.packaging)
    RelativeLayout packaging;
    @BindView(R.id.business_type)
    ImageView businessType;
    @BindView(R.id.cph_tv)
    TextView cphTv;
    @BindView(R.id.jijia)
    RelativeLayout jijia;
    @BindView(R.id.good_type_tv)
    TextView goodTypeTv;
    @BindView(R.id.plate_number)
    ImageView plateNumber;
    @BindView(R.id.qymc_tv)
    TextView qymcTv;
    /**
     * Origin yard contact name, filled from the provenance lookup or copied from DataUtil.
     */
    @BindView(R.id.qyd_lxr_tv)
    TextView qydLxrTv;
    @BindView(R.id.qyd_phone_tv)
    TextView qydPhoneTv;
    /**
     * Contact name input, prefilled from the stored legalPerson value and required by submit.
     */
    @BindView(R.id.lxr_tv)
    EditText lxrTv;
    /**
     * Contact phone input, prefilled from the stored userMp value and required by submit.
     */
    @BindView(R.id.lxr_phone_tv)
    EditText lxrPhoneTv;
    /**
     * Holds the origin address line as province-city-district-yard, and tapping it opens address
     * selection for the origin. orientation_green compares its text to the prompt to tell whether
     * an origin is set.
     */
    @BindView(R.id.lxr_tv2)
    TextView lxrTv2;
    /**
     * Holds the destination address line in the same format, and tapping it opens destination
     * selection. orientation_red11 compares its text to the destination prompt.
     */
    @BindView(R.id.lxr_phone_tv2)
    TextView lxrPhoneTv2;
    /**
     * Destination yard contact name, filled the same way as the origin one.
     */
    @BindView(R.id.mdd_lxr_tv)
    TextView mddLxrTv;
    @BindView(R.id.mdd_phone_tv)
    TextView mddPhoneTv;
    @BindView(R.id.mdd_rl)
    LinearLayout mddRl;
    @BindView(R.id.orientation_green)
    ImageView orientationGreen;
    /**
     * Shows the chosen quote mode from options6Items. The jijia row opens the pricing unit picker
     * only when this text reads the second entry.
     */
    @BindView(R.id.jjfs_tv)
    TextView jjfsTv;
    /**
     * Route distance written by loadDistance. Submit sends this text and refuses an empty one.
     */
    @BindView(R.id.ysjl_tv)
    TextView ysjlTv;
    @BindView(R.id.fan9)
    ImageView fan9;
    /**
     * Unit label set from the last character of the chosen pricing unit, or to a fixed per-vehicle
     * label.
     */
    @BindView(R.id.hwzl_dw)
    TextView hwzlDw;
    @BindView(R.id.hwmx_tv)
    EditText hwmxTv;
    @BindView(R.id.fan4)
    ImageView fan4;
    @BindView(R.id.lhzl_dw)
    TextView lhzlDw;
    @BindView(R.id.lhzl_tv)
    EditText lhzlTv;
    @BindView(R.id.fan5)
    ImageView fan5;
    @BindView(R.id.lhdj_dw)
    TextView lhdjDw;
    @BindView(R.id.lhdj_tv)
    EditText lhdjTv;
    @BindView(R.id.fan6)
    ImageView fan6;
    @BindView(R.id.price)
    ImageView price;
    @BindView(R.id.price2)
    EditText price2;
    @BindView(R.id.phone_icon)
    ImageView phoneIcon;
    @BindView(R.id.zhangche2)
    RelativeLayout zhangche2;
    @BindView(R.id.time_icon2)
    ImageView timeIcon2;
    @BindView(R.id.fan7)
    ImageView fan7;
    @BindView(R.id.daohuo)
    RelativeLayout daohuo;
    @BindView(R.id.distance_icon2)
    ImageView distanceIcon2;
    /**
     * Earliest loading time text, written together with field zz by setTime(1).
     */
    @BindView(R.id.zzzcsj_tv)
    TextView zzzcsjTv;
    @BindView(R.id.fan8)
    ImageView fan8;
    /**
     * Latest loading time text, written together with field zw by setTime(2).
     */
    @BindView(R.id.zwzcsj_tv)
    TextView zwzcsjTv;
    /**
     * Arrival time text, written together with field dh by setTime(3).
     */
    @BindView(R.id.ywlx_tv)
    TextView ywlxTv;
    @BindView(R.id.main_but2)
    Button mainBut2;
    @BindView(R.id.place)
    LinearLayout place;
    @BindView(R.id.orientation_red)
    ImageView orientationRed;
    @BindView(R.id.orientation_red11)
    ImageView orientationRed11;
    @BindView(R.id.valuation_icon4)
    ImageView valuationIcon4;
    @BindView(R.id.fan11)
    ImageView fan11;
    @BindView(R.id.baojia)
    RelativeLayout baojia;
    /**
     * Shows the full pricing unit label, or either a fixed per-vehicle label or a prompt after a
     * quote mode is picked.
     */
    @BindView(R.id.xxf_tv)
    TextView xxfTv;
    @BindView(R.id.valuation_icon)
    ImageView valuationIcon;
    @BindView(R.id.priceEt)
    EditText priceEt;
    @BindView(R.id.detail_icon)
    ImageView detailIcon;
    @BindView(R.id.siteIcon)
    ImageView siteIcon;
    @BindView(R.id.distance_icon)
    ImageView distanceIcon;
    @BindView(R.id.fan)
    ImageView fan;
    @BindView(R.id.zhaungche)
    RelativeLayout zhaungche;
    /**
     * Says which end was just selected, "0" for the origin or "1" for the destination. It is set
     * only in initData and read later inside the async callbacks, so it stays null when DataUtil's
     * type is "3" or "4".
     */
    private String type;
    private String userid;
    private String legalPerson;
    private String enterpriseName;
    private String userMp;
    /**
     * Assigned from every non-null response body, even when that body's data is null, so it can
     * fall back to null.
     */
    private QueryProvenanceBean queryProvenanceBean;
    /**
     * Kept from the last distance response that had data. A response without data leaves it
     * unchanged, so the previous distance is shown again.
     */
    private DistanceBean distanceBean;
    /**
     * Shared by both ends. A response without data keeps the earlier value, and the Runnable then
     * writes that earlier value for the current end.
     */
    private CoordinatesBean coordinatesBean;
    /**
     * Option lists come in triples: the loaded beans, their display labels and their ids, with
     * label i and id i taken from bean i so that one picker index selects both. Groups 1 to 5 hold
     * models, vehicle lengths, packaging, pricing units and goods types; group 6 is the fixed
     * quote mode list filled in initData.
     */
    final List<ModelsBean> modelsBeans = new ArrayList<>();
    final List<String> options1Items = new ArrayList<>();
    final List<String> options1Itemsid = new ArrayList<>();
    final List<ConductorBean> conductorBeans = new ArrayList<>();
    final List<String> options2Items = new ArrayList<>();
    final List<String> options2Itemsid = new ArrayList<>();
    final List<PackagingBean> packagingBeans = new ArrayList<>();
    final List<String> options3Items = new ArrayList<>();
    final List<String> options3Itemsid = new ArrayList<>();
    final List<DenominatedBean> denominatedBeans = new ArrayList<>();
    final List<String> options4Items = new ArrayList<>();
    final List<String> options4Itemsid = new ArrayList<>();
    final List<ShipTypeBean.ListBean> shipTypeBeans = new ArrayList<>();
    final List<String> options5Items = new ArrayList<>();
    final List<String> options5Itemsid = new ArrayList<>();
    final List<String> options6Items = new ArrayList<>();
    final List<String> options6Itemsid = new ArrayList<>();
    /**
     * Ids and times chosen in the pickers. Submit requires each of them except jijiafsid, which is
     * sent as it is.
     */
    private String chexingid;
    private String baozhuangid;
    private String zw;
    private String zz;
    private String dh;
    private String chechangid;
    private String jijiaid;
    private String goodTypeCode;
    private String jijiafsid;
    /**
     * Origin and destination address ids, which submit copies from DataUtil only when both are
     * present there.
     */
    private String ShipperAddressId;
    private String ShipperAddressId2;
    /**
     * Origin coordinates as strings, "" until loadCoordinates succeeds for type "0". They are
     * passed to PositioningActivity and, for type "4" without DataUtil coordinates, to
     * loadDistance; the fields ending in 2 hold the destination.
     */
    private String Lngdw = "";
    private String Latdw = "";
    private String Lngdw2 = "";
    private String Latdw2 = "";
    /**
     * Input views handed to KeyUtils.hideSoftKeyboard before a picker, a load or submit runs;
     * filled in initData.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_publish_supply;
    }

    /**
     * Prefills the contacts, sets the fixed quote list and reacts to DataUtil's type. DataUtil is
     * read only at this point and is not watched afterwards.
     */
    @Override
    public void initData() {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // Each value falls back to "" when its key is absent from App.SP.
        userid = App.SP.getString("loginUserid", "");
        legalPerson = App.SP.getString("legalPerson", "");
        userMp = App.SP.getString("userMp", "");
        enterpriseName = App.SP.getString("enterpriseName", "");


        lxrTv.setText(legalPerson);
        lxrPhoneTv.setText(userMp);
        qymcTv.setText(enterpriseName);

        // The quote mode picker has two fixed entries, charter price and unit price, with ids "0"
        // and "1". showType treats index 0 as the per-vehicle case.
        options6Items.add("包车价");
        options6Items.add("单价");

        options6Itemsid.add("0");
        options6Itemsid.add("1");

        viewList.add(priceEt);
        viewList.add(hwmxTv);
        viewList.add(lhdjTv);
        viewList.add(lhzlTv);
        viewList.add(price2);
        viewList.add(lxrTv2);
        // For "0" and "1" the address record and geocoded coordinates are loaded for the origin or
        // the destination address id. "3" and "4" only recompute the distance, and any other value
        // loads nothing.
        if (DataUtil.getType() != null) {
            if (DataUtil.getType().equals("0")) {
                type = "0";
                loadQueryProvenance(DataUtil.getShipperAddressId());
                // The address string is the province, city and district names joined with no
                // separator, so names A, B and C give "ABC". A null part adds the text "null"
                // under Java string concatenation.
                loadCoordinates(DataUtil.getPname() + DataUtil.getCname() + DataUtil.getAname());

            }
            if (DataUtil.getType().equals("1")) {
                type = "1";
                loadQueryProvenance(DataUtil.getShipperAddressId2());
                loadCoordinates(DataUtil.getPname2() + DataUtil.getCname2() + DataUtil.getAname2());

            }
            if (DataUtil.getType().equals("3")) {
                // When DataUtil has no destination longitude, the fragment's own Lngdw2 and Latdw2
                // are passed. These are "" unless loadCoordinates filled them earlier in this
                // instance.
                if (DataUtil.getLng2() == null) {
                    loadDistance(DataUtil.getLng(), DataUtil.getLat(), Lngdw2, Latdw2);
                } else {
                    loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());

                }
            }
            if (DataUtil.getType().equals("4")) {
                // Mirror case: without an origin longitude in DataUtil, the fragment's Lngdw and
                // Latdw are passed, "" unless already geocoded.
                if (DataUtil.getLng() == null) {
                    loadDistance(Lngdw, Latdw, DataUtil.getLng2(), DataUtil.getLat2());
                } else {
                    loadDistance(DataUtil.getLng(), DataUtil.getLat(), DataUtil.getLng2(), DataUtil.getLat2());
                }
            }

        }


    }

    /**
     * Fetches the address record for the given id and shows it on the row chosen by type. The
     * other row is refilled from DataUtil's stored names and contacts when present, so both ends
     * stay displayed. A null body, null data or a failed call leaves the rows unchanged, and
     * exceptions are only printed.
     */
    private void loadQueryProvenance(String shipperAddressId) {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getQueryProvenance(shipperAddressId)
                .enqueue(new Callback<Result<QueryProvenanceBean>>() {
                    @Override
                    public void onResponse(Call<Result<QueryProvenanceBean>> call, Response<Result<QueryProvenanceBean>> response) {
                        try {
                            Result<QueryProvenanceBean> result = response.body();
                            if (result != null) {
                                queryProvenanceBean = result.getData();
                                if (queryProvenanceBean!=null){
                                    // The type field is read when the Runnable runs, not when the
                                    // request was made.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (type.equals("0")) {

                                                // The origin line takes the form
                                                // province-city-district-yard, so parts P, C, A and
                                                // Y give "P-C-A-Y".
                                                lxrTv2.setText(queryProvenanceBean.getPname() + "-" + queryProvenanceBean.getCname() + "-" + queryProvenanceBean.getAname() + "-" + queryProvenanceBean.getFreightYardName());
                                                qydLxrTv.setText(queryProvenanceBean.getLinkman());
                                                qydPhoneTv.setText(queryProvenanceBean.getContactTel());
                                                // The destination is copied from DataUtil only when
                                                // its province name is set; otherwise the
                                                // destination row keeps its current text.
                                                if (DataUtil.getPname2()!=null){
                                                    lxrPhoneTv2.setText(DataUtil.getPname2() + "-" + DataUtil.getCname2() + "-" + DataUtil.getAname2() + "-" + DataUtil.getFreightYardName2());
                                                    mddLxrTv.setText(DataUtil.getLinkman2());
                                                    mddPhoneTv.setText(DataUtil.getContactTel2());
                                                }

                                            }
                                            // Mirror of the origin case with the two rows swapped:
                                            // the fetched record fills the destination row and
                                            // DataUtil's origin values fill the origin row.
                                            if (type.equals("1")) {
                                                lxrPhoneTv2.setText(queryProvenanceBean.getPname() + "-" + queryProvenanceBean.getCname() + "-" + queryProvenanceBean.getAname() + "-" + queryProvenanceBean.getFreightYardName());
                                                mddLxrTv.setText(queryProvenanceBean.getLinkman());
                                                mddPhoneTv.setText(queryProvenanceBean.getContactTel());
                                                if (DataUtil.getPname()!=null){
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
     * Geocodes the concatenated place names and stores the longitude and latitude as strings, both
     * in DataUtil and in this fragment. They go to the origin when type is "0" and to the
     * destination for any other type.
     */
    private void loadCoordinates(String pname) {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getCoordinates(pname)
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
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (coordinatesBean == null) {
                                            return;
                                        }
                                        if (type.equals("0")) {
                                            // Appending "" turns the numbers into strings. These
                                            // DataUtil values feed the later loadDistance calls in
                                            // initData.
                                            DataUtil.setLng( coordinatesBean.getLng() + "");
                                            DataUtil.setLat( coordinatesBean.getLat() + "");
                                            Lngdw = coordinatesBean.getLng() + "";
                                            Latdw = coordinatesBean.getLat() + "";


                                        } else {
                                            DataUtil.setLng2( coordinatesBean.getLng() + "");
                                            DataUtil.setLat2( coordinatesBean.getLat() + "");
                                            Lngdw2 = coordinatesBean.getLng() + "";
                                            Latdw2 = coordinatesBean.getLat() + "";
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
     * Asks the server for the distance between two points given as longitude and latitude strings,
     * origin first. The result is written to ysjlTv as text through string concatenation.
     */
    private void loadDistance(String lng, String lat, String lng2, String lat2) {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getDistance(lng, lat, lng2, lat2)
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
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only when no response has ever carried data does the
                                        // view stay untouched.
                                        if (distanceBean == null) {
                                            return;
                                        }
                                        ysjlTv.setText(distanceBean.getDistance() + "");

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
     * Runs on each tap of the models row: it makes a new request, rebuilds the label and id lists
     * from scratch and opens picker 1. An empty result opens no picker.
     */
    private void loadModels() {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getModels()
                .enqueue(new Callback<Result<ArrayList<ModelsBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<ModelsBean>>> call, Response<Result<ArrayList<ModelsBean>>> response) {
                        try {
                            Result<ArrayList<ModelsBean>> result = response.body();
                            if (result != null) {
                                options1Items.clear();
                                options1Itemsid.clear();
                                modelsBeans.clear();
                                // A null data list makes addAll throw inside the try. The
                                // exception is printed and the three lists stay empty.
                                modelsBeans.addAll(result.getData());
                                if (modelsBeans.size() != 0) {
                                    // Labels and ids are appended in the same loop, so index i
                                    // stays aligned in both lists; onOptionsSelect relies on this.
                                    for (int i = 0; i < modelsBeans.size(); i++) {
                                        options1Items.add(modelsBeans.get(i).getCarttypeName());
                                        options1Itemsid.add(modelsBeans.get(i).getCartypeId());
                                    }

                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showType(1, "选择车型");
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
     * Same flow as loadModels for vehicle lengths, feeding picker 2 and chechangid.
     */
    private void loadConductors() {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getConductor()
                .enqueue(new Callback<Result<ArrayList<ConductorBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<ConductorBean>>> call, Response<Result<ArrayList<ConductorBean>>> response) {
                        try {
                            Result<ArrayList<ConductorBean>> result = response.body();
                            if (result != null) {
                                options2Items.clear();
                                options2Itemsid.clear();
                                conductorBeans.clear();
                                conductorBeans.addAll(result.getData());
                                if (conductorBeans.size() != 0) {
                                    for (int i = 0; i < conductorBeans.size(); i++) {
                                        options2Items.add(conductorBeans.get(i).getVehicleLenName());
                                        options2Itemsid.add(conductorBeans.get(i).getVehicleLenId());
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showType(2, "选择车长");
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
     * Same flow for packaging types, feeding picker 3 and the baozhuangid checked by submit.
     */
    private void loadPackaging() {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getPackaging()
                .enqueue(new Callback<Result<ArrayList<PackagingBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<PackagingBean>>> call, Response<Result<ArrayList<PackagingBean>>> response) {
                        try {
                            Result<ArrayList<PackagingBean>> result = response.body();
                            if (result != null) {
                                // Like the other loaders, this clears the lists first, so each
                                // load replaces the entries.
                                packagingBeans.clear();
                                options3Items.clear();
                                options3Itemsid.clear();
                                packagingBeans.addAll(result.getData());
                                if (packagingBeans.size() != 0) {
                                    for (int i = 0; i < packagingBeans.size(); i++) {
                                        options3Items.add(packagingBeans.get(i).getPackingName());
                                        options3Itemsid.add(packagingBeans.get(i).getPackingId());
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showType(3, "选择包装");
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
     * Loads the goods types for this user id and opens picker 5 when the list has entries. Submit
     * sends both the chosen label and goodTypeCode.
     */
    private void runGoodType() {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getShipType(userid)
                .enqueue(new Callback<Result<ShipTypeBean>>() {
                    @Override
                    public void onResponse(Call<Result<ShipTypeBean>> call, Response<Result<ShipTypeBean>> response) {
                        Result<ShipTypeBean> result = response.body();
                        if (result != null && result.getData() != null) {
                            // There is no try block here, so an exception here is not caught.
                            List<ShipTypeBean.ListBean> list = result.getData().getList();
                            // A null or empty list leaves the previous labels and ids in place and
                            // opens no picker.
                            if (list != null && list.size() > 0) {
                                shipTypeBeans.addAll(list);
                                options5Itemsid.clear();
                                options5Items.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    String shippingtypeCode = list.get(i).getShippingtypeCode();
                                    String shippingtypeName = list.get(i).getShippingtypeName();
                                    options5Itemsid.add(shippingtypeCode);
                                    options5Items.add(shippingtypeName);
                                }
                                // Called directly in the callback, while the other loaders post
                                // their picker through runOnUiThread.
                                showType(5, "选择货物类型");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ShipTypeBean>> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the pricing units into the options4 lists but opens no picker, so callers either check
     * the lists right after the call or use them later. Unlike the other loaders, it does not
     * clear denominatedBeans before adding. Its labels are therefore rebuilt from every bean added
     * since an address row last cleared that list.
     */
    private void loadDenominated() {
        RetrofitCompat
                .buildApi(getActivity(), OptionsApi.class)
                .getDenominated()
                .enqueue(new Callback<Result<ArrayList<DenominatedBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<DenominatedBean>>> call, Response<Result<ArrayList<DenominatedBean>>> response) {
                        try {
                            Result<ArrayList<DenominatedBean>> result = response.body();
                            if (result != null) {
                                options4Items.clear();
                                options4Itemsid.clear();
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
     * Opens a date-time picker. The choice is formatted as yyyy-MM-dd HH:mm:ss and stored in both
     * a field and its view: kind 1 sets the earliest loading time (zz), kind 2 the latest loading
     * time (zw), and any other kind the arrival time (dh).
     */
    private void setTime(int kind) {
        TimePickerView.Builder timePickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format1 = format.format(date);
                String[] split = format1.split(" ");
                if (kind == 1) {
                    zz = format1;
                    zzzcsjTv.setText(format1);
                } else if (kind == 2) {
                    zw = format1;
                    zwzcsjTv.setText(format1);
                } else {
                    dh = format1;
                    ywlxTv.setText(format1);
                }
            }
        });
        // Flags for the year, month, day, hour, minute and second columns in that order, so the
        // seconds column is hidden; they match the six labels set below. This local array hides
        // the type field inside the method.
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        timePickerView.setType(type);
        timePickerView.setCancelText("取消");
        timePickerView.setSubmitText("确定");
        timePickerView.setContentSize(18);
        timePickerView.setTitleSize(20);
        if (kind == 1) {
            timePickerView.setTitleText("最早装车时间");
        } else if (kind == 2) {
            timePickerView.setTitleText("最晚装车时间");
        } else {
            timePickerView.setTitleText("到货时间");
        }
        timePickerView.setOutSideCancelable(true);
        timePickerView.isCyclic(false);
        timePickerView.setTitleColor(Color.BLACK);
        timePickerView.setSubmitColor(Color.parseColor("#4889DB"));
        timePickerView.setCancelColor(Color.BLACK);
        timePickerView.setTitleBgColor(Color.WHITE);
        timePickerView.setBgColor(Color.WHITE);
        // The picker starts at the current moment, and the range starts at the current moment with
        // no end passed.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.setRangDate(Calendar.getInstance(), null);
        timePickerView.setLabel("年", "月", "日", "时", "分", "秒");
        TimePickerView pvCustomLunar = timePickerView.build();
        pvCustomLunar.show();
    }

    /**
     * Builds and shows a single-column picker for list group kind, titled with the type parameter,
     * which hides the type field here. The listener maps the chosen index back to the same group's
     * labels and ids. A kind outside 1 to 6 builds a picker with no list set.
     */
    private void showType(final int kind, String type) {

        OptionsPickerView.Builder pickerBuilder = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index options1 reads the label and the id at the same position; the other two
                // indexes are unused for a single column.
                if (kind == 1) {
                    String s = options1Items.get(options1);
                    chexingid = options1Itemsid.get(options1);
                    models2.setText(s);
                } else if (kind == 2) {
                    String s = options2Items.get(options1);
                    chechangid = options2Itemsid.get(options1);
                    conductor2.setText(s);
                } else if (kind == 3) {
                    String s = options3Items.get(options1);
                    baozhuangid = options3Itemsid.get(options1);
                    cphTv.setText(s);
                } else if (kind == 4) {
                    String s = options4Items.get(options1);
                    jijiaid = options4Itemsid.get(options1);
                    // The unit's last character labels the weight fields, so a label "X/Y" gives
                    // "Y", while the full label goes to the price unit views. An empty label would
                    // make substring throw.
                    int length = s.length();
                    String substring = s.substring(length - 1, length);
                    hwzlDw.setText(substring);
                    xxfTv.setText(s);
                    lhzlDw.setText(substring);
                    lhdjDw.setText(s);

                } else if (kind == 5) {
                    String s = options5Items.get(options1);
                    goodTypeCode = options5Itemsid.get(options1);
                    goodTypeTv.setText(s);
                } else if (kind == 6) {
                    String s = options6Items.get(options1);
                    jijiafsid = options6Itemsid.get(options1);
                    jjfsTv.setText(s);
                    // Index 0 is the per-vehicle quote: the four unit views get fixed vehicle
                    // labels, and because jijiaid is set below, submit's jijiaid check can pass
                    // without opening picker 4. With fewer than three units loaded, jijiaid keeps
                    // its earlier value.
                    if (s.equals(options6Items.get(0))) {


                        xxfTv.setText("元/车");
                        hwzlDw.setText("车");
                        lhzlDw.setText("车");
                        lhdjDw.setText("元/车");
                        // The per-vehicle pricing mode is the third loaded one, as in AddGoodsActivity.
                        if (options4Itemsid.size() > 2) {
                            jijiaid = options4Itemsid.get(2);
                        }
                    } else {
                        // Choosing unit price only resets the prompt and leaves jijiaid as it was.
                        // The unit itself is picked later from the jijia row.
                        xxfTv.setText("请选择计价方式");
                    }

                }
            }
        });
        pickerBuilder.setTitleText(type);
        pickerBuilder.setContentTextSize(20);
        pickerBuilder.setDividerColor(Color.GRAY);
        // The picker opens with the first entry selected.
        pickerBuilder.setSelectOptions(0, 0);
        pickerBuilder.setBgColor(Color.WHITE);
        pickerBuilder.setTitleBgColor(Color.WHITE);
        pickerBuilder.setTitleColor(Color.BLACK);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setSubmitColor(Color.parseColor("#4889DB"));
        pickerBuilder.setTextColorCenter(Color.BLACK);
        pickerBuilder.isCenterLabel(false);
        pickerBuilder.setBackgroundId(0x66000000);
        OptionsPickerView pvOptions = pickerBuilder.build();
        if (kind == 1) {
            pvOptions.setPicker(options1Items);
        } else if (kind == 2) {
            pvOptions.setPicker(options2Items);
        } else if (kind == 3) {
            pvOptions.setPicker(options3Items);
        } else if (kind == 4) {
            pvOptions.setPicker(options4Items);
        } else if (kind == 5) {
            pvOptions.setPicker(options5Items);
        } else if (kind == 6) {
            pvOptions.setPicker(options6Items);
        }
        pvOptions.show();

    }

    @Override
    protected void initListener() {
        // processClick has a case for each of the fourteen views registered here.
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
        orientationRed11.setOnClickListener(this);
        goodTypeTv.setOnClickListener(this);
    }

    /**
     * Most branches hide the keyboard for viewList before starting a load, a picker, another
     * screen or submit. The two address rows skip the keyboard step.
     */
    @Override
    protected void processClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.good_type_tv://货物类型
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                runGoodType();
                break;
            case R.id.conductor3://车长
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                loadConductors();
                break;
            case R.id.models3:
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                loadModels();
                break;

            case R.id.packaging://包装
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                loadPackaging();
                break;

            case R.id.jijia://计价方式
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                // Opens the unit picker only when the quote mode reads unit price. Because
                // loadDistance-style loading is asynchronous, the emptiness check sees the lists
                // from an earlier load of loadDenominated. On the first tap after the lists are
                // cleared no picker opens; a later tap shows it once the load has finished.
                if (jjfsTv.getText().toString().equals("单价")) {
                    loadDenominated();
                    if (!options4Items.isEmpty()) {
                        showType(4, "计价方式");
                    }
                }
                break;

            case R.id.baojia:
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                // Starts loading the pricing units so that the per-vehicle choice in picker 6 can
                // take the third unit id. The quote picker itself uses the fixed options6 lists
                // and opens at once.
                loadDenominated();
                showType(6, "运费报价");
                break;

            case R.id.zhaungche: //最早装车时间
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                setTime(1);
                break;

            case R.id.zhangche2: //最晚装车时间
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                setTime(2);
                break;

            case R.id.daohuo: //到货时间
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                setTime(3);
                break;

            case R.id.lxr_tv2://选择启运地
                // Opens origin selection with type "0". The DataUtil resets at the end run as soon
                // as startActivity returns, before the new screen runs. With the type null,
                // initData loads nothing until something sets it again, and the destination
                // callback no longer copies origin names back.
                intent = new Intent(new Intent(getActivity(), SelectAddressActivity.class));
                intent.putExtra("type", "0");
                intent.putExtra("ShippinglistId", "");
                // This branch and the destination branch also clear the bean lists together with
                // the label and id lists.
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
                startActivity(intent);
                DataUtil.setType(null);
                DataUtil.setPname(null);
                DataUtil.setLng(null);
                break;
            case R.id.lxr_phone_tv2://选择目的地
                // Mirror of the origin branch with type "1", resetting the destination name and
                // longitude instead.
                intent = new Intent(new Intent(getActivity(), SelectAddressActivity.class));
                intent.putExtra("type", "1");
                intent.putExtra("ShippinglistId", "");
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
                startActivity(intent);
                DataUtil.setType(null);
                DataUtil.setPname2(null);
                DataUtil.setLng2(null);
                break;
            case R.id.main_but2:
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                // Validates and sends the form with the logged-in user id read in initData.
                submit(userid);

                break;
            case R.id.orientation_green:
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                // If the origin row still shows its prompt text, no origin was chosen. Otherwise
                // the stored origin coordinates, "" if never geocoded, go to PositioningActivity
                // with type "0".
                if (lxrTv2.getText().toString().equals("请选择启运地")) {
                    CommonUtils.showToast("请选择地址");
                    return;
                }
                intent = new Intent(getActivity(), PositioningActivity.class);
                intent.putExtra("Lng", Lngdw);
                intent.putExtra("Lat", Latdw);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;

            case R.id.orientation_red11:
                KeyUtils.hideSoftKeyboard(getActivity(), viewList);
                // Same check for the destination row; its coordinates go to PositioningActivity
                // with type "1".
                if (lxrPhoneTv2.getText().toString().equals("请选择目的地") ) {
                    CommonUtils.showToast("请选择地址");
                    return;
                }
                intent = new Intent(getActivity(), PositioningActivity.class);
                intent.putExtra("Lng", Lngdw2);
                intent.putExtra("Lat", Latdw2);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first missing item only, then
     * posts every value with modifyGoods.
     */
    private void submit(String userid) {
        // Address ids are taken over only when DataUtil has both. If either is missing, the fields
        // keep their earlier values, which are null on a fresh fragment, so validation stops at
        // the origin toast.
        if (DataUtil.getShipperAddressId() != null && DataUtil.getShipperAddressId2() != null) {
            ShipperAddressId = DataUtil.getShipperAddressId();
            ShipperAddressId2 = DataUtil.getShipperAddressId2();
        }
        if (TextUtils.isEmpty(ShipperAddressId)) {
            CommonUtils.showToast("请选择启运地");
        } else if (TextUtils.isEmpty(ShipperAddressId2)) {
            CommonUtils.showToast("请选择目的地");
        } else if (ysjlTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入运输距离");
        } else if (jjfsTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入运费报价");
        } else if (hwmxTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入货物名称");
        } else if (TextUtils.isEmpty(baozhuangid)) {
            CommonUtils.showToast("请选择货物包装");
        } else if (TextUtils.isEmpty(goodTypeCode)) {
            CommonUtils.showToast("请选择货物类型");
        } else if (lhdjTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入货物总量");
        } else if (priceEt.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入单价");
        } else if (TextUtils.isEmpty(jijiaid)) {
            CommonUtils.showToast("请选择计价方式");
        } else if (lhzlTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入路耗重量");
        } else if (price2.getText().toString().isEmpty()) {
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
        } else if (lxrTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入联系人");
        } else if (lxrPhoneTv.getText().toString().isEmpty()) {
            CommonUtils.showToast("请输入联系人手机号");
        } else {

            // Arguments follow modifyGoods' parameter order. The remark text from instructions2 is
            // sent without a check, and the goods type is sent both as its label and as its code.
            final Call<Result> call = RetrofitCompat
                    .buildApi(getActivity(), OptionsApi.class)
                    .modifyGoods(
                            userid, ShipperAddressId, ShipperAddressId2,
                            ysjlTv.getText().toString(), jijiafsid, baozhuangid, jijiaid,
                            lhzlTv.getText().toString(),
                            price2.getText().toString(), chexingid, chechangid,
                            zz, zw, dh, lxrTv.getText().toString(),
                            lxrPhoneTv.getText().toString(),
                            instructions2.getText().toString(),
                            priceEt.getText().toString(),
                            hwmxTv.getText().toString(),
                            lhdjTv.getText().toString(),
                            goodTypeTv.getText().toString(), goodTypeCode);
            // The try covers only the enqueue call itself; exceptions thrown inside the callbacks
            // are not caught by it.
            try {
                call.enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        Result body = response.body();
                        if (body != null) {
                            // A success shows the server message, clears DataUtil's type and place
                            // names, and closes the activity. Any other status only shows the
                            // message. A null body leaves the screen open with no message.
                            if (body.getStatus().equals("0")) {
                                CommonUtils.showToast(body.getMsg());
                                DataUtil.setType(null);
                                DataUtil.setPname(null);
                                DataUtil.setPname2(null);
                                getActivity().finish();
                            } else {
                                CommonUtils.showToast(body.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        // A failed call shows a generic request-failed toast and leaves the form
                        // as it was filled.
                        CommonUtils.showToast("请求失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Empty: all data is loaded in initData or in response to taps.
     */
    @Override
    protected void lazyLoad() {

    }
}
