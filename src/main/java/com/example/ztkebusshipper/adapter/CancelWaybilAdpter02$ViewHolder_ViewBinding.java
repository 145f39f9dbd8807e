/*
 * Binds a CancelWaybilAdpter02 row holder to its route text, count text and clickable layout. The
 * lookups throw on a missing or mistyped view, and unbind nulls the fields and the target once.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class CancelWaybilAdpter02$ViewHolder_ViewBinding<T extends CancelWaybilAdpter02.ViewHolder> implements Unbinder {
  protected T target;

  public CancelWaybilAdpter02$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ydjbTv = Utils.findRequiredViewAsType(source, R.id.ydjb_tv, "field 'ydjbTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.ydjbTv = null;
    target.layout = null;

    this.target = null;
  }
}
