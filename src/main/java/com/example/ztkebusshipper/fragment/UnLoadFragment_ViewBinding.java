/*
 * Connects UnLoadFragment's view fields to views found by id under the given root, and disconnects
 * them again. The constructor fills each field through findRequiredViewAsType, which fails on a
 * missing id or a wrong view type. unbind nulls those same fields and then the target, so a second
 * call throws IllegalStateException.
 */
package com.example.ztkebusshipper.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class UnLoadFragment_ViewBinding<T extends UnLoadFragment> implements Unbinder {
    protected T target;

    @UiThread
    public UnLoadFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
        // The fragment's yxhLayout field is filled from the yxh_layout id.
        target.yxhLayout = Utils.findRequiredViewAsType(source, R.id.yxh_layout, "field 'yxhLayout'", RelativeLayout.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.yxhList = Utils.findRequiredViewAsType(source, R.id.yxh_list, "field 'yxhList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.im = null;
        target.yxhLayout = null;
        target.avi = null;
        target.yxhList = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
