/*
 * Connects an EnterpriseAuthenticationActivity to the widgets of an inflated layout through
 * ButterKnife. The constructor looks up each view by resource id under the source view and stores
 * it straight into the matching activity field, so the layout must contain every id. unbind nulls
 * the same fields and drops the activity, and it may run only once per binding.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EnterpriseAuthenticationActivity_ViewBinding<T extends EnterpriseAuthenticationActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; it stays set until unbind, where null marks the binding as
     * already cleared.
     */
    protected T target;

    /**
     * Lookups run in order, and the first id missing from source, or holding a view of the wrong
     * class, makes ButterKnife throw an IllegalStateException naming the quoted field, with the
     * earlier fields already assigned.
     */
    public EnterpriseAuthenticationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Stored as a plain View, so only the id's presence is checked and no cast to a narrower
        // widget class is made.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
        target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.yyzzTv = Utils.findRequiredViewAsType(source, R.id.yyzz_tv, "field 'yyzzTv'", TextView.class);
        // The class argument decides the cast: this field is checked only as a TextView, so any
        // TextView subclass in the layout, EditText included, satisfies it.
        target.registerPhoneEdt = Utils.findRequiredViewAsType(source, R.id.register_phone_edt, "field 'registerPhoneEdt'", TextView.class);
        // SimpleDraweeView comes from the Fresco image library, so the layout must declare that
        // widget, or a subclass, under this id.
        target.yyzzImg = Utils.findRequiredViewAsType(source, R.id.yyzz_img, "field 'yyzzImg'", SimpleDraweeView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.qyNameEdt = Utils.findRequiredViewAsType(source, R.id.qy_name_edt, "field 'qyNameEdt'", EditText.class);
        target.sfzNumberTv = Utils.findRequiredViewAsType(source, R.id.sfz_number_tv, "field 'sfzNumberTv'", TextView.class);
        target.syrEdt = Utils.findRequiredViewAsType(source, R.id.syr_edt, "field 'syrEdt'", EditText.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
        target.infoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'infoImg'", ImageView.class);
        target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'addAddressLayout'", LinearLayout.class);
        target.registinfoLayout = Utils.findRequiredViewAsType(source, R.id.registinfo_layout, "field 'registinfoLayout'", LinearLayout.class);
        target.xydmTv = Utils.findRequiredViewAsType(source, R.id.xydm_tv, "field 'xydmTv'", TextView.class);
        target.qyXydmEdt = Utils.findRequiredViewAsType(source, R.id.qy_xydm_edt, "field 'qyXydmEdt'", EditText.class);
        target.sfzLxrxmTv = Utils.findRequiredViewAsType(source, R.id.sfz_lxrxm_tv, "field 'sfzLxrxmTv'", TextView.class);
        target.lxrxmEdt = Utils.findRequiredViewAsType(source, R.id.lxrxm_edt, "field 'lxrxmEdt'", EditText.class);
        target.sfzLxrdhTv = Utils.findRequiredViewAsType(source, R.id.sfz_lxrdh_tv, "field 'sfzLxrdhTv'", TextView.class);
        target.lxrdhEdt = Utils.findRequiredViewAsType(source, R.id.lxrdh_edt, "field 'lxrdhEdt'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fakeStatusBar = null;
        target.toolbarInperentTv = null;
        target.toolbarBackImg = null;
        target.toolbarTitleTv = null;
        target.toolbarRightTv = null;
        target.yyzzTv = null;
        target.registerPhoneEdt = null;
        target.yyzzImg = null;
        target.nameTv = null;
        target.qyNameEdt = null;
        target.sfzNumberTv = null;
        target.syrEdt = null;
        target.addressTv = null;
        target.nextBtn = null;
        target.infoImg = null;
        target.addAddressLayout = null;
        target.registinfoLayout = null;
        target.xydmTv = null;
        target.qyXydmEdt = null;
        target.sfzLxrxmTv = null;
        target.lxrxmEdt = null;
        target.sfzLxrdhTv = null;
        target.lxrdhEdt = null;

        // Clearing the reference last drops the activity and makes the check above reject any
        // later call.
        this.target = null;
    }
}
