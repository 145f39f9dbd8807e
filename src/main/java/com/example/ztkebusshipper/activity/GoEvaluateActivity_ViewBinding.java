/*
 * Connects each view field of a GoEvaluateActivity to the view with the matching id under a given
 * root view, and later drops those references. The constructor resolves every field at once, so a
 * layout lacking any of these ids or using another widget type fails at bind time. unbind nulls
 * the same fields and then its own target, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class GoEvaluateActivity_ViewBinding<T extends GoEvaluateActivity> implements Unbinder {
  protected T target;

  public GoEvaluateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView checks only that the id exists, so any View type is accepted for the fake
    // status bar.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.qdTv = Utils.findRequiredViewAsType(source, R.id.qd_tv, "field 'qdTv'", TextView.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
    target.ydhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydhTv'", TextView.class);
    target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmcTv'", TextView.class);
    target.hwzzTv = Utils.findRequiredViewAsType(source, R.id.hwzz_tv, "field 'hwzzTv'", TextView.class);
    target.hwylTv = Utils.findRequiredViewAsType(source, R.id.hwyl_tv, "field 'hwylTv'", TextView.class);
    target.hwkdTv = Utils.findRequiredViewAsType(source, R.id.hwkd_tv, "field 'hwkdTv'", TextView.class);
    target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
    target.ysjgTv = Utils.findRequiredViewAsType(source, R.id.ysjg_tv, "field 'ysjgTv'", TextView.class);
    // This layout id is spelled the same as the field rather than in the underscore style of the
    // other ids.
    target.mRatingBarw = Utils.findRequiredViewAsType(source, R.id.mRatingBarw, "field 'mRatingBarw'", RatingBar.class);
    target.evalueContent = Utils.findRequiredViewAsType(source, R.id.evalue_content, "field 'evalueContent'", EditText.class);
    target.btPj = Utils.findRequiredViewAsType(source, R.id.bt_pj, "field 'btPj'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Copied to a local so the null check and the clearing below use the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.qdTv = null;
    target.zdTv = null;
    target.ydhTv = null;
    target.hwmcTv = null;
    target.hwzzTv = null;
    target.hwylTv = null;
    target.hwkdTv = null;
    target.ysjlTv = null;
    target.ysjgTv = null;
    target.mRatingBarw = null;
    target.evalueContent = null;
    target.btPj = null;

    // Clearing the reference makes a repeated unbind throw instead of silently doing nothing.
    this.target = null;
  }
}
