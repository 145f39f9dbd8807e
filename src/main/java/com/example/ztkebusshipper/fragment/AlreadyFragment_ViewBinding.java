/*
 * Butter Knife binding for AlreadyFragment: the constructor finds five views by id in source,
 * including the im image, and writes them into the fragment's fields, and unbind sets them back to
 * null. Any missing or wrongly typed view makes findRequiredViewAsType throw while the fragment
 * binds.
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

public class AlreadyFragment_ViewBinding<T extends AlreadyFragment> implements Unbinder {
  protected T target;

  public AlreadyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.zwsjLayout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.slayout = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'slayout'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.im = null;
    target.zwsjLayout = null;
    target.listview = null;
    target.slayout = null;
    target.avi = null;

    this.target = null;
  }
}
