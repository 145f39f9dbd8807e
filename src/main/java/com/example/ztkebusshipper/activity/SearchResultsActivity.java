/*
 * Loads a paged list of OptionsBean entries from OptionsApi.getOptions and shows them in ssLv
 * through OptionsListAdapter. The filter values come from intent extras. Pull-to-refresh clears
 * optionsBeans and reloads page 1 through runApi; load-more raises pageNo and appends the next
 * page through runMoreApi. optionsBeans is shared by the adapter and both loaders. click uses a
 * row's view tag as an index into that list to open OptionsDetailsActivity for the tapped entry.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.library.bean.OptionsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.OptionsListAdapter;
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

public class SearchResultsActivity extends BaseActivity implements OptionsListAdapter.AdapterClickListener {
    View fakeStatusBar;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    ListView ssLv;
    AVLoadingIndicatorView avi;
    RelativeLayout dzcLayout;
    SmartRefreshLayout goodsRefresh;


    private OptionsListAdapter optionsListAdapter;
    /**
     * Backing list shared with the adapter. Both loaders append to it and refresh clears it, so
     * tag indices refer to positions in this list.
     */
    private ArrayList<OptionsBean> optionsBeans = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Load-more raises it before its call, and a failed
     * load-more lowers it back.
     */
    private int pageNo = 1;
    private String userid;
    /**
     * Filter values read from intent extras and passed unchanged to every getOptions call.
     */
    private String type;
    private String cityStrid;
    private String cityStrid2;
    private String cityStrid3;
    private String length;


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_search_results;
    }

    @Override
    protected void initData() {
        // The indicator stays visible until the first response with a body, or a failure, hides
        // it.
        avi.show();
        toolbarTitleTv.setText("车源");
        userid = App.SP.getString("loginUserid", "");
        type = getIntent().getStringExtra("type");
        cityStrid = getIntent().getStringExtra("cityStrid");
        cityStrid2 = getIntent().getStringExtra("cityStrid2");
        cityStrid3 = getIntent().getStringExtra("cityStrid3");
        length = getIntent().getStringExtra("length");
        optionsListAdapter = new OptionsListAdapter(SearchResultsActivity.this, optionsBeans, this);
        optionsListAdapter.setData(optionsBeans);
        ssLv.setAdapter(optionsListAdapter);


        runApi(userid, pageNo);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the list before the request makes page 1 replace the rows instead of
                // duplicating them.
                optionsBeans.clear();
                pageNo = 1;
                runApi(userid, pageNo);
                // finishRefresh is called right after the request is queued, not when the response
                // arrives, so the refresh animation ends before new rows appear.
                refreshlayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                runMoreApi(userid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });
    }

    private void runApi(final String userId, final int pageNo) {
        // Only pageNo changes between calls. The empty third argument and the trailing "1" are the
        // same in both loaders.
        Call<Result<ArrayList<OptionsBean>>> categories = RetrofitCompat.buildApi(SearchResultsActivity.this, OptionsApi.class).getOptions(userId, pageNo, "", type, cityStrid,cityStrid2,cityStrid3, length, "1");
        categories.enqueue(new Callback<Result<ArrayList<OptionsBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<OptionsBean>>> call, Response<Result<ArrayList<OptionsBean>>> response) {
                try {
                    final Result<ArrayList<OptionsBean>> optionsBeans1 = response.body();
                    if (optionsBeans1 != null) {
                        avi.hide();
                        final ArrayList<OptionsBean> data = optionsBeans1.getData();
                        // A non-empty page hides dzcLayout and appends its rows. An empty or
                        // missing data list shows dzcLayout instead, for example when a filter has
                        // no matches after a refresh.
                        if (data != null && data.size() != 0) {
                            optionsBeans.addAll(data);
                            dzcLayout.setVisibility(View.GONE);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    optionsListAdapter.setData(optionsBeans);
                                }
                            });
                        } else {
                            dzcLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<OptionsBean>>> call, Throwable t) {
                avi.hide();
                Toast.makeText(SearchResultsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void runMoreApi(final String userId, final int pageNo) {
        Call<Result<ArrayList<OptionsBean>>> categories = RetrofitCompat.buildApi(SearchResultsActivity.this, OptionsApi.class).getOptions(userId, pageNo, "", type, cityStrid, cityStrid2,cityStrid3,length, "1");
        categories.enqueue(new Callback<Result<ArrayList<OptionsBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<OptionsBean>>> call, Response<Result<ArrayList<OptionsBean>>> response) {
                try {
                    final Result<ArrayList<OptionsBean>> optionsBeans1 = response.body();
                    if (optionsBeans1 != null) {
                        avi.hide();
                        final ArrayList<OptionsBean> data = optionsBeans1.getData();
                        // An empty page appends nothing, leaves pageNo raised and does not touch
                        // dzcLayout, so the earlier rows stay visible.
                        if (data != null && data.size() != 0) {
                            optionsBeans.addAll(data);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    optionsListAdapter.setData(optionsBeans);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<OptionsBean>>> call, Throwable t) {
                // The pageNo parameter shadows the field, so the field is named explicitly. For
                // example, if the request for page 3 fails, the field drops back to 2 and the next
                // load-more asks for page 3 again.
                SearchResultsActivity.this.pageNo--;
                Toast.makeText(SearchResultsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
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

    @Override
    public void click(View v) {
        // The adapter stores the row position in the clicked view's tag. That position indexes
        // optionsBeans to get the id passed to OptionsDetailsActivity.
        int index = (int) v.getTag();
        switch (v.getId()) {
            case R.id.xq_ll:
                Intent intent = new Intent(SearchResultsActivity.this, OptionsDetailsActivity.class);
                intent.putExtra("VehicleSourceInfoid", optionsBeans.get(index).getVehicleSourceInfoid());
                startActivity(intent);
                break;
        }
    }
}
