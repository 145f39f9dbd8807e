/*
 * Wires a route-detail row into a SendGoodsAdapter02.ViewHolder. The constructor finds four
 * TextViews and the clickable LinearLayout by id and stores them in the holder, and unbind nulls
 * them and then the target. ButterKnife.bind reaches this class from the holder's class name, so
 * the name and the constructor signature must match.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class SendGoodsAdapter02$ViewHolder_ViewBinding<T extends SendGoodsAdapter02.ViewHolder> implements Unbinder {
  protected T target;

  public SendGoodsAdapter02$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timexqTv = Utils.findRequiredViewAsType(source, R.id.timexq_tv, "field 'timexqTv'", TextView.class);
    target.yundanxqTv = Utils.findRequiredViewAsType(source, R.id.yundanxq_tv, "field 'yundanxqTv'", TextView.class);
    target.yufuxqTv = Utils.findRequiredViewAsType(source, R.id.yufuxq_tv, "field 'yufuxqTv'", TextView.class);
    target.yufdunTv = Utils.findRequiredViewAsType(source, R.id.yufdun_tv, "field 'yufdunTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timexqTv = null;
    target.yundanxqTv = null;
    target.yufuxqTv = null;
    target.yufdunTv = null;
    target.layout = null;

    this.target = null;
  }
}
