/*
 * Fills the statistics fragment's view fields with views found by id under a given root, and
 * clears them again on unbind. Each lookup casts to the field's type and fails at once if the view
 * is missing or has the wrong type. unbind nulls every field it set and then forgets the target,
 * so it succeeds only once.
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

public class ActualstatisticsFragment_ViewBinding<T extends ActualstatisticsFragment> implements Unbinder {
  protected T target;

  public ActualstatisticsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.ywcLayout = Utils.findRequiredViewAsType(source, R.id.ywc_layout, "field 'ywcLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.sftjList = Utils.findRequiredViewAsType(source, R.id.sftj_list, "field 'sftjList'", ListView.class);
    target.slayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'slayout'", SmartRefreshLayout.class);
    target.waybillLayout = Utils.findRequiredViewAsType(source, R.id.waybill_layout, "field 'waybillLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.ywcLayout = null;
    target.avi = null;
    target.sftjList = null;
    target.slayout = null;
    target.waybillLayout = null;

    // Dropping target after the fields is what arms the check above for later calls.
    this.target = null;
  }
}
