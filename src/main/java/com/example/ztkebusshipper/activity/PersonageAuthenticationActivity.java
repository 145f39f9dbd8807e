/*
 * Collects a person's authentication details: gender, a business name, a contact name and a
 * resident address chosen as three levels of region. Identity data and a possibly filled address
 * arrive in the intent. If all three address names are present they are shown fixed; otherwise
 * runApi fetches the region tree and flattens it into parallel name and id lists indexed by level,
 * and runAddress offers them in a picker. The chosen address is kept as JSON in jsonString and the
 * gender label in provinceStr, and the next button checks both along with the two text fields.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.library.bean.AdressBean;
import com.example.library.bean.RegionBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonageAuthenticationActivity extends BaseActivity {

    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    TextView nameTv;
    EditText qyNameEdt;
    TextView sqrTv;
    EditText sqrEdt;
    TextView xbTv;
    TextView xbXzTv;
    RelativeLayout xbLayout;
    TextView name1Tv;
    TextView addTv;
    RelativeLayout czLayouty;
    TextView addressTv;
    LinearLayout addAddressLayout;
    RelativeLayout xxaddressLayout;
    Button nextBtn;
    LinearLayout personLayout;

    private String userid;
    private String sfzNumber;
    /**
     * Gender labels. A picker index from showSex maps straight into this list, so 0 is the first
     * label and 1 the second.
     */
    private List<String> bankTypes = new ArrayList<>();
    /**
     * Holds the gender label picked in showSex, not a province. next_btn treats the gender as
     * missing while it is empty.
     */
    private String provinceStr;
    private String sfz_f;
    private String sfz_z;
    private String nameTv1;
    private String sex_type;
    /**
     * Third-level names indexed [first][second][third]. It has the same shape as options3Itemid,
     * so one index triple reads both a name and its id.
     */
    final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();
    private AdressBean adress;
    /**
     * Raw region tree from successful responses. runApi appends to it and then loops over it to
     * build the option lists.
     */
    final List<RegionBean> regionBeans = new ArrayList<>();
    private JSONObject object = null;
    /**
     * Empty means no address has been set. initData or a picker selection replaces it with the
     * address JSON, and next_btn checks it.
     */
    private String jsonString = "";
    private String documentType;
    /**
     * True after the region request failed and before it is requested again.
     */
    private boolean regionFailed;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_personage_authentication;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("个人认证");
        bankTypes.add("男");
        bankTypes.add("女");
        userid = App.SP.getString("loginUserid", "");
        object = new JSONObject();
        Intent intent = getIntent();
        sfz_z = intent.getStringExtra("sfz_z");
        sfz_f = intent.getStringExtra("sfz_f");
        sfzNumber = intent.getStringExtra("sfz_number");
        nameTv1 = intent.getStringExtra("name_tv");
        adress = (AdressBean) intent.getSerializableExtra("adress");
        documentType = intent.getStringExtra("documentType");
        // The "adress" extra must be present, because these getters dereference it without a null
        // check.
        String emptyPort1 = adress.getEmptyPort1();
        String emptyPort2 = adress.getEmptyPort2();
        String emptyPort3 = adress.getEmptyPort3();
        String emptyPort1name = adress.getEmptyPort1name();
        String emptyPort2name = adress.getEmptyPort2name();
        String emptyPort3name = adress.getEmptyPort3name();
        // Only the three names are tested, not the ids. For example, an emptyPort2name of "" hides
        // czLayouty, shows the picker layout and starts the region request. Three non-empty names
        // take the else branch.
        if (emptyPort1name == null || emptyPort1name.equals("") || emptyPort2name == null || emptyPort2name.equals("") || emptyPort3name == null || emptyPort3name.equals("")) {
            czLayouty.setVisibility(View.GONE);
            xxaddressLayout.setVisibility(View.VISIBLE);
            runApi();
        } else {
            czLayouty.setVisibility(View.VISIBLE);
            xxaddressLayout.setVisibility(View.GONE);
            // Disabling the layout keeps taps on it from opening the picker, so the supplied
            // address stays fixed.
            addAddressLayout.setEnabled(false);
            addressTv.setText(adress.getEmptyPort1name() + " " + adress.getEmptyPort2name() + " " + adress.getEmptyPort3name());
            try {
                object.put("emptyPort1", emptyPort1);
                object.put("emptyPort1name", emptyPort1name);
                object.put("emptyPort2", emptyPort2);
                object.put("emptyPort2name", emptyPort2name);
                object.put("emptyPort3", emptyPort3);
                object.put("emptyPort3name", emptyPort3name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Setting jsonString here lets next_btn pass the address check without a picker
            // selection.
            jsonString = object.toString();
        }
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        xbLayout.setOnClickListener(this);
        addAddressLayout.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Each case matches a view that initListener registered with this
     * activity.
     */
    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.xb_layout:
                showSex();
                break;
            case R.id.add_address_layout:
                // options3Item is filled only by the runApi response. Until then a wait dialog is
                // shown instead of the picker. The dialog is stopped when data arrives, the request
                // fails, or an address is selected. After a failure, a tap requests the data again.
                if (options3Item.size() == 0) {
                    CustomProgressDialog.show(PersonageAuthenticationActivity.this, "请稍后...", false);
                    if (regionFailed) {
                        regionFailed = false;
                        runApi();
                    }
                } else {
                    runAddress();
                }
                break;
            case R.id.next_btn:
                // Checks run in order, and only the first missing item is reported. The third
                // check reads provinceStr, which holds the gender.
                String nameCompany = qyNameEdt.getText().toString().trim();
                String sqrName = sqrEdt.getText().toString().trim();
                if (TextUtils.isEmpty(nameCompany)) {
                    CommonUtils.showToast("请输入业户信息");
                } else if (TextUtils.isEmpty(sqrName)) {
                    CommonUtils.showToast("请输入联系人称");
                } else if (TextUtils.isEmpty(provinceStr)) {
                    CommonUtils.showToast("请选择性别");
                } else if (TextUtils.isEmpty(jsonString)) {
                    CommonUtils.showToast("请选择常驻地址");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择性别
     */
    private void showSex() {
        // The listener receives picker indices, and options1 indexes bankTypes. For example,
        // options1 = 1 selects the second label, which is not "男", so sex_type becomes "1"; the
        // first label gives "0".
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceStr = bankTypes.get(options1);
                if (provinceStr.equals("男")) {
                    sex_type = "0";
                } else {
                    sex_type = "1";
                }
                xbXzTv.setText(provinceStr);
            }
        })
                .setTitleText("")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0)
                .setBgColor(Color.rgb(221, 221, 221))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.rgb(72, 137, 219))
                .setSubmitColor(Color.rgb(72, 137, 219))
                .setTextColorCenter(Color.BLACK)//设置选中文本的颜色值
                .isCenterLabel(false)
                .setBackgroundId(0x66000000)
                .build();
        // A single-level picker over bankTypes, so only options1 carries a selection.
        pvOptions.setPicker(bankTypes);
        pvOptions.show();
    }

    /**
     * First-level names and ids share an index. options2Item.get(i) and options2Itemid.get(i) hold
     * the second-level entries under first-level entry i.
     */
    final List<String> options1Item = new ArrayList<>();
    final List<String> options1Itemid = new ArrayList<>();
    final List<List<String>> options2Item = new ArrayList<>();
    final List<List<String>> options2Itemid = new ArrayList<>();
    //加载省市区数据
    private void runApi() {
        // The request runs asynchronously through enqueue. The lists stay empty until onResponse
        // fills them, which is why progressClick tests options3Item first.
        OptionsApi optionsApi = RetrofitCompat.buildApi(this,OptionsApi.class);
        final Call<Result<ArrayList<RegionBean>>> getRegion = optionsApi.getRegion();
        getRegion.enqueue(new Callback<Result<ArrayList<RegionBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<RegionBean>>> call, final Response<Result<ArrayList<RegionBean>>> response) {
                try {
                    // Retrofit leaves the body null when the response was not successful.
                    Result<ArrayList<RegionBean>> r = response.body();
                    // With a null body the lists stay empty, and the failure is reported.
                    if (r != null) {
                        CustomProgressDialog.stop();
                        // The lists are appended to, not replaced. runApi is called again only
                        // after a failure left them empty, so they are filled once per activity.
                        regionBeans.addAll(r.getData());
                        // Each first-level region adds one entry to all six lists. For example, a
                        // region with two cities, where the first has three districts and the
                        // second has one, adds one name to options1Item, a two-name list to
                        // options2Item, and a pair of lists sized three and one to options3Item.
                        // The ids are mirrored the same way.
                        for (int i = 0; i < regionBeans.size(); i++) {
                            ArrayList<String> list = new ArrayList<>();
                            ArrayList<String> list1 = new ArrayList<>();
                            ArrayList<ArrayList<String>> list2 = new ArrayList<>();
                            ArrayList<ArrayList<String>> list3 = new ArrayList<>();
                            options1Item.add(regionBeans.get(i).getOnePortCityname());
                            options1Itemid.add(regionBeans.get(i).getOnePortCityid());
                            for (int j = 0; j < regionBeans.get(i).getList().size(); j++) {
                                String twoPortCityname = regionBeans.get(i).getList().get(j).getTwoPortCityname();
                                String twoPortCityid = regionBeans.get(i).getList().get(j).getTwoPortCityid();
                                list.add(twoPortCityname);
                                list1.add(twoPortCityid);
                                // Fresh lists for each second-level entry hold its third-level
                                // names and ids in the same order, so index k matches in both.
                                ArrayList<String> list4 = new ArrayList<>();
                                ArrayList<String> list5 = new ArrayList<>();
                                for (int k = 0; k < regionBeans.get(i).getList().get(j).getList().size(); k++) {
                                    String threePortCityname = regionBeans.get(i).getList().get(j).getList().get(k).getThreePortCityname();
                                    String threePortCityid = regionBeans.get(i).getList().get(j).getList().get(k).getThreePortCityid();
                                    list4.add(threePortCityname);
                                    list5.add(threePortCityid);
                                }
                                list2.add(list4);
                                list3.add(list5);
                            }
                            options2Item.add(list);
                            options2Itemid.add(list1);
                            options3Item.add(list2);
                            options3Itemid.add(list3);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else {
                        onRegionFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<RegionBean>>> call, Throwable throwable) {
                onRegionFailed();
            }
        });
    }

    /**
     * Both failure paths use this. Setting the flag makes the next address tap call runApi again,
     * and stopping the dialog releases the wait shown by that tap.
     */
    private void onRegionFailed() {
        regionFailed = true;
        CustomProgressDialog.stop();
        CommonUtils.showToast("地址数据加载失败");
    }

    /**
     * 选择地址
     */
    private void runAddress() {
        // 创建条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Reached only once options3Item is non-empty, so all three index levels exist. For
            // example, indices 0, 1, 2 take the first region, its second city and that city's
            // third district, reading names and ids from the same positions.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                CustomProgressDialog.stop();
                //返回的分别是三个级别的选中位置
                String txt1 = options1Item.get(options1);
                String txt2 = options2Item.get(options1).get(option2);
                String txt3 = options3Item.get(options1).get(option2).get(options3);
                addressTv.setText(txt1 + " " + txt2 + " " + txt3);
                // A new object replaces whatever initData built, so only the latest selection is
                // kept.
                object = new JSONObject();
                try {
                    object.put("emptyPort1", options1Itemid.get(options1));
                    object.put("emptyPort1name", txt1);
                    object.put("emptyPort2", options2Itemid.get(options1).get(option2));
                    object.put("emptyPort2name", txt2);
                    object.put("emptyPort3", options3Itemid.get(options1).get(option2).get(options3));
                    object.put("emptyPort3name", txt3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jsonString = object.toString();
            }
        })
                .setTitleText("始发地")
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
                .setBackgroundId(0x66000000)
                .build();

        // The second and third columns follow the first: options2Item.get(options1) and
        // options3Item.get(options1).get(option2) supply them. This relies on the lists sharing
        // the shape built in runApi.
        pvOptions.setPicker(options1Item, options2Item, options3Item);
        pvOptions.show();
    }
}
