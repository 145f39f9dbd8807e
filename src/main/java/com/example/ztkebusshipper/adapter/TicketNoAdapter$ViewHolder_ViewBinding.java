/*
 * Looks up the nine views of a ticket row by id in the given source view and stores each in the
 * matching field of a TicketNoAdapter.ViewHolder. Its unbind method later nulls the same fields
 * and drops the holder. Utils.findRequiredViewAsType throws when an id is absent or its view has
 * another type, quoting the field text in its message, so the row layout must hold all nine ids
 * with these types.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class TicketNoAdapter$ViewHolder_ViewBinding<T extends TicketNoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TicketNoAdapter$ViewHolder_ViewBinding(T target, View source) {
    // target is kept so that unbind clears this same holder's fields.
    this.target = target;

    target.tickSfdTv = Utils.findRequiredViewAsType(source, R.id.tick_sfd_tv, "field 'tickSfdTv'", TextView.class);
    target.tickMddTv = Utils.findRequiredViewAsType(source, R.id.tick_mdd_tv, "field 'tickMddTv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tickYdh = Utils.findRequiredViewAsType(source, R.id.tick_ydh, "field 'tickYdh'", TextView.class);
    target.tickHwmc = Utils.findRequiredViewAsType(source, R.id.tick_hwmc, "field 'tickHwmc'", TextView.class);
    target.tickHwzl = Utils.findRequiredViewAsType(source, R.id.tick_hwzl, "field 'tickHwzl'", TextView.class);
    target.jsgsTv = Utils.findRequiredViewAsType(source, R.id.jsgs_tv, "field 'jsgsTv'", TextView.class);
    target.tickKpje = Utils.findRequiredViewAsType(source, R.id.tick_kpje, "field 'tickKpje'", TextView.class);
    target.tickFbrq = Utils.findRequiredViewAsType(source, R.id.tick_fbrq, "field 'tickFbrq'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tickSfdTv = null;
    target.tickMddTv = null;
    target.checkbox = null;
    target.tickYdh = null;
    target.tickHwmc = null;
    target.tickHwzl = null;
    target.jsgsTv = null;
    target.tickKpje = null;
    target.tickFbrq = null;

    this.target = null;
  }
}
