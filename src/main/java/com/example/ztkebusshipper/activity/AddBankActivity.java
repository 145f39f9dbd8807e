/*
 * Collects what is needed to add a bank card: the holder's name, the card number (typed in, or
 * filled in by an OCR scan of a camera photo), the card kind, the issuing bank, the branch region,
 * a street address and the transaction password. initData reads the stored password digest and
 * starts three asynchronous jobs: fetching the OCR token, loading the bank list in getCards, and
 * loading the region tree in runApi. Those jobs fill the lists that the pickers read. Each picker
 * callback stores its choice in a field (bank_card_type, provinceStr, bankCardInfoId, jsonString),
 * and the next-step click reads those fields after validating the form. isJYpass then checks the
 * password and passes everything on to BindBankCardCodeActivity.
 */
package com.example.ztkebusshipper.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bigkoo.pickerview.OptionsPickerView;
import com.example.library.bean.BankCardsBean;
import com.example.library.bean.RegionBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.BaiduAi.CameraActivity;
import com.example.ztkebusshipper.BaiduAi.FileUtil;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.bean.BankCardBean;
import com.example.ztkebusshipper.service.RecognizeService;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.MD5Util;
import com.example.ztkebusshipper.utils.RegexUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 添加银行卡的
 */
public class AddBankActivity extends BaseActivity {

    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @BindView(R.id.scanning_img)
    ImageView mScanningImg;
    @BindView(R.id.cardtype_layout)
    LinearLayout mCardtypeLayout;

    @BindView(R.id.bank_usernext)
    Button mBankUsernext;
    @BindView(R.id.bank_card_type)
    TextView mBankCardType;
    @BindView(R.id.bank_username)
    EditText mBankUsername;
    @BindView(R.id.bank_usernumber)
    TextView mBankUsernumber;
    @BindView(R.id.bank_userpass)
    EditText mBankUserpass;
    @BindView(R.id.bank_card_name)
    TextView mBankCardName;
    @BindView(R.id.cardname_layout)
    LinearLayout mCardnameLayout;
    @BindView(R.id.bank_adress_name)
    TextView mBankAdressName;
    @BindView(R.id.cardname_adress_layout)
    LinearLayout mCardnameAdressLayout;
    @BindView(R.id.adress_tv)
    EditText mAdressTv;


    /**
     * Six parallel picker lists filled by runApi. options1 holds provinces, options2 holds each
     * province's cities and options3 holds each city's districts. Index (i, j, k) in a name list
     * matches the same index in its id list, and region() relies on this when it reads the ids for
     * the picked positions.
     */
    final List<String> options1Item = new ArrayList<>();
    final List<String> options1Itemid = new ArrayList<>();
    final List<List<String>> options2Item = new ArrayList<>();
    final List<List<String>> options2Itemid = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
    final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();

    /**
     * The raw region tree from the server. runApi appends to it and then flattens it into the
     * options lists above.
     */
    final List<RegionBean> regionBeans = new ArrayList<>();

    /**
     * Entries for the card-kind picker. showBankType maps "储蓄卡" to type 0 and any other entry to
     * type 1.
     */
    private List<String> bankTypes = new ArrayList<>();
    /**
     * bankCards and dataBeans are kept parallel: bankCards[i] is the bank name of dataBeans[i].
     * getCards clears and refills both together, so one index selects matching name and id.
     */
    private List<String> bankCards = new ArrayList<>();
    private List<BankCardsBean.DataBean> dataBeans = new ArrayList<>();
    //实名认证
    private String realName;
    //银行卡号
    private String cardid;
    //开户银行名称
    private String provinceStr;
    private String loginUserid;
    //银行卡id
    private String bankCardInfoId;
    //银行卡类型
    private int bank_card_type;
    //用户设置的密码
    private String bankPwd1;
    /**
     * The plain password typed into the form. bankPwd1 holds the stored digest it is compared
     * with.
     */
    private String bankPwd;
    /**
     * Set by the OCR token callback together with hasGotToken. The scan button stays blocked until
     * that flag is true.
     */
    private String token;
    private String aderess;

