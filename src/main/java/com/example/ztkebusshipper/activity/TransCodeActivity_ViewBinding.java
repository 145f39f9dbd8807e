/*
 * Assigns TransCodeActivity's view fields from the root view by id, and clears them in unbind.
 * Each lookup requires the view to exist with the given type, so a layout lacking one of these ids
 * fails at binding time rather than later at use. unbind nulls every bound field and then its own
 * target, so a second call throws.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class TransCodeActivity_ViewBinding<T extends TransCodeActivity> implements Unbinder {
    protected T target;

    public TransCodeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
        target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        // The phone field is an EditText bound to old_phone_tv; the activity fills it from
        // preferences and disables it.
        target.mOldPhoneTv = Utils.findRequiredViewAsType(source, R.id.old_phone_tv, "field 'mOldPhoneTv'", EditText.class);
        target.mYzmTv = Utils.findRequiredViewAsType(source, R.id.yzm_tv, "field 'mYzmTv'", TextView.class);
        target.mPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.phone_code_et, "field 'mPhoneCodeEt'", EditText.class);
        // code_tv is the send-code button whose text the countdown rewrites each second;
        // phone_next_btn below is the next-step button that triggers code checking.
        target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeTv'", TextView.class);
        target.mPhoneNextBtn = Utils.findRequiredViewAsType(source, R.id.phone_next_btn, "field 'mPhoneNextBtn'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarInperentTv = null;
        target.toolbarBackImg = null;
        target.toolbarTitleTv = null;
        target.toolbarRightTv = null;
        target.mOldPhoneTv = null;
        target.mYzmTv = null;
        target.mPhoneCodeEt = null;
        target.mCodeTv = null;
        target.mPhoneNextBtn = null;

        this.target = null;
    }
}
