/*
 * Connects TicketNoFragment's view fields to views found by id under the given root, and
 * disconnects them again. The constructor looks up each field with findRequiredViewAsType, which
 * fails if an id is missing or has the wrong type. unbind nulls the same fields and the target,
 * and a second call throws IllegalStateException.
 */
package com.example.ztkebusshipper.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class TicketNoFragment_ViewBinding<T extends TicketNoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TicketNoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", RecyclerView.class);
        target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
        // The fragment's yxhLayout field is filled from the yqx_layout id.
        target.yxhLayout = Utils.findRequiredViewAsType(source, R.id.yqx_layout, "field 'yxhLayout'", RelativeLayout.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
        target.tickBtn = Utils.findRequiredViewAsType(source, R.id.tick_btn, "field 'tickBtn'", Button.class);
        target.waybillLayout = Utils.findRequiredViewAsType(source, R.id.waybill_layout, "field 'waybillLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target at the end makes unbind usable only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myListView = null;
        target.goodsRefresh = null;
        target.yxhLayout = null;
        target.avi = null;
        target.im = null;
        target.tickBtn = null;
        target.waybillLayout = null;

        this.target = null;
    }
}
