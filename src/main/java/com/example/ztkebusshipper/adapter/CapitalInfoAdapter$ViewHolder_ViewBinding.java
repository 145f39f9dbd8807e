/*
 * Binds the five text views of a capital-info row to a holder's fields, and clears them again
 * later. The constructor looks up each id in the inflated row and fails at once if the id is
 * missing or the view there is not a TextView. unbind nulls the same fields and then the target,
 * so a second call throws.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class CapitalInfoAdapter$ViewHolder_ViewBinding<T extends CapitalInfoAdapter.ViewHolder> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind knows the bindings
     * were already cleared.
     */
    protected T target;

    public CapitalInfoAdapter$ViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.timeTv = Utils.findRequiredViewAsType(view, R.id.time_tv, "field 'timeTv'", TextView.class);
        t.infoTv = Utils.findRequiredViewAsType(view, R.id.info_tv, "field 'infoTv'", TextView.class);
        t.moneyTv = Utils.findRequiredViewAsType(view, R.id.money_tv, "field 'moneyTv'", TextView.class);
        t.stateTv = Utils.findRequiredViewAsType(view, R.id.state_tv, "field 'stateTv'", TextView.class);
        t.voucherTv = Utils.findRequiredViewAsType(view, R.id.voucher_tv, "field 'voucherTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.timeTv = null;
        t.infoTv = null;
        t.moneyTv = null;
        t.stateTv = null;
        t.voucherTv = null;
        this.target = null;
    }
}
