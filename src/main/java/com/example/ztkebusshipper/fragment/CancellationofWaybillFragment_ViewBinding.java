/*
 * Connects six views from the inflated layout to CancellationofWaybillFragment's package-visible
 * fields, and releases them again. The constructor looks up each view by id and requires that it
 * exists with the given type. unbind sets every field back to null and drops the target.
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

public class CancellationofWaybillFragment_ViewBinding<T extends CancellationofWaybillFragment> implements Unbinder {
  protected T target;

  public CancellationofWaybillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.ywcLayout = Utils.findRequiredViewAsType(source, R.id.ywc_layout, "field 'ywcLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.cancelList = Utils.findRequiredViewAsType(source, R.id.cancel_list, "field 'cancelList'", ListView.class);
    target.slayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'slayout'", SmartRefreshLayout.class);
    target.waybillLayout = Utils.findRequiredViewAsType(source, R.id.waybill_layout, "field 'waybillLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.ywcLayout = null;
    target.avi = null;
    target.cancelList = null;
    target.slayout = null;
    target.waybillLayout = null;

    this.target = null;
  }
}
