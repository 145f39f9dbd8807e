/*
 * ButterKnife view binding for SearchResultsActivity. The constructor looks up nine views by id in
 * source and assigns them to the activity's fields, casting all but fakeStatusBar to their
 * declared types. unbind sets the same nine fields to null and then clears target.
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

public class SearchResultsActivity_ViewBinding<T extends SearchResultsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so the layout must contain ss_lv, avi, dzc_layout and goods_refresh
   * as well as the toolbar ids. Otherwise construction throws.
   */
  public SearchResultsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.ssLv = Utils.findRequiredViewAsType(source, R.id.ss_lv, "field 'ssLv'", ListView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.dzcLayout = Utils.findRequiredViewAsType(source, R.id.dzc_layout, "field 'dzcLayout'", RelativeLayout.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.ssLv = null;
    target.avi = null;
    target.dzcLayout = null;
    target.goodsRefresh = null;

    this.target = null;
  }
}
