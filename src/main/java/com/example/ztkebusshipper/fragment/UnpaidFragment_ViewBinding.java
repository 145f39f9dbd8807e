/*
 * Fills UnpaidFragment's five view fields from the inflated layout and nulls them again on unbind.
 * The constructor looks up each view by id and by expected type, so a layout that lacks one of
 * these ids or holds a different view type fails when the binding is built rather than on first
 * use.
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

public class UnpaidFragment_ViewBinding<T extends UnpaidFragment> implements Unbinder {
  protected T target;

  public UnpaidFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.dzfLayout = Utils.findRequiredViewAsType(source, R.id.dzf_layout, "field 'dzfLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.dzfList = Utils.findRequiredViewAsType(source, R.id.dzf_list, "field 'dzfList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.dzfLayout = null;
    target.avi = null;
    target.dzfList = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
