/*
 * Connects ten views from the inflated layout to CarsourceFragment's package-visible fields, and
 * releases them again. The constructor looks up each view by id and requires that it exists with
 * the given type. unbind then sets every field back to null and drops the target. After that, the
 * fragment must not touch those views until they are bound again. CarsourceFragment reads these
 * fields in initData, initListener and its request callbacks.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class CarsourceFragment_ViewBinding<T extends CarsourceFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source or the view has a different type, so the
   * layout must contain all ten ids.
   */
  public CarsourceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.ssIv = Utils.findRequiredViewAsType(source, R.id.ss_iv, "field 'ssIv'", ImageView.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", LinearLayout.class);
    target.cyLv = Utils.findRequiredViewAsType(source, R.id.cy_lv, "field 'cyLv'", ListView.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.dzcLayout = Utils.findRequiredViewAsType(source, R.id.dzc_layout, "field 'dzcLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.ssIv = null;
    target.query = null;
    target.cyLv = null;
    target.goodsRefresh = null;
    target.avi = null;
    target.dzcLayout = null;

    this.target = null;
  }
}
