/*
 * Wires ShopTrueActivity's view fields to the views of its layout, and clears them again. The
 * constructor looks up each id in the given root view and assigns the view into the activity's
 * field of the same purpose; each view must exist and have the stated type. unbind nulls those
 * fields and may run only once per binding.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ShopTrueActivity_ViewBinding<T extends ShopTrueActivity> implements Unbinder {
    protected T target;

    public ShopTrueActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar_back_img = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbar_back_img'", LinearLayout.class);
        target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbar_title_tv'", TextView.class);
        target.zwsj_layout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsj_layout'", RelativeLayout.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        // The refresh layout field is bound to the goods_refresh id, not to an id named after the
        // field.
        target.slayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'slayout'", SmartRefreshLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here, since the last step below
        // clears it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar_back_img = null;
        target.toolbar_title_tv = null;
        target.zwsj_layout = null;
        target.avi = null;
        target.slayout = null;
        target.listview = null;

        this.target = null;
    }
}
