/*
 * Fills ViolateFragment's five view fields from the inflated layout and nulls them on unbind. Each
 * lookup requires the id to be present with the stated view type, so a layout mismatch fails when
 * the binding is built, not later when a field is used.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ViolateFragment_ViewBinding<T extends ViolateFragment> implements Unbinder {
  protected T target;

  public ViolateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.ywyLayout = Utils.findRequiredViewAsType(source, R.id.ywy_layout, "field 'ywyLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ywyList = Utils.findRequiredViewAsType(source, R.id.ywy_list, "field 'ywyList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.ywyLayout = null;
    target.avi = null;
    target.ywyList = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
