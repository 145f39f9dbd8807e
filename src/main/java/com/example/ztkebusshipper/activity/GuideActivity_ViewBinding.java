/*
 * Builds a binding that looks up the required ViewPager in the source view and assigns it to the
 * target's field. unbind clears both that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.example.ztkebusshipper.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

/**
 * Binds GuideActivity's page ViewPager to the layout, and clears it on unbind.
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;

    this.target = null;
  }
}
