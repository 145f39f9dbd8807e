/*
 * Connects UnbindBankCardActivity's view fields to the views of its layout, and clears them on
 * unbind. The constructor looks up each id in source with Butter Knife's findRequiredViewAsType.
 * That call fails when a view is missing or has a different type, and the quoted field name is
 * used in the error message. unbind sets all nine fields to null and then releases target.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UnbindBankCardActivity_ViewBinding<T extends UnbindBankCardActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the binding as released.
   */
  protected T target;

  public UnbindBankCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // bank_icon must be a SimpleDraweeView, because initData passes it an image URI string.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", SimpleDraweeView.class);
    target.bankCardName = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'bankCardName'", TextView.class);
    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.bank_card_num, "field 'bankCardNum'", TextView.class);
    target.unbindCard = Utils.findRequiredViewAsType(source, R.id.unbind_card, "field 'unbindCard'", TextView.class);
    // The id uses mixed case (bank_phoneNumber) and must match the layout and the switch in
    // progressClick exactly.
    target.bankPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bank_phoneNumber, "field 'bankPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.bankIcon = null;
    target.bankCardName = null;
    target.bankCardNum = null;
    target.unbindCard = null;
    target.bankPhoneNumber = null;

    // Cleared last so the guard above recognizes a repeated unbind.
    this.target = null;
  }
}
