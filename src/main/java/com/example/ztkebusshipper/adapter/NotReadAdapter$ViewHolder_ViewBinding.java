/*
 * Fills the fields of a NotReadAdapter.ViewHolder. The constructor finds three TextViews and one
 * CardView by id in the row, and unbind later nulls them. ButterKnife.bind locates this class from
 * the holder's binary name NotReadAdapter$ViewHolder with _ViewBinding appended. A missing id or a
 * mismatched type throws during construction, and unbind throws if it is called again after
 * clearing.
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

public class NotReadAdapter$ViewHolder_ViewBinding<T extends NotReadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NotReadAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.message_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'message_time'", TextView.class);
    target.message_context = Utils.findRequiredViewAsType(source, R.id.message_context, "field 'message_context'", TextView.class);
    target.message_look = Utils.findRequiredViewAsType(source, R.id.message_look, "field 'message_look'", TextView.class);
    // Must be a support-library CardView, or the typed lookup throws.
    target.message_cardview = Utils.findRequiredViewAsType(source, R.id.message_cardview, "field 'message_cardview'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.message_time = null;
    target.message_context = null;
    target.message_look = null;
    target.message_cardview = null;

    this.target = null;
  }
}
