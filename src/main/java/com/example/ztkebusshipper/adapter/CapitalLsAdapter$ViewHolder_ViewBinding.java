/*
 * Attaches the nine text views of a capital-flow row to a holder's fields, and clears them again.
 * Each lookup fails at once if the row lacks the id or the view there is not a TextView. unbind
 * nulls every field the constructor set, then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class CapitalLsAdapter$ViewHolder_ViewBinding<T extends CapitalLsAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; a null value here means the bindings were already
     * cleared.
     */
    protected T target;

    public CapitalLsAdapter$ViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.czdxTv = Utils.findRequiredViewAsType(view, R.id.czdx_tv, "field 'czdxTv'", TextView.class);
        t.ddbhTv = Utils.findRequiredViewAsType(view, R.id.ddbh_tv, "field 'ddbhTv'", TextView.class);
        t.sjTv = Utils.findRequiredViewAsType(view, R.id.sj_tv, "field 'sjTv'", TextView.class);
        t.zjlxTv = Utils.findRequiredViewAsType(view, R.id.zjlx_tv, "field 'zjlxTv'", TextView.class);
        t.zjlsTv = Utils.findRequiredViewAsType(view, R.id.zjls_tv, "field 'zjlsTv'", TextView.class);
        t.qcjeTv = Utils.findRequiredViewAsType(view, R.id.qcje_tv, "field 'qcjeTv'", TextView.class);
        t.bdjeTv = Utils.findRequiredViewAsType(view, R.id.bdje_tv, "field 'bdjeTv'", TextView.class);
        t.bdhyeTv = Utils.findRequiredViewAsType(view, R.id.bdhye_tv, "field 'bdhyeTv'", TextView.class);
        t.czmsTv = Utils.findRequiredViewAsType(view, R.id.czms_tv, "field 'czmsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.czdxTv = null;
        t.ddbhTv = null;
        t.sjTv = null;
        t.zjlxTv = null;
        t.zjlsTv = null;
        t.qcjeTv = null;
        t.bdjeTv = null;
        t.bdhyeTv = null;
        t.czmsTv = null;
        // Nulling the target is what makes a second unbind call fail the check at the top.
        this.target = null;
    }
}
