/*
 * Finds the eight views of the type-selection screen inside a source view and stores them in
 * UserTypeActivity's fields. These are the toolbar, the two tab buttons and two images. unbind
 * sets them back to null. The fields stay null until this constructor has run, and unbind may run
 * only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class UserTypeActivity_ViewBinding<T extends UserTypeActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is caught.
   */
  protected T target;

  public UserTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class. The
    // quoted string names the field in the message.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tab1Btn = Utils.findRequiredViewAsType(source, R.id.tab1_btn, "field 'tab1Btn'", Button.class);
    target.tab2Btn = Utils.findRequiredViewAsType(source, R.id.tab2_btn, "field 'tab2Btn'", Button.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity holds no references to any of its bound views.
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.tab1Btn = null;
    target.tab2Btn = null;
    target.img1 = null;
    target.img2 = null;

    this.target = null;
  }
}
