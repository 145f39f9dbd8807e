/*
 * Binds an AlreadActAdapter row holder to its time, title, content and card views, and clears them
 * again on unbind. Each lookup throws if the id is absent or the view is of a different class, and
 * the quoted field name is used in the error text.
 */
package com.example.ztkebusshipper.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AlreadActAdapter$ViewHolder_ViewBinding<T extends AlreadActAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AlreadActAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.act_time = Utils.findRequiredViewAsType(source, R.id.act_time, "field 'act_time'", TextView.class);
    target.act_title = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'act_title'", TextView.class);
    target.act_context = Utils.findRequiredViewAsType(source, R.id.act_context, "field 'act_context'", TextView.class);
    target.message_cardview = Utils.findRequiredViewAsType(source, R.id.message_cardview, "field 'message_cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.act_time = null;
    target.act_title = null;
    target.act_context = null;
    target.message_cardview = null;

    this.target = null;
  }
}
