/*
 * Binds FeedbackActivity's eight widgets by resource id through ButterKnife and releases them in
 * unbind; the constructor throws if any id is missing or holds a view of another class, and unbind
 * may run only once.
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

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity>implements Unbinder {
    /**
     * Null after unbind, which is what the guard there tests.
     */
    protected T target;
    public FeedbackActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Unlike the other activity bindings here, no fake status bar view is looked up, so the
        // feedback layout need not contain that id.
        target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
        target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.infoEdt = Utils.findRequiredViewAsType(source, R.id.info_edt, "field 'infoEdt'", EditText.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
        target.fkBtn = Utils.findRequiredViewAsType(source, R.id.fk_btn, "field 'fkBtn'", Button.class);
    }
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the activity's references to its views so the fields no longer keep them alive
        // after unbinding.
        target.toolbarInperentTv = null;
        target.toolbarBackImg = null;
        target.toolbarTitleTv = null;
        target.toolbarRightTv = null;
        target.infoEdt = null;
        target.tishi = null;
        target.phoneEdt = null;
        target.fkBtn = null;
        this.target = null;
    }
}
