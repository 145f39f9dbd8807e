/*
 * Binds an AlreadAdapter row holder to its time, content and card views, and clears them again on
 * unbind. Each lookup throws if the id is absent or the view has another type, naming the field in
 * the message.
 */
package com.example.ztkebusshipper.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AlreadAdapter$ViewHolder_ViewBinding<T extends AlreadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AlreadAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.message_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'message_time'", TextView.class);
    target.message_context = Utils.findRequiredViewAsType(source, R.id.message_context, "field 'message_context'", TextView.class);
    target.message_cardview = Utils.findRequiredViewAsType(source, R.id.message_cardview, "field 'message_cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.message_time = null;
    target.message_context = null;
    target.message_cardview = null;

    this.target = null;
  }
}
