/*
 * Connects an AboutActivity to its four toolbar views. The constructor looks each one up by id
 * under the given root view and stores it in the matching field, and unbind sets those fields and
 * the target back to null.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder
{
   protected T target;

   public AboutActivity_ViewBinding(T target, View view)
   {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is of another class, and its
      // message names the quoted field.
      target.toolbarInperentTv = Utils.findRequiredViewAsType(view, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
      target.toolbarBackImg = Utils.findRequiredViewAsType(view, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
      target.toolbarTitleTv = Utils.findRequiredViewAsType(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
      target.toolbarRightTv = Utils.findRequiredViewAsType(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
   }

   @Override
   public void unbind()
   {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbarInperentTv = null;
      target.toolbarBackImg = null;
      target.toolbarTitleTv = null;
      target.toolbarRightTv = null;

      this.target = null;
   }
}
