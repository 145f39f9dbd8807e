/*
 * Binds BindBankCardCodeActivity's toolbar views, phone label, code field and next button to their
 * layout ids, and clears those fields in unbind. Each lookup casts to the field's type and throws
 * if the id is missing from source. unbind can succeed only once, because a second call finds
 * target null and throws.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

/**
 * Keeps the activity in target until unbind is called.
 */
public class BindBankCardCodeActivity_ViewBinding<T extends BindBankCardCodeActivity> implements Unbinder {
  protected T target;

  public BindBankCardCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.bankcard_phone = Utils.findRequiredViewAsType(source, R.id.bankcard_phone, "field 'bankcard_phone'", TextView.class);
    // The code field must be an EditText, because the activity reads the text typed into it.
    target.bankcard_phone_code = Utils.findRequiredViewAsType(source, R.id.bankcard_phone_code, "field 'bankcard_phone_code'", EditText.class);
    target.bank_usernext = Utils.findRequiredViewAsType(source, R.id.bank_usernext, "field 'bank_usernext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.bankcard_phone = null;
    target.bankcard_phone_code = null;
    target.bank_usernext = null;

    // Releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
