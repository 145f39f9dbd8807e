/*
 * Lets the user pick vehicle-source filters (a vehicle type, a three-level origin and a vehicle
 * length) and opens SearchResultsActivity with the chosen ids. initData starts three independent
 * asynchronous requests. Their callbacks fill parallel name and id lists, and the pickers read
 * those lists directly, so a picker shows only what has arrived by the time its row is tapped.
 * Each picker's selection listener writes both a label TextView and an id field. submit() decides
 * whether anything was chosen by comparing the labels with the placeholder text, then forwards the
 * id fields. onResume and the clear-filters action reset labels and ids together so the two stay
 * in step.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.library.bean.ConductorBean;
import com.example.library.bean.ModelsBean;
import com.example.library.bean.RegionBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilteringOptionsActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type)
    RelativeLayout type;
    @BindView(R.id.provenance2)
    TextView provenance2;
    @BindView(R.id.provenance)
    RelativeLayout provenance;
    @BindView(R.id.length2)
    TextView length2;
    @BindView(R.id.length)
    RelativeLayout length;
    /**
     * Name and id of the chosen vehicle type; the id is what submit sends under the "type" extra.
     */
    private String provinceStr;
    private String provinceStrid;
    /**
     * Level-one, level-two and level-three region ids from the origin picker, sent as three
     * separate extras.
     */
    String cityStrid;
    String cityStrid2;
    String cityStrid3;
    /**
     * Name and id of the chosen vehicle length; the id is sent under the "length" extra.
     */
    private String length3;
    private String length3id;
    /**
     * Raw beans from each response; they are appended to, never replaced, so a second successful
     * response adds to what is already there.
     */
    final List<ModelsBean> modelsBeans = new ArrayList<>();
    final List<RegionBean> regionBeans = new ArrayList<>();
    final List<ConductorBean> conductorBeans = new ArrayList<>();
    /**
     * Parallel lists for the type picker: index k of the names matches index k of the ids, both
     * built from modelsBeans in runApi.
     */
    final List<String> options1Items = new ArrayList<>();
    final List<String> options1Itemsid = new ArrayList<>();
    /**
     * Parallel name and id lists for vehicle lengths, filled by loadConductors and read by
     * showLength, not by the region picker.
     */
    final List<String> options2Items = new ArrayList<>();
    final List<String> options2Itemsid = new ArrayList<>();
    /**
     * Region level one: one name and one id per RegionBean, in response order.
     */
    final List<String> options1Item = new ArrayList<>();
    final List<String> options1Itemid = new ArrayList<>();
    /**
     * options2Item.get(k) holds the level-two names under level-one entry k, and options2Itemid
     * mirrors it with ids.
     */
    final List<List<String>> options2Item = new ArrayList<>();
    final List<List<String>> options2Itemid = new ArrayList<>();
    /**
     * options3Item.get(k).get(i) holds the level-three names under level-two entry i of level-one
     * entry k. The id tree has exactly the same shape, so one (k, i, j) triple indexes both. With
     * two level-one regions loaded, options3Item.size() is 2, and progressClick treats any nonzero
     * size as "regions loaded".
     */
    final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_filtering_options;
    }

    @Override
    protected void initData() {
        // Sets the toolbar texts, then starts the three loads. They run concurrently and may
        // finish in any order, and each callback touches only its own lists.
        toolbarTitleTv.setText("筛选车源");
        toolbarRightTv.setText("清空筛选条件");
        runApi();
        loadRegions();
        loadConductors();
    }

    @Override
    protected void initListener() {
        // This activity is the click listener for all six views, and progressClick below handles
        // each one by view id.
        toolbarBackImg.setOnClickListener(this);
        but.setOnClickListener(this);
        type.setOnClickListener(this);
        provenance.setOnClickListener(this);
        length.setOnClickListener(this);
        toolbarRightTv.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Clears the ids submit() sends on every resume, including the return from
        // SearchResultsActivity, and resets the labels to match. This runs before the base onResume.
        type2.setText("请选择");
        provenance2.setText("请选择");
        length2.setText("请选择");
        provinceStrid = "";
        cityStrid = "";
        cityStrid2 = "";
        cityStrid3 = "";
        length3id = "";
        super.onResume();
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            // The type and length pickers open even if their lists are still empty; their
            // listeners guard against an empty selection.
            case R.id.type:
                showType();
                break;
            case R.id.provenance:
                // Region data is empty until loadRegions responds, or after it failed. Show a
                // non-cancelable wait dialog instead of an empty three-level picker and ask again.
                // loadRegions stops it, but the picker is not opened then, so the user taps again.
                if (options3Item.size() == 0) {
                    CustomProgressDialog.show(FilteringOptionsActivity.this, "请稍后...", false);
                    loadRegions();

                } else {
                    region();
                }
                break;
            case R.id.length:
                showLength();
                break;
            case R.id.but:
                //提交进入搜索结果Activity
                submit();
                break;
            // Clear-filters action: the same reset onResume performs, without leaving the page, so
            // submit will again refuse until something is picked.
            case R.id.toolbar_right_tv:
                type2.setText("请选择");
                provenance2.setText("请选择");
                length2.setText("请选择");
                provinceStrid = "";
                cityStrid = "";
                cityStrid2 = "";
                cityStrid3 = "";
                length3id = "";
                break;
        }

    }

    /**
     * Loads vehicle types into options1Items and options1Itemsid. A null body is ignored, and an
     * exception while reading the data is caught and printed, leaving the lists as they were.
     */
    private void runApi() {
        RetrofitCompat.buildApi(FilteringOptionsActivity.this, OptionsApi.class).getModels().enqueue(new Callback<Result<ArrayList<ModelsBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<ModelsBean>>> call, Response<Result<ArrayList<ModelsBean>>> response) {
                try {
                    Result<ArrayList<ModelsBean>> result = response.body();
                    if (null != result) {
                        // addAll throws if getData() returns null; the surrounding catch absorbs
                        // it, so the type list simply stays empty.
                        modelsBeans.addAll(result.getData());
                        if (modelsBeans.size() != 0) {
                            for (int k = 0; k < modelsBeans.size(); k++) {
                                options1Items.add(modelsBeans.get(k).getCarttypeName());
                                options1Itemsid.add(modelsBeans.get(k).getCartypeId());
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

            // A failed type request changes nothing; the type picker then stays empty until the
            // activity is recreated.
            @Override
            public void onFailure(Call<Result<ArrayList<ModelsBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the region tree for the three-level picker. It can run twice, once from initData and
     * once from progressClick while the tree is still empty.
     */
    private void loadRegions() {
        RetrofitCompat.buildApi(FilteringOptionsActivity.this, OptionsApi.class).getRegion().enqueue(new Callback<Result<ArrayList<RegionBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<RegionBean>>> call, Response<Result<ArrayList<RegionBean>>> response) {
                try {
                    Result<ArrayList<RegionBean>> result = response.body();
                    // Stops the wait dialog as soon as any response arrives, before parsing. A
                    // parse exception after this still leaves the dialog closed.
                    CustomProgressDialog.stop();
                    // The empty-tree check keeps a second response from appending a duplicate copy
                    // of the tree. For example, if the first response filled 2 level-one regions,
                    // a later response sees size 2 and skips parsing.
                    if (null != result && options3Item.size() == 0) {
                        regionBeans.addAll(result.getData());
                        // For each level-one region k, collects its level-two names and ids, and
                        // for each level-two entry i, its level-three names and ids. The four
                        // lists are then appended at index k together, so names and ids stay
                        // aligned at every level.
                        for (int k = 0; k < regionBeans.size(); k++) {
                            ArrayList<String> secondName = new ArrayList<>();
                            ArrayList<String> secondId = new ArrayList<>();
                            ArrayList<ArrayList<String>> threeList = new ArrayList<>();
                            ArrayList<ArrayList<String>> threeListid = new ArrayList<>();
                            options1Item.add(regionBeans.get(k).getOnePortCityname());
                            options1Itemid.add(regionBeans.get(k).getOnePortCityid());
                            for (int i = 0; i < regionBeans.get(k).getList().size(); i++) {
                                String nameId = regionBeans.get(k).getList().get(i).getTwoPortCityname();
                                String idId = regionBeans.get(k).getList().get(i).getTwoPortCityid();
                                secondName.add(nameId);
                                secondId.add(idId);
                                ArrayList<String> threeListXXS = new ArrayList<>();
                                ArrayList<String> threeListXXSid = new ArrayList<>();
                                for (int j = 0; j < regionBeans.get(k).getList().get(i).getList().size(); j++) {
                                    String nameIds = regionBeans.get(k).getList().get(i).getList().get(j).getThreePortCityname();
                                    String idIds = regionBeans.get(k).getList().get(i).getList().get(j).getThreePortCityid();
                                    threeListXXS.add(nameIds);
                                    threeListXXSid.add(idIds);
                                }
                                // Each level-two entry gets its own level-three list, even an
                                // empty one, so the index i in options2Item always has a matching
                                // entry in options3Item.get(k).
                                threeList.add(threeListXXS);
                                threeListid.add(threeListXXSid);
                            }
                            options2Item.add(secondName);
                            options2Itemid.add(secondId);
                            options3Item.add(threeList);
                            options3Itemid.add(threeListid);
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

            @Override
            public void onFailure(Call<Result<ArrayList<RegionBean>>> call, Throwable t) {
                // On failure, closes any wait dialog and shows a network error toast. The tree
                // stays empty, so the next tap on the origin row shows the dialog and retries.
                CustomProgressDialog.stop();
                CommonUtils.showToast("地址加载失败，请检查网络");
            }
        });
    }

    /**
     * Loads vehicle lengths into options2Items and options2Itemsid, following the same pattern as
     * runApi: a null body is ignored and exceptions are caught.
     */
    private void loadConductors() {
        RetrofitCompat.buildApi(FilteringOptionsActivity.this, OptionsApi.class).getConductor().enqueue(new Callback<Result<ArrayList<ConductorBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<ConductorBean>>> call, Response<Result<ArrayList<ConductorBean>>> response) {
                try {
                    Result<ArrayList<ConductorBean>> result = response.body();
                    if (null != result) {
                        conductorBeans.addAll(result.getData());
                        if (conductorBeans.size() != 0) {
                            for (int k = 0; k < conductorBeans.size(); k++) {
                                options2Items.add(conductorBeans.get(k).getVehicleLenName());
                                options2Itemsid.add(conductorBeans.get(k).getVehicleLenId());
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

    //提交进入搜索结果Activity
    private void submit() {
        // All three labels must still show the placeholder for the toast to appear; any single
        // chosen filter is enough to proceed. Filters left unchosen are sent as empty strings,
        // because onResume and clear-filters set the ids to "". For example, choosing only a
        // length sends "" for type and all three region ids, plus the chosen length id.
        if (type2.getText().toString().equals("请选择") & provenance2.getText().toString().equals("请选择") & length2.getText().toString().equals("请选择")) {
            CommonUtils.showToast("请选择筛选条件");
        } else {
            Intent intent = new Intent(FilteringOptionsActivity.this, SearchResultsActivity.class);
            intent.putExtra("type", provinceStrid);
            intent.putExtra("cityStrid", cityStrid);
            intent.putExtra("cityStrid2", cityStrid2);
            intent.putExtra("cityStrid3", cityStrid3);
            intent.putExtra("length", length3id);
            startActivity(intent);
        }
    }

    //选择车辆类型
    private void showType() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= options1Items.size()) return;
                // The name and the id are taken at the same position, so the label and the
                // submitted id always describe the same entry.
                provinceStr = options1Items.get(options1);
                provinceStrid = options1Itemsid.get(options1);
                type2.setText(provinceStr);
            }
        })
                .setTitleText("车辆类型")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 0)//默认选中项
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .setTitleColor(-16777216)
                .setCancelColor(-16777216)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(-16777216)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The list is read at the moment of the tap, so types that arrive later appear only on the
        // next tap.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    //选择车辆长度
    private void showLength() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= options2Items.size()) return;
                // Name and id come from the same index in the parallel length lists.
                length3 = options2Items.get(options1);
                length3id = options2Itemsid.get(options1);
                length2.setText(length3);
            }
        })
                .setTitleText("车辆长度")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 0)//默认选中项
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .setTitleColor(-16777216)
                .setCancelColor(-16777216)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(-16777216)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvOptions.setPicker(options2Items);
        pvOptions.show();
    }

    //选择出发地
    private void region() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Item.get(options1)
                        + " " + options2Item.get(options1).get(options2)
                        + " " + options3Item.get(options1).get(options2).get(options3);
                provenance2.setText(tx);
                cityStrid = options1Itemid.get(options1);
                cityStrid2 = options2Itemid.get(options1).get(options2);
                cityStrid3 = options3Itemid.get(options1).get(options2).get(options3);
            }
        })
                .setTitleText("始发地")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 0, 0)//默认选中项
                .setBgColor(-1)
                .setTitleBgColor(-1)
                .setTitleColor(-16777216)
                .setCancelColor(-16777216)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(-16777216)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // Linked three-level picker. options2Item and options3Item must be nested per level-one
        // index exactly as loadRegions builds them.
        pvOptions.setPicker(options1Item, options2Item, options3Item);//三级选择器
        pvOptions.show();
    }
}
