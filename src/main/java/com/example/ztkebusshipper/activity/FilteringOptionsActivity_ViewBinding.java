/*
 * Binds the views named by FilteringOptionsActivity's @BindView fields: it looks each one up by id
 * in the source view and assigns it to the target's package-visible field, and clears them all
 * again on unbind.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class FilteringOptionsActivity_ViewBinding<T extends FilteringOptionsActivity> implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is set to null once unbinding is done.
   */
  protected T target;

  public FilteringOptionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Only this view is looked up as a plain View without a type cast. The others are requested as
    // their declared widget class, and the field name string is what the error message shows if a
    // lookup fails.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.but = Utils.findRequiredViewAsType(source, R.id.but, "field 'but'", Button.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", RelativeLayout.class);
    target.provenance2 = Utils.findRequiredViewAsType(source, R.id.provenance2, "field 'provenance2'", TextView.class);
    target.provenance = Utils.findRequiredViewAsType(source, R.id.provenance, "field 'provenance'", RelativeLayout.class);
    target.length2 = Utils.findRequiredViewAsType(source, R.id.length2, "field 'length2'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field and then the target reference itself, so a second call hits the null
   * check and throws IllegalStateException instead of silently repeating.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.but = null;
    target.type2 = null;
    target.type = null;
    target.provenance2 = null;
    target.provenance = null;
    target.length2 = null;
    target.length = null;

    this.target = null;
  }
}
