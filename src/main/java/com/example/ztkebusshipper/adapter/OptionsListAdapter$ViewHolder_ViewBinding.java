/*
 * Wires one options row's views into an OptionsListAdapter.ViewHolder. The constructor finds each
 * view by id in the inflated row and writes it into the holder's package-private field, and unbind
 * sets those fields back to null. ButterKnife.bind on the holder finds this class from the
 * holder's class name plus "_ViewBinding" and calls the (target, source) constructor, so renaming
 * the class or changing that signature stops the binding.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class OptionsListAdapter$ViewHolder_ViewBinding<T extends OptionsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OptionsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout, and the quoted field
    // name appears in that error.
    target.provenance = Utils.findRequiredViewAsType(source, R.id.provenance, "field 'provenance'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.xqLl = Utils.findRequiredViewAsType(source, R.id.xq_ll, "field 'xqLl'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.longs = Utils.findRequiredViewAsType(source, R.id.longs, "field 'longs'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.provenance = null;
    target.destination = null;
    target.xqLl = null;
    target.type = null;
    target.longs = null;
    target.weight = null;
    target.phone = null;
    target.time = null;
    target.type2 = null;

    this.target = null;
  }
}
