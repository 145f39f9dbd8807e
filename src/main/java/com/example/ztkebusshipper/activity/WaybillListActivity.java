/*
 * Shows a paged list of waybills for one shipping list, fetched from the remote options API.
 * initData reads the intent extras and the saved user id, starts the first page request, and binds
 * an adapter to the activity's own waybillBean list. Pull-to-refresh empties that list and reloads
 * page 1, while load-more advances pageNo and appends the next page. waybillBean and pageNo are
 * the state that both request paths share, and each path pushes the grown list back to the
 * adapter. Tapping a row's type2 view opens EnroutActivity for that waybill.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.library.bean.WaybillBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.LoadCarAdapter2;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaybillListActivity extends BaseActivity implements LoadCarAdapter2.AdapterClickListener{


    LinearLayout toolbarBackImg;
    TextView toolbarRightTv;
    TextView toolbarTitleTv;
    ListView cyLv;
    TextView toolbarInperentTv;
    SmartRefreshLayout goodsRefresh;
    AVLoadingIndicatorView avi;
    TextView total;
    TextView allowance;
    RelativeLayout yqx_layout;

    private String userid;
    /**
     * Filled from the launching intent in initData; ShippinglistId keys every page request below.
     */
    private String ShippinglistId,state,GoodsName,totalQuantity,totalQuantity2,type;
    private LoadCarAdapter2 loadCarAdapter2;
    /**
     * Page cursor starting at 1: reset to 1 on refresh, raised before each load-more request and
     * lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * The one backing list, which the adapter also receives; both callbacks append to it and
     * refresh clears it, so its order follows page order.
     */
    private ArrayList<WaybillBean> waybillBean = new ArrayList<>();


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initData() {
        // The indicator is hidden by runApi once a response body or a failure arrives.
        avi.show();
        userid = App.SP.getString("loginUserid", "");
        toolbarTitleTv.setText("运单");
        ShippinglistId = getIntent().getStringExtra("ShippinglistId");
        GoodsName = getIntent().getStringExtra("GoodsName");
        totalQuantity = getIntent().getStringExtra("TotalQuantity");
        totalQuantity2 = getIntent().getStringExtra("TotalQuantity2");
        // The header starts from the intent values, for example "30/" followed by "12"; runMoreApi
        // later replaces them with values from the loaded waybills.
        total.setText(totalQuantity+"/");
        allowance.setText(totalQuantity2);
        // The request is asynchronous, and its callback relies on loadCarAdapter2, which is
        // assigned just below.
        runApi(userid, pageNo);

        // The adapter gets this same list and this activity as its click listener, so row taps
        // come back to click().
        loadCarAdapter2 = new LoadCarAdapter2(WaybillListActivity.this, waybillBean,GoodsName,WaybillListActivity.this);
        cyLv.setAdapter(loadCarAdapter2);



        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes page 1 replace the old rows instead of being appended after
                // them.
                waybillBean.clear();
                pageNo = 1;
                runApi(userid, pageNo);
                // The refresh animation is ended right away, not when the request returns.
                refreshLayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the call, so after page 1 the next load-more asks for page 2; on
                // failure runMoreApi steps it back, so a retry asks for the same page.
                pageNo++;
                runMoreApi(userid, pageNo);
                refreshLayout.finishLoadmore();
            }
        });




    }

    /**
     * Used for the first load and for refresh: it appends the page, hides yqx_layout when rows
     * arrive and shows it when the page is empty. The pageNo parameter shadows the field.
     */
    private void runApi(String userid, int pageNo) {
        // Arguments are the user id, the shipping list id, the fixed value "6" and the page
        // number.
        RetrofitCompat.buildApi(this, OptionsApi.class).getWaybill(userid, ShippinglistId, "6", pageNo).enqueue(new Callback<Result<ArrayList<WaybillBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<WaybillBean>>> call, Response<Result<ArrayList<WaybillBean>>> response) {
                try {
                    Result<ArrayList<WaybillBean>> result = response.body();
                    // Retrofit gives a null body for a non-2xx response, and then nothing here
                    // runs, not even hiding the indicator.
                    if (result != null) {
                        avi.hide();
                        ArrayList<WaybillBean> data = result.getData();
                        if (null != data && data.size() > 0) {
                            waybillBean.addAll(data);
                            yqx_layout.setVisibility(View.GONE);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCarAdapter2.setData(waybillBean);
                                }
                            });
                        }else {
                            yqx_layout.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (Exception e) {
                    // Any exception while handling the page is only printed, and the list stays as
                    // it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<WaybillBean>>> call, Throwable t) {
                avi.hide();
                Toast.makeText(WaybillListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same request as runApi, but for later pages: it leaves yqx_layout alone and refreshes the
     * header counts from the loaded data.
     */
    private void runMoreApi(String userid, int pageNo) {
        RetrofitCompat.buildApi(this, OptionsApi.class).getWaybill(userid, ShippinglistId, "6", pageNo).enqueue(new Callback<Result<ArrayList<WaybillBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<WaybillBean>>> call, Response<Result<ArrayList<WaybillBean>>> response) {
                try {
                    Result<ArrayList<WaybillBean>> result = response.body();
                    if (result != null) {
                        avi.hide();
                        ArrayList<WaybillBean> data = result.getData();
                        // An empty page adds nothing, and pageNo stays advanced.
                        if (null != data && data.size() > 0) {
                            waybillBean.addAll(data);
                            // The header now comes from the first waybill in the list
                            // (getTotalQuantity and getSubtract), replacing the intent values.
                            total.setText(waybillBean.get(0).getTotalQuantity()+"/");
                            allowance.setText(waybillBean.get(0).getSubtract());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCarAdapter2.setData(waybillBean);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<WaybillBean>>> call, Throwable t) {
                // Qualified with the activity because the parameter pageNo shadows the field; this
                // undoes the increment made in onLoadmore.
                WaybillListActivity.this.pageNo--;
                Toast.makeText(WaybillListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }


    @Override
    protected void progressClick(View v) {
        // Only the toolbar back button is handled here, and it closes this screen.
        switch (v.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    @Override
    public void click(View v) {
        // The row index must be stored in the view's tag as an Integer; the cast runs before the
        // id check, so every view that reaches this method needs such a tag.
        int tag = (int) v.getTag();
        switch (v.getId()){
            case R.id.type2:
                // Passes the tapped waybill's state, id and contract address to EnroutActivity.
                Intent intent = new Intent(this,EnroutActivity.class);
                intent.putExtra("type1", waybillBean.get(tag).getWaybillstate());
                intent.putExtra("WaybillId",waybillBean.get(tag).getWaybillId());
                intent.putExtra("Contractaddress",waybillBean.get(tag).getContractaddress());
                startActivity(intent);
                break;
        }
    }
}
