/*
 * Looks up the ten views of a row by id in the given source view: a checkbox, eight text views and
 * a LinearLayout. Each one is stored in the matching UserMoneyMXAdapter.ViewHolder field, and
 * unbind nulls them again. findRequiredViewAsType throws when an id is absent or its view has a
 * different type, naming the field in the message, so the row layout must contain every id with
 * these types.
 */
package com.example.ztkebusshipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;

public class UserMoneyMXAdapter$ViewHolder_ViewBinding<T extends UserMoneyMXAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public UserMoneyMXAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Holding target lets unbind clear exactly this holder.
    this.target = target;

    target.isChoose = Utils.findRequiredViewAsType(source, R.id.isChoose, "field 'isChoose'", CheckBox.class);
    target.mx_start = Utils.findRequiredViewAsType(source, R.id.mx_start, "field 'mx_start'", TextView.class);
    target.mx_stop = Utils.findRequiredViewAsType(source, R.id.mx_stop, "field 'mx_stop'", TextView.class);
    target.mx_yNumber = Utils.findRequiredViewAsType(source, R.id.mx_yNumber, "field 'mx_yNumber'", TextView.class);
    target.mx_hNumber = Utils.findRequiredViewAsType(source, R.id.mx_hNumber, "field 'mx_hNumber'", TextView.class);
    target.mx_car = Utils.findRequiredViewAsType(source, R.id.mx_car, "field 'mx_car'", TextView.class);
    target.mx_weight = Utils.findRequiredViewAsType(source, R.id.mx_weight, "field 'mx_weight'", TextView.class);
    target.mx_phoneNumber = Utils.findRequiredViewAsType(source, R.id.mx_phoneNumber, "field 'mx_phoneNumber'", TextView.class);
    target.mx_sRmb = Utils.findRequiredViewAsType(source, R.id.mx_sRmb, "field 'mx_sRmb'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed: the first call sets target to null, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.isChoose = null;
    target.mx_start = null;
    target.mx_stop = null;
    target.mx_yNumber = null;
    target.mx_hNumber = null;
    target.mx_car = null;
    target.mx_weight = null;
    target.mx_phoneNumber = null;
    target.mx_sRmb = null;
    target.layout = null;

    this.target = null;
  }
}
