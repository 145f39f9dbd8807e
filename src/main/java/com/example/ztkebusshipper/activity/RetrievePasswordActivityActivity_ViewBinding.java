/*
 * ButterKnife view binding for the password screen. The constructor looks up each view id in the
 * source view and assigns it to the matching package-visible field of the activity. unbind sets
 * those same fields to null, so the activity no longer holds the views.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

/**
 * The type parameter lets a subclass of the activity be bound by the same class.
 */
public class RetrievePasswordActivityActivity_ViewBinding<T extends RetrievePasswordActivityActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: the ButterKnife helpers throw when an id is missing from source, and
   * the quoted field name goes into that error message.
   */
  public RetrievePasswordActivityActivity_ViewBinding(T target, View source) {
    this.target = target;

    // fakeStatusBar is a plain View, so it needs no type check. Every other field goes through
    // findRequiredViewAsType, which casts to the declared class.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.forgetPhoneImg = Utils.findRequiredViewAsType(source, R.id.forget_phone_img, "field 'forgetPhoneImg'", ImageView.class);
    target.forgetPhoneEdt = Utils.findRequiredViewAsType(source, R.id.forget_phone_edt, "field 'forgetPhoneEdt'", EditText.class);
    target.forgetCodeImg = Utils.findRequiredViewAsType(source, R.id.forget_code_img, "field 'forgetCodeImg'", ImageView.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    target.yzmBtn = Utils.findRequiredViewAsType(source, R.id.yzm_btn, "field 'yzmBtn'", Button.class);
    target.newUsernameImg = Utils.findRequiredViewAsType(source, R.id.new_username_img, "field 'newUsernameImg'", ImageView.class);
    target.newPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPasswordEdt'", EditText.class);
    target.affirmImg = Utils.findRequiredViewAsType(source, R.id.affirm_img, "field 'affirmImg'", ImageView.class);
    target.affirmEdt = Utils.findRequiredViewAsType(source, R.id.affirm_edt, "field 'affirmEdt'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    target.retrieveLoginTv = Utils.findRequiredViewAsType(source, R.id.retrieve_login_tv, "field 'retrieveLoginTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.forgetPhoneImg = null;
    target.forgetPhoneEdt = null;
    target.forgetCodeImg = null;
    target.codeEdt = null;
    target.yzmBtn = null;
    target.newUsernameImg = null;
    target.newPasswordEdt = null;
    target.affirmImg = null;
    target.affirmEdt = null;
    target.nextBtn = null;
    target.retrieveLoginTv = null;

    // Dropping the reference marks this binding as used, which is what the check above detects.
    this.target = null;
  }
}
