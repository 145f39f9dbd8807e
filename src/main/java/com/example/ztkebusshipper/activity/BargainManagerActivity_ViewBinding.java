/*
 * Binds BargainManagerActivity's view fields to the views in its layout, and clears them again.
 * The constructor looks up each id in source and assigns the result to the activity's
 * package-private field. unbind then sets each of those fields to null. It can succeed only once,
 * because it throws when target is already cleared.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the activity as target from construction until unbind.
 */
public class BargainManagerActivity_ViewBinding<T extends BargainManagerActivity> implements Unbinder {
  protected T target;

  public BargainManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is not found in source, so the layout must contain every id
    // below. fakeStatusBar is typed View, so it needs no cast; the other lookups cast to their
    // field's type.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.zwsjLayout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
    target.htLv = Utils.findRequiredViewAsType(source, R.id.ht_lv, "field 'htLv'", ListView.class);
    // The field slayout is bound to the id goods_refresh, so the layout must use that id for the
    // refresh container.
    target.slayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'slayout'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.im = null;
    target.zwsjLayout = null;
    target.htLv = null;
    target.slayout = null;
    target.avi = null;

    // Releases the activity reference and marks this binding as used.
    this.target = null;
  }
}
