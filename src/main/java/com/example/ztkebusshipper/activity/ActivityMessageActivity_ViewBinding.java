/*
 * Binds ActivityMessageActivity's ten view fields from the root view in the constructor and clears
 * them in unbind. Each typed lookup checks that the id exists and that the view belongs to the
 * field's class, and throws with the quoted field name otherwise; fake_status_bar is fetched
 * without a class check. unbind nulls every field and then target, so a repeated call throws
 * IllegalStateException instead of touching a detached activity.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityMessageActivity_ViewBinding<T extends ActivityMessageActivity> implements Unbinder
{
   protected T target;

   public ActivityMessageActivity_ViewBinding(T target, View view)
   {
      this.target = target;

      // fakeStatusBar is declared as a plain View, so findRequiredView skips the class check.
      target.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'fakeStatusBar'");
      target.toolbarInperentTv = Utils.findRequiredViewAsType(view, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
      target.toolbarBackImg = Utils.findRequiredViewAsType(view, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
      target.toolbarTitleTv = Utils.findRequiredViewAsType(view, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
      target.toolbarRightTv = Utils.findRequiredViewAsType(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
      target.im = Utils.findRequiredViewAsType(view, R.id.im, "field 'im'", ImageView.class);
      target.zwsjLayout = Utils.findRequiredViewAsType(view, R.id.zwsj_layout, "field 'zwsjLayout'", RelativeLayout.class);
      target.hdLv = Utils.findRequiredViewAsType(view, R.id.hd_lv, "field 'hdLv'", ListView.class);
      // goods_refresh must be a SmartRefreshLayout, because the activity installs refresh and
      // load-more listeners on it.
      target.goodsRefresh = Utils.findRequiredViewAsType(view, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
      // avi must be an AVLoadingIndicatorView, because the activity shows and hides it around
      // requests.
      target.avi = Utils.findRequiredViewAsType(view, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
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
      target.im = null;
      target.zwsjLayout = null;
      target.hdLv = null;
      target.goodsRefresh = null;
      target.avi = null;

      // Setting target to null last is what lets the guard above catch a second call.
      this.target = null;
   }
}
