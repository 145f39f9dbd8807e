/*
 * Looks up five views in an inflated layout by resource id and assigns them to the target
 * fragment's fields: im, dzcLayout, avi, dzcList and refreshLayout. ButterKnife's
 * findRequiredViewAsType fails if an id is missing or has the wrong widget type. unbind nulls each
 * field and drops the target reference. A second unbind finds target already null and throws
 * IllegalStateException.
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

public class LoadCarFragment_ViewBinding<T extends LoadCarFragment> implements Unbinder {
   protected T target;

   public LoadCarFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
      target.dzcLayout = Utils.findRequiredViewAsType(source, R.id.dzc_layout, "field 'dzcLayout'", RelativeLayout.class);
      target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
      target.dzcList = Utils.findRequiredViewAsType(source, R.id.dzc_list, "field 'dzcList'", ListView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.im = null;
         target.dzcLayout = null;
         target.avi = null;
         target.dzcList = null;
         target.refreshLayout = null;
         this.target = null;
      }
   }
}
