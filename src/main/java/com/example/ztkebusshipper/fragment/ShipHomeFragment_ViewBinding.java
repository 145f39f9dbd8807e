/*
 * Connects a ShipHomeFragment to six views of its inflated layout and releases them again: the
 * constructor finds each view by id under source and casts it to the type of the matching field,
 * and unbind nulls those fields and then its own target.
 */
package com.example.ztkebusshipper.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.flyco.tablayout.SegmentTabLayout;

public class ShipHomeFragment_ViewBinding<T extends ShipHomeFragment> implements Unbinder {
  protected T target;

  public ShipHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a view missing from source or of another type throws with the
    // quoted field description in its message.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tl3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl3'", SegmentTabLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp2'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.tl3 = null;
    target.vp2 = null;

    this.target = null;
  }
}
