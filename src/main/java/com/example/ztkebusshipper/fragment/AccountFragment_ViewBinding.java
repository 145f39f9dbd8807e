/*
 * Fills the fragment's view fields with views found by id under a given root, and later clears
 * them. The constructor looks up each id and casts the view to the field's type. It fails at once
 * if a view is missing or has the wrong type. unbind nulls the same fields and forgets the target,
 * so it can succeed only once per binding.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
  protected T target;

  public AccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.shop_true = Utils.findRequiredViewAsType(source, R.id.shop_true, "field 'shop_true'", LinearLayout.class);
    target.money_list = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'money_list'", LinearLayout.class);
    target.bandList = Utils.findRequiredViewAsType(source, R.id.band_list, "field 'bandList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.shop_true = null;
    target.money_list = null;
    target.bandList = null;

    // Dropping target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
