/*
 * Connects LoginActivity's view fields to the inflated layout. The constructor looks up each id in
 * source and stores the typed view in the matching field of target. unbind reverses this and can
 * run once only.
 */
package com.example.ztkebusshipper.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.usernameImg = Utils.findRequiredViewAsType(source, R.id.username_img, "field 'usernameImg'", ImageView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.passwordImg = Utils.findRequiredViewAsType(source, R.id.password_img, "field 'passwordImg'", ImageView.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", EditText.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.newRegisterTv = Utils.findRequiredViewAsType(source, R.id.new_register_tv, "field 'newRegisterTv'", TextView.class);
    target.forgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBox1'", CheckBox.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // after nulling every field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.usernameImg = null;
    target.phoneEdt = null;
    target.passwordImg = null;
    target.passwordEdt = null;
    target.btLogin = null;
    target.newRegisterTv = null;
    target.forgetPasswordTv = null;
    target.checkBox1 = null;
    target.text2 = null;
    target.text3 = null;

    this.target = null;
  }
}
