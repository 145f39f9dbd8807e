/*
 * Fills the fields of a NoEvaluationAdapter.ViewHolder. The constructor looks up each view by id
 * in the row and assigns it, and unbind nulls them again. ButterKnife.bind locates this class from
 * the holder's binary name NoEvaluationAdapter$ViewHolder followed by _ViewBinding. A missing id
 * or a wrong view type makes construction throw with the quoted field text in the message. Unbind
 * may run only once after construction, because a cleared target makes any repeat throw.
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

public class NoEvaluationAdapter$ViewHolder_ViewBinding<T extends NoEvaluationAdapter.ViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are gone.
   */
  protected T target;

  @UiThread
  public NoEvaluationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.qdTv = Utils.findRequiredViewAsType(source, R.id.qd_tv, "field 'qdTv'", TextView.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
    target.ydhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydhTv'", TextView.class);
    target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmcTv'", TextView.class);
    target.hwzzTv = Utils.findRequiredViewAsType(source, R.id.hwzz_tv, "field 'hwzzTv'", TextView.class);
    target.hwylTv = Utils.findRequiredViewAsType(source, R.id.hwyl_tv, "field 'hwylTv'", TextView.class);
    target.hwkdTv = Utils.findRequiredViewAsType(source, R.id.hwkd_tv, "field 'hwkdTv'", TextView.class);
    target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
    target.ysjgTv = Utils.findRequiredViewAsType(source, R.id.ysjg_tv, "field 'ysjgTv'", TextView.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrq_tv, "field 'fbrqTv'", TextView.class);
    // The button is checked against Button, so swapping it for another view type in the layout
    // throws here.
    target.qpjBtn = Utils.findRequiredViewAsType(source, R.id.qpj_btn, "field 'qpjBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a holder it no
    // longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qdTv = null;
    target.zdTv = null;
    target.ydhTv = null;
    target.hwmcTv = null;
    target.hwzzTv = null;
    target.hwylTv = null;
    target.hwkdTv = null;
    target.ysjlTv = null;
    target.ysjgTv = null;
    target.fbrqTv = null;
    target.qpjBtn = null;

    this.target = null;
  }
}
