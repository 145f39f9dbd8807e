/*
 * Wires a send-goods summary row into a SendGoodsAdapter.ViewHolder. The constructor finds four
 * TextViews and the nested NoScrollListView by id and stores them in the holder, and unbind nulls
 * them and then the target. ButterKnife.bind reaches this class through the holder's class name,
 * so the class name and the (target, source) constructor are fixed.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;

public class SendGoodsAdapter$ViewHolder_ViewBinding<T extends SendGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SendGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.yundanTv = Utils.findRequiredViewAsType(source, R.id.yundan_tv, "field 'yundanTv'", TextView.class);
    target.yufuTv = Utils.findRequiredViewAsType(source, R.id.yufu_tv, "field 'yufuTv'", TextView.class);
    target.yufaTv = Utils.findRequiredViewAsType(source, R.id.yufa_tv, "field 'yufaTv'", TextView.class);
    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeTv = null;
    target.yundanTv = null;
    target.yufuTv = null;
    target.yufaTv = null;
    target.myList = null;

    this.target = null;
  }
}
