/*
 * Binds an AccountAdapter row holder to the views of one inflated row, and later releases them.
 * The constructor looks up each required view by id inside the source view and assigns it to the
 * matching holder field. unbind nulls every field and the target, so the holder no longer holds
 * references into the row.
 */
package com.example.ztkebusshipper.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AccountAdapter$ViewHolder_ViewBinding<T extends AccountAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AccountAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // requested class. The quoted field name appears in that error message.
    target.bank_icon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bank_icon'", SimpleDraweeView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_type = Utils.findRequiredViewAsType(source, R.id.bank_type, "field 'bank_type'", TextView.class);
    target.bank_num = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bank_num'", TextView.class);
    target.bank_rbtn = Utils.findRequiredViewAsType(source, R.id.bank_rbtn, "field 'bank_rbtn'", RadioButton.class);
    target.bank_rbtn_text = Utils.findRequiredViewAsType(source, R.id.bank_rbtn_text, "field 'bank_rbtn_text'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bank_icon = null;
    target.bank_name = null;
    target.bank_type = null;
    target.bank_num = null;
    target.bank_rbtn = null;
    target.bank_rbtn_text = null;
    target.cardView = null;

    this.target = null;
  }
}
