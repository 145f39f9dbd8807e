/*
 * Loads an existing shipper address into an edit form. The user picks a three-level region and
 * then one entry from a list fetched for the chosen area, and the form is saved. initData reads
 * the user id and intent extras, then starts two independent requests: one builds the parallel
 * name/id lists for the region picker, the other fills the form and the currently selected names
 * and ids. Picking an area clears the selected entry and calls runApi with the area id, which
 * fills the list shown by the second picker. The save click checks the fields in order before
 * submit sends every held id and name.
 */
package com.example.ztkebusshipper.activity;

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
import com.example.library.bean.GetDataBean;
import com.example.library.bean.MinesBean;
import com.example.library.bean.QueryProvenanceBean;
import com.example.library.bean.RegionBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.DataUtil;
import com.example.ztkebusshipper.utils.KeyUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides of BaseActivity supply the layout id, data setup, listener registration and click
 * handling.
 */
public class EditAddressActivity extends BaseActivity {

    /**
     * These fields are assigned by EditAddressActivity_ViewBinding from the layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.fan)
    ImageView fan;
    @BindView(R.id.address_rl)
    RelativeLayout addressRl;
    @BindView(R.id.kuangdian_tv)
    TextView kuangdianTv;
    @BindView(R.id.fan2)
    ImageView fan2;
    @BindView(R.id.kuangdian_rl)
    RelativeLayout kuangdianRl;
    @BindView(R.id.save)
    Button save;


    /**
     * Holds the two text inputs so KeyUtils.hideSoftKeyboard can be given both before a picker
     * opens or a save runs.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Last address loaded by loadQueryProvenance, read only inside its runOnUiThread block.
     */
    private QueryProvenanceBean queryProvenanceBean;
    /**
     * Region picker data kept as parallel lists: options1Item[i] is the first-level name and
     * options1Itemid[i] its id, options2Item[i][c] the second level under i, options3Item[i][c][d]
     * the third level under c. Names and ids must stay index-aligned at every level because the
     * picker returns indices into the name lists and the same indices read the ids.
     */
    final List<String> options1Item = new ArrayList<>();
    final List<String> options1Itemid = new ArrayList<>();
    final List<List<String>> options2Item = new ArrayList<>();
    final List<List<String>> options2Itemid = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();
    /**
     * Raw response of getRegion, appended by loadRegions only while options3Item is still empty.
     */
    final List<RegionBean> regionBeans = new ArrayList<>();
    /**
     * Raw getMines response; options1Items and options1Itemsid below hold its names and ids at
     * matching indices for showMines.
     */
    final List<MinesBean.ListEntity> minesBeans = new ArrayList<>();

    final List<String> options1Items = new ArrayList<>();
    final List<String> options1Itemsid = new ArrayList<>();
    /**
     * Currently selected region names and ids, set either from the loaded address or from the
     * picker; cityStr gates the save, and all six are sent by submit.
     */
    private String cityStr, cityStr2, cityStr3, cityStrid, cityStrid2, cityStrid3;
    /**
     * Selected entry name and id from the second picker; both are null again after a new area is
     * picked, so the save is refused until another is chosen.
     */
    private String kuangdia;
    private String kuangdiaid;
    /**
     * type, ShippinglistId and ShipperAddressId come from intent extras and are passed unchanged
     * to AddDddress; ShipperAddressId also selects the address to load.
     */
    private String type;
    private String ShippinglistId;
    private String ShipperAddressId;//寄件人地址Id
    /**
     * Data of the last save response, read on the UI thread to store its ShipperAddressId.
     */
    private GetDataBean getDataBean;
    /**
     * Read from the "loginUserid" preference; sent with getMines and AddDddress.
     */
    String userid;


    @Override
    protected void initData() {
        toolbarTitleTv.setText("编辑地址");
        userid = App.SP.getString("loginUserid", "");
        type = getIntent().getStringExtra("type");
        ShippinglistId = getIntent().getStringExtra("ShippinglistId");
        ShipperAddressId = getIntent().getStringExtra("ShipperAddressId");

        viewList.add(name);
        viewList.add(phone);
        // Both requests run concurrently and may finish in either order; they write separate
        // state, the picker lists versus the form and selected values. The loaded address never
        // calls runApi, so the second picker's list stays empty until an area is picked here.
        loadRegions();
        loadQueryProvenance(ShipperAddressId);
    }


