/*
 * Butter Knife binding for ActivityMessageDetailActivity: the constructor looks up the four
 * annotated views in source by id and stores them in the target's fields, and unbind clears those
 * fields and drops the target.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class ActivityMessageDetailActivity_ViewBinding<T extends ActivityMessageDetailActivity> implements Unbinder {
  protected T target;

  public ActivityMessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so layout
    // and fields must stay in step.
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.mDetailed_time = Utils.findRequiredViewAsType(source, R.id.mDetailed_time, "field 'mDetailed_time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.mDetailed_time = null;
    target.content = null;

    this.target = null;
  }
}
