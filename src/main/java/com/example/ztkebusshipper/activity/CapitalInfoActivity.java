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


    private List<CapitalInfoBean.EnterpriseaccountBean> enterpriseaccountList = new ArrayList<>();
    private CapitalInfoAdapter capitalInfoAdapter;
    /**
     * The first page requested. Refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Set from each successful reply and 0 until then. A load-more before the first reply gives 2
     * <= 0, so it shows the end toast.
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
        // Queued before the list is cleared. The reply is handled only after initData returns, so
        // the clear cannot wipe its rows.
        runApi(userid, pageNo);
        enterpriseaccountList.clear();
        capitalInfoAdapter = new CapitalInfoAdapter(this, enterpriseaccountList);
        capitalInfoAdapter.setData(enterpriseaccountList);
        capital2Lv.setAdapter(capitalInfoAdapter);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the list and requests page 1 again.
                pageNo = 1;
                enterpriseaccountList.clear();
                runApi(userid, pageNo);
                refreshlayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the check. With totalPages 3, pages 2 and 3 are fetched, then
                // the next pull makes pageNo 4 and stops. Each later pull keeps raising it until a
                // refresh.
                pageNo = ++pageNo;
                if (pageNo <= totalPages) {
                    runApi(userid, pageNo);
                    refreshlayout.finishLoadmore();
                } else {
                    refreshlayout.finishLoadmore();
                    CommonUtils.showToast("已加载全部数据");
                }
            }
        });

    }

    private void runApi(String userid, int pageNo) {
        Call<Result<CapitalInfoBean>> resultCall = RetrofitCompat.buildApi(this, LoginApi.class).getfindRechargerecordList(userid, pageNo);
        // The try covers only the enqueue call. Exceptions thrown inside the callback are not
        // caught here.
        try {
            resultCall.enqueue(new Callback<Result<CapitalInfoBean>>() {
                @Override
                public void onResponse(Call<Result<CapitalInfoBean>> call, Response<Result<CapitalInfoBean>> response) {
                    Result<CapitalInfoBean> body = response.body();
                    if (body != null) {
                        String msg = body.getMsg();
                        // The indicator hides only on status "0". Other statuses and failures
                        // leave it visible.
                        if (body.getStatus().equals("0")) {
                            avi.hide();
                            CapitalInfoBean data = body.getData();
                            if (data != null) {
                                totalPages = data.getTotalPages();
                                List<CapitalInfoBean.EnterpriseaccountBean> enterpriseaccount = data.getEnterpriseaccount();
                                if (enterpriseaccount!=null&&enterpriseaccount.size()>0){
                                    enterpriseaccountList.addAll(enterpriseaccount);
                                }else {
                                    avi.hide();
                                    // The placeholder is only ever made visible in this method.
                                    zwsjLayout.setVisibility(View.VISIBLE);
                                }
                                // Posts the adapter update. setData receives the same list the
                                // adapter was built with.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        capitalInfoAdapter.setData(enterpriseaccountList);
                                    }
                                });
                            }

                        } else {
                            CommonUtils.showToast(msg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Result<CapitalInfoBean>> call, Throwable t) {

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


    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }
}
