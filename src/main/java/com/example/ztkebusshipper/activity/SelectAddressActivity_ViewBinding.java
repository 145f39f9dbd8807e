/*
 * ButterKnife view binding for SelectAddressActivity. The constructor looks up each required view
 * in source by id and stores it in the activity's matching field, failing if a view is missing or
 * of a different type. unbind clears those fields. It must be called at most once, because a
 * second call finds target null and throws.
 */
package com.example.ztkebusshipper.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.cyLv = Utils.findRequiredViewAsType(source, R.id.cy_lv, "field 'cyLv'", ListView.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  /**
   * Nulling the fields lets the views be released with the layout. target is cleared last, so the
   * check above detects a repeat call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.cyLv = null;
    target.goodsRefresh = null;
    target.avi = null;

    this.target = null;
  }
}
