/*
 * Form for adding a shipping address: a name, a phone number, a province, city and district picked
 * from a three-level picker, and a mine site picked from the list loaded for that district.
 * initData reads type and ShippinglistId from the Intent and the user id from App.SP, then
 * loadRegions flattens the server's region tree into parallel name and id lists. A district pick
 * in region() stores its names and ids and calls runApi, which rebuilds the site lists; save
 * checks the fields in order and submit posts them through OptionsApi. Name lists and id lists are
 * filled at the same indexes, so one picker position selects both.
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

public class AddAddressActivity extends BaseActivity {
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
     * Names (cityStr, cityStr2, cityStr3) and ids (cityStrid, cityStrid2, cityStrid3) of the
     * chosen province, city and district, all null until the region picker's listener accepts a
     * pick; ShippinglistId comes from the Intent.
     */
    private String cityStr, cityStr2, cityStr3, cityStrid, cityStrid2, cityStrid3, ShippinglistId;
    /**
     * kuangdia and kuangdiaid hold the chosen site's name and id; userid is App.SP's
     * "loginUserid", empty by default; type comes from the Intent.
     */
    private String kuangdia, kuangdiaid, userid, type;
    /**
     * Data from the last submit answer that carried any; read on the UI thread to store the new
     * address id.
     */
    private GetDataBean getDataBean;
    /**
     * The two input fields, passed to KeyUtils.hideSoftKeyboard before either picker opens.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Province names and ids, filled by loadRegions; index i here matches index i of options2Item
     * and options3Item.
     */
    final List<String> options1Item = new ArrayList<>();
    final List<String> options1Itemid = new ArrayList<>();
    /**
     * For each province, the names and ids of its cities.
     */
    final List<List<String>> options2Item = new ArrayList<>();
    final List<List<String>> options2Itemid = new ArrayList<>();
    /**
     * For each province and city, the names and ids of its districts; its size is the test for
     * whether regions have loaded.
     */
    final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();
    /**
     * Raw region tree from the server; loadRegions only appends to it.
     */
    final List<RegionBean> regionBeans = new ArrayList<>();
    /**
     * Sites for the current district; their names and ids are kept at the same indexes in
     * options1Items and options1Itemsid.
     */
    final List<MinesBean.ListEntity> minesBeans = new ArrayList<>();
    final List<String> options1Items = new ArrayList<>();
    final List<String> options1Itemsid = new ArrayList<>();

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        addressRl.setOnClickListener(this);
        kuangdianRl.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        // Dispatches on the clicked view's id; any id not listed is ignored.
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.address_rl:
                KeyUtils.hideSoftKeyboard(this, viewList);
                // Region data has not arrived yet or its request failed, so a progress dialog is
                // shown instead of the picker and the regions are asked for again. loadRegions
                // stops it once the region request completes.
                if (options3Item.size() == 0) {
                    CustomProgressDialog.show(this, "请稍后...", false);
                    loadRegions();
                    return;
                }
                region();
                break;
            case R.id.kuangdian_rl:
                KeyUtils.hideSoftKeyboard(this, viewList);
                // options1Items stays empty until runApi gets sites for a picked district, and is
                // cleared when an answer for the current district lists none.
                if (options1Items.size() == 0) {
                    CommonUtils.showToast("该地址暂无矿点");
                } else {
                    showMines();
                }
                break;
            case R.id.save:
                // The checks stop at the first gap, so one tap shows one toast; they test only for
                // empty text, so a phone number in any form passes.
                if (name.getText().toString().isEmpty()) {
                    CommonUtils.showToast("请输入姓名");
                } else if (phone.getText().toString().isEmpty()) {
                    CommonUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(cityStr)) {
                    CommonUtils.showToast("请选择地址");
                } else if (kuangdianTv.getText().toString().equals("请选择矿点")) {
                    CommonUtils.showToast("请选择矿点");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Posts the form to OptionsApi.AddDddress: chosen ids and names, the selected site, the typed
     * name and phone, type, then the fixed values "0", "0" and an empty string. Once a body
     * arrives it shows the server message and closes the screen; a null body leaves the screen
     * open with no message, and a network failure shows a toast.
     */
    private void submit() {
        RetrofitCompat.buildApi(this, OptionsApi.class).AddDddress(userid, ShippinglistId, cityStrid, cityStrid2, cityStrid3, cityStr, cityStr2, cityStr3, kuangdiaid, kuangdia, name.getText().toString(), phone.getText().toString(), type, "0", "0", "").enqueue(new Callback<Result<GetDataBean>>() {
            @Override
            public void onResponse(Call<Result<GetDataBean>> call, Response<Result<GetDataBean>> response) {
                try {
                    Result<GetDataBean> body = response.body();
                    if (body != null) {
                        CommonUtils.showToast(body.getMsg());
                        GetDataBean data = body.getData();
                        if (data != null) {
                            getDataBean = data;
                        } else {
                            CommonUtils.showToast(body.getMsg());
                        }

                        // The screen closes whenever a body is present, whatever its status.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When known, the new address id is stored through DataUtil before
                                // the screen closes.
                                if (getDataBean != null) {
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
            public void onFailure(Call<Result<GetDataBean>> call, Throwable t) {
                CommonUtils.showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("添加地址");
        // type and ShippinglistId go to submit unchanged; each is null if the Intent lacks it.
        type = getIntent().getStringExtra("type");
        userid = App.SP.getString("loginUserid", "");
        ShippinglistId = getIntent().getStringExtra("ShippinglistId");
        // Only these two fields take typing, so only they need the keyboard hidden before a picker
        // opens.
        viewList.add(name);
        viewList.add(phone);
        // Regions are requested at once so the picker is usually ready on the first tap; the
        // address click asks again if they are not.
        loadRegions();
    }

    /**
     * Fetches the province, city and district tree and flattens it into the parallel lists the
     * three-level picker needs. CustomProgressDialog.stop is called on both success and failure,
     * so a dialog shown by the address click always ends with the request.
     */
    private void loadRegions() {
        RetrofitCompat.buildApi(this, OptionsApi.class).getRegion().enqueue(new retrofit2.Callback<Result<ArrayList<RegionBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<RegionBean>>> call, Response<Result<ArrayList<RegionBean>>> response) {
                try {
                    final Result<ArrayList<RegionBean>> body = response.body();
                    CustomProgressDialog.stop();
                    if (body != null && options3Item.size() == 0) {
                        // Appends without clearing, so only the first answer that fills the lists
                        // is read.
                        regionBeans.addAll(body.getData());
                        // Example: one province P whose cities are A (districts a1, a2) and B (no
                        // districts) gives options1Item [P], options2Item [[A, B]] and
                        // options3Item [[[a1, a2], []]], with the id lists built the same way.
                        for (int i = 0; i < regionBeans.size(); i++) {//遍历省份
                            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<String> cityListid = new ArrayList<>();
                            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                            ArrayList<ArrayList<String>> province_AreaListid = new ArrayList<>();
                            options1Item.add(regionBeans.get(i).getOnePortCityname());
                            options1Itemid.add(regionBeans.get(i).getOnePortCityid());
                            String city_name = null;
                            String city_id = null;
                            //遍历该省份的所有城市
                            for (int c = 0; c < regionBeans.get(i).getList().size(); c++) {
                                city_name = regionBeans.get(i).getList().get(c).getTwoPortCityname();
                                city_id = regionBeans.get(i).getList().get(c).getTwoPortCityid();
                                cityList.add(city_name);
                                cityListid.add(city_id);
                                //遍历该城市的所有地区
                                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                                ArrayList<String> city_AreaListid = new ArrayList<>();//该城市的所有地区列表
                                for (int d = 0; d < regionBeans.get(i).getList().get(c).getList().size(); d++) {
                                    String area_name = regionBeans.get(i).getList().get(c).getList().get(d).getThreePortCityname();
                                    String area_id = regionBeans.get(i).getList().get(c).getList().get(d).getThreePortCityid();
                                    city_AreaList.add(area_name);
                                    city_AreaListid.add(area_id);
                                }
                                province_AreaList.add(city_AreaList);//添加该省所有地区数据
                                province_AreaListid.add(city_AreaListid);//添加该省所有地区数据
                            }
                            options2Item.add(cityList);
                            options2Itemid.add(cityListid);
                            options3Item.add(province_AreaList);//添加地区数据
                            options3Itemid.add(province_AreaListid);//添加地区数据
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the lists stay empty, so the next tap on the address row shows the dialog
            // and requests again.
            @Override
            public void onFailure(Call<Result<ArrayList<RegionBean>>> call, Throwable t) {
                CustomProgressDialog.stop();
                CommonUtils.showToast("地址加载失败，请检查网络");
            }
        });
    }

    /**
     * Loads the sites for one district id and rebuilds the site lists; the parameter shadows the
     * field of the same name. An answer is used only while its district still equals the field.
     * Example: pick district X and then Y; if X's answer comes after Y was chosen,
     * TextUtils.equals fails and X's sites are dropped.
     */
    private void runApi(final String cityStrid3) {
        RetrofitCompat.buildApi(this, OptionsApi.class).getMines(userid, cityStrid3).enqueue(new retrofit2.Callback<Result<MinesBean>>() {
            @Override
            public void onResponse(Call<Result<MinesBean>> call, Response<Result<MinesBean>> response) {
                try {
                    Result<MinesBean> body = response.body();
                    if (body != null && TextUtils.equals(cityStrid3, AddAddressActivity.this.cityStrid3)) {
                        // Cleared before the emptiness check, so a district with no sites leaves
                        // the lists empty and the site row reports none.
                        minesBeans.clear();
                        options1Items.clear();
                        options1Itemsid.clear();
                        // An answer without data throws here after the lists were cleared, so they
                        // end empty and the exception is printed.
                        if (body.getData().getList() != null && body.getData().getList().size() != 0) {
                            minesBeans.addAll(body.getData().getList());
                            if (minesBeans.size() != 0) {
                                for (int i = 0; i < minesBeans.size(); i++) {//遍历矿点
                                    options1Items.add(minesBeans.get(i).getFreightYardname());
                                    options1Itemsid.add(minesBeans.get(i).getFreightYardId());
                                }
                                runOnUiThread(new Runnable() {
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

            // A network failure changes nothing, so the lists keep what they held.
            @Override
            public void onFailure(Call<Result<MinesBean>> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the three-level picker over the region lists, starting at the first entry of each
     * level; the click handler calls it only once options3Item has entries.
     */
    private void region() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options2Item.get(options1).isEmpty() || options3Item.get(options1).get(option2).isEmpty()) {
                    return;
                }
                cityStr = options1Item.get(options1);
                cityStr2 = options2Item.get(options1).get(option2);
                cityStr3 = options3Item.get(options1).get(option2).get(options3);
                addressTv.setText(cityStr + " " + cityStr2 + " " + cityStr3);
                cityStrid = options1Itemid.get(options1);
                cityStrid2 = options2Itemid.get(options1).get(option2);
                cityStrid3 = options3Itemid.get(options1).get(option2).get(options3);
                // A new district starts a site request and puts the placeholder back on the site
                // label, which the save check treats as no site chosen.
                runApi(cityStrid3);
                kuangdianTv.setText("请选择矿点");
            }
        }).setTitleText("选择地址")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        pvOptions.setPicker(options1Item, options2Item, options3Item);
        pvOptions.show();
    }

    /**
     * Opens a one-level picker over the site names; the chosen index selects the matching id from
     * options1Itemsid. The click handler calls it only when the list has entries.
     */
    private void showMines() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                kuangdia = options1Items.get(options1);
                kuangdiaid = options1Itemsid.get(options1);
                kuangdianTv.setText(kuangdia);
            }
        }).setTitleText("选择矿点")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // A single list is given, so only the first position passed to the listener is read.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_add_address;
    }
}
