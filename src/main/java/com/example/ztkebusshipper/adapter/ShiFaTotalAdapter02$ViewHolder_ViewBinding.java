/*
 * Fills the five view fields of a ShiFaTotalAdapter02 row holder from an inflated row view, and
 * clears them again. The constructor looks up each id in the source view and casts the view to the
 * declared type. Unbind sets the same fields to null and then drops the target, so a second unbind
 * fails.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class ShiFaTotalAdapter02$ViewHolder_ViewBinding<T extends ShiFaTotalAdapter02.ViewHolder> implements Unbinder {
    protected T target;

    public ShiFaTotalAdapter02$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.timexqTv = Utils.findRequiredViewAsType(source, R.id.timexq_tv, "field 'timexqTv'", TextView.class);
        target.yundanxqTv = Utils.findRequiredViewAsType(source, R.id.yundanxq_tv, "field 'yundanxqTv'", TextView.class);
        target.yufuxqTv = Utils.findRequiredViewAsType(source, R.id.yufuxq_tv, "field 'yufuxqTv'", TextView.class);
        target.yufdunTv = Utils.findRequiredViewAsType(source, R.id.yufdun_tv, "field 'yufdunTv'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    public void unbind() {
        // A null target means unbind has already run, so a repeat call throws instead of passing
        // unnoticed.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        T target = this.target;

        target.timexqTv = null;
        target.yundanxqTv = null;
        target.yufuxqTv = null;
        target.yufdunTv = null;
        target.layout = null;

        this.target = null;
    }
}
