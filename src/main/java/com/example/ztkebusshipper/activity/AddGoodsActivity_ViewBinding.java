/*
 * Binds the views of an inflated AddGoodsActivity layout to that activity's fields and later
 * releases them. The constructor looks up each required view by resource id under the given source
 * view, casts it to the stated widget class and stores it straight into the matching target field.
 * unbind then sets every one of those fields back to null and drops its own target reference. The
 * two methods must run in that order, and unbind may run only once, because the cleared target
 * reference is what marks the binding as finished.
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

/**
 * The bound T extends AddGoodsActivity, so the same binding also accepts a subclass instance.
 * Because it writes target's fields directly from this package, each bound field must be visible
 * here and cannot be private.
 */
public class AddGoodsActivity_ViewBinding<T extends AddGoodsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is the only signal
   * that unbind already ran.
   */
  protected T target;

  /**
   * source is the root searched for the ids, and target is only the object whose fields receive
   * the results. The lookups do not depend on one another, so their order does not matter. The
   * first missing or mistyped view throws, and the fields after it stay unassigned.
   */
  public AddGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException if no view with this id exists
    // under source or the view is not of the given class. The quoted string names the field in
    // that error, so a layout that loses an id fails at bind time instead of leaving a null field.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    // The Class argument, not the field name, decides the cast: toolbarBackImg is bound as a
    // LinearLayout, so its field in AddGoodsActivity must be declared as LinearLayout or a
    // supertype of it.
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.orientationGreen = Utils.findRequiredViewAsType(source, R.id.orientation_green, "field 'orientationGreen'", ImageView.class);
    target.lxrTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_tv2, "field 'lxrTv2'", TextView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", ImageView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", LinearLayout.class);
    target.qydPhoneTv = Utils.findRequiredViewAsType(source, R.id.qyd_phone_tv, "field 'qydPhoneTv'", TextView.class);
    target.qydLxrTv = Utils.findRequiredViewAsType(source, R.id.qyd_lxr_tv, "field 'qydLxrTv'", TextView.class);
    target.orientationRed1 = Utils.findRequiredViewAsType(source, R.id.orientation_red1, "field 'orientationRed1'", ImageView.class);
    target.lxrPhoneTv2 = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv2, "field 'lxrPhoneTv2'", TextView.class);
    target.fan2 = Utils.findRequiredViewAsType(source, R.id.fan2, "field 'fan2'", ImageView.class);
    // mddRl is bound as a LinearLayout despite its Rl suffix, as place is above; changing either
    // container's type in the layout requires changing the class here too.
    target.mddRl = Utils.findRequiredViewAsType(source, R.id.mdd_rl, "field 'mddRl'", LinearLayout.class);
    target.mddPhoneTv = Utils.findRequiredViewAsType(source, R.id.mdd_phone_tv, "field 'mddPhoneTv'", TextView.class);
    target.mddLxrTv = Utils.findRequiredViewAsType(source, R.id.mdd_lxr_tv, "field 'mddLxrTv'", TextView.class);
    target.distanceIcon2 = Utils.findRequiredViewAsType(source, R.id.distance_icon2, "field 'distanceIcon2'", ImageView.class);
    target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
    target.valuationIcon4 = Utils.findRequiredViewAsType(source, R.id.valuation_icon4, "field 'valuationIcon4'", ImageView.class);
    target.jjfsTv = Utils.findRequiredViewAsType(source, R.id.jjfs_tv, "field 'jjfsTv'", TextView.class);
    target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detail_icon, "field 'detailIcon'", ImageView.class);
    // hwmxTv is bound as an EditText despite its Tv suffix, so it holds editable text; the same
    // holds for lhdjTv, lhzlTv, lxrTv and lxrPhoneTv further down.
    target.hwmxTv = Utils.findRequiredViewAsType(source, R.id.hwmx_tv, "field 'hwmxTv'", EditText.class);
    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.plate_number, "field 'plateNumber'", ImageView.class);
    target.cphTv = Utils.findRequiredViewAsType(source, R.id.cph_tv, "field 'cphTv'", TextView.class);
    target.fan3 = Utils.findRequiredViewAsType(source, R.id.fan3, "field 'fan3'", ImageView.class);
    target.goodTypeTv = Utils.findRequiredViewAsType(source, R.id.good_type_tv, "field 'goodTypeTv'", TextView.class);
    // packaging and the other containers bound as RelativeLayout (jijia, models3, conductor3,
    // zhaungche, zhangche2, daohuo, baojia) are looked up the same way. A layout edit that turns
    // one of them into another ViewGroup type makes this cast throw unless the class here changes
    // with it.
    target.packaging = Utils.findRequiredViewAsType(source, R.id.packaging, "field 'packaging'", RelativeLayout.class);
    target.siteIcon = Utils.findRequiredViewAsType(source, R.id.site_icon, "field 'siteIcon'", ImageView.class);
    target.lhdjTv = Utils.findRequiredViewAsType(source, R.id.lhdj_tv, "field 'lhdjTv'", EditText.class);
    target.valuationIcon = Utils.findRequiredViewAsType(source, R.id.valuation_icon, "field 'valuationIcon'", ImageView.class);
    target.xxfTv = Utils.findRequiredViewAsType(source, R.id.xxf_tv, "field 'xxfTv'", TextView.class);
    target.fan4 = Utils.findRequiredViewAsType(source, R.id.fan4, "field 'fan4'", ImageView.class);
    target.jijia = Utils.findRequiredViewAsType(source, R.id.jijia, "field 'jijia'", RelativeLayout.class);
    target.distanceIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'distanceIcon'", ImageView.class);
    target.lhzlTv = Utils.findRequiredViewAsType(source, R.id.lhzl_tv, "field 'lhzlTv'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", ImageView.class);
    // price and price2 share a prefix but not a type: price is an ImageView and price2 is an
    // EditText, so swapping their classes here would throw at bind time.
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", EditText.class);
    target.models = Utils.findRequiredViewAsType(source, R.id.models, "field 'models'", ImageView.class);
    target.models2 = Utils.findRequiredViewAsType(source, R.id.models2, "field 'models2'", TextView.class);
    target.fan5 = Utils.findRequiredViewAsType(source, R.id.fan5, "field 'fan5'", ImageView.class);
    target.models3 = Utils.findRequiredViewAsType(source, R.id.models3, "field 'models3'", RelativeLayout.class);
    target.conductor = Utils.findRequiredViewAsType(source, R.id.conductor, "field 'conductor'", ImageView.class);
    target.conductor2 = Utils.findRequiredViewAsType(source, R.id.conductor2, "field 'conductor2'", TextView.class);
    target.fan6 = Utils.findRequiredViewAsType(source, R.id.fan6, "field 'fan6'", ImageView.class);
    target.conductor3 = Utils.findRequiredViewAsType(source, R.id.conductor3, "field 'conductor3'", RelativeLayout.class);
    target.timeIcon2 = Utils.findRequiredViewAsType(source, R.id.time_icon2, "field 'timeIcon2'", ImageView.class);
    target.zzzcsjTv = Utils.findRequiredViewAsType(source, R.id.zzzcsj_tv, "field 'zzzcsjTv'", TextView.class);
    target.fan7 = Utils.findRequiredViewAsType(source, R.id.fan7, "field 'fan7'", ImageView.class);
    target.zhaungche = Utils.findRequiredViewAsType(source, R.id.zhaungche, "field 'zhaungche'", RelativeLayout.class);
    target.orientationRed = Utils.findRequiredViewAsType(source, R.id.orientation_red, "field 'orientationRed'", ImageView.class);
    target.zwzcsjTv = Utils.findRequiredViewAsType(source, R.id.zwzcsj_tv, "field 'zwzcsjTv'", TextView.class);
    target.fan8 = Utils.findRequiredViewAsType(source, R.id.fan8, "field 'fan8'", ImageView.class);
    target.zhangche2 = Utils.findRequiredViewAsType(source, R.id.zhangche2, "field 'zhangche2'", RelativeLayout.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.business_type, "field 'businessType'", ImageView.class);
    target.ywlxTv = Utils.findRequiredViewAsType(source, R.id.ywlx_tv, "field 'ywlxTv'", TextView.class);
    target.fan9 = Utils.findRequiredViewAsType(source, R.id.fan9, "field 'fan9'", ImageView.class);
    target.daohuo = Utils.findRequiredViewAsType(source, R.id.daohuo, "field 'daohuo'", RelativeLayout.class);
    target.linkmanIcon = Utils.findRequiredViewAsType(source, R.id.linkman_icon, "field 'linkmanIcon'", ImageView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'lxrTv'", EditText.class);
    target.phoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phoneIcon'", ImageView.class);
    target.lxrPhoneTv = Utils.findRequiredViewAsType(source, R.id.lxr_phone_tv, "field 'lxrPhoneTv'", EditText.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", ImageView.class);
    target.instructions2 = Utils.findRequiredViewAsType(source, R.id.instructions2, "field 'instructions2'", EditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", ImageView.class);
    target.qymcTv = Utils.findRequiredViewAsType(source, R.id.qymc_tv, "field 'qymcTv'", TextView.class);
    target.lhzlDw = Utils.findRequiredViewAsType(source, R.id.lhzl_dw, "field 'lhzlDw'", TextView.class);
    target.lhdjDw = Utils.findRequiredViewAsType(source, R.id.lhdj_dw, "field 'lhdjDw'", TextView.class);
    target.hwzlDw = Utils.findRequiredViewAsType(source, R.id.hwzl_dw, "field 'hwzlDw'", TextView.class);
    // mainBut2 is the only Button bound here, and this binding attaches no click listener to it or
    // to any other view.
    target.mainBut2 = Utils.findRequiredViewAsType(source, R.id.main_but2, "field 'mainBut2'", Button.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    // baojia is the last lookup; once every call above has returned, each listed field of target
    // is non-null until unbind runs.
    target.baojia = Utils.findRequiredViewAsType(source, R.id.baojia, "field 'baojia'", RelativeLayout.class);
  }

  /**
   * Releases the view references so the activity's fields stop pointing at the widgets. This
   * binding registered no listeners, so, unlike the invoice binding, there is nothing to detach.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and all the field writes below use the same reference.
    T target = this.target;
    // A second call fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is reset to null in turn; activity code that reads
    // these fields after unbind will see null.
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.orientationGreen = null;
    target.lxrTv2 = null;
    target.fan = null;
    target.place = null;
    target.qydPhoneTv = null;
    target.qydLxrTv = null;
    target.orientationRed1 = null;
    target.lxrPhoneTv2 = null;
    target.fan2 = null;
    target.mddRl = null;
    target.mddPhoneTv = null;
    target.mddLxrTv = null;
    target.distanceIcon2 = null;
    target.ysjlTv = null;
    target.valuationIcon4 = null;
    target.jjfsTv = null;
    target.detailIcon = null;
    target.hwmxTv = null;
    target.plateNumber = null;
    target.cphTv = null;
    target.fan3 = null;
    target.goodTypeTv = null;
    target.packaging = null;
    target.siteIcon = null;
    target.lhdjTv = null;
    target.valuationIcon = null;
    target.xxfTv = null;
    target.fan4 = null;
    target.jijia = null;
    target.distanceIcon = null;
    target.lhzlTv = null;
    target.price = null;
    target.price2 = null;
    target.models = null;
    target.models2 = null;
    target.fan5 = null;
    target.models3 = null;
    target.conductor = null;
    target.conductor2 = null;
    target.fan6 = null;
    target.conductor3 = null;
    target.timeIcon2 = null;
    target.zzzcsjTv = null;
    target.fan7 = null;
    target.zhaungche = null;
    target.orientationRed = null;
    target.zwzcsjTv = null;
    target.fan8 = null;
    target.zhangche2 = null;
    target.businessType = null;
    target.ywlxTv = null;
    target.fan9 = null;
    target.daohuo = null;
    target.linkmanIcon = null;
    target.lxrTv = null;
    target.phoneIcon = null;
    target.lxrPhoneTv = null;
    target.instructions = null;
    target.instructions2 = null;
    target.companyName = null;
    target.qymcTv = null;
    target.lhzlDw = null;
    target.lhdjDw = null;
    target.hwzlDw = null;
    target.mainBut2 = null;
    target.priceEt = null;
    target.baojia = null;

    // Cleared last, after every field write, so the guard above trips on any later call.
    this.target = null;
  }
}
