/*
 * Finds the user-info screen's views inside a source view and stores them in the matching fields
 * of a UserInfoActivity. unbind sets those fields back to null. The fourteen fields stay null
 * until the constructor has run. unbind may run only once, since it clears target and a second
 * call then throws.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. It is null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // uesrHead, userCardZ, userCardF and yyzz are bound as Fresco SimpleDraweeView, so a layout
    // that declares any of them as another view type fails at this point.
    target.uesrHead = Utils.findRequiredViewAsType(source, R.id.uesr_head, "field 'uesrHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'userCard'", TextView.class);
    target.userCardZ = Utils.findRequiredViewAsType(source, R.id.user_card_z, "field 'userCardZ'", SimpleDraweeView.class);
    target.userCardF = Utils.findRequiredViewAsType(source, R.id.user_card_f, "field 'userCardF'", SimpleDraweeView.class);
    target.userQymc = Utils.findRequiredViewAsType(source, R.id.user_qymc, "field 'userQymc'", TextView.class);
    target.userQyfr = Utils.findRequiredViewAsType(source, R.id.user_qyfr, "field 'userQyfr'", TextView.class);
    target.yyzz = Utils.findRequiredViewAsType(source, R.id.yyzz, "field 'yyzz'", SimpleDraweeView.class);
    target.yezzLayout = Utils.findRequiredViewAsType(source, R.id.yezz_layout, "field 'yezzLayout'", RelativeLayout.class);
    target.userAdre = Utils.findRequiredViewAsType(source, R.id.user_adre, "field 'userAdre'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call reaches this throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field is set to null so that the activity holds no references to its views after
    // unbinding.
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.uesrHead = null;
    target.userName = null;
    target.userCard = null;
    target.userCardZ = null;
    target.userCardF = null;
    target.userQymc = null;
    target.userQyfr = null;
    target.yyzz = null;
    target.yezzLayout = null;
    target.userAdre = null;

    this.target = null;
  }
}
