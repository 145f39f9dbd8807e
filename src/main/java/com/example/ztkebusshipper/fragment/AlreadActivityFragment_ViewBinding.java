/*
 * Butter Knife binding for AlreadActivityFragment: the constructor finds four views by id in
 * source and assigns them to the fragment's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when a view is missing or of the wrong type, so the layout must
 * hold all four ids.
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

public class AlreadActivityFragment_ViewBinding<T extends AlreadActivityFragment> implements Unbinder {
  protected T target;

  public AlreadActivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.zwsj_layout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsj_layout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.slayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'slayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.zwsj_layout = null;
    target.avi = null;
    target.slayout = null;
    target.listview = null;

    this.target = null;
  }
}
