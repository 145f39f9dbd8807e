/*
 * Connects LoadCarActivity's annotated view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each view by its R.id inside source, checks it is of
 * the expected class, and stores it in the matching field of target. unbind sets each of those
 * fields back to null and drops its own reference to target. The object therefore has two states,
 * bound and cleared, and unbind may run only once: a second call finds target null and throws.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

/**
 * The type bound T lets a subclass of LoadCarActivity reuse these bindings. Each class argument
 * below must match the widget declared in the layout, or the lookup fails.
 */
public class LoadCarActivity_ViewBinding<T extends LoadCarActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null that unbind leaves behind serves as the
   * cleared marker.
   */
  protected T target;

  /**
   * source is the root in which every id is searched. findRequiredViewAsType throws when an id is
   * absent or the view has the wrong class, so construction fails instead of leaving a field null.
   * The quoted description names the field in that error.
   */
  public LoadCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each assignment is independent, but the first failing lookup aborts the constructor; fields
    // assigned before it stay set on target while the rest stay null.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.orientationGreen = Utils.findRequiredViewAsType(source, R.id.orientation_green, "field 'orientationGreen'", ImageView.class);
    target.lxrTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_tv2, "field 'lxrTv2'", TextView.class);
    target.dialingIcon = Utils.findRequiredViewAsType(source, R.id.dialing_icon, "field 'dialingIcon'", ImageView.class);
    target.qydPhoneTv = Utils.findRequiredViewAsType(source, R.id.qyd_phone_tv, "field 'qydPhoneTv'", TextView.class);
    target.qydLxrTv = Utils.findRequiredViewAsType(source, R.id.qyd_lxr_tv, "field 'qydLxrTv'", TextView.class);
    target.lxrPhoneTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv2, "field 'lxrPhoneTv2'", TextView.class);
    target.dialingIcon2 = Utils.findRequiredViewAsType(source, R.id.dialing_icon2, "field 'dialingIcon2'", ImageView.class);
    target.mddPhoneTv = Utils.findRequiredViewAsType(source, R.id.mdd_phone_tv, "field 'mddPhoneTv'", TextView.class);
    target.mddLxrTv = Utils.findRequiredViewAsType(source, R.id.mdd_lxr_tv, "field 'mddLxrTv'", TextView.class);
    target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
    target.kdTv = Utils.findRequiredViewAsType(source, R.id.kd_tv, "field 'kdTv'", TextView.class);
    target.jjfsTv = Utils.findRequiredViewAsType(source, R.id.jjfs_tv, "field 'jjfsTv'", TextView.class);
    target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detail_icon, "field 'detailIcon'", ImageView.class);
    target.hwmxTv = Utils.findRequiredViewAsType(source, R.id.hwmx_tv, "field 'hwmxTv'", TextView.class);
    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.plate_number, "field 'plateNumber'", ImageView.class);
    target.cphTv = Utils.findRequiredViewAsType(source, R.id.cph_tv, "field 'cphTv'", TextView.class);
    target.siteIcon = Utils.findRequiredViewAsType(source, R.id.site_icon, "field 'siteIcon'", ImageView.class);
    target.lhdjTv = Utils.findRequiredViewAsType(source, R.id.lhdj_tv, "field 'lhdjTv'", TextView.class);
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
    target.goodTypeTv = Utils.findRequiredViewAsType(source, R.id.good_type_tv, "field 'goodTypeTv'", TextView.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.business_type, "field 'businessType'", ImageView.class);
    target.ywlxTv = Utils.findRequiredViewAsType(source, R.id.ywlx_tv, "field 'ywlxTv'", TextView.class);
    target.linkmanIcon = Utils.findRequiredViewAsType(source, R.id.linkman_icon, "field 'linkmanIcon'", ImageView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'lxrTv'", TextView.class);
    target.phoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phoneIcon'", ImageView.class);
    target.lxrPhoneTv = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv, "field 'lxrPhoneTv'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", ImageView.class);
    target.instructions2 = Utils.findRequiredViewAsType(source, R.id.instructions2, "field 'instructions2'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", ImageView.class);
    target.qymcTv = Utils.findRequiredViewAsType(source, R.id.qymc_tv, "field 'qymcTv'", TextView.class);
    target.mainBut = Utils.findRequiredViewAsType(source, R.id.main_but, "field 'mainBut'", TextView.class);
    target.mainBut2 = Utils.findRequiredViewAsType(source, R.id.main_but2, "field 'mainBut2'", TextView.class);
    target.cannelBtn = Utils.findRequiredViewAsType(source, R.id.cannel_btn, "field 'cannelBtn'", TextView.class);
    // mainBut3 is the only view looked up as a Button; the other clickable labels are TextViews.
    // Changing its widget in the layout requires changing both this class argument and the field
    // type in the activity.
    target.mainBut3 = Utils.findRequiredViewAsType(source, R.id.main_but3, "field 'mainBut3'", Button.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    // ckhtRl and ht_tv are bound last here, unlike their declaration order in the activity; the
    // order of assignment does not change the result.
    target.ckhtRl = Utils.findRequiredViewAsType(source, R.id.ckht_rl, "field 'ckhtRl'", RelativeLayout.class);
    target.ht_tv = Utils.findRequiredViewAsType(source, R.id.ht_tv, "field 'ht_tv'", TextView.class);
  }

  /**
   * Releases every view reference so the activity stops holding the view hierarchy after teardown.
   * It must be called exactly once after construction.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise null the fields of an already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must mirror the constructor field for field; a field added only to the constructor
    // would keep its view after unbind.
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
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
    target.kdTv = null;
    target.jjfsTv = null;
    target.detailIcon = null;
    target.hwmxTv = null;
    target.plateNumber = null;
    target.cphTv = null;
    target.siteIcon = null;
    target.lhdjTv = null;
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
    target.goodTypeTv = null;
    target.businessType = null;
    target.ywlxTv = null;
    target.linkmanIcon = null;
    target.lxrTv = null;
    target.phoneIcon = null;
    target.lxrPhoneTv = null;
    target.instructions = null;
    target.instructions2 = null;
    target.companyName = null;
    target.qymcTv = null;
    target.mainBut = null;
    target.mainBut2 = null;
    target.cannelBtn = null;
    target.mainBut3 = null;
    target.total = null;
    target.ckhtRl = null;
    target.ht_tv = null;

    // Cleared after all the fields so that any later unbind call reaches the guard above.
    this.target = null;
  }
}
