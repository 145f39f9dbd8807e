/*
 * Shows a paged list of enterprise account records for the user id passed in the intent, with
 * pull-to-refresh and load-more. initData builds the adapter over the shared record list and wires
 * both gestures. Each gesture adjusts the page counter and calls runApi, whose callback appends
 * the returned records, stores the page total and pushes the list to the adapter. The page
 * counter, total page count and record list are the state that the listeners and the callback
 * share.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.library.bean.CapitalLsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.CapitalLsAdapter;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.view.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CapitalLsActivity extends BaseActivity {
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    NoScrollListView capital1Lv;
    ImageView im;
    RelativeLayout zwsjLayout;
    SmartRefreshLayout goodsRefresh;
    AVLoadingIndicatorView avi;

    private String userid;
    /**
     * 1-based index of the last page requested. Load-more and failed requests move it up and back.
     */
    private int pageNo = 1;

    private List<CapitalLsBean.EnterpriseaccountBean> enterpriseaccountList = new ArrayList<>();
    private CapitalLsAdapter capitalLsAdapter;
    /**
     * Page count from the latest successful response. It stays 0 until one arrives, so any
     * load-more before then is refused.
     */
    private int totalPages;


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_capital_ls;
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("资金流水");
        userid = getIntent().getStringExtra("userid");
        avi.show();
        // runApi only enqueues the request, so the adapter built below is in place when the
        // response appends rows.
        runApi(userid, pageNo);
        enterpriseaccountList.clear();
        capitalLsAdapter = new CapitalLsAdapter(this, enterpriseaccountList);
        capitalLsAdapter.setData(enterpriseaccountList);
        capital1Lv.setAdapter(capitalLsAdapter);

        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the records, so the reloaded first page
                // replaces them instead of being appended after them.
                pageNo = 1;
                enterpriseaccountList.clear();

                runApi(userid, pageNo);
                refreshlayout.finishRefresh();
            }
        });

        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is advanced first and then compared with the total; past the end it
                // is stepped back. With totalPages 3 and pageNo 3, it becomes 4, 4 > 3, so it
                // returns to 3 and the all-loaded toast shows.
                pageNo++;
                if (pageNo <= totalPages) {
                    runApi(userid, pageNo);
                    refreshlayout.finishLoadmore();
                } else {
                    pageNo--;
                    refreshlayout.finishLoadmore();
                    CommonUtils.showToast("已加载全部数据");
                }
            }
        });
    }

    private void runApi(String userid, int pageNo) {
        // The pageNo parameter shadows the field, so the callbacks below see the requested page,
        // not the current counter.
        Call<Result<CapitalLsBean>> call = RetrofitCompat.buildApi(this, LoginApi.class).getfindEnterpriseaccountList(userid, pageNo);
        try {
            call.enqueue(new Callback<Result<CapitalLsBean>>() {
                @Override
                public void onResponse(Call<Result<CapitalLsBean>> call, Response<Result<CapitalLsBean>> response) {
                    Result<CapitalLsBean> result = response.body();
                    if (result != null) {
                        String msg = result.getMsg();
                        // Status "0" counts as success. Any other status shows the server message
                        // and leaves the list unchanged.
                        if (result.getStatus().equals("0")) {
                            avi.hide();
                            CapitalLsBean capitalLsBean = result.getData();
                            if (capitalLsBean != null) {
                                totalPages = capitalLsBean.getTotalPages();

                                List<CapitalLsBean.EnterpriseaccountBean> enterpriseaccount = capitalLsBean.getEnterpriseaccount();
                                // A non-empty page is appended and hides the empty-state layout.
                                // An empty or null page shows that layout.
                                if (enterpriseaccount != null && enterpriseaccount.size() > 0) {
                                    zwsjLayout.setVisibility(View.GONE);
                                    enterpriseaccountList.addAll(enterpriseaccount);
                                } else {
                                    avi.hide();
                                    zwsjLayout.setVisibility(View.VISIBLE);
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        capitalLsAdapter.setData(enterpriseaccountList);
                                    }
                                });

                            }
                        } else {
                            avi.hide();
                            CommonUtils.showToast(msg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Result<CapitalLsBean>> call, Throwable t) {
                    avi.hide();
                    // A failed load rolls the counter back only when it was a later page and the
                    // counter still points at it. If page 3 fails while pageNo is 3, it becomes 2;
                    // if a refresh has reset pageNo to 1, nothing changes.
                    if (pageNo > 1 && CapitalLsActivity.this.pageNo == pageNo) {
                        CapitalLsActivity.this.pageNo--;
                    }
                    CommonUtils.showToast("网络请求失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

}
