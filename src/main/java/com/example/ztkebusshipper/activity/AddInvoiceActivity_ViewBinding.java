/*
 * Connects AddInvoiceActivity's annotated fields to views found under source and routes clicks on
 * the toolbar back view to the activity's onClick. The constructor assigns each field, registers a
 * debouncing listener and keeps that view in toolbarBackImgView. unbind clears the fields, removes
 * the listener through the kept reference and drops the target, so it must follow the constructor
 * and run only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AddInvoiceActivity_ViewBinding<T extends AddInvoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener even after target.mToolbarBackImg has been nulled.
   */
  private View toolbarBackImgView;

  public AddInvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'mTt'", EditText.class);
    target.mRh = Utils.findRequiredViewAsType(source, R.id.rh, "field 'mRh'", EditText.class);
    target.mSjr = Utils.findRequiredViewAsType(source, R.id.sjr, "field 'mSjr'", EditText.class);
    target.mSjrdh = Utils.findRequiredViewAsType(source, R.id.sjrdh, "field 'mSjrdh'", EditText.class);
    target.mSjrdz = Utils.findRequiredViewAsType(source, R.id.sjrdz, "field 'mSjrdz'", EditText.class);
    target.mKhyh = Utils.findRequiredViewAsType(source, R.id.khyh, "field 'mKhyh'", EditText.class);
    target.mYhzh = Utils.findRequiredViewAsType(source, R.id.yhzh, "field 'mYhzh'", EditText.class);
    target.mDwdz = Utils.findRequiredViewAsType(source, R.id.dwdz, "field 'mDwdz'", EditText.class);
    target.mDhhm = Utils.findRequiredViewAsType(source, R.id.dhhm, "field 'mDhhm'", EditText.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    // The lookup is split into findRequiredView and castView so the plain View can receive the
    // listener. The message names both the field and onClick because this id serves both.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "field 'mToolbarBackImg' and method 'onClick'");
    target.mToolbarBackImg = Utils.castView(view, R.id.toolbar_back_img, "field 'mToolbarBackImg'", LinearLayout.class);
    toolbarBackImgView = view;
    // DebouncingOnClickListener swallows a second click that lands before the first has been
    // processed, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTt = null;
    target.mRh = null;
    target.mSjr = null;
    target.mSjrdh = null;
    target.mSjrdz = null;
    target.mKhyh = null;
    target.mYhzh = null;
    target.mDwdz = null;
    target.mDhhm = null;
    target.layout3 = null;
    target.mSaveBtn = null;
    target.mToolbarBackImg = null;
    target.mToolbarTitleTv = null;

    // Removing the listener ensures the view no longer refers back to target through the anonymous
    // class.
    toolbarBackImgView.setOnClickListener(null);
    toolbarBackImgView = null;

    this.target = null;
  }
}
