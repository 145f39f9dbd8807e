/*
 * Binds the ten TextView fields of a SupplyHistoryAdapter row holder to views in an inflated row,
 * and clears them on unbind. Every lookup is required and typed. A missing id, or a view that is
 * not a TextView, stops the constructor with an error that names the field. Unbind may run once:
 * it nulls each field and then the target, and any later call throws.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class SupplyHistoryAdapter$ViewHolder_ViewBinding<T extends SupplyHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public SupplyHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        // The holder is kept so that unbind can reach the same fields later.
        this.target = target;
        target.sfdTv = Utils.findRequiredViewAsType(source, R.id.sfd_tv, "field 'sfdTv'", TextView.class);
        target.mddTv = Utils.findRequiredViewAsType(source, R.id.mdd_tv, "field 'mddTv'", TextView.class);
        target.ydhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydhTv'", TextView.class);
        target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmcTv'", TextView.class);
        target.hwzlTv = Utils.findRequiredViewAsType(source, R.id.hwzl_tv, "field 'hwzlTv'", TextView.class);
        target.hwylTv = Utils.findRequiredViewAsType(source, R.id.hwyl_tv, "field 'hwylTv'", TextView.class);
        target.hwkdTv = Utils.findRequiredViewAsType(source, R.id.hwkd_tv, "field 'hwkdTv'", TextView.class);
        target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
        target.ysdjTv = Utils.findRequiredViewAsType(source, R.id.ysdj_tv, "field 'ysdjTv'", TextView.class);
        target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrq_tv, "field 'fbrqTv'", TextView.class);
    }

    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        T target = this.target;

        target.sfdTv = null;
        target.mddTv = null;
        target.ydhTv = null;
        target.hwmcTv = null;
        target.hwzlTv = null;
        target.hwylTv = null;
        target.hwkdTv = null;
        target.ysjlTv = null;
        target.ysdjTv = null;
        target.fbrqTv = null;

        // Clearing the target is the marker that the check at the top of unbind relies on.
        this.target = null;
    }
}
