/*
 * Shows a paged, pull-to-refresh list of InvoiceBean records for the logged-in user and opens
 * LoadCarActivity for a tapped row. Each record is requested from OptionsApi.getInvoice with the
 * fixed filter "0". initData connects the adapter to the shared invoiceBeans list and sets up the
 * refresh and load-more listeners. Refresh resets pageNo to 1 and calls runApi; load-more
 * increments it and calls runMoreApi. Both callbacks rewrite invoiceBeans and pass it back to the
 * adapter. A MessageEvent received through EventBus clears the list and reloads page 1. The
 * fragment is registered in onStart and unregistered in onDestroyView.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.library.bean.InvoiceBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.LoadCarActivity;
import com.example.ztkebusshipper.adapter.LoadCarAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.event.MessageEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadCarFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {


    RelativeLayout dzcLayout;
    AVLoadingIndicatorView avi;
    SmartRefreshLayout refreshLayout;
    ImageView im;
    ListView dzcList;
    private String userid;
    /**
     * Single list shared with the adapter; every load path mutates this instance and then calls
     * setData with it.
     */
    private ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();
    private LoadCarAdapter loadCarAdapter;
    /**
     * One-based page counter; refresh sets it to 1 and load-more bumps it before the request, so
     * the first load-more asks for page 2.
     */
    private int pageNo = 1;

    @Override
    public void onStart() {
        super.onStart();
        //注册监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        userid = App.SP.getString("loginUserid", "");
        invoiceBeans.clear();
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, this);
        // The adapter is built over the same list it is then given, so later setData calls pass
        // that same instance again.
        loadCarAdapter.setData(invoiceBeans);
        dzcList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dzcLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                // finishRefresh runs right after enqueueing, so the pull spinner closes at once
                // while avi stays visible until the callback hides it.
                refreshlayout.finishRefresh();

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                dzcLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = pageNo + 1;
                runMoreApi(userid, pageNo);
                refreshlayout.finishLoadmore();

            }
        });
        // autoRefresh fires the refresh listener above, so the first page is loaded through the
        // same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * Page 1 replaces the list and later pages append. For example, with 20 rows loaded, a page 3
     * response of 10 rows leaves 30. An empty or null page keeps the rows and shows dzcLayout only
     * when nothing is loaded yet.
     */
    private void runMoreApi(String u_userid, final int pageValue) {
        OptionsApi optionsApi = RetrofitCompat.buildApi(getActivity(), OptionsApi.class);
        final Call<Result<ArrayList<InvoiceBean>>> call = optionsApi.getInvoice(u_userid, "0", pageValue);

        call.enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                // The indicator is hidden before the body is inspected, so it disappears even when
                // the body is null or parsing throws.
                avi.hide();
                avi.setVisibility(View.GONE);

                try {
                    Result<ArrayList<InvoiceBean>> body = response.body();

                    if (body != null) {
                        ArrayList<InvoiceBean> data = body.getData();

                        if (data != null && data.size() != 0) {
                            if (pageValue == 1) {
                                invoiceBeans.clear();
                            }
                            invoiceBeans.addAll(data);
                            // The adapter update is posted to the UI thread through the host
                            // activity.
                            getActivity().runOnUiThread(new Runnable() {//ui线程更新数据
                                @Override
                                public void run() {
                                    dzcLayout.setVisibility(View.GONE);
                                    loadCarAdapter.setData(invoiceBeans);


                                }
                            });
                        } else if (invoiceBeans.isEmpty()) {//现无数据
                            dzcLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                avi.hide();
                avi.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Any non-null body clears the list first. A null or empty page then shows the empty-state
     * layout, and a null body or a failed call leaves the list as it was.
     */
    private void runApi(String u_userid, int pageValue) {
        OptionsApi optionsApi = RetrofitCompat.buildApi(getActivity(), OptionsApi.class);
        final Call<Result<ArrayList<InvoiceBean>>> call = optionsApi.getInvoice(u_userid, "0", pageValue);

        call.enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                try {
                    avi.hide();
                    Result<ArrayList<InvoiceBean>> body = response.body();

                    if (body != null) {
                        ArrayList<InvoiceBean> data = body.getData();
                        invoiceBeans.clear();
                        if (data != null && data.size() != 0) {
                            invoiceBeans.addAll(data);
                            getActivity().runOnUiThread(new Runnable() {//ui线程更新数据
                                @Override
                                public void run() {
                                    loadCarAdapter.setData(invoiceBeans);


                                }
                            });
                        } else {//现无数据
                            loadCarAdapter.setData(invoiceBeans);
                            dzcLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                avi.hide();
                avi.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void click(View view) {
        // Requires the adapter to store the row position as an Integer in the clicked view's tag;
        // po indexes invoiceBeans directly.
        int po = (int) view.getTag();
        switch (view.getId()) {
            case R.id.type2:
                Intent intent = new Intent(new Intent(getActivity(), LoadCarActivity.class));
                intent.putExtra("type", "1");
                intent.putExtra("ShippinglistId", invoiceBeans.get(po).getShippinglistId());
                // Concatenating with "" turns each value into a string extra, so a null value
                // arrives as the text "null".
                intent.putExtra("TotalQuantity", "" + invoiceBeans.get(po).getTotalQuantity());
                intent.putExtra("TotalQuantity2", "" + invoiceBeans.get(po).getTotalQuantity2());
                intent.putExtra("contractaddress", "" + invoiceBeans.get(po).getContractaddress());
                startActivity(intent);

                break;


        }

    }


    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, matching the registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Clears the list and the adapter at once so stale rows vanish before runApi reloads page 1;
     * pageNo is not reset here.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {

        invoiceBeans.clear();
        avi.show();
        loadCarAdapter.setData(invoiceBeans);
        runApi(userid, 1);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.load_car_fragment;
    }

}
