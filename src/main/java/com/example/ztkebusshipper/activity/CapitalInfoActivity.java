/*
 * Lists an account's recharge records page by page from LoginApi.getfindRechargerecordList, for
 * the userid passed in the intent. runApi fetches one page, appends its rows to
 * enterpriseaccountList for the adapter, and stores totalPages from each reply. Refresh clears the
 * list and fetches page 1. Load-more bumps pageNo and fetches the next page only while it stays
 * within totalPages. When a page fails, rollbackPage steps pageNo back so the next pull asks for
 * that page again.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.library.bean.CapitalInfoBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.CapitalInfoAdapter;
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

/**
 * 类描述：    充值记录
 */
public class CapitalInfoActivity extends BaseActivity {

    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    NoScrollListView capital2Lv;
    SmartRefreshLayout goodsRefresh;
    AVLoadingIndicatorView avi;
    ImageView im;
    RelativeLayout zwsjLayout;


    /**
     * Shared with the adapter: refresh empties it, and each successful page appends its rows to
     * it.
     */
    private List<CapitalInfoBean.EnterpriseaccountBean> enterpriseaccountList = new ArrayList<>();
    private CapitalInfoAdapter capitalInfoAdapter;
    /**
     * The highest page requested so far; load-more raises it and rollbackPage lowers it.
     */
    private int pageNo = 1;
    /**
     * 0 until the first reply, so a load-more before then raises pageNo to 2, finds 2 > 0, steps
     * back to 1 and reports that all data is loaded.
     */
    private int totalPages;
    private String userid;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_capital_info;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("充值记录");
        userid = getIntent().getStringExtra("userid");
        avi.show();
        // Sent before the adapter is created; the reply arrives later on the main thread, after
        // the adapter has been set.
        runApi(userid, pageNo);
        // Rows are added only in the reply callback, so this clear runs before any page is added.
        enterpriseaccountList.clear();
        capitalInfoAdapter = new CapitalInfoAdapter(this, enterpriseaccountList);
        capitalInfoAdapter.setData(enterpriseaccountList);
        capital2Lv.setAdapter(capitalInfoAdapter);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the list before fetching page 1, so rows from the old pages do not remain
                // above the new ones.
                pageNo = 1;
                enterpriseaccountList.clear();
                runApi(userid, pageNo);
                // Closes the header immediately; the rows appear when the reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the check. With totalPages 3, pages 2 and 3 are fetched, then
                // the next pull makes pageNo 4, steps it back and stops.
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

    /**
     * The pageNo parameter shadows the field, so inside the callbacks pageNo is the page this call
     * asked for, not the current field value.
     */
    private void runApi(String userid, final int pageNo) {
        Call<Result<CapitalInfoBean>> resultCall = RetrofitCompat.buildApi(this, LoginApi.class).getfindRechargerecordList(userid, pageNo);
        try {
            resultCall.enqueue(new Callback<Result<CapitalInfoBean>>() {
                @Override
                public void onResponse(Call<Result<CapitalInfoBean>> call, Response<Result<CapitalInfoBean>> response) {
                    Result<CapitalInfoBean> body = response.body();
                    if (body != null) {
                        String msg = body.getMsg();
                        // Only status "0" is read as success; otherwise the page is rolled back
                        // and the server's message is shown.
                        if (body.getStatus().equals("0")) {
                            avi.hide();
                            CapitalInfoBean data = body.getData();
                            if (data != null) {
                                // Updated from every successful reply, so the load-more limit
                                // follows the server's latest count.
                                totalPages = data.getTotalPages();
                                List<CapitalInfoBean.EnterpriseaccountBean> enterpriseaccount = data.getEnterpriseaccount();
                                if (enterpriseaccount!=null&&enterpriseaccount.size()>0){
                                    enterpriseaccountList.addAll(enterpriseaccount);
                                    zwsjLayout.setVisibility(View.GONE);
                                }else {
                                    avi.hide();
                                    // An empty page shows the placeholder only when no earlier
                                    // rows exist, so an empty later page keeps the list visible.
                                    zwsjLayout.setVisibility(enterpriseaccountList.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                                // Pushes the updated list to the adapter on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        capitalInfoAdapter.setData(enterpriseaccountList);
                                    }
                                });
                            }

                        } else {
                            rollbackPage(pageNo);
                            CommonUtils.showToast(msg);
                        }
                    } else {
                        // A reply without a body also rolls back the page, but shows no toast.
                        rollbackPage(pageNo);
                    }
                }

                @Override
                public void onFailure(Call<Result<CapitalInfoBean>> call, Throwable t) {
                    avi.hide();
                    // For example, if page 3 fails while pageNo is still 3, pageNo becomes 2, so
                    // the next pull requests page 3 again.
                    rollbackPage(pageNo);
                    CommonUtils.showToast("网络请求失败");
                }
            });
        } catch (Exception e) {
            // Errors thrown while enqueueing are only printed, and the loading indicator is left
            // as it was.
            e.printStackTrace();
        }
    }


    /**
     * Steps back by one only when the failed page is above 1 and pageNo still equals it. If a
     * refresh has meanwhile reset pageNo to 1, the failure changes nothing.
     */
    private void rollbackPage(int failedPage) {
        if (failedPage > 1 && pageNo == failedPage) {
            pageNo = failedPage - 1;
        }
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }


    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }
}
