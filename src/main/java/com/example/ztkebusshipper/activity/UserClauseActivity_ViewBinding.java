/*
 * Finds the back control, title text and WebView in the given root by id and assigns them to the
 * target UserClauseActivity; unbind sets those three fields and the target to null and throws if
 * called again.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class UserClauseActivity_ViewBinding<T extends UserClauseActivity> implements Unbinder {
  protected T target;

  public UserClauseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    // The WebView field is bound from the layout id clause_webview, which differs from the field's
    // name.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.clause_webview, "field 'myWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.myWebView = null;

    this.target = null;
  }
}
