/*
 * Fills the fields of a NotReadActAdapter.ViewHolder. The constructor finds four TextViews and one
 * CardView by id in the row and assigns them, and unbind nulls them. ButterKnife.bind reaches this
 * class through the holder's binary name NotReadActAdapter$ViewHolder plus _ViewBinding. A missing
 * id or a wrong type throws during construction, and the quoted field text names the field in the
 * message.
 */
package com.example.ztkebusshipper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class NotReadActAdapter$ViewHolder_ViewBinding<T extends NotReadActAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotReadActAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.act_time = Utils.findRequiredViewAsType(source, R.id.act_time, "field 'act_time'", TextView.class);
    target.act_title = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'act_title'", TextView.class);
    target.act_context = Utils.findRequiredViewAsType(source, R.id.act_context, "field 'act_context'", TextView.class);
    target.act_look = Utils.findRequiredViewAsType(source, R.id.act_look, "field 'act_look'", TextView.class);
    // The card is required to be a support-library CardView. Any other view type under this id
    // makes the lookup throw.
    target.message_cardview = Utils.findRequiredViewAsType(source, R.id.message_cardview, "field 'message_cardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null the bindings have been cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.act_time = null;
    target.act_title = null;
    target.act_context = null;
    target.act_look = null;
    target.message_cardview = null;

    this.target = null;
  }
}
