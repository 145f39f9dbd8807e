/*
 * Runs a registration screen with two variants: the "type" extra picks which form is shown, and
 * the submit button validates that form and then chains server calls that end by opening
 * LoginActivity. The chain runs in order: ID-number check, SMS code check, account creation, then
 * profile save. ID card photos come from CameraActivity and are read by the Baidu OCR SDK in
 * recIDCard; only a photo that passes recognition can be uploaded, and the upload responses become
 * the image paths that the profile save sends. A region list downloaded at start feeds a
 * three-level picker, whose choice is serialized to jsonString. Many fields are shared between
 * these steps, so values such as sexwords, userid and the *_img_path strings must be filled before
 * the call that reads them.
 */
package com.example.ztkebusshipper.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.example.library.bean.AdressBean;
import com.example.library.bean.AuthcodeBean;
import com.example.library.bean.LegendBean;
import com.example.library.bean.RegionBean;
import com.example.library.bean.RegisterBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.BaiduAi.CameraActivity;
import com.example.ztkebusshipper.BaiduAi.FileUtil;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.BitmapUtil;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.RegexUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.example.ztkebusshipper.view.ImageModel;
import com.example.ztkebusshipper.view.ImgSelectActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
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

public class RegisterInfoActivity extends BaseActivity {

  @BindView(R.id.fake_status_bar) View fakeStatusBar;
  @BindView(R.id.toolbar_back_img) LinearLayout toolbarBackImg;
  @BindView(R.id.toolbar_title_tv) TextView toolbarTitleTv;
  @BindView(R.id.toolbar_inperent_tv) TextView toolbarInperentTv;
  @BindView(R.id.toolbar_right_tv) TextView toolbarRightTv;
  @BindView(R.id.regist_layout) LinearLayout registLayout;
  @BindView(R.id.registerPhone_edt) TextView registerPhoneEdt;
  @BindView(R.id.registPhone_edt) EditText registPhoneEdt;
  @BindView(R.id.regist_yzm_btn) Button registYzmBtn;
  @BindView(R.id.registCode_edt) EditText registCodeEdt;
  @BindView(R.id.newPassword_edt) EditText newPasswordEdt;
  @BindView(R.id.affirm_edt) EditText affirmEdt;
  @BindView(R.id.gos_diz) TextView gos_diz;
  @BindView(R.id.qyName_edt) EditText qyNameEdt;
  @BindView(R.id.qyXydm_edt) EditText qyXydmEdt;
  @BindView(R.id.sfz_z_img) SimpleDraweeView sfzZImg;
  @BindView(R.id.sfzZ_tv) TextView sfzZTv;
  @BindView(R.id.sfz_f_img) SimpleDraweeView sfzFImg;
  @BindView(R.id.sfzF_tv) TextView sfzFTv;
  @BindView(R.id.syr_edt) EditText syrEdt;
  @BindView(R.id.next_btn) Button nextBtn;
  @BindView(R.id.set_edit) TextView set_edit;
  @BindView(R.id.address_tv2) TextView address_tv2;
  @BindView(R.id.address_tv) TextView addressTv;
  @BindView(R.id.edite_juz2) TextView edite_juz2;
  @BindView(R.id.edite_juz) EditText edite_juz;
  @BindView(R.id.lianxir_edit) EditText lianxir_edit;
  @BindView(R.id.lxrxm_edt) EditText lxrxmEdt;
  @BindView(R.id.lxrdh_edt) EditText lxrdhEdt;
  @BindView(R.id.sfzNumber_tv) TextView sfzNumberTv;
  @BindView(R.id.sfzNumber_Edt) TextView sfzNumberEdt;
  @BindView(R.id.name_tv) TextView nameTv;
  @BindView(R.id.name_Edt) TextView nameEdt;
  @BindView(R.id.yehu_edit) EditText yehu_edit;
  @BindView(R.id.checkBox) CheckBox checkBox;
  @BindView(R.id.next_btn2) Button nextBtn2;
  @BindView(R.id.checkBox2) CheckBox checkBox2;
  @BindView(R.id.regist_agreement) TextView regist_agreement;
  @BindView(R.id.regist_agreement2) TextView regist_agreement2;
  @BindView(R.id.gos_type2) LinearLayout gos_type2;
  @BindView(R.id.gos_type1) LinearLayout gos_type1;
  @BindView(R.id.yyzz_img) SimpleDraweeView yyzz_img;
  /**
   * Photo-source sheet built by popupWindow_Show; kept in a field so popupWindow_Dismiss can close
   * it from any of its buttons.
   */
  private PopupWindow popupWindow = null;
  /**
   * Target file for the system camera capture in popupWindow_Show; onActivityResult reads it back
   * for request code 15, so it must still hold the same file when that result arrives.
   */
  private File picture = null;
  private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
  private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
  private static final int REQUEST_CODE_CAMERA = 102;
  private boolean hasGotToken = true;
  /**
   * Set from the OCR access token when initAccessTokenWithAkSk succeeds.
   */
  private String token;
  /**
   * Root of external storage; camera captures for the business licence are written here as
   * temp<millis>.jpg.
   */
  public static final File sImgPath = Environment.getExternalStorageDirectory();
  /**
   * Rebuilt on each valid tap of the code button but only started once runYzm sees status "0", so
   * a rejected request never locks the button.
   */
  private CountDownTimer timer;
  private String ipAddress;
  /**
   * Empty until runRegistApi succeeds; setAuthcode uses its emptiness to decide whether an account
   * must still be created or only the profile saved again.
   */
  private String userid = "";
  /**
   * Local path of the ID photo in the current legend popup. showPop resets it, a camera return
   * sets it, recIDCard replaces it with the processed path and clears it on any OCR rejection,
   * which stops the popup's confirm button from uploading that photo.
   */
  private String filePath = "";
  /**
   * Contact text of the type "0" form, captured during validation and sent by
   * setSaveEnterpriseinfogr.
   */
  private String lx = "";
  /**
   * Permanent and residence address of the type "0" form, captured at validation for
   * setSaveEnterpriseinfogr.
   */
  private String address2 = "";
  private String edite2 = "";
  /**
   * Copies of the form values taken at submit time; the later asynchronous steps read these fields
   * instead of the views.
   */
  private String mobile;
  private String code;
  private String newPassword;
  private String affirm;
  private String phone;

