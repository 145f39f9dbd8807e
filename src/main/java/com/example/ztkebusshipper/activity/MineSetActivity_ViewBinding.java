/*
 * Binds MineSetActivity's status bar placeholder, toolbar views and settings rows from an inflated
 * layout. The constructor looks each view up by id in the source view and assigns it to the
 * activity's field. unbind sets the same fields to null and then drops the target reference.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class MineSetActivity_ViewBinding<T extends MineSetActivity> implements Unbinder {
  protected T target;

  public MineSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A plain View lookup without a class check, since the field's type is View.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // The five rows are bound as RelativeLayout. A layout that declares any of these ids with
    // another view class makes binding fail.
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'accountNumber'", RelativeLayout.class);
    target.aboutUs = Utils.findRequiredViewAsType(source, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
    target.clauseIcon = Utils.findRequiredViewAsType(source, R.id.clause_icon, "field 'clauseIcon'", RelativeLayout.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clear_icon, "field 'clearIcon'", RelativeLayout.class);
    target.privacyIcon = Utils.findRequiredViewAsType(source, R.id.privacy_icon, "field 'privacyIcon'", RelativeLayout.class);
    // complaintsIcon is required too, so the layout must contain this id as an ImageView even
    // though the activity registers no listener on it.
    target.complaintsIcon = Utils.findRequiredViewAsType(source, R.id.complaints_icon, "field 'complaintsIcon'", ImageView.class);
  }

  /**
   * A repeated call throws because target is null after the first one.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.accountNumber = null;
    target.aboutUs = null;
    target.clauseIcon = null;
    target.clearIcon = null;
    target.privacyIcon = null;
    target.complaintsIcon = null;

    this.target = null;
  }
}
