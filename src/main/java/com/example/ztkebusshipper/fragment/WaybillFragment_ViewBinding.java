/*
 * Fills WaybillFragment's six toolbar, tab bar and pager fields from the inflated layout and nulls
 * them on unbind. Each lookup requires its id to be present with the stated view type, so a layout
 * that renames or retypes any of these views fails as soon as the binding is built.
 */
package com.example.ztkebusshipper.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WaybillFragment_ViewBinding<T extends WaybillFragment> implements Unbinder {
  protected T target;

  public WaybillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tabbarCourse = Utils.findRequiredViewAsType(source, R.id.tabbar_course, "field 'tabbarCourse'", SlidingTabLayout.class);
    target.containerCourse = Utils.findRequiredViewAsType(source, R.id.container_course, "field 'containerCourse'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; after target is nulled, another unbind throws, and the
    // fragment's fields stay null until a new binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.tabbarCourse = null;
    target.containerCourse = null;

    this.target = null;
  }
}
