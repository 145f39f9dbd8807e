/*
 * Binds the widgets of the RegisterInfoActivity screen by finding each id in a root view and
 * writing the result into the activity's fields directly, so those fields must be visible from
 * this package. The layout carries both unsuffixed widgets and a second set suffixed 2, such as
 * checkBox2, nextBtn2 and address_tv2, plus the containers gos_type1 and gos_type2, and every one
 * of these ids must exist because all lookups are required. unbind nulls the same fields in the
 * same order and then drops the target, so the activity stops holding these views once unbind has
 * run.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterInfoActivity_ViewBinding<T extends RegisterInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * Lookups run in the order written, and the first missing or mistyped id throws
   * IllegalStateException, leaving the later fields of the target unset. The quoted string only
   * labels the field in that error message.
   */
  public RegisterInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Found without a type check, so any View class in the layout satisfies this field.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.sfzZTv = Utils.findRequiredViewAsType(source, R.id.sfz_z_tv, "field 'sfzZTv'", TextView.class);
    // registerPhoneEdt, nameEdt, sfzNumberEdt, set_edit and edite_juz2 are requested as TextView.
    // Because EditText extends TextView, either widget in the layout passes the check.
    target.registerPhoneEdt = Utils.findRequiredViewAsType(source, R.id.register_phone_edt, "field 'registerPhoneEdt'", TextView.class);
    // SimpleDraweeView is Fresco's image view. The three image fields, sfzZImg, sfzFImg and
    // yyzz_img, must each be that class or a subclass, or the lookup throws.
    target.sfzZImg = Utils.findRequiredViewAsType(source, R.id.sfz_z_img, "field 'sfzZImg'", SimpleDraweeView.class);
    target.sfzFTv = Utils.findRequiredViewAsType(source, R.id.sfz_f_tv, "field 'sfzFTv'", TextView.class);
    target.sfzFImg = Utils.findRequiredViewAsType(source, R.id.sfz_f_img, "field 'sfzFImg'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", TextView.class);
    target.sfzNumberTv = Utils.findRequiredViewAsType(source, R.id.sfz_number_tv, "field 'sfzNumberTv'", TextView.class);
    target.sfzNumberEdt = Utils.findRequiredViewAsType(source, R.id.sfz_number_edt, "field 'sfzNumberEdt'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    // registLayout, gos_type1 and gos_type2 must be LinearLayout instances, so changing any of
    // them to another container type in the layout fails here at bind time.
    target.registLayout = Utils.findRequiredViewAsType(source, R.id.regist_layout, "field 'registLayout'", LinearLayout.class);
    target.registCodeEdt = Utils.findRequiredViewAsType(source, R.id.regist_code_edt, "field 'registCodeEdt'", EditText.class);
    target.newPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPasswordEdt'", EditText.class);
    target.affirmEdt = Utils.findRequiredViewAsType(source, R.id.affirm_edt, "field 'affirmEdt'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.qyNameEdt = Utils.findRequiredViewAsType(source, R.id.qy_name_edt, "field 'qyNameEdt'", EditText.class);
    target.syrEdt = Utils.findRequiredViewAsType(source, R.id.syr_edt, "field 'syrEdt'", EditText.class);
    target.qyXydmEdt = Utils.findRequiredViewAsType(source, R.id.qy_xydm_edt, "field 'qyXydmEdt'", EditText.class);
    target.lxrdhEdt = Utils.findRequiredViewAsType(source, R.id.lxrdh_edt, "field 'lxrdhEdt'", EditText.class);
    target.lxrxmEdt = Utils.findRequiredViewAsType(source, R.id.lxrxm_edt, "field 'lxrxmEdt'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.edite_juz = Utils.findRequiredViewAsType(source, R.id.edite_juz, "field 'edite_juz'", EditText.class);
    target.registYzmBtn = Utils.findRequiredViewAsType(source, R.id.regist_yzm_btn, "field 'registYzmBtn'", Button.class);
    target.registPhoneEdt = Utils.findRequiredViewAsType(source, R.id.regist_phone_edt, "field 'registPhoneEdt'", EditText.class);
    target.yyzz_img = Utils.findRequiredViewAsType(source, R.id.yyzz_img, "field 'yyzz_img'", SimpleDraweeView.class);
    target.regist_agreement = Utils.findRequiredViewAsType(source, R.id.regist_agreement, "field 'regist_agreement'", TextView.class);
    target.gos_type2 = Utils.findRequiredViewAsType(source, R.id.gos_type2, "field 'gos_type2'", LinearLayout.class);
    target.gos_type1 = Utils.findRequiredViewAsType(source, R.id.gos_type1, "field 'gos_type1'", LinearLayout.class);
    target.yehu_edit = Utils.findRequiredViewAsType(source, R.id.yehu_edit, "field 'yehu_edit'", EditText.class);
    target.lianxir_edit = Utils.findRequiredViewAsType(source, R.id.lianxir_edit, "field 'lianxir_edit'", EditText.class);
    target.set_edit = Utils.findRequiredViewAsType(source, R.id.set_edit, "field 'set_edit'", TextView.class);
    target.edite_juz2 = Utils.findRequiredViewAsType(source, R.id.edite_juz2, "field 'edite_juz2'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkBox2'", CheckBox.class);
    target.regist_agreement2 = Utils.findRequiredViewAsType(source, R.id.regist_agreement2, "field 'regist_agreement2'", TextView.class);
    target.gos_diz = Utils.findRequiredViewAsType(source, R.id.gos_diz, "field 'gos_diz'", TextView.class);
    target.address_tv2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'address_tv2'", TextView.class);
    target.nextBtn2 = Utils.findRequiredViewAsType(source, R.id.next_btn2, "field 'nextBtn2'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException on a second call, because the first call ends by nulling
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is reset to null here. A field added to one list must also
    // be added to the other, or the activity keeps a reference to that view after unbind.
    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.sfzZTv = null;
    target.registerPhoneEdt = null;
    target.sfzZImg = null;
    target.sfzFTv = null;
    target.sfzFImg = null;
    target.nameTv = null;
    target.nameEdt = null;
    target.sfzNumberTv = null;
    target.sfzNumberEdt = null;
    target.nextBtn = null;
    target.registLayout = null;
    target.registCodeEdt = null;
    target.newPasswordEdt = null;
    target.affirmEdt = null;
    target.checkBox = null;
    target.qyNameEdt = null;
    target.syrEdt = null;
    target.qyXydmEdt = null;
    target.lxrdhEdt = null;
    target.lxrxmEdt = null;
    target.addressTv = null;
    target.edite_juz = null;
    target.registYzmBtn = null;
    target.registPhoneEdt = null;
    target.yyzz_img = null;
    target.regist_agreement = null;
    target.gos_type2 = null;
    target.gos_type1 = null;
    target.yehu_edit = null;
    target.lianxir_edit = null;
    target.set_edit = null;
    target.edite_juz2 = null;
    target.checkBox2 = null;
    target.regist_agreement2 = null;
    target.gos_diz = null;
    target.address_tv2 = null;
    target.nextBtn2 = null;

    // Done last, after all the fields are cleared, so the null check above trips only once every
    // field has been reset.
    this.target = null;
  }
}
