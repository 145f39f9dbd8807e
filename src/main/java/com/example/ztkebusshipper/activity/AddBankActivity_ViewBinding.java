/*
 * Copies 16 views from the inflated layout into AddBankActivity's fields by resource id, and sets
 * them all back to null in unbind.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
  /**
   * The activity whose fields are written. unbind clears it to mark the binding as released.
   */
  protected T target;

  /**
   * Each call looks up the id under source and casts the view to the given type. A missing view
   * makes it throw with the quoted field description.
   */
  public AddBankActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.mBankUsername = Utils.findRequiredViewAsType(source, R.id.bank_username, "field 'mBankUsername'", EditText.class);
    target.mBankUsernumber = Utils.findRequiredViewAsType(source, R.id.bank_usernumber, "field 'mBankUsernumber'", TextView.class);
    target.mBankUserpass = Utils.findRequiredViewAsType(source, R.id.bank_userpass, "field 'mBankUserpass'", EditText.class);
    target.mBankCardType = Utils.findRequiredViewAsType(source, R.id.bank_card_type, "field 'mBankCardType'", TextView.class);
    target.mScanningImg = Utils.findRequiredViewAsType(source, R.id.scanning_img, "field 'mScanningImg'", ImageView.class);
    target.mCardtypeLayout = Utils.findRequiredViewAsType(source, R.id.cardtype_layout, "field 'mCardtypeLayout'", LinearLayout.class);
    target.mBankCardName = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'mBankCardName'", TextView.class);
    target.mCardnameLayout = Utils.findRequiredViewAsType(source, R.id.cardname_layout, "field 'mCardnameLayout'", LinearLayout.class);
    target.mBankAdressName = Utils.findRequiredViewAsType(source, R.id.bank_adress_name, "field 'mBankAdressName'", TextView.class);
    target.mCardnameAdressLayout = Utils.findRequiredViewAsType(source, R.id.cardname_adress_layout, "field 'mCardnameAdressLayout'", LinearLayout.class);
    target.mAdressTv = Utils.findRequiredViewAsType(source, R.id.adress_tv, "field 'mAdressTv'", EditText.class);
    target.mBankUsernext = Utils.findRequiredViewAsType(source, R.id.bank_usernext, "field 'mBankUsernext'", Button.class);
  }

  /**
   * Nulls every bound field so the activity no longer references the views. A second call finds
   * target already null and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.mBankUsername = null;
    target.mBankUsernumber = null;
    target.mBankUserpass = null;
    target.mBankCardType = null;
    target.mScanningImg = null;
    target.mCardtypeLayout = null;
    target.mBankCardName = null;
    target.mCardnameLayout = null;
    target.mBankAdressName = null;
    target.mCardnameAdressLayout = null;
    target.mAdressTv = null;
    target.mBankUsernext = null;

    // Clearing the reference last lets a repeated unbind be detected by the check at the top.
    this.target = null;
  }
}
