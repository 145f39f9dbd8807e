/*
 * Binds EvaluateManagerActivity to its layout with ButterKnife: the constructor fills seven view
 * fields by id, then overwrites the activity's tab titles with a string-array resource, and unbind
 * later nulls the view fields and the stored activity. A missing id or wrong widget class makes
 * the constructor throw.
 */
package com.example.ztkebusshipper.activity;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EvaluateManagerActivity_ViewBinding<T extends EvaluateManagerActivity> implements Unbinder {
    protected T target;

    public EvaluateManagerActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
        target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.tabbarLogin = Utils.findRequiredViewAsType(source, R.id.tabbar_login, "field 'tabbarLogin'", SlidingTabLayout.class);
        target.loginViewpager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'loginViewpager'", ViewPager.class);


        // Resources come from the source view's context, so the array resolves for that context's
        // configuration, such as its locale.
        Resources res = source.getResources();
        target.mtitles = res.getStringArray(R.array.evaluation_array);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fakeStatusBar = null;
        target.toolbarInperentTv = null;
        target.toolbarBackImg = null;
        target.toolbarTitleTv = null;
        target.toolbarRightTv = null;
        // mtitles is left in place; only view references are released, and a second call throws
        // because target is already null.
        target.tabbarLogin = null;
        target.loginViewpager = null;
        this.target = null;
    }
}
