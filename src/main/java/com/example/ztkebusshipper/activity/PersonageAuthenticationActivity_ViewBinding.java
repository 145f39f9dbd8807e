/*
 * Links each view field that PersonageAuthenticationActivity declares to its view in the source
 * layout, and clears them again. The constructor must run before initData and initListener, since
 * those call methods on these fields. unbind nulls every field and then the target, so it can run
 * only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class PersonageAuthenticationActivity_ViewBinding<T extends PersonageAuthenticationActivity> implements Unbinder {
  protected T target;

  /**
   * Lookups are by resource id, with a checked cast to the declared field type. The quoted strings
   * name the field in the error raised when a view is absent or mismatched, so a layout lacking
   * any of these ids fails at bind time.
   */
  public PersonageAuthenticationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.qyNameEdt = Utils.findRequiredViewAsType(source, R.id.qy_name_edt, "field 'qyNameEdt'", EditText.class);
    target.sqrTv = Utils.findRequiredViewAsType(source, R.id.sqr_tv, "field 'sqrTv'", TextView.class);
    target.sqrEdt = Utils.findRequiredViewAsType(source, R.id.sqr_edt, "field 'sqrEdt'", EditText.class);
    target.xbTv = Utils.findRequiredViewAsType(source, R.id.xb_tv, "field 'xbTv'", TextView.class);
    target.xbXzTv = Utils.findRequiredViewAsType(source, R.id.xb_xz_tv, "field 'xbXzTv'", TextView.class);
    // xbLayout here, with addAddressLayout and nextBtn below, have the ids that progressClick
    // switches on, so these ids must match the inflated layout.
    target.xbLayout = Utils.findRequiredViewAsType(source, R.id.xb_layout, "field 'xbLayout'", RelativeLayout.class);
    target.name1Tv = Utils.findRequiredViewAsType(source, R.id.name1_tv, "field 'name1Tv'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    // czLayouty and xxaddressLayout are the two alternatives that initData shows or hides,
    // depending on whether the supplied address names are complete.
    target.czLayouty = Utils.findRequiredViewAsType(source, R.id.cz_layouty, "field 'czLayouty'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'addAddressLayout'", LinearLayout.class);
    target.xxaddressLayout = Utils.findRequiredViewAsType(source, R.id.xxaddress_layout, "field 'xxaddressLayout'", RelativeLayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    target.personLayout = Utils.findRequiredViewAsType(source, R.id.person_layout, "field 'personLayout'", LinearLayout.class);
  }

  /**
   * Clears every field set in the constructor, then target. A repeated call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.nameTv = null;
    target.qyNameEdt = null;
    target.sqrTv = null;
    target.sqrEdt = null;
    target.xbTv = null;
    target.xbXzTv = null;
    target.xbLayout = null;
    target.name1Tv = null;
    target.addTv = null;
    target.czLayouty = null;
    target.addressTv = null;
    target.addAddressLayout = null;
    target.xxaddressLayout = null;
    target.nextBtn = null;
    target.personLayout = null;

    this.target = null;
  }
}
