/*
 * Connects UnBindPhoneActivity's view fields to the views of its layout, and clears them again on
 * unbind. The constructor looks up each id in source with Butter Knife's findRequiredViewAsType.
 * That call fails when a view is missing or has another type, and the quoted field name goes into
 * the error message. unbind sets every field to null and then drops target.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class UnBindPhoneActivity_ViewBinding<T extends UnBindPhoneActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  protected T target;

  public UnBindPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // old_phone_tv is bound as an EditText to match the field's declared type, whatever the name
    // suggests.
    target.oldPhoneTv = Utils.findRequiredViewAsType(source, R.id.old_phone_tv, "field 'oldPhoneTv'", EditText.class);
    target.yzmTv = Utils.findRequiredViewAsType(source, R.id.yzm_tv, "field 'yzmTv'", TextView.class);
    target.phoneCodeEt = Utils.findRequiredViewAsType(source, R.id.phone_code_et, "field 'phoneCodeEt'", EditText.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    target.phoneNextBtn = Utils.findRequiredViewAsType(source, R.id.phone_next_btn, "field 'phoneNextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.oldPhoneTv = null;
    target.yzmTv = null;
    target.phoneCodeEt = null;
    target.codeTv = null;
    target.phoneNextBtn = null;

    // Cleared last so the guard above recognizes this binding as already released.
    this.target = null;
  }
}