    @Override
    protected void initListener() {
        // Only these four views are registered; progressClick switches on their ids.
        toolbarBackImg.setOnClickListener(this);
        addressRl.setOnClickListener(this);
        kuangdianRl.setOnClickListener(this);
        save.setOnClickListener(this);

    }

    private void loadQueryProvenance(String id) {
        // Result handling reads the body in the callback and moves every field write and view
        // update into runOnUiThread.
        RetrofitCompat.buildApi(this, OptionsApi.class).getQueryProvenance(id).enqueue(new Callback<Result<QueryProvenanceBean>>() {
            @Override
            public void onResponse(Call<Result<QueryProvenanceBean>> call, final Response<Result<QueryProvenanceBean>> response) {
                try {
                    Result<QueryProvenanceBean> result = response.body();
                    if (result != null) {
                        queryProvenanceBean = result.getData();
                        if (queryProvenanceBean != null) {
                            EditAddressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Copying the loaded ids and names lets a save without
                                    // reopening the region picker still send them and pass the
                                    // cityStr and kuangdia checks.
                                    cityStr = queryProvenanceBean.getPname();
                                    cityStr2 = queryProvenanceBean.getCname();
                                    cityStr3 = queryProvenanceBean.getAname();
                                    cityStrid = queryProvenanceBean.getPid();
                                    cityStrid2 = queryProvenanceBean.getCid();
                                    cityStrid3 = queryProvenanceBean.getAreaid();
                                    kuangdia = queryProvenanceBean.getFreightYardName();
                                    kuangdiaid = queryProvenanceBean.getFreightYardId();

                                    addressTv.setText(queryProvenanceBean.getPname() + " " + queryProvenanceBean.getCname() + " " + queryProvenanceBean.getAname() + "");
                                    name.setText(queryProvenanceBean.getLinkman());
                                    phone.setText(queryProvenanceBean.getContactTel());
                                    kuangdianTv.setText(queryProvenanceBean.getFreightYardName());
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the body is only printed; the form keeps its
                    // layout defaults.
                    e.printStackTrace();
                }
            }

            // A failed request shows nothing and leaves the form unfilled, so the save checks then
            // ask for each field.
            @Override
            public void onFailure(Call<Result<QueryProvenanceBean>> call, Throwable t) {
            }
        });
    }

    private void loadRegions() {
        // Builds the three-level picker lists from the region tree returned by getRegion.
        RetrofitCompat.buildApi(this, OptionsApi.class).getRegion().enqueue(new Callback<Result<ArrayList<RegionBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<RegionBean>>> call, final Response<Result<ArrayList<RegionBean>>> response) {
                try {
                    Result<ArrayList<RegionBean>> result = response.body();
                    // The size check keeps a later response, such as one from the retry on the
                    // address row arriving after the first, from appending a second copy of every
                    // province.
                    if (result != null && options3Item.size() == 0) {
                        // Null data makes addAll throw. The catch leaves all lists empty, and the
                        // address row then asks again.
                        regionBeans.addAll(result.getData());

                        // For each province i, its city names/ids and, per city, area names/ids
                        // are collected and then appended at index i of all six lists. Example: a
                        // province with two cities of 3 and 1 areas adds options2Item[i] of size 2
                        // and options3Item[i] with sizes [3, 1].
                        for (int i = 0; i < regionBeans.size(); i++) {//遍历省份
                            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<String> Cityid = new ArrayList<>();//该省的城市列表（第二级） 的id
                            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                            ArrayList<ArrayList<String>> Pisa = new ArrayList<>();//该省的所有地区列表（第三极）id

                            options1Item.add(regionBeans.get(i).getOnePortCityname());
                            options1Itemid.add(regionBeans.get(i).getOnePortCityid());

                            for (int c = 0; c < regionBeans.get(i).getList().size(); c++) {//遍历该省份的所有城市
                                String CityName = regionBeans.get(i).getList().get(c).getTwoPortCityname();
                                String CityName2 = regionBeans.get(i).getList().get(c).getTwoPortCityid();
                                CityList.add(CityName);//添加城市
                                Cityid.add(CityName2);//添加城市 id

                                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                ArrayList<String> City_Arealist = new ArrayList<>();//该城市的所有地区列表 id
                                for (int d = 0; d < regionBeans.get(i).getList().get(c).getList().size(); d++) {//该城市对应地区所有数据
                                    String AreaName = regionBeans.get(i).getList().get(c).getList().get(d).getThreePortCityname();
                                    String AreaName2 = regionBeans.get(i).getList().get(c).getList().get(d).getThreePortCityid();
                                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                                    City_Arealist.add(AreaName2);//添加该城市所有地区数据 id
                                }
                                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                                Pisa.add(City_Arealist);//添加该省所有地区数据 id
                            }

                            /*--------这里设置三级联动的数据--------*/
                            options2Item.add(CityList);//三级城市名称
                            options2Itemid.add(Cityid);//三级城市id
                            options3Item.add(Province_AreaList);//三级地区名称
                            options3Itemid.add(Pisa);//三级地区id
                        }
                        EditAddressActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<RegionBean>>> call, Throwable t) {
                // Only a transport failure shows this toast; a null body leaves the lists empty
                // silently.
                CommonUtils.showToast("地址加载失败，请检查网络");
            }
        });
    }

    /**
     * Asks getMines for the given area id and, when the list is non-empty, replaces minesBeans and
     * the name/id lists with it.
     */
    private void runApi(String dq) {
        RetrofitCompat.buildApi(this, OptionsApi.class).getMines(userid, dq).enqueue(new Callback<Result<MinesBean>>() {
            @Override
            public void onResponse(Call<Result<MinesBean>> call, final Response<Result<MinesBean>> response) {
                try {
                    Result<MinesBean> result = response.body();
                    if (result != null) {
                        // An empty or missing list leaves the lists as they were; region() has
                        // already cleared them, so the second picker's row then reports that
                        // nothing is available.
                        if (result.getData().getList() != null && result.getData().getList().size() != 0) {
                            minesBeans.clear();
                            options1Items.clear();
                            options1Itemsid.clear();
                            minesBeans.addAll(result.getData().getList());

                            if (minesBeans.size() != 0) {
                                for (int i = 0; i < minesBeans.size(); i++) {
                                    options1Items.add(minesBeans.get(i).getFreightYardname());
                                    options1Itemsid.add(minesBeans.get(i).getFreightYardId());
                                }
                                EditAddressActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<MinesBean>> call, Throwable t) {
            }
        });
    }

    /**
     * Builds a new picker on every call and starts it at indices (0, 0, 0), not at the current
     * selection.
     */
    private void region() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The same indices read names and ids; e.g. (1, 0, 2) gives options1Itemid.get(1),
                // options2Itemid.get(1).get(0) and options3Itemid.get(1).get(0).get(2).
                cityStr = options1Item.get(options1);
                cityStr2 = options2Item.get(options1).get(options2);
                cityStr3 = options3Item.get(options1).get(options2).get(options3);
                addressTv.setText(cityStr + " " + cityStr2 + " " + cityStr3 + "");
                cityStrid = options1Itemid.get(options1);
                cityStrid2 = options2Itemid.get(options1).get(options2);
                cityStrid3 = options3Itemid.get(options1).get(options2).get(options3);
                // The second picker's list belongs to an area, so a new area drops the selected
                // entry and its list before runApi fetches the list for cityStrid3.
                kuangdia = null;
                kuangdiaid = null;
                kuangdianTv.setText("");
                minesBeans.clear();
                options1Items.clear();
                options1Itemsid.clear();
                runApi(cityStrid3);
            }
        })
                .setTitleText("选择地址")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0, 0)
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The three lists must have the same nesting shape, as built in loadRegions.
        pvOptions.setPicker(options1Item, options2Item, options3Item);
        pvOptions.show();
    }

    /**
     * Single-column picker over options1Items; progressClick opens it only when that list is
     * non-empty.
     */
    private void showMines() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Name and id are read at the same index, so the two lists must stay aligned.
                kuangdia = options1Items.get(options1);
                kuangdiaid = options1Itemsid.get(options1);
                kuangdianTv.setText(kuangdia);
            }
        })

                .setTitleText("选择矿点")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0)
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // One list gives a single column, so only options1 is meaningful in the callback.
        pickerView.setPicker(options1Items);
        pickerView.show();
    }

    @Override
    protected void progressClick(View v) {
        // Dispatches clicks from the four views registered in initListener.
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.address_rl:
                // Each branch below hides the keyboard for both inputs before acting.
                KeyUtils.hideSoftKeyboard(EditAddressActivity.this, viewList);
                // options3Item grows together with options1Item, so zero means the region request
                // has not finished or has failed; the regions are asked for again.
                if (options3Item.size() == 0) {
                    // The dialog is shown while regions load again; loadRegions does not open the
                    // picker, so a second tap is needed once the lists are filled.
                    CustomProgressDialog.show(EditAddressActivity.this, "请稍后...", true);
                    loadRegions();
                } else {
                    region();
                }

                break;
            case R.id.kuangdian_rl:
                KeyUtils.hideSoftKeyboard(EditAddressActivity.this, viewList);
                // options1Items is filled only by runApi after an area is picked on this screen.
                if (options1Items.size() == 0) {
                    CommonUtils.showToast("该地址暂无矿点");
                } else {
                    showMines();
                }
                break;
            case R.id.save:
                KeyUtils.hideSoftKeyboard(EditAddressActivity.this, viewList);
                // Checks run in this order and the first failing one shows its toast and stops;
                // isEmpty does not trim, so text of spaces passes.
                if (name.getText().toString().isEmpty()) {
                    CommonUtils.showToast("请输入姓名");
                } else if (phone.getText().toString().isEmpty()) {
                    CommonUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(cityStr)) {
                    CommonUtils.showToast("请选择地址");
                } else if (TextUtils.isEmpty(kuangdia)) {
                    CommonUtils.showToast("请选择矿点");
                } else {
                    submit();
                }

                break;

        }
    }


    /**
     * Sends the ids and names of the selection with the form fields. Any non-null body closes the
     * screen after showing its message. When data is present, its ShipperAddressId is first stored
     * through DataUtil. A null body leaves the screen open without a message; a failure shows one.
     */
    private void submit() {
        RetrofitCompat.buildApi(this, OptionsApi.class).AddDddress(userid, ShippinglistId,
                cityStrid, cityStrid2, cityStrid3, cityStr, cityStr2, cityStr3, kuangdiaid,
                kuangdia, name.getText().toString(), phone.getText().toString(), type, "0", "1", ShipperAddressId)
                .enqueue(new Callback<Result<GetDataBean>>() {

                    @Override
                    public void onResponse(Call<Result<GetDataBean>> call,
                                           Response<Result<GetDataBean>> response) {
                        // The body is read before the try, so only its handling is covered by the
                        // catch.
                        Result<GetDataBean> result = response.body();
                        try {
                            if (result != null) {
                                CommonUtils.showToast(result.getMsg());
                                GetDataBean getDataBeans = result.getData();
                                if (getDataBeans != null) {
                                    // Kept in a field so the runnable below can read it.
                                    getDataBean = getDataBeans;
                                } else {
                                    CommonUtils.showToast(result.getMsg());
                                }

                                EditAddressActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getDataBean != null) {
                                            // The returned address id is stored before the screen
                                            // closes.
                                            DataUtil.setShipperAddressId3(getDataBean.getShipperAddressId());
                                        }
                                        finish();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<GetDataBean>> call,
                                          Throwable arg1) {
                        CommonUtils.showToast("保存失败，请检查网络");
                    }
                });
    }


    @Override
    protected int initLayoutResId() {
        // Layout whose ids EditAddressActivity_ViewBinding looks up.
        return R.layout.activity_edit_address;
    }


}
