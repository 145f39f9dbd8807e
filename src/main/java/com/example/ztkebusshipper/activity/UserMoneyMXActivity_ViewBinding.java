/*
 * Finds the nine views of the money-detail screen inside a source view and stores them in
 * UserMoneyMXActivity's fields. unbind sets them back to null. The fields stay null until this
 * constructor has run. unbind may be called only once, because it clears target and a second call
 * throws.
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

public class UserMoneyMXActivity_ViewBinding<T extends UserMoneyMXActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  public UserMoneyMXActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class. The
    // quoted string names the field in that error.
    target.toolbar_back_img = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbar_back_img'", LinearLayout.class);
    target.toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbar_title_tv'", TextView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.slayout = Utils.findRequiredViewAsType(source, R.id.slayout, "field 'slayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.rela_layout = Utils.findRequiredViewAsType(source, R.id.rela_layout, "field 'rela_layout'", RelativeLayout.class);
    target.zt_layout = Utils.findRequiredViewAsType(source, R.id.zt_layout, "field 'zt_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field leaves the activity with no view references after unbinding.
    target.toolbar_back_img = null;
    target.toolbar_title_tv = null;
    target.data_layout = null;
    target.avi = null;
    target.slayout = null;
    target.listview = null;
    target.total_money = null;
    target.rela_layout = null;
    target.zt_layout = null;

    this.target = null;
  }
}
