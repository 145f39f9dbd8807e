/*
 * When constructed, looks up the five view fields of CompletedFragment in the inflated layout by
 * id; on unbind, it sets them back to null. findRequiredViewAsType throws, naming the quoted
 * field, if an id is missing or the view is of another type, so the layout must define all five
 * ids.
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

public class CompletedFragment_ViewBinding<T extends CompletedFragment> implements Unbinder {
  protected T target;

  public CompletedFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.ywcLayout = Utils.findRequiredViewAsType(source, R.id.ywc_layout, "field 'ywcLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ywcList = Utils.findRequiredViewAsType(source, R.id.ywc_list, "field 'ywcList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.ywcLayout = null;
    target.avi = null;
    target.ywcList = null;
    target.refreshLayout = null;

    // Clearing target releases this binding's reference to the fragment once its views are
    // released.
    this.target = null;
  }
}