    /**
     * The region text shown by the branch-address picker. The placeholder "请选择" means no region
     * has been picked.
     */
    private String bankAdress;

    /**
     * Built by the region picker from the chosen ids and names. jsonString is its serialized form
     * and stays "" until a region is confirmed.
     */
    private JSONObject object = null;

    private String jsonString = "";
    /**
     * Links the camera launch in progressClick to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    private String reservedMp;
    private boolean hasGotToken = false;
    /**
     * Card number from the OCR result, with spaces removed before it is shown.
     */
    private String bank_card_number;
    private String bank_name;

    /**
     * Layout that supplies every view bound in AddBankActivity_ViewBinding.
     */
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_add_bank;
    }

    /**
     * Uses the activity itself as the click listener for the same six view ids that progressClick
     * switches on.
     */
    @Override
    protected void initListener() {
        mScanningImg.setOnClickListener(this);
        toolbarBackImg.setOnClickListener(this);
        //下一步
        mBankUsernext.setOnClickListener(this);
        mCardtypeLayout.setOnClickListener(this);
        mCardnameLayout.setOnClickListener(this);
        mCardnameAdressLayout.setOnClickListener(this);


    }

    @Override
    protected void initData() {


        toolbarTitleTv.setText("添加银行卡");
        toolbarRightTv.setVisibility(View.VISIBLE);
        // Falls back to "" when nothing has been saved under the key.
        loginUserid = App.SP.getString("loginUserid", "");
        //用户设置的密码
        bankPwd1 = App.SP.getString("bankPwd", "");

        // The token arrives asynchronously. Until its callback runs, checkTokenStatus refuses to
        // start a scan.
        initAccessTokenWithAkSk();
        // The order matters: the card-kind picker shows these entries in this order and maps them
        // by text to 0 or 1.
        bankTypes.add("储蓄卡");
        bankTypes.add("信用卡");
        // Both loads are asynchronous. The bank and region pickers see empty lists until their
        // responses arrive.
        getCards();
        runApi();
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Results come back through the listener. Errors go through alertText, which posts the
        // toast to the UI thread, so the callback thread does not matter.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("AK，SK方式获取token失败", error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }


    /**
     * Joins title and message with no separator into one toast. Running it on the UI thread lets
     * SDK callbacks call it from any thread.
     */
    private void alertText(final String title, final String message) {
        AddBankActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(title + message);
            }
        });
    }


    /**
     * Returns the flag as it is. It only adds a toast when the token is not yet available.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            CommonUtils.showToast("token还未成功获取");
        }
        return hasGotToken;
    }


    /**
     * Dispatches by view id. The keyboard is hidden first so the pickers and toasts are not
     * covered.
     */
    @Override
    protected void progressClick(View view) {
        //隐藏软键盘
        hideInput();
        switch (view.getId()){
            case R.id.cardtype_layout:
                //储蓄卡或信用卡
                showBankType();
                break;
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.bank_usernext:
                //读取输入信息
                realName = mBankUsername.getText().toString().trim();
                cardid = mBankUsernumber.getText().toString().trim();
                bankPwd = mBankUserpass.getText().toString().trim();
                // The region and address texts are read without trim(), unlike the name, number
                // and password.
                bankAdress = mBankAdressName.getText().toString();
                aderess = mAdressTv.getText().toString();
                String cardName = mBankCardName.getText().toString();
                String cardType = mBankCardType.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    //实名信息不能为空
                    CommonUtils.showToast("请输入持卡人姓名");
                    break;
                }
                if (TextUtils.isEmpty(cardid)) {
                    //银行卡号为空
                    CommonUtils.showToast("请输入您的银行卡号");
                    break;
                }
                // Format check delegated to RegexUtils. A number that is present but rejected here
                // never reaches the password check.
                boolean bankCard = RegexUtils.checkBankCard(cardid);
                if (!bankCard) {
                    //表示输入的银行卡号有误
                    CommonUtils.showToast("请输入正确的银行卡号");
                    break;
                }
                if (TextUtils.isEmpty(bankPwd)) {
                    //表示输入的银行密码为空
                    CommonUtils.showToast("请输入您的密码");
                    break;
                }
                // The label text is the only evidence that a kind was picked. Empty text counts as
                // not chosen.
                if (cardType.isEmpty()) {
                    //未选择银行卡类型
                    CommonUtils.showToast("请选择您的银行卡类型");
                    break;
                }
                if (cardName.isEmpty()) {
                    //未选择开户银行
                    CommonUtils.showToast("请选择您的开户银行");
                    break;
                }
                // Compares against the placeholder text. Once a region is confirmed, the region
                // picker replaces it with "province city district".
                if (bankAdress.equals("请选择")) {
                    //未选择支行地址
                    CommonUtils.showToast("请选择开户支行地址");
                    break;
                }
                if (TextUtils.isEmpty(aderess)) {
                    //详细地址为空
                    CommonUtils.showToast("请输入详细地址");
                    break;
                }
                // Reached only when every field passed. The password comparison and the navigation
                // happen in isJYpass.
                isJYpass();
                break;
            case R.id.cardname_layout:
                // The picker opens with the list as it is now. The fresh fetch only refills
                // bankCards and dataBeans for the next time the picker is built.
                showBankCards();
                getCards();
                break;
            case R.id.cardname_adress_layout:
                //选择开户行所有信息
                if (options3Item.size() == 0) {
                    CustomProgressDialog.show(this, "请稍后...", true);
                } else {
                    region();
                }
                break;
            case R.id.scanning_img:
                // Returning here has the same effect as break: nothing further runs in this
                // method.
                if (!checkTokenStatus()) {
                    return;
                }
                Intent intent = new Intent(AddBankActivity.this, CameraActivity.class);
                // Points the camera at the same save file that onActivityResult later passes to
                // recognition.
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                break;
            default:
                break;
        }

    }
    /**
     * md5验证  交易密码是否正确
     */
    public void isJYpass() {
        // Hashes the typed password with MD5Util and compares it with the digest from preferences.
        // The form is submitted only when the two strings are equal.
        String pass = MD5Util.digest(bankPwd);
        if (pass.equals(bankPwd1)) {
            // Stores the name, card number, password digest and chosen bank name in preferences
            // before leaving the screen.
            App.EDIT.putString("realName", realName);
            App.EDIT.putString("cardid", cardid);
            App.EDIT.putString("bankPwd", pass);
            App.EDIT.putString("provinceStr", provinceStr);
            App.EDIT.commit();
            Intent intent = new Intent(AddBankActivity.this, BindBankCardCodeActivity.class);
            // The kind is sent as text, "0" or "1". It stays 0 unless the kind picker or an OCR
            // result has set it.
            intent.putExtra("cardtype", bank_card_type + "");
            //银行卡id
            intent.putExtra("bankCardInfoid", bankCardInfoId);
            //支行地址json
            intent.putExtra("empot", jsonString);
            //详细地址
            intent.putExtra("detailedAddress", aderess);
            //交易密码
            intent.putExtra("bankPwd", bankPwd);

            intent.putExtra("bankAdress", bankAdress);

            startActivity(intent);
            // Closes this screen so going back from the next screen skips the form.
            finish();


        } else {
            CommonUtils.showToast("交易密码错误");
        }

    }
    /**
     * 银行卡识别结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures are ignored.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            RecognizeService.recBankCard(AddBankActivity.this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(BankCardBean result) {
                            bank_card_number = result.getBank_card_number();
                            // Strips spaces from the recognised number. For example, "6222 0200
                            // 1234 5678" becomes "6222020012345678", which is the value later
                            // checked by RegexUtils.
                            bank_card_number = bank_card_number.replace(" ", "");
                            // The OCR card type overwrites any value chosen earlier in
                            // showBankType.
                            bank_card_type = result.getBank_card_type();
                            Log.d("TAG", "银行卡号: " + bank_card_number + "----" + "银行卡类型: " + bank_card_type);
                            mBankUsernumber.setText(bank_card_number);
                        }
                    });

        }
    }
    /**
     * @des 获取银行卡信息
     */

    public void getCards() {
        // Loads the bank list. A status of "0" counts as success. Only then are both lists cleared
        // and refilled, so a failed or rejected call leaves the previous entries in place.
        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getBankCards()
                .enqueue(new Callback<BankCardsBean>() {
                    @Override
                    public void onResponse(Call<BankCardsBean> call, Response<BankCardsBean> response) {
                        BankCardsBean bankCardsBean = response.body();
                        if (bankCardsBean != null && bankCardsBean.getStatus().equals("0")) {
                            List<BankCardsBean.DataBean> data = bankCardsBean.getData();
                            bankCards.clear();
                            dataBeans.clear();
                            // A null or empty data list leaves both lists empty, and the bank
                            // picker then has nothing to show.
                            if (data != null && data.size() > 0) {
                                dataBeans.addAll(data);
                                for (int i = 0; i <data.size() ; i++) {
                                    bankCards.add(data.get(i)
                                            .getBankName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BankCardsBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Single-column picker over bankTypes. Picking index 1, "信用卡", sets bank_card_type to 1 and
     * shows that text in the kind label.
     */
    private void showBankType() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1Item1, int option2, int options3, View v) {
                String s = bankTypes.get(options1Item1);
                if (s.equals("储蓄卡")) {
                    bank_card_type = 0;
                } else {
                    bank_card_type = 1;
                }
                mBankCardType.setText(s);

            }

        }).setTitleText("")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 0)//设置默认选中项
                .setBgColor(Color.rgb(221, 221, 221))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.rgb(72, 137, 219))//取消按钮颜色设置
                .setSubmitColor(Color.rgb(72, 137, 219))//确定按钮颜色设置
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvOptions.setPicker(bankTypes);
        pvOptions.show();
    }


    /**
     * Bank picker. The confirmed index selects both the bank name and its card-info id from the
     * parallel lists.
     */
    private void showBankCards() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1Item1, int option2, int options3, View v) {
                // Ignores an index that is not valid in either list, such as when the lists were
                // emptied or shortened by a later getCards.
                if (options1Item1 >= bankCards.size() || options1Item1 >= dataBeans.size()) {
                    return;
                }
                provinceStr = bankCards.get(options1Item1);
                // Works only because dataBeans and bankCards are filled in the same order in
                // getCards.
                bankCardInfoId = dataBeans.get(options1Item1).getBankCardInfoid();
                mBankCardName.setText(provinceStr);

            }

        }).setTitleText("")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 0)//设置默认选中项
                .setBgColor(Color.rgb(221, 221, 221))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.rgb(72, 137, 219))//取消按钮颜色设置
                .setSubmitColor(Color.rgb(72, 137, 219))//确定按钮颜色设置
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pvOptions.setPicker(bankCards);
        pvOptions.show();
    }
    /**
     * 支行开户地址
     */
    private void runApi() {
        // Loads the region tree and flattens it into the parallel options lists. For example,
        // province P with city C and districts D1, D2 gives options1Item ["P"], options2Item
        // [["C"]] and options3Item [[["D1","D2"]]], with the same shape in the id lists.
        RetrofitCompat.buildApi(this, OptionsApi.class)
                .getRegion()
                .enqueue(new Callback<Result<ArrayList<RegionBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<RegionBean>>> call
                            , Response<Result<ArrayList<RegionBean>>> response) {
                        try {
                            Result<ArrayList<RegionBean>> body = response.body();
                            if (body != null) {
                                // Stops the waiting dialog shown by progressClick before the data
                                // is copied in.
                                CustomProgressDialog.stop();
                                regionBeans.addAll(body.getData());
                                for (int i = 0; i < regionBeans.size(); i++) {//遍历省份
                                    //每个省的城市
                                    ArrayList<String> CityList = new ArrayList<>();
                                    ArrayList<String> CityListId = new ArrayList<>();
                                    //每个省的城市的区县
                                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
                                    ArrayList<ArrayList<String>> Province_AreaListId = new ArrayList<>();

                                    // The province's name and id are added at the same index,
                                    // keeping the name and id lists aligned.
                                    options1Item.add(regionBeans.get(i).getOnePortCityname());  //省
                                    options1Itemid.add(regionBeans.get(i).getOnePortCityid());  //省
                                    for (int j = 0; j < regionBeans.get(i)
                                            .getList().size(); j++) {//该省的城市遍历
                                        String twoPortCityName = regionBeans.get(i)
                                                .getList().get(j).getTwoPortCityname();
                                        String twoPortCityId = regionBeans.get(i)
                                                .getList().get(j).getTwoPortCityid();
                                        CityList.add(twoPortCityName);//二级列表
                                        CityListId.add(twoPortCityId);//二级列表

                                        // Each city gets its own district list, even when it is
                                        // empty, so options3Item[i] always has one entry per city
                                        // in options2Item[i].
                                        ArrayList<String> City_AreaList1 = new ArrayList<>();//该城市的所有地区列表
                                        ArrayList<String> City_AreaListId1 = new ArrayList<>();//该城市的所有地区列表
                                        for (int k = 0; k < regionBeans.get(i)
                                                .getList().get(j).getList().size(); k++) {//遍历该城市的三级地区
                                            String threePortCityName = regionBeans.get(i)
                                                    .getList().get(j).getList().get(k).getThreePortCityname();
                                            String threePortCityId = regionBeans.get(i)
                                                    .getList().get(j).getList().get(k).getThreePortCityid();

                                            City_AreaList1.add(threePortCityName);
                                            City_AreaListId1.add(threePortCityId);
                                        }
                                        //添加该城市的所有地区
                                        Province_AreaList.add(City_AreaList1);
                                        Province_AreaListId.add(City_AreaListId1);

                                    }

                                    // Adding after the city loop keeps options2Item and
                                    // options3Item one entry per province, matching options1Item.
                                    options2Item.add(CityList);//该省所有城市
                                    options2Itemid.add(CityListId);//该省所有城市

                                    options3Item.add(Province_AreaList);//城市-地区项
                                    options3Itemid.add(Province_AreaListId);//城市-地区项


                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<RegionBean>>> call, Throwable t) {

                    }
                });
    }
    /**
     * 支行开户所有地区
     */
    private void region() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Item.get(options1)
                        + " "
                        + options2Item.get(options1).get(option2)
                        + " "
                        + options3Item.get(options1).get(option2).get(options3);
                mBankAdressName.setText(tx);
                // A new object is created on every confirmation, so an earlier choice never leaves
                // stale keys behind.
                object = new JSONObject();
                try {
                    //省id
                    object.put("emptyPort1", options1Itemid.get(options1));
                    object.put("emptyPort1name", options1Item.get(options1));
                    //市id
                    object.put("emptyPort2", options2Itemid.get(options1).get(option2));
                    object.put("emptyPort2name", options2Item.get(options1).get(option2));

                    //县id
                    object.put("emptyPort3", options3Itemid.get(options1).get(option2).get(options3));
                    object.put("emptyPort3name", options3Item.get(options1).get(option2).get(options3));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Serialized even if a put failed, so jsonString holds whatever keys were added
                // before the exception.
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
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // The picker takes the three name lists. The id lists are read only in the selection
        // callback.
        pvOptions.setPicker(options1Item, options2Item, options3Item);
        pvOptions.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(this).release();
    }
}
