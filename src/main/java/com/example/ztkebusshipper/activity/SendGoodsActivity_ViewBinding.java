/*
 * ButterKnife view binding for SendGoodsActivity. The constructor finds each required view by id
 * in source and assigns it to the activity field of the same name, failing on a missing or
 * mistyped view. unbind sets those fields back to null. A second unbind throws, because the first
 * one cleared target.
 */
package com.example.ztkebusshipper.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class SendGoodsActivity_ViewBinding<T extends SendGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SendGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.messge_tlayout = Utils.findRequiredViewAsType(source, R.id.messge_tlayout, "field 'messge_tlayout'", TabLayout.class);
    target.message_pager = Utils.findRequiredViewAsType(source, R.id.message_pager, "field 'message_pager'", ViewPager.class);
    target.time1_tv = Utils.findRequiredViewAsType(source, R.id.time1_tv, "field 'time1_tv'", TextView.class);
    target.time2_tv = Utils.findRequiredViewAsType(source, R.id.time2_tv, "field 'time2_tv'", TextView.class);
  }

  /**
   * target is read into a local and checked first, so the fields are cleared only once and this
   * binding then holds no reference to the activity.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.messge_tlayout = null;
    target.message_pager = null;
    target.time1_tv = null;
    target.time2_tv = null;

    this.target = null;
  }
}
