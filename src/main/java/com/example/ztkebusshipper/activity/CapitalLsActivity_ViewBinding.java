/*
 * Binds the nine fields of CapitalLsActivity to views of its layout and releases them on unbind.
 * The constructor must find every id, including capital_1_lv for the list, with the declared type.
 * unbind then nulls the same fields and drops the target reference.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class CapitalLsActivity_ViewBinding<T extends CapitalLsActivity>
    implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when a view is missing or of another class and names the field
   * in the message, so the layout ids and the field types have to match.
   */
  public CapitalLsActivity_ViewBinding(T target, View view) {
    this.target = target;
    target.toolbarInperentTv = Utils.<TextView>findRequiredViewAsType(view, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.<LinearLayout>findRequiredViewAsType(view, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.<TextView>findRequiredViewAsType(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.<TextView>findRequiredViewAsType(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.capital1Lv = Utils.<NoScrollListView>findRequiredViewAsType(view, R.id.capital_1_lv, "field 'capital1Lv'", NoScrollListView.class);
    target.im = Utils.<ImageView>findRequiredViewAsType(view, R.id.im, "field 'im'", ImageView.class);
    target.zwsjLayout = Utils.<RelativeLayout>findRequiredViewAsType(view, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
    target.goodsRefresh = Utils.<SmartRefreshLayout>findRequiredViewAsType(view, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.avi = Utils.<AVLoadingIndicatorView>findRequiredViewAsType(view, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target last makes unbind single-use: a repeated call finds null and throws.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.capital1Lv = null;
    target.im = null;
    target.zwsjLayout = null;
    target.goodsRefresh = null;
    target.avi = null;
    this.target = null;
  }
}
