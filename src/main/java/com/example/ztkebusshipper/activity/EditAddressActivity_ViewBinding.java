/*
 * Assigns each view field of EditAddressActivity from a layout by id, and clears them again. The
 * constructor looks up all thirteen ids in source with Utils.findRequiredViewAsType, which checks
 * the view's type and names the quoted field in its error. unbind nulls the same fields and then
 * its own target, so a second call throws IllegalStateException.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * source must contain every id below, each with a view of the stated type.
   */
  public EditAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", ImageView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.kuangdianTv = Utils.findRequiredViewAsType(source, R.id.kuangdian_tv, "field 'kuangdianTv'", TextView.class);
    target.fan2 = Utils.findRequiredViewAsType(source, R.id.fan2, "field 'fan2'", ImageView.class);
    target.kuangdianRl = Utils.findRequiredViewAsType(source, R.id.kuangdian_rl, "field 'kuangdianRl'", RelativeLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.name = null;
    target.phone = null;
    target.addressTv = null;
    target.fan = null;
    target.addressRl = null;
    target.kuangdianTv = null;
    target.fan2 = null;
    target.kuangdianRl = null;
    target.save = null;

    // Clearing target releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
