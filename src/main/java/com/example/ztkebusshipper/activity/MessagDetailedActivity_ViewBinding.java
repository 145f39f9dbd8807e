/*
 * Binds the four views MessagDetailedActivity uses, looking each up by id in the source view and
 * storing it in the activity's field. unbind sets them back to null.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class MessagDetailedActivity_ViewBinding<T extends MessagDetailedActivity> implements Unbinder {
  protected T target;

  public MessagDetailedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.mDetailed_time = Utils.findRequiredViewAsType(source, R.id.mDetailed_time, "field 'mDetailed_time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  /**
   * Fields are nulled before the target reference is dropped, so the activity keeps no view
   * references afterwards. A repeated call throws because target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.mDetailed_time = null;
    target.content = null;

    this.target = null;
  }
}
