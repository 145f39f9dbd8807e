/*
 * Shows a paged list of invoices for the user id saved in shared preferences, and opens
 * LoadCarActivity or a contract PDF for a tapped row. initData builds the adapter over
 * invoiceBeans and loads page 1. Pull-to-refresh and any EventBus MessageEvent go back to page 1
 * through runApi, which replaces the rows, while load-more raises pageNo and runMoreApi appends.
 * invoiceBeans is the one list shared by the adapter, both loaders and click, and the view fields
 * must be bound before initData runs.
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
import com.example.ztkebusshipper.activity.PDFViewActivity;
import com.example.ztkebusshipper.adapter.LoadCarAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.event.MessageEvent;
import com.example.ztkebusshipper.utils.CommonUtils;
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

public class SupplyHistoryFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {

    private LoadCarAdapter loadCarAdapter;

    /**
     * Page requested last. Refresh and events set it back to 1, and load-more raises it before
     * sending, so an empty or failed page still counts as loaded.
     */
    private int pageNo = 1;

    /**
     * Sent unchanged as the status with every getInvoice request from this fragment.
     */
    private String statu = "8";
    private String loginUserid;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_supply_history;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if one subscriber registers twice, and onStart runs every time the
        // fragment starts, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * click reads rows from this list by the tag index, so it must hold the same rows, in the same
     * order, as the adapter shows.
     */
    private ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();

    @Override
    public void initData() {


        avi.show();

        loginUserid = App.SP.getString("loginUserid", "");

        //适配器
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, this);
        loadCarAdapter.setData(invoiceBeans);
        hylsLv.setAdapter(loadCarAdapter);

        runApi(pageNo);

        // Refresh clears the rows at once and reloads page 1; the indicator is closed immediately,
        // not when the response arrives.
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                invoiceBeans.clear();
                pageNo = 1;
                runApi(pageNo);
                refreshlayout.finishRefresh();
            }
        });

        // Example: after page 1 brings 10 rows, pageNo becomes 2 and runMoreApi appends page 2,
        // say 10 more for 20 in all; if page 2 is empty the list stays at 10 and the next pull
        // asks for page 3.
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo = pageNo + 1;
                runMoreApi(pageNo);
                refreshlayout.finishLoadmore();
            }
        });

    }

    /**
     * Replaces invoiceBeans with one page: a non-empty page hides the zwsjLayout placeholder,
     * while an empty or null page leaves the list empty and shows it. On failure the placeholder
     * appears only if the list holds no rows.
     */
    private void runApi(int pageNo) {

        RetrofitCompat.buildApi(getActivity(), OptionsApi.class)
                .getInvoice(loginUserid, statu, pageNo)
                .enqueue(new Callback<Result<ArrayList<com.example.library.bean.InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<com.example.library.bean.InvoiceBean>>> call, Response<Result<ArrayList<com.example.library.bean.InvoiceBean>>> response) {
                        try {
                            // Hidden before the body is checked, so a response without a body
                            // still stops the indicator.
                            avi.hide();
                            Result<ArrayList<com.example.library.bean.InvoiceBean>> result = response.body();
                            if (result != null) {
                                ArrayList<com.example.library.bean.InvoiceBean> data = result.getData();
                                // Cleared again here, so rows a load-more appended after this
                                // request went out are dropped and the list holds this page only.
                                invoiceBeans.clear();
                                if (data != null) {
                                    if (data.size() != 0) {
                                        invoiceBeans.addAll(data);
                                        zwsjLayout.setVisibility(View.GONE);
                                    } else {
                                        zwsjLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    zwsjLayout.setVisibility(View.VISIBLE);
                                }

                               getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadCarAdapter.setData(invoiceBeans);
                                    }
                                });
                            }

                        } catch (Exception e) {
                            // Any exception while applying the response is printed and otherwise
                            // ignored.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<com.example.library.bean.InvoiceBean>>> call, Throwable t) {
                        avi.hide();
                        if (invoiceBeans.isEmpty()) {
                            zwsjLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Appends one page without touching the placeholder; an empty or null page adds nothing, and a
     * failed request is ignored.
     */
    private void runMoreApi(int pageNo) {

        RetrofitCompat.buildApi(getActivity(), OptionsApi.class)
                .getInvoice(loginUserid, statu, pageNo)
                .enqueue(new Callback<Result<ArrayList<com.example.library.bean.InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<com.example.library.bean.InvoiceBean>>> call, Response<Result<ArrayList<com.example.library.bean.InvoiceBean>>> response) {
                        try {
                            Result<ArrayList<com.example.library.bean.InvoiceBean>> result = response.body();
                            if (result != null) {
                                avi.hide();
                                ArrayList<com.example.library.bean.InvoiceBean> data = result.getData();
                                if (data != null && data.size() > 0) {
                                    invoiceBeans.addAll(data);
                                }
                            }
                            // Unlike runApi, the adapter is refreshed even when the body is null.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCarAdapter.setData(invoiceBeans);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<com.example.library.bean.InvoiceBean>>> call, Throwable t) {

                    }
                });
    }

    /**
     * Assigned by SupplyHistoryFragment_ViewBinding, which is in the same package, so they are
     * package-private.
     */
    ListView hylsLv;
    SmartRefreshLayout goodsRefresh;
    AVLoadingIndicatorView avi;
    RelativeLayout zwsjLayout;
    ImageView im;

    @Override
    protected void initListener() {

    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Each clicked view must carry its row index as an Integer tag, which selects the row in
     * invoiceBeans; a missing or non-Integer tag makes the cast throw. A tap on item_layout opens
     * LoadCarActivity with type "9" and the row's id, totals and contract address.
     */
    @Override
    public void click(View view) {
        Intent intent;
        int tag = (int) view.getTag();
        switch (view.getId()) {
            case R.id.item_layout:
                intent = new Intent(new Intent(getActivity(), LoadCarActivity.class));
                intent.putExtra("type", "9");
                intent.putExtra("ShippinglistId", invoiceBeans.get(tag).getShippinglistId());
                // Appending "" turns each value into text, so a null contract address is passed as
                // the string "null".
                intent.putExtra("TotalQuantity", invoiceBeans.get(tag).getTotalQuantity() + "");
                intent.putExtra("TotalQuantity2", invoiceBeans.get(tag).getTotalQuantity2() + "");
                intent.putExtra("contractaddress", invoiceBeans.get(tag).getContractaddress() + "");
                startActivity(intent);
                break;
            case R.id.type3:
                // Only this branch checks the address; with none a toast is shown and no activity
                // starts.
                if (invoiceBeans.get(tag).getContractaddress() != null) {
                    intent = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    intent.putExtra("contractaddress", invoiceBeans.get(tag).getContractaddress());
                    startActivity(intent);
                } else {
                    CommonUtils.showToast("暂无合同");
                }
                break;

        }
    }

    /**
     * onDestroyView normally runs first and unregisters, so the check stops a second unregister
     * here.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();

    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        invoiceBeans.clear();
        pageNo = 1;
        runApi(pageNo);
    }
}
