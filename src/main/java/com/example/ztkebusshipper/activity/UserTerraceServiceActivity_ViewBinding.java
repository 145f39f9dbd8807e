/*
 * Finds the five views of the customer-service screen inside a source view and stores them in
 * UserTerraceServiceActivity's fields. unbind sets them back to null and may be called only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class UserTerraceServiceActivity_ViewBinding<T extends UserTerraceServiceActivity> implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind reaches the throw below.
   */
  protected T target;

  public UserTerraceServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mToolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'mToolbarInperentTv'", TextView.class);
    target.mToolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'mToolbarBackImg'", LinearLayout.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", TextView.class);
    target.mToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarInperentTv = null;
    target.mToolbarBackImg = null;
    target.mToolbarTitleTv = null;
    target.mToolbarRightTv = null;
    target.callPhone = null;

    this.target = null;
  }
}
