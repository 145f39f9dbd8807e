/*
 * Fills four fields of the fragment with views found by id in its layout, and nulls them again on
 * unbind. Binding needs the inflated layout. Unbind may run only once, because the cleared target
 * makes a repeat call throw.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NotReadActivityFragment_ViewBinding<T extends NotReadActivityFragment> implements Unbinder {
  protected T target;

  public NotReadActivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.zwsj_layout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsj_layout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // The field slayout is paired with the goods_refresh id, not an id of the same name, so a
    // rename on either side must keep this pairing.
    target.slayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'slayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the last step below nulls target, this guard throws on every unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zwsj_layout = null;
    target.avi = null;
    target.slayout = null;
    target.listview = null;

    this.target = null;
  }
}
