/*
 * Fills the view fields of a RestPwdActivity from a root view by id and clears them again on
 * unbind, matching the @BindView annotations on that activity field for field.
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

public class RestPwdActivity_ViewBinding<T extends RestPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the ten lookups throws IllegalStateException naming the field if its id is missing
   * from source or holds a view of another class. fakeStatusBar uses the untyped lookup, so any
   * View satisfies it.
   */
  public RestPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.newUsernameImg = Utils.findRequiredViewAsType(source, R.id.new_username_img, "field 'newUsernameImg'", ImageView.class);
    target.newPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPasswordEdt'", EditText.class);
    target.affirmImg = Utils.findRequiredViewAsType(source, R.id.affirm_img, "field 'affirmImg'", ImageView.class);
    target.affirmEdt = Utils.findRequiredViewAsType(source, R.id.affirm_edt, "field 'affirmEdt'", EditText.class);
    target.successBtn = Utils.findRequiredViewAsType(source, R.id.success_btn, "field 'successBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null here only after an earlier unbind, so calling unbind twice is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the activity no longer refers to these
    // views after unbind.
    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.newUsernameImg = null;
    target.newPasswordEdt = null;
    target.affirmImg = null;
    target.affirmEdt = null;
    target.successBtn = null;

    this.target = null;
  }
}
