/*
 * Looks up five views in the fragment's inflated layout by resource id and stores them in the
 * fragment's fields, then sets those fields back to null on unbind. The constructor needs the
 * layout view to exist already. Unbind works once: it clears the held target, so a second call
 * throws.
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

public class NoEvaluationFragment_ViewBinding<T extends NoEvaluationFragment> implements Unbinder {
  protected T target;

  public NoEvaluationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different class. The quoted
    // field name only labels that error message.
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.zwsjLayout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
    target.noLv = Utils.findRequiredViewAsType(source, R.id.no_lv, "field 'noLv'", ListView.class);
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this guard because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.zwsjLayout = null;
    target.noLv = null;
    target.goodsRefresh = null;
    target.avi = null;

    // Clearing the reference last is what makes any later unbind hit the guard, and it stops this
    // binder from holding the fragment.
    this.target = null;
  }
}
