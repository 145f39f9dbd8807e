/*
 * Looks up the thirteen views that NumberEnquiryActivity declares with BindView, by resource id in
 * the source view, and assigns each to its field in the given activity. unbind sets the same
 * thirteen fields back to null and forgets the activity. The fields must be assigned before the
 * activity's own setup code reads them, such as the adapter, the refresh listeners and the click
 * listeners. Each pair of constructor and unbind can be used only once.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ztkebusshipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NumberEnquiryActivity_ViewBinding<T extends NumberEnquiryActivity> implements Unbinder {
  protected T target;

  public NumberEnquiryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A plain lookup is enough here because the field is typed as View; every other field is also
    // checked against its declared class.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.toolbarInperentTv = Utils.findRequiredViewAsType(source, R.id.toolbar_inperent_tv, "field 'toolbarInperentTv'", TextView.class);
    target.toolbarBackImg = Utils.findRequiredViewAsType(source, R.id.toolbar_back_img, "field 'toolbarBackImg'", LinearLayout.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.importEt = Utils.findRequiredViewAsType(source, R.id.import_et, "field 'importEt'", EditText.class);
    target.ssIv = Utils.findRequiredViewAsType(source, R.id.ss_iv, "field 'ssIv'", ImageView.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", LinearLayout.class);
    target.ssLv = Utils.findRequiredViewAsType(source, R.id.ss_lv, "field 'ssLv'", ListView.class);
    // The field needs the SmartRefreshLayout type so the activity can register its refresh and
    // load-more listeners on it.
    target.goodsRefresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'goodsRefresh'", SmartRefreshLayout.class);
    target.dzcLayout = Utils.findRequiredViewAsType(source, R.id.dzc_layout, "field 'dzcLayout'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // ssRl is the search button; the activity's click handler and listener setup both rely on this
    // field being set.
    target.ssRl = Utils.findRequiredViewAsType(source, R.id.ss_rl, "field 'ssRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only a previous unbind leaves target null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fakeStatusBar = null;
    target.toolbarInperentTv = null;
    target.toolbarBackImg = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.importEt = null;
    target.ssIv = null;
    target.query = null;
    target.ssLv = null;
    target.goodsRefresh = null;
    target.dzcLayout = null;
    target.avi = null;
    target.ssRl = null;

    // Dropping the reference ends this binder's hold on the activity once its views are released.
    this.target = null;
  }
}
