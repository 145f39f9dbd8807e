/*
 * Binds the views of MessageManagerActivity from an inflated layout: a status bar placeholder, the
 * toolbar parts, two message rows and two unread-count buttons. The constructor finds each one by
 * id in the source view and stores it in the activity's field. unbind clears the same fields and
 * can run only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class MessageManagerActivity_ViewBinding<T extends MessageManagerActivity> implements Unbinder {
  protected T target;

  public MessageManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // fakeStatusBar is fetched without a type check because the field is a plain View. Every other
    // lookup here also checks the view's class.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.system_message = Utils.findRequiredViewAsType(source, R.id.system_message, "field 'system_message'", LinearLayout.class);
    target.activity_message = Utils.findRequiredViewAsType(source, R.id.activity_message, "field 'activity_message'", LinearLayout.class);
    // The two unread counts are bound as Buttons, so the layout must declare these ids as Button
    // views or binding fails.
    target.notred_system_num = Utils.findRequiredViewAsType(source, R.id.notred_system_num, "field 'notred_system_num'", Button.class);
    target.notred_act__num = Utils.findRequiredViewAsType(source, R.id.notred_act__num, "field 'notred_act__num'", Button.class);
  }

  /**
   * Throws when the bindings were already cleared, since target becomes null at the end of the
   * first call.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.system_message = null;
    target.activity_message = null;
    target.notred_system_num = null;
    target.notred_act__num = null;

    this.target = null;
  }
}
