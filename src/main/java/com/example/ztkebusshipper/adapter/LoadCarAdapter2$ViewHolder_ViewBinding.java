/*
 * Fills each view field of a LoadCarAdapter2.ViewHolder from a row view at construction, and nulls
 * them in unbind. Utils.findRequiredViewAsType throws when the row lacks an id or the view has
 * another type, naming the quoted field in its message. unbind may be called once.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class LoadCarAdapter2$ViewHolder_ViewBinding<T extends LoadCarAdapter2.ViewHolder> implements Unbinder {
  protected T target;

  public LoadCarAdapter2$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each @BindView field in LoadCarAdapter2.ViewHolder has one lookup here and one null
    // assignment in unbind, so the two lists change together.
    target.provenance = Utils.findRequiredViewAsType(source, R.id.provenance, "field 'provenance'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.xqLl = Utils.findRequiredViewAsType(source, R.id.xq_ll, "field 'xqLl'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.longs = Utils.findRequiredViewAsType(source, R.id.longs, "field 'longs'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
    target.distanceName = Utils.findRequiredViewAsType(source, R.id.distance_name, "field 'distanceName'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // This is reached on a repeat call, because the first unbind clears target last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.provenance = null;
    target.destination = null;
    target.xqLl = null;
    target.type = null;
    target.longs = null;
    target.weight = null;
    target.phone = null;
    target.distance = null;
    target.price = null;
    target.time = null;
    target.type2 = null;
    target.distanceName = null;

    // Clearing the reference frees the holder and arms the check above.
    this.target = null;
  }
}
