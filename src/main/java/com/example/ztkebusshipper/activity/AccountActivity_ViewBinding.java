/*
 * Attaches AccountActivity's nine bound views. The constructor resolves each by id from the root
 * view and stores it in the activity's field, and unbind nulls every field and then the target.
 * The lookups run in declaration order, so a missing view stops binding at that field with an
 * exception that names it. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder
{
   protected T target;

   public AccountActivity_ViewBinding(T target, View view)
   {
      this.target = target;

      // fakeStatusBar is declared as a plain View, so findRequiredView is used and no class check
      // is needed.
      target.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'fakeStatusBar'");
      target.toolbarInperentTv = Utils.findRequiredViewAsType(view, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
      target.toolbarBackImg = Utils.findRequiredViewAsType(view, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
      target.toolbarTitleTv = Utils.findRequiredViewAsType(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
      target.toolbarRightTv = Utils.findRequiredViewAsType(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
      target.listview = Utils.findRequiredViewAsType(view, R.id.listview, "field 'listview'", ListView.class);
      // The view under slayout must be a SmartRefreshLayout, because the activity turns off its
      // load-more.
      target.slayout = Utils.findRequiredViewAsType(view, R.id.slayout, "field 'slayout'", SmartRefreshLayout.class);
      target.avi = Utils.findRequiredViewAsType(view, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
      target.dataLayout = Utils.findRequiredViewAsType(view, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
   }

   @Override
   public void unbind()
   {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.fakeStatusBar = null;
      target.toolbarInperentTv = null;
      target.toolbarBackImg = null;
      target.toolbarTitleTv = null;
      target.toolbarRightTv = null;
      target.listview = null;
      target.slayout = null;
      target.avi = null;
      target.dataLayout = null;

      // target is cleared last so that the null check above can detect a repeated call.
      this.target = null;
   }
}
