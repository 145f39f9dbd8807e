/*
 * Looks up each of the registration screen's widgets by id in a given root view and stores it into
 * the matching field of a RegistActivity, then clears those fields again on unbind. The
 * constructor must run before the activity touches any bound field, and unbind may run only once
 * per binding, because a second call throws.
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

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException, with the quoted field name in the message, if the id
   * is absent from source or the view found is not of the requested class. A layout missing any of
   * these twelve ids therefore fails here at bind time rather than later through a null field.
   */
  public RegistActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.registPhoneEdt = Utils.findRequiredViewAsType(source, R.id.regist_phone_edt, "field 'registPhoneEdt'", EditText.class);
    target.registCodeEdt = Utils.findRequiredViewAsType(source, R.id.regist_code_edt, "field 'registCodeEdt'", EditText.class);
    target.registYzmBtn = Utils.findRequiredViewAsType(source, R.id.regist_yzm_btn, "field 'registYzmBtn'", Button.class);
    target.newPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPasswordEdt'", EditText.class);
    target.affirmEdt = Utils.findRequiredViewAsType(source, R.id.affirm_edt, "field 'affirmEdt'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.registBtn = Utils.findRequiredViewAsType(source, R.id.regist_btn, "field 'registBtn'", Button.class);
    target.regist_agreement = Utils.findRequiredViewAsType(source, R.id.regist_agreement, "field 'regist_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.registPhoneEdt = null;
    target.registCodeEdt = null;
    target.registYzmBtn = null;
    target.newPasswordEdt = null;
    target.affirmEdt = null;
    target.checkBox = null;
    target.registBtn = null;
    target.regist_agreement = null;

    // Cleared only after every field is nulled, so the null check above trips only on a call that
    // follows a completed unbind.
    this.target = null;
  }
}
