/*
 * Butter Knife view binding for WaybillListActivity: the constructor looks up each view by id in
 * source and stores it in the matching field of target. unbind later sets those same ten fields to
 * null. findRequiredViewAsType fails when a view is missing or has another type, so the layout
 * must contain every id listed here. The binding must be built before the activity reads these
 * fields, and it can be unbound only once.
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

public class WaybillListActivity_ViewBinding<T extends WaybillListActivity> implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  protected T target;

  public WaybillListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup's description string names the field it fills, which the library uses in its
    // error message.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.cyLv = Utils.findRequiredViewAsType(source, R.id.cy_lv, "field 'cyLv'", ListView.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.allowance = Utils.findRequiredViewAsType(source, R.id.allowance, "field 'allowance'", TextView.class);
    target.yqx_layout = Utils.findRequiredViewAsType(source, R.id.yqx_layout, "field 'yqx_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.cyLv = null;
    target.goodsRefresh = null;
    target.avi = null;
    target.total = null;
    target.allowance = null;
    target.yqx_layout = null;

    // Dropping the reference marks this binding as spent.
    this.target = null;
  }
}
