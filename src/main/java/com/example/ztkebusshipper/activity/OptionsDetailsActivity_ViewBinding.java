/*
 * Fills the view fields of an OptionsDetailsActivity from its layout and later clears them,
 * following butterknife's Unbinder contract. The constructor does every lookup at once against the
 * given source view, so each id must exist there. unbind reverses this by nulling each field it
 * set. One binding object serves one target, and unbind is valid only once after construction.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class OptionsDetailsActivity_ViewBinding<T extends OptionsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup finds a view in source by resource id and casts it to the requested class. The
   * quoted text names the field in the error raised when a required view is absent or of another
   * type, so a layout missing any of these ids fails here.
   */
  public OptionsDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    // fakeStatusBar is fetched without a type argument, so it stays a plain View and no cast is
    // checked.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.conductor = Utils.findRequiredViewAsType(source, R.id.conductor, "field 'conductor'", TextView.class);
    target.maximum = Utils.findRequiredViewAsType(source, R.id.maximum, "field 'maximum'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
  }

  /**
   * Nulling the fields stops the activity from keeping the view tree reachable after teardown.
   * Clearing target last marks the binding as spent.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.fakeStatusBar = null;
    target.license = null;
    target.type = null;
    target.conductor = null;
    target.maximum = null;
    target.start = null;
    target.end = null;
    target.place = null;
    target.destination = null;
    target.weight = null;
    target.contact = null;
    target.phone = null;
    target.type2 = null;

    this.target = null;
  }
}
