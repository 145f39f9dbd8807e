/*
 * Butter Knife binding for CanceledFragment: the constructor finds five views by id in source,
 * among them the yqx_list list and the refreshLayout container, and stores them in the fragment's
 * fields; unbind sets those fields back to null. findRequiredViewAsType throws during binding when
 * any id is missing or its view has another type.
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

public class CanceledFragment_ViewBinding<T extends CanceledFragment> implements Unbinder {
  protected T target;

  public CanceledFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.yqxLayout = Utils.findRequiredViewAsType(source, R.id.yqx_layout, "field 'yqxLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.yqxList = Utils.findRequiredViewAsType(source, R.id.yqx_list, "field 'yqxList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; after the first call target is null, and any later call throws
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.im = null;
    target.yqxLayout = null;
    target.avi = null;
    target.yqxList = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
