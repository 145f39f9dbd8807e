/*
 * Fills the five view fields of a SupplyHistoryFragment from its layout and clears them later:
 * each field is found by id under source and cast to its declared widget type, and unbind nulls
 * the same five fields and then its target.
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

public class SupplyHistoryFragment_ViewBinding<T extends SupplyHistoryFragment> implements Unbinder {
  protected T target;

  public SupplyHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order, so a missing or mistyped view throws before the fields after it are
    // set.
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.zwsjLayout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
    target.hylsLv = Utils.findRequiredViewAsType(source, R.id.hyls_lv, "field 'hylsLv'", ListView.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.zwsjLayout = null;
    target.hylsLv = null;
    target.goodsRefresh = null;
    target.avi = null;

    this.target = null;
  }
}
