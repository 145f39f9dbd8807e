/*
 * Looks up the five views of RejectFragment's layout by id and assigns them to its fields,
 * throwing IllegalStateException if an id is missing or the view has a different type. unbind
 * clears those fields and then the target reference, so calling it a second time throws.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class RejectFragment_ViewBinding<T extends RejectFragment> implements Unbinder {
    protected T target;

    public RejectFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
        target.ybhLayout = Utils.findRequiredViewAsType(source, R.id.ybh_layout, "field 'ybhLayout'", RelativeLayout.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.ybhList = Utils.findRequiredViewAsType(source, R.id.ybh_list, "field 'ybhList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.im = null;
        target.ybhLayout = null;
        target.avi = null;
        target.ybhList = null;
        target.refreshLayout = null;

        // Cleared after the fields so that a repeated unbind reaches the guard above.
        this.target = null;
    }
}
