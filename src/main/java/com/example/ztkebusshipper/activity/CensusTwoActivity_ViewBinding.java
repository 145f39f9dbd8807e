/*
 * Binds and unbinds the view fields of a CensusTwoActivity, matching the @BindView ids that class
 * declares. The constructor fills all seventeen fields from the source view by id and checked
 * type, using ButterKnife's Utils.findRequiredViewAsType. unbind() nulls the same seventeen fields
 * and then the target, so it is valid once per binding.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class CensusTwoActivity_ViewBinding<T extends CensusTwoActivity> implements Unbinder {
  /**
   * Held only between construction and unbind(); a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * A missing id or a view of another class makes the lookup throw, with the quoted string naming
   * the field, so a layout lacking any of these ids cannot be bound.
   */
  public CensusTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.big_layout = Utils.findRequiredViewAsType(source, R.id.big_layout, "field 'big_layout'", LinearLayout.class);
    target.sfu_layout = Utils.findRequiredViewAsType(source, R.id.sfu_layout, "field 'sfu_layout'", LinearLayout.class);
    target.sfa_layout = Utils.findRequiredViewAsType(source, R.id.sfa_layout, "field 'sfa_layout'", LinearLayout.class);
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    // toolbarBackImg is typed LinearLayout here, so the view with id toolbar_back_img must be a
    // LinearLayout.
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.ydjbTv = Utils.findRequiredViewAsType(source, R.id.ydjb_tv, "field 'ydjbTv'", TextView.class);
    target.sfTv = Utils.findRequiredViewAsType(source, R.id.sf_tv, "field 'sfTv'", TextView.class);
    target.shifaTv = Utils.findRequiredViewAsType(source, R.id.shifa_tv, "field 'shifaTv'", TextView.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.ywcLayout = Utils.findRequiredViewAsType(source, R.id.ywc_layout, "field 'ywcLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.sftjDetailList = Utils.findRequiredViewAsType(source, R.id.sftj_detail_list, "field 'sftjDetailList'", ListView.class);
    // Field slayout takes the view with id refreshLayout, the one on which the activity sets its
    // refresh and load-more listeners.
    target.slayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'slayout'", SmartRefreshLayout.class);
    target.waybillLayout = Utils.findRequiredViewAsType(source, R.id.waybill_layout, "field 'waybillLayout'", RelativeLayout.class);
    target.sendEmail = Utils.findRequiredViewAsType(source, R.id.send_email, "field 'sendEmail'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call nulled the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.big_layout = null;
    target.sfu_layout = null;
    target.sfa_layout = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.ydjbTv = null;
    target.sfTv = null;
    target.shifaTv = null;
    target.im = null;
    target.ywcLayout = null;
    target.avi = null;
    target.sftjDetailList = null;
    target.slayout = null;
    target.waybillLayout = null;
    target.sendEmail = null;

    this.target = null;
  }
}
