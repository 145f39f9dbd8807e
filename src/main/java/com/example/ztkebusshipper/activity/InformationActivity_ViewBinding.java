/*
 * Connects every view field of InformationActivity to its view in the given layout and lets those
 * links be dropped later. The constructor finds each view by id, checks it against the field's
 * type and stores it in the target. unbind then nulls the same fields and forgets the target. The
 * constructor must run before the activity touches any of these fields, and unbind may be called
 * only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  public InformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type; the quoted field name appears in that error.
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.hdhTv = Utils.findRequiredViewAsType(source, R.id.hdh_tv, "field 'hdhTv'", TextView.class);
    target.ydhTv = Utils.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydhTv'", TextView.class);
    target.yzlTv = Utils.findRequiredViewAsType(source, R.id.yzl_tv, "field 'yzlTv'", TextView.class);
    // hdhIm and xzlIm are bound as SimpleDraweeView because the activity calls setImageURI on
    // them, while shjIm and mddIm are plain ImageView used only as click targets.
    target.hdhIm = Utils.findRequiredViewAsType(source, R.id.hdh_im, "field 'hdhIm'", SimpleDraweeView.class);
    target.zcsjTv = Utils.findRequiredViewAsType(source, R.id.zcsj_tv, "field 'zcsjTv'", TextView.class);
    target.xzlTv = Utils.findRequiredViewAsType(source, R.id.xzl_tv, "field 'xzlTv'", TextView.class);
    target.xzlIm = Utils.findRequiredViewAsType(source, R.id.xzl_im, "field 'xzlIm'", SimpleDraweeView.class);
    target.xcsjTv = Utils.findRequiredViewAsType(source, R.id.xcsj_tv, "field 'xcsjTv'", TextView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxr_tv, "field 'lxrTv'", TextView.class);
    target.lxrsjTv = Utils.findRequiredViewAsType(source, R.id.lxrsj_tv, "field 'lxrsjTv'", TextView.class);
    target.qydTv = Utils.findRequiredViewAsType(source, R.id.qyd_tv, "field 'qydTv'", TextView.class);
    target.xmTv = Utils.findRequiredViewAsType(source, R.id.xm_tv, "field 'xmTv'", TextView.class);
    target.sjhTv2 = Utils.findRequiredViewAsType(source, R.id.sjh_tv2, "field 'sjhTv2'", TextView.class);
    target.shjIm = Utils.findRequiredViewAsType(source, R.id.shj_im, "field 'shjIm'", ImageView.class);
    target.mddTv = Utils.findRequiredViewAsType(source, R.id.mdd_tv, "field 'mddTv'", TextView.class);
    target.mddXmTv = Utils.findRequiredViewAsType(source, R.id.mdd_xm_tv, "field 'mddXmTv'", TextView.class);
    target.mddSjhTv = Utils.findRequiredViewAsType(source, R.id.mdd_sjh_tv, "field 'mddSjhTv'", TextView.class);
    target.mddIm = Utils.findRequiredViewAsType(source, R.id.mdd_im, "field 'mddIm'", ImageView.class);
    target.ysjlTv = Utils.findRequiredViewAsType(source, R.id.ysjl_tv, "field 'ysjlTv'", TextView.class);
    target.kdTv = Utils.findRequiredViewAsType(source, R.id.kd_tv, "field 'kdTv'", TextView.class);
    target.jjfsTv = Utils.findRequiredViewAsType(source, R.id.jjfs_tv, "field 'jjfsTv'", TextView.class);
    target.cphTv = Utils.findRequiredViewAsType(source, R.id.cph_tv, "field 'cphTv'", TextView.class);
    target.zzzcsjTv = Utils.findRequiredViewAsType(source, R.id.zzzcsj_tv, "field 'zzzcsjTv'", TextView.class);
    target.hzqymcTv = Utils.findRequiredViewAsType(source, R.id.hzqymc_tv, "field 'hzqymcTv'", TextView.class);
    target.zwzcsjTv = Utils.findRequiredViewAsType(source, R.id.zwzcsj_tv, "field 'zwzcsjTv'", TextView.class);
    target.hwmxTv = Utils.findRequiredViewAsType(source, R.id.hwmx_tv, "field 'hwmxTv'", TextView.class);
    target.lhzlTv = Utils.findRequiredViewAsType(source, R.id.lhzl_tv, "field 'lhzlTv'", TextView.class);
    target.lhdjTv = Utils.findRequiredViewAsType(source, R.id.lhdj_tv, "field 'lhdjTv'", TextView.class);
    target.xxfTv = Utils.findRequiredViewAsType(source, R.id.xxf_tv, "field 'xxfTv'", TextView.class);
    target.ywlxmcTv = Utils.findRequiredViewAsType(source, R.id.ywlxmc_tv, "field 'ywlxmcTv'", TextView.class);
    target.dhsjTv = Utils.findRequiredViewAsType(source, R.id.dhsj_tv, "field 'dhsjTv'", TextView.class);
    target.sjzfyfTv = Utils.findRequiredViewAsType(source, R.id.sjzfyf_tv, "field 'sjzfyfTv'", TextView.class);
    target.trueBtn = Utils.findRequiredViewAsType(source, R.id.true_btn, "field 'trueBtn'", Button.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // layoutBtn is bound so the activity can hide it when the tag extra is "1".
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind counts as done from this point on.
    this.target = null;

    // Nulling every field releases the activity's references to its views; any use of them after
    // this gets null.
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.hdhTv = null;
    target.ydhTv = null;
    target.yzlTv = null;
    target.hdhIm = null;
    target.zcsjTv = null;
    target.xzlTv = null;
    target.xzlIm = null;
    target.xcsjTv = null;
    target.lxrTv = null;
    target.lxrsjTv = null;
    target.qydTv = null;
    target.xmTv = null;
    target.sjhTv2 = null;
    target.shjIm = null;
    target.mddTv = null;
    target.mddXmTv = null;
    target.mddSjhTv = null;
    target.mddIm = null;
    target.ysjlTv = null;
    target.kdTv = null;
    target.jjfsTv = null;
    target.cphTv = null;
    target.zzzcsjTv = null;
    target.hzqymcTv = null;
    target.zwzcsjTv = null;
    target.hwmxTv = null;
    target.lhzlTv = null;
    target.lhdjTv = null;
    target.xxfTv = null;
    target.ywlxmcTv = null;
    target.dhsjTv = null;
    target.sjzfyfTv = null;
    target.trueBtn = null;
    target.moneyTv = null;
    target.layoutBtn = null;
  }
}
