/*
 * Binds one waybill row to a holder: a checkbox, ten text views and the row's LinearLayout
 * container. Each lookup resolves an id in the inflated row and stops with an error if the id is
 * absent or the view has another type. unbind nulls all twelve fields and then the target, so a
 * second call hits the null check and throws IllegalStateException instead of running again.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class CensusTwoAdapter$ViewHolder_ViewBinding<T extends CensusTwoAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value signals that the bindings were already
     * released.
     */
    protected T target;

    public CensusTwoAdapter$ViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.isChoose = Utils.findRequiredViewAsType(view, R.id.isChoose, "field 'isChoose'", CheckBox.class);
        t.mx_start = Utils.findRequiredViewAsType(view, R.id.mx_start, "field 'mx_start'", TextView.class);
        t.mx_stop = Utils.findRequiredViewAsType(view, R.id.mx_stop, "field 'mx_stop'", TextView.class);
        t.mx_yNumber = Utils.findRequiredViewAsType(view, R.id.mx_yNumber, "field 'mx_yNumber'", TextView.class);
        // This extra text view is not in the CensusAdapter row, so the census_layout file needs an
        // mx_hNumber id as well.
        t.mx_hNumber = Utils.findRequiredViewAsType(view, R.id.mx_hNumber, "field 'mx_hNumber'", TextView.class);
        t.mx_name = Utils.findRequiredViewAsType(view, R.id.mx_name, "field 'mx_name'", TextView.class);
        t.mx_carCard = Utils.findRequiredViewAsType(view, R.id.mx_carCard, "field 'mx_carCard'", TextView.class);
        t.mx_type = Utils.findRequiredViewAsType(view, R.id.mx_type, "field 'mx_type'", TextView.class);
        t.mx_phone = Utils.findRequiredViewAsType(view, R.id.mx_phone, "field 'mx_phone'", TextView.class);
        t.mx_time = Utils.findRequiredViewAsType(view, R.id.mx_time, "field 'mx_time'", TextView.class);
        t.mx_sRmb = Utils.findRequiredViewAsType(view, R.id.mx_sRmb, "field 'mx_sRmb'", TextView.class);
        // Looked up as a LinearLayout; any other container type under this id makes binding fail.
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
        t.mx_hNumber = null;
        t.mx_name = null;
        t.mx_carCard = null;
        t.mx_type = null;
        t.mx_phone = null;
        t.mx_time = null;
        t.mx_sRmb = null;
        t.layout = null;
        // Clearing the target last is what turns a repeated unbind into an exception, not a silent
        // second pass.
        this.target = null;
    }
}