  @Override protected int initLayoutResId() {
    return R.layout.activity_register_info;
  }

  @Override protected void initData() {
    toolbarTitleTv.setText("注册");
    toolbarRightTv.setVisibility(View.VISIBLE);
    // The intent must carry "type". "0" shows the gos_type2 section and "1" shows gos_type1, and
    // the same value later picks the validation branch and the profile-save call. Any other value
    // leaves both sections as laid out, and submit then does nothing after the common checks.
    type = getIntent().getStringExtra("type");
    if (type.equals("0")) {
      gos_type2.setVisibility(View.VISIBLE);
      gos_type1.setVisibility(View.GONE);
    } else if (type.equals("1")) {
      gos_type1.setVisibility(View.VISIBLE);
      gos_type2.setVisibility(View.GONE);
    }
    // OCR token setup and the region download both start here so they can complete while the user
    // fills the form; the region picker will not open until runApi has filled options3Item.
    initAccessTokenWithAkSk();
    // The device IP is captured once and sent with the account-creation request.
    ipAddress = App.getIPAddress(RegisterInfoActivity.this);
    runApi();
  }

  private void initAccessTokenWithAkSk() {
    // Requests an OCR access token from a key and secret; recognizeIDCard in recIDCard relies on
    // this step. A failure is only reported in a dialog and is not retried.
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
    }, getApplicationContext(),  "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
  }

  private void alertText(final String title, final String message) {
    // Posts the dialog through runOnUiThread so it can be called from SDK callbacks whatever
    // thread they arrive on; the OK button only closes it.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        new AlertDialog.Builder(RegisterInfoActivity.this).setTitle(title).setMessage(message)
            .setPositiveButton("确定", null).show();
      }
    });
  }

  @Override
  protected void initListener() {
    nextBtn.setOnClickListener(this);
    nextBtn2.setOnClickListener(this);
    toolbarBackImg.setOnClickListener(this);
    sfzZImg.setOnClickListener(this);
    sfzFImg.setOnClickListener(this);
    registYzmBtn.setOnClickListener(this);
    yyzz_img.setOnClickListener(this);
    regist_agreement.setOnClickListener(this);
    regist_agreement2.setOnClickListener(this);
    gos_diz.setOnClickListener(this);
  }

  @Override
  protected void progressClick(View view) {
    hideInput();
    switch (view.getId()) {
      case R.id.toolbar_back_img:        //返回键
        finish();
        break;
      case R.id.sfz_z_img:            //身份证正面
        // On Android 6.0 and later the camera permission is requested first; if it is missing, the
        // tap ends here and must be repeated after the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (!checkAndRequestPermission(Manifest.permission.CAMERA)) {
            setListPermission(lackedPermission);
            return;
          }
        }
        // Index 0 selects the front side: runSelLegend fetches the sample image and then opens the
        // capture popup for that side.
        runSelLegend(0);
        break;
      case R.id.sfz_f_img:            //身份证反面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (!checkAndRequestPermission(Manifest.permission.CAMERA)) {
            setListPermission(lackedPermission);
            return;
          }
        }
        // Index 1 selects the back side and follows the same path as the front.
        runSelLegend(1);
        break;
      case R.id.regist_yzm_btn:        //短信验证
        mobile = registPhoneEdt.getText().toString();
        if (!RegexUtils.isChinaPhoneLegal(mobile)) {
          CommonUtils.showToast("请输入正确的手机号");
          return;
        }
        // Counts 60 s in 1 s ticks. Each tick shows the whole seconds left (59 999 ms shows "59s")
        // and keeps the button disabled until onFinish re-enables it. The timer is only built
        // here; runYzm starts it.
        timer = new CountDownTimer(60 * 1000, 1000) {
          @Override public void onTick(long millisUntilFinished) {
            registYzmBtn.setText((millisUntilFinished) / 1000 + "s");
            registYzmBtn.setEnabled(false);
          }

          @Override public void onFinish() {
            registYzmBtn.setEnabled(true);
            registYzmBtn.setText("短信验证码");
          }
        };
        runYzm(mobile);
        break;
      case R.id.gos_diz:            //省市
        // Region data loads asynchronously from initData. Until it arrives, a tap shows the
        // progress dialog (reloading after a failed load), and runApi's response or failure stops
        // that dialog.
        if (options3Item.size() == 0) {
          if (regionFailed) {
            regionFailed = false;
            runApi();
          }
          CustomProgressDialog.show(this, "请稍后...", false);
          return;
        }
        // runAddress is reached only once options3Item holds the downloaded regions.
        runAddress();
        break;
      case R.id.next_btn:
      case R.id.next_btn2:
        // Each failed check shows a toast and stops, so only the first problem found is reported.
        // Both ID photos must already have been uploaded, since that is what sets zfz_zimg_path
        // and zfz_fimg_path.
        mobile = registPhoneEdt.getText().toString();
        code = registCodeEdt.getText().toString();
        newPassword = newPasswordEdt.getText().toString();
        affirm = affirmEdt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
          CommonUtils.showToast("请输入手机号");
          return;
        } else if (!RegexUtils.isChinaPhoneLegal(mobile)) {
          CommonUtils.showToast("请输入正确的手机号");
          return;
        } else if (TextUtils.isEmpty(code)) {
          CommonUtils.showToast("请输入验证码");
          return;
        } else if (TextUtils.isEmpty(newPassword)) {
          CommonUtils.showToast("请输入密码");
          return;
        } else if (TextUtils.isEmpty(affirm)) {
          CommonUtils.showToast("请输入确认密码");
          return;
        } else if (!affirm.equals(newPassword)) {
          CommonUtils.showToast("两次输入的密码不一致");
          return;
        } else if (TextUtils.isEmpty(zfz_zimg_path)) {
          CommonUtils.showToast("请上传身份证正面");
          return;
        } else if (TextUtils.isEmpty(zfz_fimg_path)) {
          CommonUtils.showToast("请上传身份证反面");
          return;
        }
        // Name and ID number are read from views that upLoadImg fills from the front-side OCR
        // result, so they stay empty until the front photo is uploaded.
        sfzname = nameEdt.getText().toString().trim();
        sfzh = sfzNumberEdt.getText().toString();
        if (TextUtils.isEmpty(sfzname)) {
          CommonUtils.showToast("姓名为空");
          return;
        } else if (TextUtils.isEmpty(sfzh)) {
          CommonUtils.showToast("身份证号码为空");
          return;
        }
        // Type "1" also needs the licence upload, credit code, contact, company name, legal
        // person, the picker-chosen company region, both addresses and the first agreement box.
        if (type.equals("1")) {
          xydmNumber = qyXydmEdt.getText().toString().trim();
          if (TextUtils.isEmpty(yezz_img_path)) {
            CommonUtils.showToast("请上传营业执照");
            return;
          } else if (TextUtils.isEmpty(xydmNumber)) {
            CommonUtils.showToast("请输入托运人证件号码");
            return;
          }
          lxrName = lxrxmEdt.getText().toString().trim();
          if (TextUtils.isEmpty(lxrName)) {
            CommonUtils.showToast("请输入联系人姓名");
            return;
          }
          lxrPhone = lxrdhEdt.getText().toString().trim();
          if (TextUtils.isEmpty(lxrPhone)) {
            CommonUtils.showToast("请输入联系人电话");
            return;
          }
          qymcName = qyNameEdt.getText().toString().trim();
          if (TextUtils.isEmpty(qymcName)) {
            CommonUtils.showToast("请输入企业名称");
            return;
          }
          qyfrName = syrEdt.getText().toString().trim();
          if (TextUtils.isEmpty(qyfrName)) {
            CommonUtils.showToast("请输入企业法人");
            return;
          }
          String trim = gos_diz.getText().toString().trim();
          if (TextUtils.isEmpty(trim)) {
            CommonUtils.showToast("请选择公司地址");
            return;
          }
          addresse = addressTv.getText().toString().trim();
          if (TextUtils.isEmpty(addresse)) {
            CommonUtils.showToast("常驻地址为空");
            return;
          }
          edite_juzs = edite_juz.getText().toString().trim();
          if (TextUtils.isEmpty(edite_juzs)) {
            CommonUtils.showToast("请输入居住地址");
            return;
          }
          // jsonString stays empty until a region is confirmed in the runAddress picker, even if
          // gos_diz already shows text.
          if (TextUtils.isEmpty(jsonString)) {
            CommonUtils.showToast("请选择公司地址");
            return;
          }
          if (!checkBox.isChecked()) {
            CommonUtils.showToast("请阅读注册协议");
            return;
          }
          // Once the local checks pass, the server steps begin: runCardId checks the ID number,
          // then setAuthcode, registration and profile save follow in turn.
          runCardId(mobile, sfzh);
        } else if (type.equals("0")) {
          String yehu = yehu_edit.getText().toString().trim();
          lx = lianxir_edit.getText().toString().trim();
          String sex = set_edit.getText().toString().trim();
          address2 = address_tv2.getText().toString().trim();
          edite2 = edite_juz2.getText().toString().trim();
          if (yehu.isEmpty()) {
            CommonUtils.showToast("请输入业户信息");
            return;
          } else if (lx.isEmpty()) {
            CommonUtils.showToast("请输入联系人");
            return;
          } else if (sex.isEmpty()) {
            CommonUtils.showToast("性别为空");
            return;
          } else if (address2.isEmpty()) {
            CommonUtils.showToast("常驻地址为空");
            return;
          } else if (edite2.isEmpty()) {
            CommonUtils.showToast("居住地址为空");
            return;
          } else if (!checkBox2.isChecked()) {
            CommonUtils.showToast("请阅读注册协议");
            return;
          }
          runCardId(mobile, sfzh);
        }
        break;
      // Both agreement links open the same terms screen with count "1".
      case R.id.regist_agreement:
      case R.id.regist_agreement2:
        Intent intent = new Intent(RegisterInfoActivity.this, UserClauseActivity.class);
        intent.putExtra("count", "1");
        startActivity(intent);
        break;
      // Index 5 is the business licence. Its popup uses the gallery or the system camera instead
      // of the ID-card camera, and 5 also becomes the request code for the picked image.
      case R.id.yyzz_img:
        runSelLegend(5);
        break;
    }
  }

  /**
   * 短信验证注册
   */
  private void runRegistApi(String mobile, String password, String affirm, String ipAddress) {
    // Creates the account. The call is built here and run synchronously with execute() inside the
    // Runnable given to post, and UI work goes through runOnUiThread. Non-null data means success,
    // and the profile save for the current type follows.
    CustomProgressDialog.show(this, "请稍后...", false);
    final Call<Result<RegisterBean>> register = RetrofitCompat.buildApi(this, LoginApi.class)
        .getRegister(mobile, password, affirm, "0", ipAddress, type);
    post(new Runnable() {
      @Override public void run() {
        try {
          Response<Result<RegisterBean>> response = register.execute();
          if (response.isSuccessful()) {
            CustomProgressDialog.stop();
            Result<RegisterBean> body = response.body();
            if (body != null) {
              RegisterBean data = body.getData();
              if (data != null) {
                // The user id is kept in memory and in App.EDIT before the profile save starts;
                // because userid is now non-empty, a later retry through setAuthcode skips account
                // creation.
                phone=mobile;
                userid = data.getUserid();
                App.EDIT.putString("loginUserid", userid);
                App.EDIT.putString("userphone", mobile);
                App.EDIT.commit();
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (type.equals("1")) {
                      setSaveEnterpriseinfo();
                    } else if (type.equals("0")) {
                      setSaveEnterpriseinfogr();
                    }
                  }
                });
              } else {
                // Null data shows the server's message; a null body shows nothing.
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    CommonUtils.showToast(body.getMsg());
                  }
                });
              }
            }
          } else {
            CustomProgressDialog.stop();
            runOnUiThread(new Runnable() {
              @Override public void run() {
                CommonUtils.showToast("注册失败");
              }
            });
          }
        } catch (Exception e) {
          // Network or parsing errors only stop the progress dialog and log the exception; no
          // toast is shown.
          CustomProgressDialog.stop();
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 个人基本信息认证
   */
  public void setSaveEnterpriseinfogr() {
    // Saves the type "0" profile with category "0". It sends the OCR name and ID number, both
    // uploaded ID image paths, lx, a sex code and the two addresses, with company-only slots as
    // empty strings. sexwords comes from front-side OCR: "男" maps to "0" and any other value to
    // "1".
    CustomProgressDialog.show(this, "认证中，请稍后...", false);
    final Call<Result> saveEnterpriseinfo = RetrofitCompat.buildApi(this, LoginApi.class)
        .getSaveEnterpriseinfo(userid, "0", sfzname, sfzh, zfz_zimg_path, zfz_fimg_path, "", "",
            "", "", "102", "", lx, "", sexwords.equals("男") ? "0" : "1", address2, edite2);
    post(new Runnable() {
      @Override public void run() {
        try {
          Response<Result> response = saveEnterpriseinfo.execute();
          if (response.isSuccessful()) {
            CustomProgressDialog.stop();
            final Result body = response.body();
            if (body != null) {
              String status = body.getStatus();
              // Status "0" is success: the user is sent to LoginActivity and this screen finishes.
              // Any other status shows the server message and leaves the form for another submit.
              if (status.equals("0")) {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    CommonUtils.showToast("认证成功");
                    Intent intent = new Intent(RegisterInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    RegisterInfoActivity.this.finish();
                  }
                });
              } else {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    CommonUtils.showToast(body.getMsg());
                  }
                });
              }
            }
          } else {
            CustomProgressDialog.stop();
            runOnUiThread(new Runnable() {
              @Override public void run() {
                CommonUtils.showToast("认证失败");
              }
            });
          }
        } catch (Exception e) {
          CustomProgressDialog.stop();
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 托运单位基本信息信息        认证
   */
  public void setSaveEnterpriseinfo() {
    // Saves the type "1" profile with category "1". It adds company name, legal person, licence
    // image path, the region JSON from runAddress, credit code and contact details to the ID data;
    // responses are handled the same way as in setSaveEnterpriseinfogr.
    CustomProgressDialog.show(this, "认证中，请稍后...", false);
    final Call<Result> saveEnterpriseinfo = RetrofitCompat.buildApi(this, LoginApi.class)
        .getSaveEnterpriseinfo(userid, "1", sfzname, sfzh, zfz_zimg_path, zfz_fimg_path, qymcName,
            qyfrName, yezz_img_path, jsonString, "102", xydmNumber, lxrPhone, lxrName,
            sexwords.equals("男") ? "0" : "1", addresse, edite_juzs);
    post(new Runnable() {
      @Override public void run() {
        try {
          Response<Result> response = saveEnterpriseinfo.execute();
          if (response.isSuccessful()) {
            CustomProgressDialog.stop();
            final Result body = response.body();
            if (body != null) {
              String status = body.getStatus();
              if (status.equals("0")) {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    CommonUtils.showToast("认证成功");
                    Intent intent = new Intent(RegisterInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    RegisterInfoActivity.this.finish();
                  }
                });
              } else {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    CommonUtils.showToast(body.getMsg());
                  }
                });
              }
            }
          } else {
            CustomProgressDialog.stop();
            runOnUiThread(new Runnable() {
              @Override public void run() {
                CommonUtils.showToast("认证失败");
              }
            });
          }
        } catch (Exception e) {
          CustomProgressDialog.stop();
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 校验验证码
   */
  public void setAuthcode() {
    // Checks the SMS code typed at submit against mobile. Status "0" continues on the UI thread:
    // with no userid yet the account is created first; otherwise the existing account is reused
    // and only the profile save for the current type is repeated.
    CustomProgressDialog.show(this, "请稍后...", false);
    final Call<Result<String>> authcode =
        RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, code);
    post(new Runnable() {
      @Override public void run() {
        try {
          final Response<Result<String>> response = authcode.execute();
          if (response.isSuccessful()) {
            CustomProgressDialog.stop();
            Result<String> result = response.body();
            Log.e("校验=", result.getStatus());
            if (result.getStatus().equals("0")) {
              runOnUiThread(new Runnable() {
                @Override public void run() {
                  if (userid.isEmpty()) {
                    runRegistApi(mobile, newPassword, affirm, ipAddress);
                  } else {
                    if (type.equals("1")) {
                      setSaveEnterpriseinfo();
                    } else if (type.equals("0")) {
                      setSaveEnterpriseinfogr();
                    }
                  }
                }
              });
            } else {
              CustomProgressDialog.stop();
              runOnUiThread(new Runnable() {
                @Override public void run() {
                  CommonUtils.showToast("验证码有误");
                }
              });
            }
          } else {
            CustomProgressDialog.stop();
            runOnUiThread(new Runnable() {
              @Override public void run() {
                CommonUtils.showToast(response.message());
              }
            });
          }
        } catch (Exception e) {
          CustomProgressDialog.stop();
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Registration variant from the launching intent; read by validation, registration and profile
   * save.
   */
  private String type;
  /**
   * Raw region tree from the server; runApi flattens it into the parallel option lists below.
   */
  final List<RegionBean> regionBeans = new ArrayList<>();
  /**
   * Level-one names and ids, sharing one index per province.
   */
  final List<String> options1Item = new ArrayList<>();
  final List<String> options1Itemid = new ArrayList<>();
  /**
   * options2Item.get(p) lists the cities of province p; the id list mirrors it index for index.
   */
  final List<List<String>> options2Item = new ArrayList<>();
  final List<List<String>> options2Itemid = new ArrayList<>();
  /**
   * options3Item.get(p).get(c) lists the districts of city c in province p. Its size also serves
   * as the "regions loaded" test in progressClick.
   */
  final ArrayList<ArrayList<ArrayList<String>>> options3Item = new ArrayList<>();
  final ArrayList<ArrayList<ArrayList<String>>> options3Itemid = new ArrayList<>();
  /**
   * Reused for every picker confirmation, so a new choice overwrites the same six keys instead of
   * adding entries.
   */
  JSONObject object = new JSONObject();
  /**
   * Serialized region choice sent with the type "1" profile; empty means nothing has been picked.
   */
  private String jsonString = "";
  /**
   * Set only by runApi's onFailure; the next address tap clears it and retries the download.
   */
  private boolean regionFailed = false;

  /**
   * 地区
   */
  private void runAddress() {
    //条件选择器
    OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      // The picker returns only indexes, which address the nested lists directly. For example, (1,
      // 0, 2) reads options1Item[1], options2Item[1][0] and options3Item[1][0][2], and the same
      // indexes pick the matching ids.
      @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Closes any progress dialog left from a tap made while regions were still loading.
        CustomProgressDialog.stop();
        //返回的分别是三个级别的选中位置
        String tx = options1Item.get(options1);
        String dx = options2Item.get(options1).get(option2);
        String nx = options3Item.get(options1).get(option2).get(options3);
        gos_diz.setText(tx + " " + dx + " " + nx);
        try {
          // Ids and names of all three levels go into object under emptyPort1..3 and
          // emptyPort1name..3name. An exception skips the remaining puts, but jsonString is still
          // refreshed below.
          object.put("emptyPort1", options1Itemid.get(options1));
          object.put("emptyPort1name", tx);
          object.put("emptyPort2", options2Itemid.get(options1).get(option2));
          object.put("emptyPort2name", dx);
          object.put("emptyPort3", options3Itemid.get(options1).get(option2).get(options3));
          object.put("emptyPort3name", nx);
        } catch (Exception e) {
          e.printStackTrace();
        }
        jsonString = object.toString();
      }
    }).setTitleText("公司地区")
        .setContentTextSize(20)//设置滚轮文字大小
        .setDividerColor(Color.GRAY)//设置分割线的颜色
        .setSelectOptions(0, 0, 0)//默认选中项
        .setBgColor(Color.WHITE)
        .setTitleBgColor(Color.WHITE)
        .setTitleColor(Color.BLACK)
        .setCancelColor(Color.BLACK)
        .setSubmitColor(Color.parseColor("#4889DB"))
        .setTextColorCenter(Color.BLACK)
        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        .setBackgroundId(0x66000000) //设置外部遮罩颜色
        .build();
    // Only indexes come back from the picker, so these name lists must keep the same layout as the
    // id lists.
    pvOptions.setPicker(options1Item, options2Item, options3Item);
    pvOptions.show();
  }

  /**
   * Downloads the region tree asynchronously and rebuilds the option lists. Each province adds one
   * entry to every level list even when it has no cities, which keeps names and ids aligned at the
   * same indexes across all six lists.
   */
  private void runApi() {
    final Call<Result<ArrayList<RegionBean>>> portBean =
        RetrofitCompat.buildApi(this, OptionsApi.class).getRegion();
    portBean.enqueue(new Callback<Result<ArrayList<RegionBean>>>() {
      @Override public void onResponse(Call<Result<ArrayList<RegionBean>>> call,
          Response<Result<ArrayList<RegionBean>>> response) {
        try {
          Result<ArrayList<RegionBean>> result = response.body();
          if (result != null) {
            CustomProgressDialog.stop();
            // Data is appended, not replaced; a retry happens only after onFailure, when nothing
            // was added, so the lists are filled once.
            regionBeans.addAll(result.getData());
            //添加选项一二三数据
            for (int i = 0; i < regionBeans.size(); i++) {//遍历省份
              // Per-province lists are built locally and appended to the fields at the end of each
              // province. For example, a province with 3 cities adds one 3-name list to
              // options2Item and one 3-element list of district lists to options3Item.
              final ArrayList<String> options2Item = new ArrayList<>(); //该省的城市列表
              final ArrayList<String> options2Itemid = new ArrayList<>(); //该省的城市id列表
              final ArrayList<ArrayList<String>> options3Item =
                  new ArrayList<>(); //该省所有城市的地区列表
              final ArrayList<ArrayList<String>> options3Itemid =
                  new ArrayList<>(); //该省所有城市的地区id列表
              String oneName = regionBeans.get(i).getOnePortCityname();
              String oneId = regionBeans.get(i).getOnePortCityid();
              options1Item.add(oneName);
              options1Itemid.add(oneId);
              for (int c = 0; c < regionBeans.get(i).getList().size(); c++) {
                String name = regionBeans.get(i).getList().get(c).getTwoPortCityname();
                String id = regionBeans.get(i).getList().get(c).getTwoPortCityid();
                options2Item.add(name);
                options2Itemid.add(id);
                ArrayList<String> nameList = new ArrayList<>();//该城市下的所有地区
                ArrayList<String> idLsit = new ArrayList<>();//该城市下的所有地区id
                // District names and ids of city c, in server order.
                for (int d = 0; d < regionBeans.get(i).getList().get(c).getList().size(); d++) {
                  String countryName =
                      regionBeans.get(i).getList().get(c).getList().get(d).getThreePortCityname();
                  String countryId =
                      regionBeans.get(i).getList().get(c).getList().get(d).getThreePortCityid();
                  nameList.add(countryName);
                  idLsit.add(countryId);
                }
                options3Item.add(nameList);
                options3Itemid.add(idLsit);
              }
              RegisterInfoActivity.this.options2Item.add(options2Item);
              RegisterInfoActivity.this.options2Itemid.add(options2Itemid);
              RegisterInfoActivity.this.options3Item.add(options3Item);
              RegisterInfoActivity.this.options3Itemid.add(options3Itemid);
            }
            runOnUiThread(new Runnable() {
              @Override public void run() {
              }
            });
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(Call<Result<ArrayList<RegionBean>>> call, Throwable t) {
        regionFailed = true;
        CustomProgressDialog.stop();
      }
    });
  }

  /**
   * 验证码
   */
  private void runYzm(String mobile) {
    // Requests an SMS code for mobile, executed synchronously inside post. Status "0" starts the
    // countdown built in progressClick. "-1" shows the server message, cancels that timer and
    // restores the button. Other statuses change nothing.
    final Call<Result<AuthcodeBean>> authcode =
        RetrofitCompat.buildApi(this, LoginApi.class).getAuthcode(mobile, 0);
    post(new Runnable() {
      @Override public void run() {
        try {
          Response<Result<AuthcodeBean>> response = authcode.execute();
          if (response.isSuccessful()) {
            final Result body = response.body();
            if (body != null) {
              String status = body.getStatus();
              if (status.equals("-1")) {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    CommonUtils.showToast(body.getMsg());
                    registYzmBtn.setEnabled(true);
                    timer.cancel();
                    registYzmBtn.setText("短信验证码");
                  }
                });
              } else if (status.equals("0")) {
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    timer.start();
                    CommonUtils.showToast("验证码发送成功");
                  }
                });
              }
            }
          } else {
            CommonUtils.showToast("验证码发送失败");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Sample image URL for the popup; it is kept across calls, so an empty list from the server
   * leaves the previous sample in place.
   */
  private String legendpath;

  /**
   * 身份证正反面
   */
  private void runSelLegend(final int type) {
    // The parameter type shadows the registration type field; here it is the image index (0 front,
    // 1 back, 5 licence). The popup opens only when the server answers status "0", and a failed
    // request shows nothing.
    final Call<Result<LegendBean>> legend =
        RetrofitCompat.buildApi(this, LoginApi.class).getLegend(userid, type);
    legend.enqueue(new Callback<Result<LegendBean>>() {
      @Override
      public void onResponse(Call<Result<LegendBean>> call, Response<Result<LegendBean>> response) {
        final Result<LegendBean> body = response.body();
        if (body != null) {
          if (body.getStatus().equals("0")) {
            LegendBean data = body.getData();
            List<LegendBean.ListBean> list = data.getList();
            if (list.size() > 0 && list != null) {
              LegendBean.ListBean listBean = list.get(0);
              legendpath = listBean.getLegendpath();
            }
            showPop(R.layout.legend_pop_layout, type, legendpath);
          }
        }
      }

      @Override public void onFailure(Call<Result<LegendBean>> call, Throwable t) {
      }
    });
  }

  /**
   * Processed licence image chosen through gallery or camera; showPop resets it, and the confirm
   * button uploads it for index 5.
   */
  private File file;
  private Uri originalUri;
  /**
   * Raw paths of the last gallery selection and camera capture, before processing.
   */
  private String imgs;
  private String img;

  /**
   * 显示pop
   */
  private void showPop(int layoutId, final int type, String legendpath) {
    // Builds and shows the centered capture popup for one image index. file and filePath are
    // cleared first, so a photo from an earlier popup cannot be uploaded from this one. Tapping
    // the preview captures an image; the confirm button uploads whatever is ready and always
    // dismisses the popup.
    file = null;
    filePath = "";
    popLayout = LayoutInflater.from(this).inflate(layoutId, null);
    TextView legendTv = (TextView) popLayout.findViewById(R.id.legend_tv);
    SimpleDraweeView legendIcon = (SimpleDraweeView) popLayout.findViewById(R.id.legend_icon);
    legendImg = (ImageView) popLayout.findViewById(R.id.legend_img);
    Button successBtn = (Button) popLayout.findViewById(R.id.success_btn);
    // Sample picture from runSelLegend, shown beside the capture area.
    legendIcon.setImageURI(legendpath);
    if (type == 1) {
      legendTv.setText("请上传身份证反面照片");
    } else if (type == 0) {
      legendTv.setText("请上传身份证正面照片");
    } else if (type == 5) {
      legendTv.setText("请上传营业执照");
    }
    // Indexes 0 and 1 open CameraActivity with the front or back output file and a content type;
    // its result returns under REQUEST_CODE_CAMERA and names the side again. Any other index, here
    // 5, opens the photo-source sheet for one picture, with the index as request code.
    legendImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (type == 1) {
          Intent intent = new Intent(RegisterInfoActivity.this, CameraActivity.class);
          intent.putExtra("outputFilePath",
              FileUtil.getSaveFile(getApplicationContext(), "picf").getAbsolutePath());
          intent.putExtra("contentType", "IDCardBack");
          startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else if (type == 0) {
          Intent intent = new Intent(RegisterInfoActivity.this, CameraActivity.class);
          intent.putExtra("outputFilePath",
              FileUtil.getSaveFile(getApplicationContext(), "picz").getAbsolutePath());
          intent.putExtra("contentType", "IDCardFront");
          startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else {
          popupWindow_Show(1, type);
        }
      }
    });
    successBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Upload happens when filePath is set (ID sides, after OCR) or file is set (licence). For
        // ID sides, filePath goes through revitionLocalImage again and the returned path is
        // uploaded; for index 5 the already processed file is used.
        if (!filePath.isEmpty()||file!=null) {
          File files = null;
          if (type == 1 || type == 0) {
            String path = BitmapUtil.revitionLocalImage(RegisterInfoActivity.this, filePath);
            files = new File(path);
          } else {
            files = file;
          }
          upLoadImg(files, type);
        }
        legendPop.dismiss();
      }
    });
    //设置一个pop
    legendPop = new PopupWindow(popLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // The activity window is dimmed to 40% opacity while the popup shows; the dismiss listener
    // restores full opacity however the popup closes.
    WindowManager.LayoutParams lps = getWindow().getAttributes();
    lps.alpha = 0.4f;
    getWindow().setAttributes(lps);
    legendPop.setOutsideTouchable(true);
    legendPop.setFocusable(true);
    //设置PopWin的背景
    legendPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
    //设置pop消失监听恢复背景
    legendPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
      }
    });
    legendPop.showAtLocation(registLayout, Gravity.CENTER, 0, 0);
  }

  /**
   * Preview inside the current popup; OCR acceptance and gallery or camera results load the chosen
   * image into it.
   */
  private ImageView legendImg;
  private PopupWindow legendPop;
  private View popLayout;

  /**
   * 身份证校验
   */
  private void runCardId(String mobile, String sfzh) {
    // Asks the server to check the ID number against the phone. Status "0" starts setAuthcode;
    // other statuses show the server message and stop the chain.
    final Call<Result> cardId =
        RetrofitCompat.buildApi(this, LoginApi.class).getCardId(mobile, sfzh);
    cardId.enqueue(new Callback<Result>() {
      @Override public void onResponse(Call<Result> call, Response<Result> response) {
        if (response.isSuccessful()) {
          final Result body = response.body();
          if (body != null) {
            if (body.getStatus().equals("0")) {
              setAuthcode();
            } else {
              runOnUiThread(new Runnable() {
                @Override public void run() {
                  CommonUtils.showToast(body.getMsg());
                }
              });
            }
          }
        } else {
          CommonUtils.showToast("身份证校验失败");
        }
      }

      @Override public void onFailure(Call<Result> call, Throwable t) {
        CommonUtils.showToast("身份证校验失败");
      }
    });
  }

  /**
   * 验证公司地址
   */
  private void runAdress(String userid, String emptyPort) {
    // Requests address verification for a user and region id; on status "0" the response data is
    // read into a local.
    final Call<Result<AdressBean>> adress =
        RetrofitCompat.buildApi(this, LoginApi.class).getVerAddress(userid, emptyPort);
    adress.enqueue(new Callback<Result<AdressBean>>() {
      @Override public void onResponse(Call<Result<AdressBean>> call,
          Response<Result<AdressBean>> response) {
        Result<AdressBean> result = response.body();
        if (result != null) {
          if (result.getStatus().equals("0")) {
            AdressBean data = result.getData();
          }
        }
      }

      @Override public void onFailure(Call<Result<AdressBean>> call, Throwable t) {
      }
    });
  }

  private void popupWindow_Show(final int selNum, final int requestCode) {

    // On Android 6.0 and later both camera and storage-write permissions must be held; otherwise
    // they are requested and the sheet is not shown. Gallery results return under requestCode and
    // camera results under requestCode + 10, so index 5 yields 5 and 15, the codes
    // onActivityResult checks.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!checkAndRequestPermission(Manifest.permission.CAMERA,
          Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        setListPermission(lackedPermission);
        return;
      }
    }
    View popupView = LayoutInflater.from(this).inflate(R.layout.act_pump, null);
    TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);     //取消
    TextView tv_xiangce = (TextView) popupView.findViewById(R.id.tv_xiangce);    //相册
    TextView tv_xiangji = (TextView) popupView.findViewById(R.id.tv_xiangji);    //相机
    tv_cancel.setOnClickListener(new View.OnClickListener() {                   //取消事件
      @Override public void onClick(View v) {
        popupWindow_Dismiss();
      }
    });
    tv_xiangce.setOnClickListener(new View.OnClickListener() {              //相册事件
      // selnum tells ImgSelectActivity how many pictures may be chosen; showPop passes 1.
      Intent intent = null;

      @Override public void onClick(View v) {
        intent = new Intent();
        intent.setClass(RegisterInfoActivity.this, ImgSelectActivity.class);
        intent.putExtra("selnum", selNum);
        startActivityForResult(intent, requestCode);
        popupWindow_Dismiss();
      }
    });
    tv_xiangji.setOnClickListener(new View.OnClickListener() {              //相机事件
      @Override public void onClick(View v) {
        final Intent intent =
            new Intent(MediaStore.ACTION_IMAGE_CAPTURE);       //照片存在sd卡根目录下
        // A fresh timestamped file is created for each capture and remembered in picture, because
        // the camera writes to EXTRA_OUTPUT and the result has to be found through that file.
        picture = new File(sImgPath, "temp" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
        startActivityForResult(intent, requestCode + 10);
        popupWindow_Dismiss();
      }
    });
    // Each call replaces the previous sheet instance; popupWindow_Dismiss closes only the latest
    // one.
    popupWindow = null;
    popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setOutsideTouchable(true);
    popupWindow.setTouchable(true);
    popupWindow.setAnimationStyle(R.style.PopupAnimation1);
    popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
  }

  private void popupWindow_Dismiss() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  /**
   * Handles three separate result paths: ID-card camera (REQUEST_CODE_CAMERA), licence gallery (5)
   * and licence camera (15). Each requires RESULT_OK, and results under any other code are ignored
   * here.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    ContentResolver resolver = getContentResolver();
    if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
      if (null != intent) {
        // The returned contentType picks which fixed output file to read, the same picz or picf
        // file that showPop passed to CameraActivity, and which side OCR should read.
        String contentType = intent.getStringExtra("contentType");
        // Cleared first, so an unrecognized contentType leaves nothing for the confirm button to
        // upload.
        filePath = "";
        if (!TextUtils.isEmpty(contentType)) {
          if ("IDCardFront".equals(contentType)) {
            filePath = FileUtil.getSaveFile(getApplicationContext(), "picz").getAbsolutePath();
            recIDCard("front");
          } else if ("IDCardBack".equals(contentType)) {
            filePath = FileUtil.getSaveFile(getApplicationContext(), "picf").getAbsolutePath();
            recIDCard("back");
          }
        }
      }
    }
    //相册
    if (requestCode == 5 && resultCode == RESULT_OK) {
      if (intent == null) {
        return;
      }
      // The picker returns ImageModel entries under imgselect. Their paths are joined with commas
      // and the trailing comma dropped; one pick of /a.jpg gives "/a.jpg," and then "/a.jpg", and
      // with selnum 1 that is a single path.
      Bundle extras = intent.getExtras();
      boolean isselect = extras.getBoolean("op", false);
      int imgnum = extras.getInt("imgnum", 0);
      List<ImageModel> selectImg = new ArrayList<ImageModel>();
      selectImg = (List<ImageModel>) extras.getSerializable("imgselect");
      String details = "";
      for (ImageModel msg : selectImg) {
        details += msg.getPath() + ",";
      }
      if (!(details.equals("")) && details.length() > 0) {
        imgs = details.substring(0, details.length() - 1);
        originalUri = Uri.parse("file://" + imgs);
        // The path is processed by revitionLocalImage and the result kept in file for the confirm
        // button, then previewed with Glide.
        file = new File(BitmapUtil.revitionLocalImage(this, imgs));
        Glide.with(this).load(file).into(legendImg);
      }
    }
    //拍照的照片回传
    if (requestCode == 15 && resultCode == RESULT_OK) {
      // picture was set when the camera was launched; the captured file goes through the same
      // processing and preview as a gallery pick.
      img = picture.toString();
      originalUri = Uri.parse("file://" + img);
      file = new File(BitmapUtil.revitionLocalImage(this, img));
      Glide.with(this).load(file).into(legendImg);
    }
  }

  /**
   * Server responses from upLoadImg for ID front, ID back and licence; each must be non-empty
   * before submission passes, and each is sent unchanged with the profile.
   */
  private String zfz_zimg_path;
  private String zfz_fimg_path;
  /**
   * Company fields captured during type "1" validation for setSaveEnterpriseinfo.
   */
  private String qymcName;
  private String qyfrName;
  private String yezz_img_path;
  private String xydmNumber;
  private String lxrPhone;
  private String lxrName;
  private String addresse;
  private String edite_juzs;

  /**
   * 上传图片
   */
  private void upLoadImg(final File files, final int type) {
    // Sends one image as a multipart part named image, using the file's name, and keeps the raw
    // response text as the stored path for that index.
    if (files == null){
      CommonUtils.showToast("文件为空");
      return;
    }
    if (files != null) {
      CustomProgressDialog.show(this, "请稍后...", false);
      LoginApi api = RetrofitCompat.buildApi(this, LoginApi.class);

      RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"),
          files); //根据普通文件封装成请求体 File --> RequestBody
      MultipartBody.Part part = MultipartBody.Part.createFormData("image", files.getName(),
          requestFile); //根据请求体封装成带MultipartBody.Part的请求体  RequestBody -->MultipartBody.Part
      Call<ResponseBody> imgUploadCall = api.upLoadImage(part);
      // The local file URI is used for the on-screen thumbnail, so the form shows the uploaded
      // image without fetching it from the server.
      final Uri uri = Uri.parse("file://"+files.getAbsolutePath());
      imgUploadCall.enqueue(new Callback<ResponseBody>() {

        @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          ResponseBody body = response.body();
          if (body == null) {
            CustomProgressDialog.stop();
            CommonUtils.showToast("上传失败");
            return;
          }
          try {
            CustomProgressDialog.stop();
            // Each branch reads body.string() once, since an OkHttp response body can be consumed
            // only once. Index 0 also copies the OCR words held since recIDCard into the form:
            // sex, both permanent-address views, name and ID number.
            if (type == 0) {
              zfz_zimg_path = body.string();
              sfzZImg.setImageURI(uri);
              set_edit.setText(sexwords);
              addressTv.setText(addresswords);
              nameEdt.setText(nameword);
              sfzNumberEdt.setText(words);
              address_tv2.setText(addresswords);
            }
            if (type == 1) {
              zfz_fimg_path = body.string();
              sfzFImg.setImageURI(uri);
            }
            if (type == 5) {
              yezz_img_path = body.string();
              yyzz_img.setImageURI(uri);
            }
            runOnUiThread(new Runnable() {
              @Override public void run() {
                CommonUtils.showToast("上传成功");
              }
            });
          } catch (IOException e) {
            e.printStackTrace();
          }
        }

        @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
          CustomProgressDialog.stop();
          CommonUtils.showToast("上传失败");
        }
      });
    } else {
      finish();
    }
  }

  /**
   * Only prints the span's text to standard output.
   */
  private void insertIntoEditText(SpannableString ss) {
    System.out.println("插入的图片：" + ss.toString());
  }

  /**
   * Wraps the URI path in a SpannableString whose whole length is covered by an ImageSpan of pic,
   * so the text renders as the picture.
   */
  private SpannableString getBitmapMime(Bitmap pic, Uri uri) {
    String path = uri.getPath();//这里是获取到uri路径
    SpannableString ss = new SpannableString(path);//这里也可以自己定义
    ImageSpan span = new ImageSpan(this, pic);
    ss.setSpan(span, 0, path.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return ss;
  }

  /**
   * Front-side OCR words, kept until the front image is uploaded; sexwords is also read when the
   * profile is saved.
   */
  private String nameword;
  private String sexwords;
  private String addresswords;
  /**
   * ID number and name read back from the form at submit.
   */
  private String sfzh;
  private String sfzname;
  private String words;

  /**
   *
   * @param idCardSide 身份证正反面
   */
  private void recIDCard(final String idCardSide) {
    // Processes filePath with revitionLocalImage, keeps the returned path, and sends it to OCR for
    // the given side with direction detection and image quality 20. Any rejection clears filePath
    // so the popup's confirm button will not upload the photo; acceptance loads the photo into the
    // popup preview.
    filePath = BitmapUtil.revitionLocalImage(this, filePath);
    final File files = new File(filePath);
    IDCardParams param = new IDCardParams();
    param.setImageFile(files);
    // 设置身份证正反面
    param.setIdCardSide(idCardSide);
    // 设置方向检测
    param.setDetectDirection(true);
    // 设置图像压缩质量
    param.setImageQuality(20);
    OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
      @Override public void onResult(IDCardResult result) {
        // A missing result, or any direction other than 0, rejects the photo.
        if (result == null) {
          filePath = "";
          CommonUtils.showToast("身份证校验错误");
          return;
        } else if (result.getDirection() != 0) {
          filePath = "";
          CommonUtils.showToast("身份证校验错误");
          return;
        }
        // The front needs more than 4 recognized fields (6 passes, 4 fails). Name, sex, ID number
        // and address are stored, and each must be non-empty.
        if (result.getIdCardSide().equals("front")) {          //正面
          if (result.getWordsResultNumber() > 4) {
            if (null != result.getName()) {
              Word name = result.getName();                        //姓名
              nameword = name.getWords();
              Word sex = result.getGender();                   //性别
              sexwords = sex.getWords();
              Word sfzh = result.getIdNumber();                    //身份证号码
              words = sfzh.getWords();
              Word address = result.getAddress();                 //地址
              addresswords = address.getWords();
              if (nameword.isEmpty() || sexwords.isEmpty() || words.isEmpty() || addresswords.isEmpty()) {
                CommonUtils.showToast("身份证正面校验有误");
                filePath = "";
                return;
              }
              Glide.with(RegisterInfoActivity.this).load(filePath).into(legendImg);
            }
          } else {
            filePath = "";
            CommonUtils.showToast("身份证正面校验有误");
          }
        } else if (result.getIdCardSide().equals("back")) {          //反面
          // The back needs fewer than 4 recognized fields (3 passes: issuing authority, expiry
          // date and issue date), and all three must be non-empty.
          if (result.getWordsResultNumber() < 4) {
            String authority = result.getIssueAuthority().getWords();                //签发机关
            String expiryDate = result.getExpiryDate().getWords();                    //有效期限
            String signDate = result.getSignDate().getWords();
            if (expiryDate.isEmpty() || signDate.isEmpty() || authority.isEmpty()) {
              filePath = "";
              CommonUtils.showToast("身份证反面校验有误");
              return;
            }
            Glide.with(RegisterInfoActivity.this).load(filePath).into(legendImg);
          } else {
            filePath = "";
            CommonUtils.showToast("身份证反面校验有误");
          }
        }
      }

      // SDK errors clear the photo and show the error message in a dialog with an empty title.
      @Override public void onError(OCRError error) {
        filePath = "";
        alertText("", error.getMessage());
      }
    });
  }

  /**
   * Resolves a content URI to a file path. With no cursor the URI's own path is returned;
   * otherwise the DATA column of the first row is read and the cursor closed.
   */
  private String getRealPathFromURI(Uri contentUri) {
    String result;
    Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
    if (cursor == null) {
      result = contentUri.getPath();
    } else {
      cursor.moveToFirst();
      int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
      result = cursor.getString(idx);
      cursor.close();
    }
    return result;
  }
}
