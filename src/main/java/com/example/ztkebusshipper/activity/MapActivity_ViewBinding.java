/*
 * Connects a MapActivity's view fields to the views of an inflated layout and clears them again.
 * The constructor looks each view up by resource id inside the given source view and stores it in
 * the matching field of the target. unbind nulls those same fields and then drops its target
 * reference.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.ztkebusshipper.R;

public class MapActivity_ViewBinding<T extends MapActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: if the id is missing from source, or the view is not of the named
   * class, the call fails. The quoted field name is what the error message reports.
   */
  public MapActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    target.sfdTv = Utils.findRequiredViewAsType(source, R.id.sfd_tv, "field 'sfdTv'", TextView.class);
    target.mddTv = Utils.findRequiredViewAsType(source, R.id.mdd_tv, "field 'mddTv'", TextView.class);
  }

  /**
   * A second call throws, because the first call set target to null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.mBmapView = null;
    target.sfdTv = null;
    target.mddTv = null;

    this.target = null;
  }
}
