/*
 * Connects each view field of a FirmInfoActivity to the view with the matching id under a given
 * root view, and later drops those references. The constructor looks up every view at once, so a
 * missing id or a wrong widget type fails when binding rather than on first use. unbind clears the
 * same fields and works only once; a second call throws IllegalStateException.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class FirmInfoActivity_ViewBinding<T extends FirmInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public FirmInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not of
    // the given class, and the quoted field name appears in that error.
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    // The back control is looked up as a LinearLayout, so the activity's field and the layout
    // element must both fit that type.
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.yeNameTv = Utils.findRequiredViewAsType(source, R.id.ye_name_tv, "field 'yeNameTv'", TextView.class);
    target.yeTv = Utils.findRequiredViewAsType(source, R.id.ye_tv, "field 'yeTv'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
    target.qyNameTv = Utils.findRequiredViewAsType(source, R.id.qy_name_tv, "field 'qyNameTv'", TextView.class);
    target.zhTypeTv = Utils.findRequiredViewAsType(source, R.id.zh_type_tv, "field 'zhTypeTv'", TextView.class);
    target.zhStateTv = Utils.findRequiredViewAsType(source, R.id.zh_state_tv, "field 'zhStateTv'", TextView.class);
    target.zhBalanceTv = Utils.findRequiredViewAsType(source, R.id.zh_balance_tv, "field 'zhBalanceTv'", TextView.class);
    target.djBalanceTv = Utils.findRequiredViewAsType(source, R.id.dj_balance_tv, "field 'djBalanceTv'", TextView.class);
    target.jsSeparationTv = Utils.findRequiredViewAsType(source, R.id.js_separation_tv, "field 'jsSeparationTv'", TextView.class);
    target.lrvTv = Utils.findRequiredViewAsType(source, R.id.lrv_tv, "field 'lrvTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.yeNameTv = null;
    target.yeTv = null;
    target.btn1 = null;
    target.btn2 = null;
    target.qyNameTv = null;
    target.zhTypeTv = null;
    target.zhStateTv = null;
    target.zhBalanceTv = null;
    target.djBalanceTv = null;
    target.jsSeparationTv = null;
    target.lrvTv = null;

    // Clearing the reference makes any later unbind throw and keeps this binder from holding the
    // activity.
    this.target = null;
  }
}
