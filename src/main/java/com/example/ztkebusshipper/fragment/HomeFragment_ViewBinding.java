/*
 * Binds the banner and the czhyLayout of a fragment's layout to its fields by resource id, failing
 * through ButterKnife if either is missing. unbind nulls both fields and the stored target, so
 * calling it twice throws IllegalStateException.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.github.wanglu1209.bannerlibrary.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
   protected T target;

   public HomeFragment_ViewBinding(T target, View source) {
      this.target = target;
      target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.czhyLayout = Utils.findRequiredViewAsType(source, R.id.czhy_layout, "field 'czhyLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.banner = null;
         target.czhyLayout = null;
         this.target = null;
      }
   }
}
