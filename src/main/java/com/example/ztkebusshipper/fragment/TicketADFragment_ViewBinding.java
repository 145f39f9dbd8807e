/*
 * Fills the seven view fields a TicketADFragment reads in its loaders and click handling, such as
 * the RecyclerView, the send button and the two layouts switched for an empty list, and clears
 * them on unbind. Each is found by id under source and cast to its field's widget type; unbind
 * nulls the same fields and then target.
 */
package com.example.ztkebusshipper.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class TicketADFragment_ViewBinding<T extends TicketADFragment> implements Unbinder {
  protected T target;

  public TicketADFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A view missing from source, or of a different type, makes its lookup throw with the quoted
    // field name.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", RecyclerView.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.tickSbtn = Utils.findRequiredViewAsType(source, R.id.tick_sbtn, "field 'tickSbtn'", Button.class);
    target.waybillLayout = Utils.findRequiredViewAsType(source, R.id.waybill_layout, "field 'waybillLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.yqxLayout = Utils.findRequiredViewAsType(source, R.id.yqx_layout, "field 'yqxLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myListView = null;
    target.goodsRefresh = null;
    target.tickSbtn = null;
    target.waybillLayout = null;
    target.avi = null;
    target.im = null;
    target.yqxLayout = null;

    this.target = null;
  }
}
