/*
 * Binds the views of one MyContractAdapter.ViewHolder. The constructor looks up each view by
 * resource id inside the source row and stores it in the matching holder field, and unbind later
 * clears those fields. ButterKnife.bind finds this class by the holder's binary name,
 * MyContractAdapter$ViewHolder, plus _ViewBinding, so renaming or moving the holder breaks that
 * lookup. The order of calls is fixed: construct once, then unbind at most once.
 */
package com.example.ztkebusshipper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class MyContractAdapter$ViewHolder_ViewBinding<T extends MyContractAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  protected T target;

  @UiThread
  public MyContractAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, and the quoted field text names the field in that error, so a layout change fails
    // here on first inflation rather than later in getView.
    target.qdTv = Utils.findRequiredViewAsType(source, R.id.qd_tv, "field 'qdTv'", TextView.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
    target.ydhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydhTv'", TextView.class);
    target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmcTv'", TextView.class);
    target.hwzzTv = Utils.findRequiredViewAsType(source, R.id.hwzz_tv, "field 'hwzzTv'", TextView.class);
    target.hwylTv = Utils.findRequiredViewAsType(source, R.id.hwyl_tv, "field 'hwylTv'", TextView.class);
    target.hwkdTv = Utils.findRequiredViewAsType(source, R.id.hwkd_tv, "field 'hwkdTv'", TextView.class);
    target.ysjlTv2 = Utils.findRequiredViewAsType(source, R.id.ysjl_tv2, "field 'ysjlTv2'", TextView.class);
    target.ysjgTv = Utils.findRequiredViewAsType(source, R.id.ysjg_tv, "field 'ysjgTv'", TextView.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrq_tv, "field 'fbrqTv'", TextView.class);
    target.htBtn = Utils.findRequiredViewAsType(source, R.id.ht_btn, "field 'htBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this line with target null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qdTv = null;
    target.zdTv = null;
    target.ydhTv = null;
    target.hwmcTv = null;
    target.hwzzTv = null;
    target.hwylTv = null;
    target.hwkdTv = null;
    target.ysjlTv2 = null;
    target.ysjgTv = null;
    target.fbrqTv = null;
    target.htBtn = null;

    // Dropping the holder reference lets it be collected and arms the check above for any repeated
    // call.
    this.target = null;
  }
}
