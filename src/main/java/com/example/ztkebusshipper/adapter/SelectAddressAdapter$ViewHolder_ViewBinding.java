/*
 * Wires a saved-address row's views into a SelectAddressAdapter.ViewHolder. The constructor finds
 * each of the six TextViews by id in the row and stores it in the holder's field, and unbind nulls
 * them and then the target. ButterKnife.bind finds this class from the holder's class name, so its
 * name and its (target, source) constructor must stay as they are.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class SelectAddressAdapter$ViewHolder_ViewBinding<T extends SelectAddressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectAddressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.setup = Utils.findRequiredViewAsType(source, R.id.setup, "field 'setup'", TextView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", TextView.class);
    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.region = null;
    target.name = null;
    target.phone = null;
    target.setup = null;
    target.bianji = null;
    target.shanchu = null;

    this.target = null;
  }
}
