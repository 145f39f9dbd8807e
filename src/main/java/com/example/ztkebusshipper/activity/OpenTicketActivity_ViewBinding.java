/*
 * Finds the toolbar views, the tab strip and the pager of OpenTicketActivity by resource id in the
 * source view and assigns them to the activity's fields. unbind nulls the same five fields and can
 * run only once.
 */
package com.example.ztkebusshipper.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class OpenTicketActivity_ViewBinding<T extends OpenTicketActivity> implements Unbinder {
  protected T target;

  public OpenTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // The type check makes sure the activity gets a real TabLayout to call setupWithViewPager on.
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only a previous unbind leaves target null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.tlTabs = null;
    target.vpContent = null;

    this.target = null;
  }
}
