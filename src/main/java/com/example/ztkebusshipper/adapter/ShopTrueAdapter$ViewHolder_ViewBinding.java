/*
 * Looks up the thirteen views of a ShopTrueAdapter row in an inflated view, stores them in the
 * holder's fields, and later clears those fields. Eleven are TextViews, layout is a LinearLayout,
 * and qrsh_tv must be a Button. The constructor fills the fields. Unbind nulls every field it
 * filled and then its own target reference.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class ShopTrueAdapter$ViewHolder_ViewBinding<T extends ShopTrueAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public ShopTrueAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup is required: if the row layout lacks the id, or the view has another type,
        // the constructor throws, and the error message uses the quoted field name.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.start_tv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
        target.stop_tv = Utils.findRequiredViewAsType(source, R.id.stop_tv, "field 'stop_tv'", TextView.class);
        target.ydh_tv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydh_tv'", TextView.class);
        target.hdh_tv = Utils.findRequiredViewAsType(source, R.id.hdh_tv, "field 'hdh_tv'", TextView.class);
        target.hwmc_tv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmc_tv'", TextView.class);
        target.cph_tv = Utils.findRequiredViewAsType(source, R.id.cph_tv, "field 'cph_tv'", TextView.class);
        target.hwzl_tv = Utils.findRequiredViewAsType(source, R.id.hwzl_tv, "field 'hwzl_tv'", TextView.class);
        target.ysjl_tv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjl_tv'", TextView.class);
        target.lxfs_tv = Utils.findRequiredViewAsType(source, R.id.lxfs_tv, "field 'lxfs_tv'", TextView.class);
        target.jdsq_tv = Utils.findRequiredViewAsType(source, R.id.jdsq_tv, "field 'jdsq_tv'", TextView.class);
        target.danjia = Utils.findRequiredViewAsType(source, R.id.danjia, "field 'danjia'", TextView.class);
        target.qrsh_tv = Utils.findRequiredViewAsType(source, R.id.qrsh_tv, "field 'qrsh_tv'", Button.class);
    }

    public void unbind() {
        // Throwing on a null target makes a second unbind fail loudly rather than pass unnoticed.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        T target = this.target;

        target.layout = null;
        target.start_tv = null;
        target.stop_tv = null;
        target.ydh_tv = null;
        target.hdh_tv = null;
        target.hwmc_tv = null;
        target.cph_tv = null;
        target.hwzl_tv = null;
        target.ysjl_tv = null;
        target.lxfs_tv = null;
        target.jdsq_tv = null;
        target.danjia = null;
        target.qrsh_tv = null;

        // Dropping the target last is what lets the null check above catch later calls.
        this.target = null;
    }
}
