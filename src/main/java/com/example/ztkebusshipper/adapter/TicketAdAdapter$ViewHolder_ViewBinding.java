/*
 * Attaches the nine row views of a TicketAdAdapter holder, eight TextViews and one CheckBox, found
 * by id in the item view, and later releases them. Each lookup is required and checks the view
 * type. A missing id or a wrong type fails in the constructor, with the quoted field name in the
 * error. Unbind may be called once: it nulls the fields, then the target.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class TicketAdAdapter$ViewHolder_ViewBinding<T extends TicketAdAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public TicketAdAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.tickSfdTv = Utils.findRequiredViewAsType(source, R.id.tick_sfd_tv, "field 'tickSfdTv'", TextView.class);
        target.tickMddTv = Utils.findRequiredViewAsType(source, R.id.tick_mdd_tv, "field 'tickMddTv'", TextView.class);
        // The layout must hold a CheckBox here, because the adapter reads and sets its checked
        // state.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tickYdh = Utils.findRequiredViewAsType(source, R.id.tick_ydh, "field 'tickYdh'", TextView.class);
        target.tickHwmc = Utils.findRequiredViewAsType(source, R.id.tick_hwmc, "field 'tickHwmc'", TextView.class);
        target.tickHwzl = Utils.findRequiredViewAsType(source, R.id.tick_hwzl, "field 'tickHwzl'", TextView.class);
        target.tickKpje = Utils.findRequiredViewAsType(source, R.id.tick_kpje, "field 'tickKpje'", TextView.class);
        target.jsgsTv = Utils.findRequiredViewAsType(source, R.id.jsgs_tv, "field 'jsgsTv'", TextView.class);
        target.tickFbrq = Utils.findRequiredViewAsType(source, R.id.tick_fbrq, "field 'tickFbrq'", TextView.class);
    }

    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        T target = this.target;

        target.tickSfdTv = null;
        target.tickMddTv = null;
        target.checkbox = null;
        target.tickYdh = null;
        target.tickHwmc = null;
        target.tickHwzl = null;
        target.tickKpje = null;
        target.jsgsTv = null;
        target.tickFbrq = null;

        // Nulling the target last is what makes a second unbind throw.
        this.target = null;
    }
}
