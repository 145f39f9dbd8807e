/*
 * Looks up five views in an inflated layout by resource id and stores them in the target
 * fragment's fields. unbind later clears them. The constructor fills im, zwsjLayout, haveLv,
 * goodsRefresh and avi in turn. unbind nulls those same fields and forgets the target, so the
 * fragment holds no view references afterwards.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class HaveEvaluationFragment_ViewBinding<T extends HaveEvaluationFragment> implements Unbinder {
   protected T target;

   /**
    * Each lookup goes through ButterKnife's findRequiredViewAsType, which fails with an exception
    * naming the field if the id is absent from source or the view has a different type.
    */
   public HaveEvaluationFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
      target.zwsjLayout = Utils.findRequiredViewAsType(source, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
      target.haveLv = Utils.findRequiredViewAsType(source, R.id.have_lv, "field 'haveLv'", ListView.class);
      target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
      target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
   }

   @Override
   public void unbind() {
      // Works on a local copy of target, so a second unbind finds null and throws instead of
      // silently doing nothing.
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.im = null;
         target.zwsjLayout = null;
         target.haveLv = null;
         target.goodsRefresh = null;
         target.avi = null;
         this.target = null;
      }
   }
}
