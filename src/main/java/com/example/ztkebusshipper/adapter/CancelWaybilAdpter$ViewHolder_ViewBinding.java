/*
 * Binds a CancelWaybilAdpter row holder to its time text, count text and nested list. The lookups
 * throw if a view is missing or of another type, and unbind clears the fields and the target once.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;

public class CancelWaybilAdpter$ViewHolder_ViewBinding<T extends CancelWaybilAdpter.ViewHolder> implements Unbinder {
  protected T target;

  public CancelWaybilAdpter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ydjbTv = Utils.findRequiredViewAsType(source, R.id.ydjb_tv, "field 'ydjbTv'", TextView.class);
    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.ydjbTv = null;
    target.myList = null;

    this.target = null;
  }
}
