/*
 * When constructed, binds EnroutFragment's five view fields from the layout by id; on unbind, it
 * clears them. Each lookup throws, naming the quoted field, when the id is missing or the view has
 * another type, so the enrout layout must define all five ids.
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

public class EnroutFragment_ViewBinding<T extends EnroutFragment> implements Unbinder {
  protected T target;

  public EnroutFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.ztLayout = Utils.findRequiredViewAsType(source, R.id.zt_layout, "field 'ztLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ztList = Utils.findRequiredViewAsType(source, R.id.zt_list, "field 'ztList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.ztLayout = null;
    target.avi = null;
    target.ztList = null;
    target.refreshLayout = null;

    // Nulling target drops this binding's reference to the fragment after its views are released.
    this.target = null;
  }
}
