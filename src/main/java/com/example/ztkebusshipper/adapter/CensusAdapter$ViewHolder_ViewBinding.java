/*
 * Binds one census row to a holder: a checkbox, nine text views and the row's LinearLayout
 * container. The constructor resolves each id in the inflated row and stops with an error if an id
 * is missing or the view is of another type. unbind releases every view reference and then the
 * target itself, after which any further unbind call throws, because the target check fails.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class CensusAdapter$ViewHolder_ViewBinding<T extends CensusAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields were filled; nulled at the end of unbind and checked at its start.
     */
    protected T target;

    public CensusAdapter$ViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        // The checkbox must really be a CheckBox at this id, since the lookup checks the view's
        // type as well as its presence.
        t.isChoose = Utils.findRequiredViewAsType(view, R.id.isChoose, "field 'isChoose'", CheckBox.class);
        t.mx_start = Utils.findRequiredViewAsType(view, R.id.mx_start, "field 'mx_start'", TextView.class);
        t.mx_stop = Utils.findRequiredViewAsType(view, R.id.mx_stop, "field 'mx_stop'", TextView.class);
        t.mx_yNumber = Utils.findRequiredViewAsType(view, R.id.mx_yNumber, "field 'mx_yNumber'", TextView.class);
        t.mx_name = Utils.findRequiredViewAsType(view, R.id.mx_name, "field 'mx_name'", TextView.class);
        t.mx_carCard = Utils.findRequiredViewAsType(view, R.id.mx_carCard, "field 'mx_carCard'", TextView.class);
        t.mx_type = Utils.findRequiredViewAsType(view, R.id.mx_type, "field 'mx_type'", TextView.class);
        t.mx_phone = Utils.findRequiredViewAsType(view, R.id.mx_phone, "field 'mx_phone'", TextView.class);
        t.mx_time = Utils.findRequiredViewAsType(view, R.id.mx_time, "field 'mx_time'", TextView.class);
        t.mx_sRmb = Utils.findRequiredViewAsType(view, R.id.mx_sRmb, "field 'mx_sRmb'", TextView.class);
        // The row container is looked up as a LinearLayout, so the layout must declare that type
        // under this id or binding fails.
        t.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.isChoose = null;
        t.mx_start = null;
        t.mx_stop = null;
        t.mx_yNumber = null;
        t.mx_name = null;
        t.mx_carCard = null;
        t.mx_type = null;
        t.mx_phone = null;
        t.mx_time = null;
        t.mx_sRmb = null;
        t.layout = null;
        // Clearing the target last means a repeated unbind fails the null check instead of
        // clearing anything twice.
        this.target = null;
    }
}
