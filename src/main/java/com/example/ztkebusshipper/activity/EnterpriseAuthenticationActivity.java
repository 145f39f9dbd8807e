/*
 * Runs the enterprise-certification screen, which collects a business-license photo, company name,
 * legal representative, resident address, credit code and contact details. initData keeps the
 * identity values passed in the Intent. It then either pre-fills the three-level address from the
 * passed AdressBean or starts fetching the region tree. runApi flattens that tree into parallel
 * name and id lists, which runAddress feeds to a three-level picker; both paths write the chosen
 * ids and names into one shared JSONObject, whose string form counts as the address when the next
 * button is pressed. Tapping the license image fetches a legend, shows it in a popup, and from
 * there a gallery or camera pick is compressed, uploaded, and the returned name is kept as proof
 * of upload.
 */
package com.example.ztkebusshipper.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.library.bean.AdressBean;
import com.example.library.bean.LegendBean;
import com.example.library.bean.RegionBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.BitmapUtil;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.KeyUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.example.ztkebusshipper.view.ImageModel;
import com.example.ztkebusshipper.view.ImgSelectActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterpriseAuthenticationActivity extends BaseActivity {


    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv, toolbarInperentTv, toolbarRightTv;
    SimpleDraweeView yyzzImg;
    Button nextBtn;
    View fakeStatusBar;
    /**
     * Set only when onActivityResult receives request code 1.
     */
    private Uri originalUri;
    /**
     * 存放照片的sd卡默认位置
     */
    public static final File sImgPath = Environment.getExternalStorageDirectory();
    /**
     * Bottom sheet offering gallery or camera; replaced on every popupWindow_Show call, so
     * popupWindow_Dismiss checks for null and for showing.
     */
    private PopupWindow popupWindow = null;
    /**
     * Reassigned each time showPop inflates the legend layout, so the upload callback loads the
     * uploaded image into the most recently shown popup.
     */
    private ImageView legendImg;
    EditText qyNameEdt, qyXydmEdt, lxrdhEdt, lxrxmEdt, syrEdt;
    LinearLayout addAddressLayout;
    TextView addressTv, xydmTv, yyzzTv, registerPhoneEdt, sfzNumberTv, sfzLxrdhTv, sfzLxrxmTv, nameTv;
    ImageView infoImg;

    /**
     * Comma-joined gallery paths with the trailing comma removed.
     */
    private String imgs;
    private View popLayout;
    private PopupWindow legendPop;
    /**
     * Camera output file; created just before the camera is launched and read back when request
     * code 3 returns.
     */
    private File picture = null;
    private File file;
    /**
     * Holds the six address keys; the pre-fill and the picker write the same keys, so a later pick
     * overwrites earlier values.
     */
    private JSONObject object = null;
    /**
     * Stays empty until an address is set; the next button treats empty as no address chosen.
     */
    private String jsonString = "";
    private String userid, nameTv1, documentType;
    /**
     * The six lists are parallel by index: options1Item.get(i) and options1Itemid.get(i) are
     * province i, options2Item.get(i).get(j) is its city j, and options3Item.get(i).get(j).get(k)
     * is that city's area k, so picker positions index them directly.
     */
    final List<String> options1Item = new ArrayList<>();
    final List<String> options1Itemid = new ArrayList<>();
    final List<List<String>> options2Item = new ArrayList<>();
    final List<List<String>> options2Itemid = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();
    /**
     * Raw region tree; each successful response is appended to it before flattening.
     */
    final List<RegionBean> regionBeans = new ArrayList<>();
    /**
     * True from the start of runApi until its callback runs, so repeated address taps do not send
     * duplicate requests.
     */
    private boolean regionLoading;
    /**
     * Raw response text of a successful license upload; while empty the next button refuses to
     * continue.
     */
    private String substring1;
    /**
     * Local camera path after request code 3, then replaced by App.IMGPATH plus the uploaded name;
     * the popup's confirm button shows it in the license view.
     */
    private String img;
    /**
     * Keeps its previous value when a legend response has an empty list.
     */
    private String legendpath;
    private String qymcName, qyfrName, lxrPhone, lxrName, xydmNumber, sfzNumber, sfz_z, sfz_f;
    LinearLayout registinfoLayout;
    /**
     * Inputs whose soft keyboard is hidden before a popup or picker opens.
     */
    private List<View> viewList = new ArrayList<>();
    private AdressBean adress;

    @Override
    protected void initData() {
        toolbarTitleTv.setText("企业认证");
        userid = App.SP.getString("loginUserid", "");

        object = new JSONObject();
        Intent intent = getIntent();
        sfz_z = intent.getStringExtra("sfz_z");
        sfz_f = intent.getStringExtra("sfz_f");
        sfzNumber = intent.getStringExtra("sfz_number");
        nameTv1 = intent.getStringExtra("name_tv");

        // Expects the launching Intent to carry an AdressBean under "adress"; it is used below
        // without a null check.
        adress = (AdressBean) intent.getSerializableExtra("adress");
        documentType = intent.getStringExtra("documentType");
        viewList.add(qyNameEdt);
        viewList.add(syrEdt);
        String emptyPort1 = adress.getEmptyPort1();
        String emptyPort2 = adress.getEmptyPort2();
        String emptyPort3 = adress.getEmptyPort3();
        String emptyPort1name = adress.getEmptyPort1name();
        String emptyPort2name = adress.getEmptyPort2name();
        String emptyPort3name = adress.getEmptyPort3name();
        // Only the three names are tested; the ids are copied as they are. Pre-fill happens only
        // when all three names are non-empty.
        if (emptyPort1name != null && !emptyPort1name.equals("") && emptyPort2name != null && !emptyPort2name.equals("")
                && emptyPort3name != null && !emptyPort3name.equals("")) {
            // Disabling the layout keeps the picker from opening, so a passed address cannot be
            // changed here.
            addAddressLayout.setEnabled(false);
            infoImg.setVisibility(View.GONE);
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
            // Setting jsonString here satisfies the address check in the next button branch.
            jsonString = object.toString();
        } else {

            // Fetching now means the picker is usually ready by the time the address row is
            // tapped.
            runApi();
        }

    }

    /**
     * Flattens the region tree into the parallel option lists. For example, province P with city
     * C1 (areas A, B) and city C2 (area D) gives options1Item [P], options2Item [[C1, C2]] and
     * options3Item [[[A, B], [D]]], with the id lists shaped the same way.
     */
    private void runApi() {

        regionLoading = true;
        final Call<Result<ArrayList<RegionBean>>> region = RetrofitCompat.buildApi(this, OptionsApi.class).getRegion();
        region.enqueue(new retrofit2.Callback<Result<ArrayList<RegionBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<RegionBean>>> call, Response<Result<ArrayList<RegionBean>>> response) {
                // The flag is cleared and the dialog stopped before parsing, so the dialog closes
                // even when parsing throws. The callback does not open the picker; the user taps
                // the address row again.
                regionLoading = false;
                CustomProgressDialog.stop();
                try {
                    Result<ArrayList<RegionBean>> result = response.body();
                    // With a null body the lists stay empty, so the next address tap shows the
                    // dialog and requests again.
                    if (result != null) {
                        regionBeans.addAll(result.getData());
                        for (int i = 0; i < regionBeans.size(); i++) {//遍历省份
                            ArrayList<String> two = new ArrayList<>(); //该省的城市列表（第二级）
                            ArrayList<String> twoid = new ArrayList<>();
                            ArrayList<ArrayList<String>> three = new ArrayList<>(); //该省的所有地区列表（第三极）
                            ArrayList<ArrayList<String>> threeid = new ArrayList<>();
                            options1Item.add(regionBeans.get(i).getOnePortCityname());
                            options1Itemid.add(regionBeans.get(i).getOnePortCityid());
                            for (int j = 0; j < regionBeans.get(i).getList().size(); j++) {//遍历该省份的所有城市
                                String oneCityName = regionBeans.get(i).getList().get(j).getTwoPortCityname();
                                String oneCityId = regionBeans.get(i).getList().get(j).getTwoPortCityid();
                                two.add(oneCityName);
                                twoid.add(oneCityId);
                                ArrayList<String> city_Areas = new ArrayList<>();//该城市的所有地区列表
                                ArrayList<String> areasId = new ArrayList<>();//该城市的所有地区id列表
                                for (int k = 0; k < regionBeans.get(i).getList().get(j).getList().size(); k++) {//该城市对应地区所有数据
                                    String areaName = regionBeans.get(i).getList().get(j).getList().get(k).getThreePortCityname();
                                    String areaId = regionBeans.get(i).getList().get(j).getList().get(k).getThreePortCityid();
                                    city_Areas.add(areaName);//添加该城市所有地区数据
                                    areasId.add(areaId);

                                }
                                three.add(city_Areas);//添加该省所有地区数据
                                threeid.add(areasId);
                            }
                            options2Item.add(two);
                            options2Itemid.add(twoid);
                            options3Item.add(three);
                            options3Itemid.add(threeid);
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
                // On failure the lists also stay empty, which sends the next address tap back
                // through runApi.
                regionLoading = false;
                CustomProgressDialog.stop();

            }
        });
    }

    //获取起始地址信息
    private void runAddress() {
        // Builds and shows the three-level picker from the option lists; it is only called once
        // options3Item is non-empty. The three returned positions index the parallel lists, so the
        // selected names and ids always come from the same entries.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(EnterpriseAuthenticationActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CustomProgressDialog.stop();
                String tx = options1Item.get(options1);
                String tx2 = options2Item.get(options1).get(option2);
                String tx3 = options3Item.get(options1).get(option2).get(options3);
                addressTv.setText(tx + " " + tx2 + " " + tx3);
                // Writes ids alongside names so both codes and labels travel in jsonString.
                try {
                    object.put("emptyPort1", options1Itemid.get(options1));
                    object.put("emptyPort1name", tx);
                    object.put("emptyPort2", options2Itemid.get(options1).get(option2));
                    object.put("emptyPort2name", tx2);
                    object.put("emptyPort3", options3Itemid.get(options1).get(option2).get(options3));
                    object.put("emptyPort3name", tx3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-empty jsonString is what the next button treats as an address being
                // chosen.
                jsonString = object.toString();


            }
        })

                .setTitleText("始发地")
                .setContentTextSize(20)
                //设置分割线的颜色
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#4889DB"))
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // Name lists only; ids are looked up by the same positions in the selection callback.
        pvOptions.setPicker(options1Item, options2Item, options3Item);
        pvOptions.show();

    }

    @Override
    protected void initListener() {
        // These four views are the ones handled in progressClick.
        toolbarBackImg.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        yyzzImg.setOnClickListener(this);
        addAddressLayout.setOnClickListener(this);

    }


    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.yyzz_img:
                // Hides the keyboard so the legend popup is not covered.
                KeyUtils.hideSoftKeyboard(this, viewList);
                //兼容Android M管理权限的写法
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean b = checkAndRequestPermission(Manifest.permission.CAMERA);
                    if (!b) {
                        setListPermission(lackedPermission);
                        return;
                    }
                }
                // Type 5 selects the business-license legend; showPop uses the same value for its
                // text and icon behaviour.
                runSelLegend(5);
                break;
            case R.id.add_address_layout:
                KeyUtils.hideSoftKeyboard(this, viewList);
                // An empty options3Item means the region tree has not arrived yet. A request is
                // started unless one is pending, and the dialog stays up until runApi's callback stops it.
                if (options3Item.size() == 0) {
                    CustomProgressDialog.show(EnterpriseAuthenticationActivity.this, "请稍后...", false);
                    if (!regionLoading) {
                        runApi();
                    }

                } else {
                    runAddress();
                }

                break;
            // Inputs are trimmed and then checked in a fixed order: license upload, company name,
            // legal representative, address, credit code, contact phone, contact name. Only the
            // first missing item is reported by toast.
            case R.id.next_btn:
                qymcName = qyNameEdt.getText().toString().trim();
                qyfrName = syrEdt.getText().toString().trim();
                xydmNumber = qyXydmEdt.getText().toString().trim();
                lxrPhone = lxrdhEdt.getText().toString().trim();
                lxrName = lxrxmEdt.getText().toString().trim();
                // substring1 is set only by a successful upload whose number is 2.
                if (TextUtils.isEmpty(substring1)) {
                    CommonUtils.showToast("请上传营业执照");
                    return;
                } else if (TextUtils.isEmpty(qymcName)) {
                    CommonUtils.showToast("请输入企业名称");
                    return;

                } else if (TextUtils.isEmpty(qyfrName)) {
                    CommonUtils.showToast("请输入企业法人");
                    return;

                } else if (TextUtils.isEmpty(jsonString)) {
                    CommonUtils.showToast("请选择常驻地址");
                    return;

                } else if (TextUtils.isEmpty(xydmNumber)) {
                    CommonUtils.showToast("请输入社会统一信用代码");
                    return;

                } else if (TextUtils.isEmpty(lxrPhone)) {
                    CommonUtils.showToast("请输入联系人电话");
                    return;

                } else if (TextUtils.isEmpty(lxrName)) {
                    CommonUtils.showToast("请输入联系人姓名");
                    return;

                }


                break;
        }
    }


    //请求弹层图标
    private void runSelLegend(final int type) {
        Call<Result<LegendBean>> legend = RetrofitCompat.buildApi(this, LoginApi.class).getLegend(userid, type);
        legend.enqueue(new Callback<Result<LegendBean>>() {
            @Override
            public void onResponse(Call<Result<LegendBean>> call, Response<Result<LegendBean>> response) {
                Result<LegendBean> body = response.body();
                // The popup appears only when the body is present and its status is "0"; a failure
                // or any other status shows nothing.
                if (body != null && body.getStatus().equals("0")) {
                    LegendBean data = body.getData();
                    List<LegendBean.ListBean> list = data.getList();
                    if (list != null && list.size() > 0) {
                        LegendBean.ListBean listBean = list.get(0);
                        legendpath = listBean.getLegendpath();
                    }
                    // Shown even when the list is empty, in which case the icon uses whatever
                    // legendpath held before.
                    showPop(R.layout.legend_pop_layout, type);
                }
            }

            @Override
            public void onFailure(Call<Result<LegendBean>> call, Throwable t) {

            }
        });
    }

    //弹层
    private void showPop(int view, final int type) {
        popLayout = LayoutInflater.from(this).inflate(view, null);
        TextView legendTv = (TextView) popLayout.findViewById(R.id.legend_tv);
        SimpleDraweeView legendIcon = (SimpleDraweeView) popLayout.findViewById(R.id.legend_icon);
        legendImg = (ImageView) popLayout.findViewById(R.id.legend_img);
        Button successBtn = (Button) popLayout.findViewById(R.id.success_btn);
        legendIcon.setImageURI(legendpath);
        if (type == 5) {
            legendTv.setText("请上传营业执照照片");
        }
        //点击图标
        legendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 5) {
                    // Allows one image and passes 1 as isReport, the only value for which the
                    // chooser buttons act.
                    popupWindow_Show(1, 1);
                }
            }
        });
        //确认按钮
        successBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img is null until a camera result or an upload has set it; in that case the
                // license view is left unchanged.
                if (img != null) {
                    if (type == 5) {
                        yyzzImg.setImageURI(img);
                    }
                }

                legendPop.dismiss();
            }
        });
        legendPop = new PopupWindow(popLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //产生背景变暗效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        legendPop.setOutsideTouchable(true);
        legendPop.setFocusable(true);
        legendPop.setBackgroundDrawable(new ColorDrawable(0x00000000));//响应返回键必须的语句。
        legendPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        legendPop.showAtLocation(registinfoLayout, Gravity.CENTER, 0, 0);
    }

    //选择相册或拍照
    private void popupWindow_Show(final int iselnum, final int isReport) {
        //兼容Android M管理权限的写法
        if (Build.VERSION.SDK_INT >= 23) {
            // The camera permission is checked again because the chooser can also take a photo.
            boolean b = checkAndRequestPermission(Manifest.permission.CAMERA);
            if (!b) {
                setListPermission(lackedPermission);
                return;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.act_pump, null);
        TextView mCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView mXiangce = (TextView) view.findViewById(R.id.tv_xiangce);
        TextView mXiangji = (TextView) view.findViewById(R.id.tv_xiangji);
        mCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow_Dismiss();
            }
        });
        mXiangce.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            public void onClick(View v) {
                if (isReport == 1) {
                    intent = new Intent();
                    intent.setClass(EnterpriseAuthenticationActivity.this, ImgSelectActivity.class);
                    intent.putExtra("selnum", iselnum);
                    startActivityForResult(intent, 2);
                    popupWindow.dismiss();
                }
            }
        });
        mXiangji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isReport == 1) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A timestamped name keeps each shot from overwriting the previous temp file
                    // in external storage.
                    picture = new File(sImgPath, "temp" + System.currentTimeMillis() + ".jpg");
                    // Passing EXTRA_OUTPUT makes the camera write the full image to that file, so
                    // onActivityResult reads the file rather than the returned Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
                    EnterpriseAuthenticationActivity.this.startActivityForResult(intent, 3);//采用ForResult打开
                    popupWindow_Dismiss();
                }
            }
        });
        // 创建PopupWindow 实例
        popupWindow = null;
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // sheet.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation1);
        //底部显示
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void popupWindow_Dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * Handles three result codes: 1 decodes the picked image and logs its path, 2 uploads a
     * gallery pick, and 3 uploads the camera file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        // 照片的原始资源地址
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The stream is opened through the ContentResolver because the returned Uri can be a
            // content Uri rather than a file path.
            originalUri = data.getData();
            // 使用ContentProvider通过URI获取原始图片
            try {
                insertIntoEditText(getBitmapMime(BitmapFactory.decodeStream(resolver.openInputStream(originalUri)), originalUri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle mBundle = data.getExtras();
            List<ImageModel> selectImagesList = new ArrayList<ImageModel>();
            // The picker returns its selection as a serializable list under "imgselect".
            selectImagesList = (List<ImageModel>) mBundle.getSerializable("imgselect");
            String sendImgsList = "";
            for (ImageModel model : selectImagesList) {
                sendImgsList = sendImgsList + model.getPath() + ",";
            }
            // Skips the upload when nothing was selected. With one image "/x/a.jpg" the loop
            // builds "/x/a.jpg," and the substring drops the final comma.
            if (!sendImgsList.equals("") && sendImgsList.length() > 0) {
                imgs = sendImgsList.substring(0, sendImgsList.length() - 1);
                // The path returned by BitmapUtil.revitionLocalImage is wrapped as the file to
                // upload.
                file = new File(BitmapUtil.revitionLocalImage(EnterpriseAuthenticationActivity.this, imgs));
                upLoadImg(file, 2);
            }
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Depends on picture still holding the file created when the camera was launched.
            img = picture.toString();
            file = new File(BitmapUtil.revitionLocalImage(EnterpriseAuthenticationActivity.this, img));
            upLoadImg(file, 2);
        }
    }

    /**
     * Uploads the file as multipart part "image" and treats the raw response text as the stored
     * image name. A null file closes the activity instead.
     */
    private void upLoadImg(File file, final int num) {
        if (file != null) {
            CustomProgressDialog.show(EnterpriseAuthenticationActivity.this, "请稍后...", false);
            LoginApi api = RetrofitCompat.buildApi(this, LoginApi.class);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            api.upLoadImage(MultipartBody.Part.createFormData("image", file.getName(), requestBody)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    try {
                        // The dialog is stopped before the body is read, so it closes even when
                        // reading throws.
                        CustomProgressDialog.stop();
                        if (body == null) {
                            CommonUtils.showToast("上传失败");
                            return;
                        }
                        if (num == 2) {
                            // body.string() consumes the body, so it is read once and kept. For a
                            // response "abc.jpg", img becomes App.IMGPATH + "abc.jpg" and that URL
                            // is loaded into the popup image.
                            String substring = body.string();
                            substring1 = substring;
                            img = App.IMGPATH + substring1;
                            Glide.with(EnterpriseAuthenticationActivity.this).load(img).into(legendImg);
                        }
                        // The success toast is posted through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast("上传成功");
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    CustomProgressDialog.stop();
                    CommonUtils.showToast("上传失败");
                }
            });

        } else {
            finish();
        }
    }

    /**
     * 打印插入的图片信息
     */
    private void insertIntoEditText(SpannableString str) {
        // Only prints the span's text, which is the image's path, to standard output.
        System.out.println("插入的图片：" + str.toString());
    }

    /******
     * 把Bitmap and URI封装成SpannableString
     */
    private SpannableString getBitmapMime(Bitmap smallBitmap, Uri uri) {
        // The span covers the whole path text, so the bitmap replaces the entire string when
        // displayed.
        String path = uri.getPath();
        SpannableString ss = new SpannableString(path);
        ImageSpan span = new ImageSpan(this, smallBitmap);// 建立Bitmap和结果字符串的位置映射
        ss.setSpan(span, 0, path.length(), 33);// 把Bitmap和URI路径之间的联系存储起来
        return ss;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_enterprise_authentication;
    }

}
