/*
 * Binds five views of the fragment's layout to its fields by id and clears them on unbind. The
 * views must already be inflated when this is built. After one unbind the stored target is null,
 * so calling it again throws.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NotReadFragment_ViewBinding<T extends NotReadFragment> implements Unbinder {
  protected T target;

  public NotReadFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.zwsjLayout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
    // The list and the refresh container are looked up by type as well as id, so a layout that
    // changes either widget class fails here.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The field slayout takes the goods_refresh id; the names differ, so both must change
    // together.
    target.slayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'slayout'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.zwsjLayout = null;
    target.listview = null;
    target.slayout = null;
    target.avi = null;

    // Dropping the target last both releases the fragment and arms the guard for a repeated call.
    this.target = null;
  }
}
