/*
 * Binds the fragment's view fields for Butterknife. The constructor looks up nine views by id in
 * source, checks the type of each and stores it in the fragment's package-visible field. unbind
 * sets those fields back to null. The constructor needs the inflated layout, and the fields are
 * only usable between binding and unbind.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mineSetImg = Utils.findRequiredViewAsType(source, R.id.mine_set_img, "field 'mineSetImg'", ImageView.class);
    target.uesrHead = Utils.findRequiredViewAsType(source, R.id.uesr_head, "field 'uesrHead'", SimpleDraweeView.class);
    target.rzType = Utils.findRequiredViewAsType(source, R.id.rz_type, "field 'rzType'", TextView.class);
    target.userMpTv = Utils.findRequiredViewAsType(source, R.id.user_mp_tv, "field 'userMpTv'", TextView.class);
    target.rzLayout = Utils.findRequiredViewAsType(source, R.id.rz_layout, "field 'rzLayout'", LinearLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.zhuyeLayoutLv = Utils.findRequiredViewAsType(source, R.id.zhuye_layout_lv, "field 'zhuyeLayoutLv'", NoScrollListView.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'scrollViewLayout'", ScrollView.class);
    target.btEsc = Utils.findRequiredViewAsType(source, R.id.bt_esc, "field 'btEsc'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineSetImg = null;
    target.uesrHead = null;
    target.rzType = null;
    target.userMpTv = null;
    target.rzLayout = null;
    target.userNameTv = null;
    target.zhuyeLayoutLv = null;
    target.scrollViewLayout = null;
    target.btEsc = null;

    this.target = null;
  }
}
