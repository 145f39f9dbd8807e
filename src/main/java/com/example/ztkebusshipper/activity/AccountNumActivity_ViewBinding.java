/*
 * Looks up AccountNumActivity's four toolbar views and two menu rows by id when constructed, and
 * nulls them all on unbind so the activity no longer holds the view tree. Each lookup throws if
 * its view is missing or of the wrong class, and a second unbind throws IllegalStateException.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class AccountNumActivity_ViewBinding<T extends AccountNumActivity> implements Unbinder
{
   protected T target;

   public AccountNumActivity_ViewBinding(T target, View view)
   {
      this.target = target;

      target.toolbarInperentTv = Utils.findRequiredViewAsType(view, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
      target.toolbarBackImg = Utils.findRequiredViewAsType(view, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
      target.toolbarTitleTv = Utils.findRequiredViewAsType(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
      target.toolbarRightTv = Utils.findRequiredViewAsType(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
      // Both rows are cast to RelativeLayout, so the layout must declare these ids with that
      // widget class.
      target.sjhRl = Utils.findRequiredViewAsType(view, R.id.sjh_rl, "field 'sjhRl'", RelativeLayout.class);
      target.dlmmRl = Utils.findRequiredViewAsType(view, R.id.dlmm_rl, "field 'dlmmRl'", RelativeLayout.class);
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
      target.sjhRl = null;
      target.dlmmRl = null;

      // Nulling target last marks this binding as spent for the guard above.
      this.target = null;
   }
}
