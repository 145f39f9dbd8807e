/*
 * Shows the user's saved addresses for one list type in a paged, pull-to-refresh list and lets
 * each row be edited, deleted or chosen. Every onResume rebuilds the adapter and reloads page 1
 * through runApi, which appends server results to provenanceBeans. Load-more calls runMoreApi
 * instead, which replaces the list with the requested page when that page is not empty. The footer
 * button and the edit action pass type and ShippinglistId on to other screens, and returning from
 * them triggers the onResume reload. Choosing a row copies its fields into DataUtil, into a first
 * or a second set by type, then opens AddGoodsActivity and closes this screen.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.library.bean.GetDataBean;
import com.example.library.bean.ProvenanceBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.SelectAddressAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.DataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectAddressActivity extends BaseActivity implements SelectAddressAdapter.AdapterClickListener{

    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.cy_lv)
    ListView cyLv;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout goodsRefresh;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Page number sent to getProvenance; it is reset to 1 on resume and on refresh, and
     * incremented before each load-more. Example: after a refresh it is 1, and two load-mores then
     * request pages 2 and 3. An empty page does not roll it back, so the next load-more asks for
     * the page after that one.
     */
    private  int  pageNo=1;
    private SelectAddressAdapter selectAddressAdapter;
    /**
     * Backing list shared by the adapter, the fetch callbacks and click; row indexes taken from
     * view tags are looked up in it, so it must match what the list shows.
     */
    private ArrayList<ProvenanceBean> provenanceBeans=new ArrayList<ProvenanceBean>();
    private String userid;
    /**
     * Read from the "type" extra, sent with every fetch and forwarded to the add, edit and goods
     * screens; click calls type.equals, so it must be non-null there.
     */
    private String type;
    private String ShippinglistId;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initData() {
        // The indicator is hidden only once a fetch returns a non-null body.
        avi.show();
        toolbarTitleTv.setText("选择地址");
        userid = App.SP.getString("loginUserid","");
        type = getIntent().getStringExtra("type");
        ShippinglistId = getIntent().getStringExtra("ShippinglistId");

        View view = View.inflate(this, R.layout.bur_layout, null);
        cyLv.addFooterView(view);
        // The footer button opens AddAddressActivity with the same type and ShippinglistId; the
        // new address appears through the onResume reload on return.
        view.findViewById(R.id.but2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("ShippinglistId",ShippinglistId);
                startActivity(intent);
            }
        });



        // Pull-to-refresh empties the list and the adapter at once, then reloads page 1.
        // finishRefresh runs right away, not when the response arrives. This listener uses
        // selectAddressAdapter, which is first assigned in onResume.
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                provenanceBeans.clear();
                selectAddressAdapter.setData(provenanceBeans);
                pageNo=1;
                runApi(pageNo);
                refreshLayout.finishRefresh();
            }
        });
        // Load-more moves to the next page and fetches it via runMoreApi, which shows only that
        // page's rows rather than adding them under the current ones.
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                pageNo++;
                runMoreApi(pageNo);
                refreshLayout.finishLoadmore();
            }
        });

    }

    /**
     * Runs on every return to this screen, including back from the add or edit screens. A new
     * adapter is built over the cleared list and page 1 is fetched.
     */
    @Override
    protected void onResume() {
        provenanceBeans.clear();
        selectAddressAdapter = new SelectAddressAdapter(this, provenanceBeans, this);
        selectAddressAdapter.setData(provenanceBeans);
        cyLv.setAdapter(selectAddressAdapter);
        pageNo=1;
        runApi(pageNo);
        super.onResume();
    }

    /**
     * Fetches one page for userid and type and appends it to provenanceBeans, so callers clear the
     * list first to avoid duplicate rows. A null body returns early and leaves the indicator
     * showing, and failures are ignored.
     */
    private void runApi(int pages) {
        //获取发货地址列表
        RetrofitCompat.buildApi(this, OptionsApi.class).getProvenance(userid,type,pages)
                .enqueue(new Callback<Result<ArrayList<ProvenanceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<ProvenanceBean>>> call, Response<Result<ArrayList<ProvenanceBean>>> response) {
                        try {

                            Result<ArrayList<ProvenanceBean>> result = response.body();
                            if (result == null) {
                                return;
                            }
                            avi.hide();
                            ArrayList<ProvenanceBean> data = result.getData();
                            if (data != null && data.size() != 0) {
                                provenanceBeans.addAll(data);
                            }

                            // The adapter update is posted to the UI thread so it works whichever
                            // thread delivers the callback.
                            SelectAddressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    selectAddressAdapter.setData(provenanceBeans);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<ProvenanceBean>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends the same request as runApi, but a non-empty page replaces the list instead of
     * extending it, and an empty page keeps the current rows. Example: with 10 rows from page 1, a
     * page 2 of 4 rows leaves 4 rows, while an empty page 2 keeps the 10.
     */
    private void runMoreApi(int pages) {
        //获取发货地址列表
        RetrofitCompat.buildApi(this, OptionsApi.class).getProvenance(userid,type,pages)
                .enqueue(new Callback<Result<ArrayList<ProvenanceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<ProvenanceBean>>> call, Response<Result<ArrayList<ProvenanceBean>>> response) {
                        try {

                            Result<ArrayList<ProvenanceBean>> result = response.body();
                            if (result == null) {
                                return;
                            }
                            avi.hide();
                            ArrayList<ProvenanceBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                provenanceBeans.clear();
                                provenanceBeans.addAll(data);
                            }

                            SelectAddressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    selectAddressAdapter.setData(provenanceBeans);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<ProvenanceBean>>> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    /**
     * Handles taps on row buttons. The tapped view's tag must be an Integer row position into
     * provenanceBeans, or the cast fails.
     */
    @Override
    public void click(View v) {
        final int index = (Integer) v.getTag();
        switch (v.getId()) {

            // Edit opens EditAddressActivity for this row's address id; any changes show up
            // through the onResume reload.
            case R.id.bianji:
                Intent intent = new Intent(this,EditAddressActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("ShippinglistId",ShippinglistId);
                intent.putExtra("ShipperAddressId",provenanceBeans.get(index).getShipperAddressId());
                startActivity(intent);
                break;
            case R.id.shanchu:
                delete(provenanceBeans.get(index).getShipperAddressId());
                break;

            // Choosing a row: type "0" fills DataUtil's first set of fields and sets its type to
            // "0". Any other type fills the set ending in 2 and sets DataUtil's type to "1".
            // AddGoodsActivity then opens and this screen finishes, so it is not left behind it.
            case R.id.setup:
                if (type.equals("0")) {
                    DataUtil.setType("0");
                    DataUtil.setShipperAddressId(provenanceBeans.get(index).getShipperAddressId());
                    DataUtil.setPname(provenanceBeans.get(index).getPname());
                    DataUtil.setCname(provenanceBeans.get(index).getCname());
                    DataUtil.setAname(provenanceBeans.get(index).getAname());
                    DataUtil.setFreightYardName(provenanceBeans.get(index).getFreightYardName());
                    DataUtil.setLinkman(provenanceBeans.get(index).getLinkman());
                    DataUtil.setContactTel(provenanceBeans.get(index).getContactTel());
                }else {
                    DataUtil.setType("1");
                    DataUtil.setShipperAddressId2(provenanceBeans.get(index).getShipperAddressId());
                    DataUtil.setPname2(provenanceBeans.get(index).getPname());
                    DataUtil.setCname2(provenanceBeans.get(index).getCname());
                    DataUtil.setAname2(provenanceBeans.get(index).getAname());
                    DataUtil.setFreightYardName2(provenanceBeans.get(index).getFreightYardName());
                    DataUtil.setLinkman2(provenanceBeans.get(index).getLinkman());
                    DataUtil.setContactTel2(provenanceBeans.get(index).getContactTel());
                }
                Intent intents = new Intent(this,AddGoodsActivity.class);
                intents.putExtra("type",type);
                intents.putExtra("ShippinglistId",ShippinglistId);
                startActivity(intents);
                finish();
                break;
        }
    }
    /**
     * Deletes by sending the address id through AddDddress with blank fields and fixed flag
     * arguments. On a non-null body it shows the server message, clears the list and refetches the
     * current pageNo. Because runApi appends after the clear, deleting while on page 3 leaves only
     * page 3's rows.
     */
    private void delete(String ShipperAddressId) {
        //删除发货地址
        RetrofitCompat.buildApi(this, OptionsApi.class).AddDddress(userid,ShippinglistId
                ,"","","","","","","","","",
                        "","","1","2",ShipperAddressId)
                .enqueue(new Callback<Result<GetDataBean>>() {
                    @Override
                    public void onResponse(Call<Result<GetDataBean>> call, Response<Result<GetDataBean>> response) {
                        try {

                            Result<GetDataBean> result = response.body();
                            if (result != null) {
                                CommonUtils.showToast(result.getMsg());
                                provenanceBeans.clear();
                                runApi(pageNo);
                            }

                            // Reattaching the same adapter on the UI thread makes the ListView
                            // redraw; this step runs even when the body was null.
                            SelectAddressActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cyLv.setAdapter(selectAddressAdapter);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<GetDataBean>> call, Throwable t) {
                    }
                });
    }
}
