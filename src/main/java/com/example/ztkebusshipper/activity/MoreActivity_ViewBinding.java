/*
 * Looks up nine views in the source view by resource id and stores each one in the matching field
 * of the given MoreActivity, then sets those same fields back to null when unbind is called. The
 * constructor fills every field at once. Unbind can succeed only once, because it also drops its
 * own reference to the activity.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup runs against source, so the activity's layout must already be inflated into it
   * before this constructor is called.
   */
  public MoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails at once when no view with this id is under source, and the quoted
    // field name appears in that error message.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // findRequiredViewAsType also checks the view's class, so a layout whose view has a different
    // type fails here rather than at first use.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.updateVersion = Utils.findRequiredViewAsType(source, R.id.update_version, "field 'updateVersion'", RelativeLayout.class);
    target.shareFrind = Utils.findRequiredViewAsType(source, R.id.share_frind, "field 'shareFrind'", RelativeLayout.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", RelativeLayout.class);
    target.complaints = Utils.findRequiredViewAsType(source, R.id.complaints, "field 'complaints'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.updateVersion = null;
    target.shareFrind = null;
    target.question = null;
    target.complaints = null;

    this.target = null;
  }
}
