/*
 * Connects EnroutActivity's view fields to its inflated layout. The constructor looks up each view
 * under the source view by resource id, checks its class and assigns it to the matching field on
 * the target. unbind sets all those fields back to null and drops the target. A binding instance
 * is therefore used once: it is constructed, then unbound, and a second unbind throws.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generic over T extends EnroutActivity, so the same binder can fill a subclass instance. The
 * fields it writes must stay non-private and in this package for these assignments to compile.
 */
public class EnroutActivity_ViewBinding<T extends EnroutActivity> implements Unbinder {
  /**
   * Holds the activity being filled. The constructor sets it and unbind nulls it, and that null is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Precondition: source must contain every listed id. Utils.findRequiredViewAsType throws when a
   * view is missing or has another class, and the quoted "field '…'" text names the field in that
   * error. The order of lookups has no effect, since each one writes a separate field.
   */
  public EnroutActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The class passed as the last argument must match the field's declared type. Changing a
    // field's type in EnroutActivity, for example from ImageView to SimpleDraweeView, needs the
    // same change here.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.hdh = Utils.findRequiredViewAsType(source, R.id.hdh, "field 'hdh'", TextView.class);
    target.hdh2 = Utils.findRequiredViewAsType(source, R.id.hdh2, "field 'hdh2'", TextView.class);
    target.ydh = Utils.findRequiredViewAsType(source, R.id.ydh, "field 'ydh'", TextView.class);
    target.ydh2 = Utils.findRequiredViewAsType(source, R.id.ydh2, "field 'ydh2'", TextView.class);
    target.htTv = Utils.findRequiredViewAsType(source, R.id.ht_tv, "field 'htTv'", TextView.class);
    target.capacityTv = Utils.findRequiredViewAsType(source, R.id.capacity_tv, "field 'capacityTv'", TextView.class);
    // capacity and uninstallIv are looked up as SimpleDraweeView, which matches the activity
    // calling setImageURI on them with the photo URL strings.
    target.capacity = Utils.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", SimpleDraweeView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", TextView.class);
    target.uninstallTv = Utils.findRequiredViewAsType(source, R.id.uninstall_tv, "field 'uninstallTv'", TextView.class);
    target.uninstallIv = Utils.findRequiredViewAsType(source, R.id.uninstall_iv, "field 'uninstallIv'", SimpleDraweeView.class);
    target.uninstall = Utils.findRequiredViewAsType(source, R.id.uninstall, "field 'uninstall'", LinearLayout.class);
    // v1 uses findRequiredView with no class argument because its field is a plain View, and the
    // activity only changes its visibility.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.uninstallTv2 = Utils.findRequiredViewAsType(source, R.id.uninstall_tv2, "field 'uninstallTv2'", TextView.class);
    target.uninstallTime = Utils.findRequiredViewAsType(source, R.id.uninstall_time, "field 'uninstallTime'", LinearLayout.class);
    target.orientationGreen = Utils.findRequiredViewAsType(source, R.id.orientation_green, "field 'orientationGreen'", ImageView.class);
    target.lxrTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_tv2, "field 'lxrTv2'", TextView.class);
    // dialingIcon, dialingIcon2, htTv, mainBut, mainBut2 and toolbarBackImg receive listeners in
    // the activity's initListener. That method dereferences them, so it can work only after this
    // constructor has assigned them.
    target.dialingIcon = Utils.findRequiredViewAsType(source, R.id.dialing_icon, "field 'dialingIcon'", ImageView.class);
    target.qydPhoneTv = Utils.findRequiredViewAsType(source, R.id.qyd_phone_tv, "field 'qydPhoneTv'", TextView.class);
    target.qydLxrTv = Utils.findRequiredViewAsType(source, R.id.qyd_lxr_tv, "field 'qydLxrTv'", TextView.class);
    target.lxrPhoneTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv2, "field 'lxrPhoneTv2'", TextView.class);
    target.dialingIcon2 = Utils.findRequiredViewAsType(source, R.id.dialing_icon2, "field 'dialingIcon2'", ImageView.class);
    target.mddPhoneTv = Utils.findRequiredViewAsType(source, R.id.mdd_phone_tv, "field 'mddPhoneTv'", TextView.class);
    target.mddLxrTv = Utils.findRequiredViewAsType(source, R.id.mdd_lxr_tv, "field 'mddLxrTv'", TextView.class);
    target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
    target.siteIcon = Utils.findRequiredViewAsType(source, R.id.site_icon, "field 'siteIcon'", ImageView.class);
    target.kdTv = Utils.findRequiredViewAsType(source, R.id.kd_tv, "field 'kdTv'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", ImageView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detail_icon, "field 'detailIcon'", ImageView.class);
    target.hwmxTv = Utils.findRequiredViewAsType(source, R.id.hwmx_tv, "field 'hwmxTv'", TextView.class);
    target.valuationIcon = Utils.findRequiredViewAsType(source, R.id.valuation_icon, "field 'valuationIcon'", ImageView.class);
    target.xxfTv = Utils.findRequiredViewAsType(source, R.id.xxf_tv, "field 'xxfTv'", TextView.class);
    target.distanceIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'distanceIcon'", ImageView.class);
    target.lhzlTv = Utils.findRequiredViewAsType(source, R.id.lhzl_tv, "field 'lhzlTv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", ImageView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.models = Utils.findRequiredViewAsType(source, R.id.models, "field 'models'", ImageView.class);
    target.models2 = Utils.findRequiredViewAsType(source, R.id.models2, "field 'models2'", TextView.class);
    target.conductor = Utils.findRequiredViewAsType(source, R.id.conductor, "field 'conductor'", ImageView.class);
    target.conductor2 = Utils.findRequiredViewAsType(source, R.id.conductor2, "field 'conductor2'", TextView.class);
    target.timeIcon2 = Utils.findRequiredViewAsType(source, R.id.time_icon2, "field 'timeIcon2'", ImageView.class);
    target.zzzcsjTv = Utils.findRequiredViewAsType(source, R.id.zzzcsj_tv, "field 'zzzcsjTv'", TextView.class);
    target.orientationRed = Utils.findRequiredViewAsType(source, R.id.orientation_red, "field 'orientationRed'", ImageView.class);
    target.zwzcsjTv = Utils.findRequiredViewAsType(source, R.id.zwzcsj_tv, "field 'zwzcsjTv'", TextView.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.business_type, "field 'businessType'", ImageView.class);
    target.ywlxTv = Utils.findRequiredViewAsType(source, R.id.ywlx_tv, "field 'ywlxTv'", TextView.class);
    target.linkmanIcon = Utils.findRequiredViewAsType(source, R.id.linkman_icon, "field 'linkmanIcon'", ImageView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'lxrTv'", TextView.class);
    target.lxrTv1 = Utils.findRequiredViewAsType(source, R.id.lxr_tv1, "field 'lxrTv1'", TextView.class);
    target.phoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phoneIcon'", ImageView.class);
    target.lxrPhoneTv = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv, "field 'lxrPhoneTv'", TextView.class);
    target.lxrPhoneTv1 = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv1, "field 'lxrPhoneTv1'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", ImageView.class);
    target.qymcTv = Utils.findRequiredViewAsType(source, R.id.qymc_tv, "field 'qymcTv'", TextView.class);
    target.mainBut = Utils.findRequiredViewAsType(source, R.id.main_but, "field 'mainBut'", TextView.class);
    target.mainBut2 = Utils.findRequiredViewAsType(source, R.id.main_but2, "field 'mainBut2'", TextView.class);
    // layout is the container the activity hides in mode 0 after a successful load.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  /**
   * Releases the view references so the activity no longer holds views from its layout. Any code
   * that touches these fields afterwards sees null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The first call nulls target at its end, so a second call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set. A field added to the constructor must also be
    // cleared here, or its view stays referenced after unbind.
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.hdh = null;
    target.hdh2 = null;
    target.ydh = null;
    target.ydh2 = null;
    target.htTv = null;
    target.capacityTv = null;
    target.capacity = null;
    target.loading = null;
    target.uninstallTv = null;
    target.uninstallIv = null;
    target.uninstall = null;
    target.v1 = null;
    target.uninstallTv2 = null;
    target.uninstallTime = null;
    target.orientationGreen = null;
    target.lxrTv2 = null;
    target.dialingIcon = null;
    target.qydPhoneTv = null;
    target.qydLxrTv = null;
    target.lxrPhoneTv2 = null;
    target.dialingIcon2 = null;
    target.mddPhoneTv = null;
    target.mddLxrTv = null;
    target.ysjlTv = null;
    target.siteIcon = null;
    target.kdTv = null;
    target.number = null;
    target.number2 = null;
    target.detailIcon = null;
    target.hwmxTv = null;
    target.valuationIcon = null;
    target.xxfTv = null;
    target.distanceIcon = null;
    target.lhzlTv = null;
    target.price = null;
    target.price2 = null;
    target.models = null;
    target.models2 = null;
    target.conductor = null;
    target.conductor2 = null;
    target.timeIcon2 = null;
    target.zzzcsjTv = null;
    target.orientationRed = null;
    target.zwzcsjTv = null;
    target.businessType = null;
    target.ywlxTv = null;
    target.linkmanIcon = null;
    target.lxrTv = null;
    target.lxrTv1 = null;
    target.phoneIcon = null;
    target.lxrPhoneTv = null;
    target.lxrPhoneTv1 = null;
    target.companyName = null;
    target.qymcTv = null;
    target.mainBut = null;
    target.mainBut2 = null;
    target.layout = null;

    // Cleared last, after the fields are reset through the local copy, so that the null check at
    // the top fires on any later call.
    this.target = null;
  }
}
