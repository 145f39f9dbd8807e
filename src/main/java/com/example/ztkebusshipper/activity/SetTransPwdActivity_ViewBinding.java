/*
 * Looks up seven views under a root view by resource id, stores each in the matching field of a
 * SetTransPwdActivity, and on unbind clears the same fields. The constructor does every lookup at
 * once, so each id must exist in the layout before the activity can be bound.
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

public class SetTransPwdActivity_ViewBinding<T extends SetTransPwdActivity> implements Unbinder {
  protected T target;

  public SetTransPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted field text names the field in that error.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.mTransPwdEt = Utils.findRequiredViewAsType(source, R.id.trans_pwd_et, "field 'mTransPwdEt'", EditText.class);
    target.mTransPwdEts = Utils.findRequiredViewAsType(source, R.id.trans_pwd_ets, "field 'mTransPwdEts'", EditText.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.mTransPwdEt = null;
    target.mTransPwdEts = null;
    target.mNextBtn = null;

    this.target = null;
  }
}
