/*
 * Fills every view field of a HaveEvaluationAdapter.ViewHolder from the given row view at
 * construction, and clears them all in unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when an id is absent or its view has another type,
 * naming the quoted field in the message. unbind may run once, and the target reference is dropped
 * after the fields are nulled.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class HaveEvaluationAdapter$ViewHolder_ViewBinding<T extends HaveEvaluationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HaveEvaluationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.qdTv = Utils.findRequiredViewAsType(source, R.id.qd_tv, "field 'qdTv'", TextView.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
    target.ydhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydhTv'", TextView.class);
    target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.hwmc_tv, "field 'hwmcTv'", TextView.class);
    target.mRatingBarw = Utils.findRequiredViewAsType(source, R.id.mRatingBarw, "field 'mRatingBarw'", RatingBar.class);
    target.qdTv2 = Utils.findRequiredViewAsType(source, R.id.qd_tv2, "field 'qdTv2'", TextView.class);
    target.zdTv2 = Utils.findRequiredViewAsType(source, R.id.zd_tv2, "field 'zdTv2'", TextView.class);
    target.ydhTv2 = Utils.findRequiredViewAsType(source, R.id.ydh_tv2, "field 'ydhTv2'", TextView.class);
    target.hwmcTv2 = Utils.findRequiredViewAsType(source, R.id.hwmc_tv2, "field 'hwmcTv2'", TextView.class);
    target.mRatingBarw2 = Utils.findRequiredViewAsType(source, R.id.mRatingBarw2, "field 'mRatingBarw2'", RatingBar.class);
    target.shop_num = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shop_num'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call lands here, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qdTv = null;
    target.zdTv = null;
    target.ydhTv = null;
    target.hwmcTv = null;
    target.mRatingBarw = null;
    target.qdTv2 = null;
    target.zdTv2 = null;
    target.ydhTv2 = null;
    target.hwmcTv2 = null;
    target.mRatingBarw2 = null;
    target.shop_num = null;

    // Dropping the reference releases the holder and arms the check above.
    this.target = null;
  }
}
