/*
 * Binds SystemMessageActivity's toolbar, tab layout and pager fields to the views with matching
 * ids in the given root, each required to exist with the stated type. unbind clears those fields
 * and then target itself, so calling it twice throws.
 */
package com.example.ztkebusshipper.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> implements Unbinder {
    protected T target;

    public SystemMessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The back field takes the shared toolbar_back_img id, the same id the activity's click
        // handler switches on to finish.
        target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.messge_tlayout = Utils.findRequiredViewAsType(source, R.id.messge_tlayout, "field 'messge_tlayout'", TabLayout.class);
        target.message_pager = Utils.findRequiredViewAsType(source, R.id.message_pager, "field 'message_pager'", ViewPager.class);
    }



    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarBackImg = null;
        target.toolbarTitleTv = null;
        target.messge_tlayout = null;
        target.message_pager = null;

        this.target = null;
    }
}
