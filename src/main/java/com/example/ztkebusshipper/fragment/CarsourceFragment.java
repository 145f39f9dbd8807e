/*
 * Lists vehicle-source offers page by page for the logged-in user, with pull-to-refresh,
 * load-more, two toolbar shortcuts and item taps that open a details screen. Both request methods
 * call OptionsApi.getOptions with the user id, the page, six empty filter strings and "1", and
 * both append results to optionsBeans. The adapter shares that list. runApi loads the first page
 * and switches the empty-state layout. runMoreApi adds later pages and, through rollBackPage,
 * undoes the page advance when a page fails or comes back empty.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.example.library.bean.OptionsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.FilteringOptionsActivity;
import com.example.ztkebusshipper.activity.NumberEnquiryActivity;
import com.example.ztkebusshipper.activity.OptionsDetailsActivity;
import com.example.ztkebusshipper.adapter.OptionsListAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter reports clicks inside list rows through click(View) below.
 */
public class CarsourceFragment extends BaseFragment implements OptionsListAdapter.AdapterClickListener {
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    ImageView ssIv;
    LinearLayout query;
    ListView cyLv;
    SmartRefreshLayout goodsRefresh;
    AVLoadingIndicatorView avi;
    RelativeLayout dzcLayout;
    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * This single list is shared with the adapter; refresh clears it, and both request methods
     * only append.
     */
    private ArrayList<OptionsBean> optionsBeans = new ArrayList<>();


    private String userid;
    private OptionsListAdapter optionsListAdapter;

    /**
     * The page counter is kept in step with the requests through rollBackPage.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_carsource;
    }

    @Override
    protected void initListener() {
        // processClick below handles these two ids.
        toolbarRightTv.setOnClickListener(this);
        query.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // The indicator hides when a response with a non-null body arrives or when the first-page
        // request fails.
        avi.show();
        toolbarTitleTv.setText("查找车源");
        toolbarBackImg.setVisibility(View.GONE);
        toolbarRightTv.setText("高级搜索");
        userid = App.SP.getString("loginUserid", "");

        // The adapter and this fragment hold the same optionsBeans instance.
        optionsListAdapter = new OptionsListAdapter(getActivity(), optionsBeans, this);
        optionsListAdapter.setData(optionsBeans);
        cyLv.setAdapter(optionsListAdapter);
        //首页数据请求
        runApi(userid, pageNo);
        //下拉刷新
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request keeps the first page from being appended after the
                // old rows.
                optionsBeans.clear();
                optionsListAdapter.setData(optionsBeans);
                pageNo = 1;
                runApi(userid, pageNo);
                // The request is only enqueued, so the refresh indicator closes before the reply
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        //上拉加载更多
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page counter moves ahead before the request and is moved back if that
                // page is empty or fails.
                pageNo += 1;
                runMoreApi(userid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });

    }

    @Override
    protected void lazyLoad() {
    }

    private void runMoreApi(String userid, int pageNo) {
        OptionsApi mOptionsApi = RetrofitCompat.buildApi(getActivity(), OptionsApi.class);
        // Captured so that the callback rolls back only the page this request asked for.
        final int requestedPage = pageNo;
        final Call<Result<ArrayList<OptionsBean>>> options = mOptionsApi.getOptions(userid, pageNo, "", "", "", "", "", "", "1");
        options.enqueue(new Callback<Result<ArrayList<OptionsBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<OptionsBean>>> call, Response<Result<ArrayList<OptionsBean>>> response) {
                try {
                    Result<ArrayList<OptionsBean>> abbody = response.body();
                    if (abbody != null) {
                        avi.hide();
                        //获取接口返回的实体类对象数组
                        ArrayList<OptionsBean> data = abbody.getData();
                        // An empty page calls rollBackPage, so the next load-more asks for the
                        // same page again.
                        if (data != null && data.size() != 0) {
                            optionsBeans.addAll(data);
                            // getActivity() is not checked here; a NullPointerException is caught
                            // by the catch below and only printed.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    optionsListAdapter.setData(optionsBeans);
                                }
                            });
                        } else {
                            rollBackPage(requestedPage);
                        }
                    } else {
                        rollBackPage(requestedPage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<OptionsBean>>> call, Throwable t) {
                rollBackPage(requestedPage);
            }
        });
    }

    /**
     * Moves the counter back only if it still equals the failed page; for example, if load-more
     * asked for 3 and a refresh then set pageNo to 1, 1 differs from 3 and the counter stays at 1.
     */
    private void rollBackPage(int page) {
        if (pageNo == page) {
            pageNo = page - 1;
        }
    }

    //首页数据请求方法
    private void runApi(String userid, int pageNo) {
        OptionsApi mOptionsApi = RetrofitCompat.buildApi(getActivity(), OptionsApi.class);
        final Call<Result<ArrayList<OptionsBean>>> options = mOptionsApi.getOptions(userid, pageNo, "", "", "", "", "", "", "1");
        options.enqueue(new Callback<Result<ArrayList<OptionsBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<OptionsBean>>> call, Response<Result<ArrayList<OptionsBean>>> response) {
                try {
                    Result<ArrayList<OptionsBean>> abbody = response.body();
                    if (abbody != null) {
                        avi.hide();
                        //获取接口返回的实体类对象数组
                        ArrayList<OptionsBean> data = abbody.getData();
                        if (data != null && data.size() != 0) {
                            optionsBeans.addAll(data);
                            dzcLayout.setVisibility(View.GONE);
                        } else {
                            // Shown when the first page comes back empty, and hidden again once
                            // data arrives.
                            dzcLayout.setVisibility(View.VISIBLE);
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Setting the adapter again makes the ListView rebuild its rows
                                // from the updated optionsBeans.
                                cyLv.setAdapter(optionsListAdapter);
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<OptionsBean>>> call, Throwable t) {
                // The page counter is left unchanged here, unlike in runMoreApi, and the toast is
                // shown only while the fragment has an activity.
                avi.hide();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void processClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                startActivity(new Intent(getActivity(), FilteringOptionsActivity.class));
                break;
            case R.id.query:
                startActivity(new Intent(getActivity(), NumberEnquiryActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //获取适配器循环中点击事件
    @Override
    public void click(View view) {
        // The tag must hold a boxed int that indexes optionsBeans; any other tag makes the cast
        // throw.
        int pos = (int) view.getTag();
        switch (view.getId()) {
            case R.id.xq_ll:
                Intent intent = new Intent(getActivity(), OptionsDetailsActivity.class);
                // The details screen receives the selected entry's id under the key
                // "VehicleSourceInfoid".
                intent.putExtra("VehicleSourceInfoid", optionsBeans.get(pos).getVehicleSourceInfoid());
                startActivity(intent);
                break;
        }
    }
}
