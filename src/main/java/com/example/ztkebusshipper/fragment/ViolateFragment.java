/*
 * Shows a paged list of invoice records for the logged-in user, queried with the fixed value "6",
 * and opens a loading screen or a PDF viewer from a row's buttons. initData wires LoadCarAdapter
 * to the shared invoiceBeans list, registers refresh and load-more handlers and starts an
 * automatic refresh. runApi's callback replaces the list for page 1 and appends for later pages.
 * pendingRefreshes counts page-1 requests in flight: refresh raises it, both callbacks lower it,
 * and load-more does nothing while it is above zero, so no load-more starts while a page-1 reply
 * is still outstanding.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViolateFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {
    ImageView im;
    RelativeLayout ywyLayout;
    AVLoadingIndicatorView avi;
    ListView ywyList;
    SmartRefreshLayout refreshLayout;
    String userid;
    /**
     * Next page to request: refresh sets it to 1, load-more adds one, and a failed load-more steps
     * it back.
     */
    int pageNo = 1;
    /**
     * Page-1 requests still waiting for a reply. Load-more waits until none remain.
     */
    int pendingRefreshes = 0;
    private LoadCarAdapter loadCarAdapter;
    ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.violate_fragment;
    }

    @Override
    public void initData() {
        userid = App.SP.getString("loginUserid", "");
        invoiceBeans.clear();
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, this);
        ywyList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ywyLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                // Counted before the request is queued, so a load-more fired before the reply
                // arrives is turned away.
                pendingRefreshes++;
                runApi(userid, pageNo);
                refreshlayout.finishRefresh();

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // While a page-1 reply is outstanding, the gesture ends without a request and
                // pageNo stays unchanged.
                if (pendingRefreshes > 0) {
                    refreshlayout.finishLoadmore();
                    return;
                }
                ywyLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                // pageNo advances before the reply arrives; only a failed request rolls it back,
                // in onFailure.
                pageNo++;
                runApi(userid, pageNo);
                refreshlayout.finishLoadmore();

            }
        });
        refreshLayout.autoRefresh();

    }

    /**
     * Queues an invoice query for user id and page pageNo with the fixed value "6". The parameter
     * pageNo shadows the field, so both callbacks test the page this request was sent for.
     */
    private void runApi(String id, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(id, "6", pageNo).enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {

                avi.hide();
                avi.setVisibility(View.GONE);
                // Decremented before the body is read, so an empty body or an exception below
                // still releases load-more.
                if (pageNo == 1) {
                    pendingRefreshes--;
                }
                try {
                    Result<ArrayList<InvoiceBean>> result = response.body();
                    if (result != null) {
                        ArrayList<InvoiceBean> data = result.getData();
                        // When rows are present, page 1 replaces the list and later pages append
                        // to it. An empty or null list shows ywyLayout instead.
                        if (data != null && data.size() > 0) {
                            if (pageNo == 1) {
                                invoiceBeans.clear();
                            }
                            invoiceBeans.addAll(result.getData());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ywyLayout.setVisibility(View.GONE);
                                    loadCarAdapter.setData(invoiceBeans);
                                }
                            });

                        } else {
                            ywyLayout.setVisibility(View.VISIBLE);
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
                // A failed page-1 request only releases its pending count. A failed later page
                // steps the field back if no newer load-more has moved it. For example, a field of
                // 4 after a failed page-4 request becomes 3, so the next load-more asks for page 4
                // again.
                if (pageNo == 1) {
                    pendingRefreshes--;
                } else if (ViolateFragment.this.pageNo == pageNo) {
                    ViolateFragment.this.pageNo = pageNo - 1;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Appends a page without clearing invoiceBeans, without updating the placeholder or
     * pendingRefreshes, and does nothing on failure.
     */
    private void runMoreApi(String id, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(id, "6", pageNo).enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                try {
                    Result<ArrayList<InvoiceBean>> result = response.body();
                    if (result != null) {
                        avi.hide();
                        ArrayList<InvoiceBean> data = result.getData();
                        if (data != null && data.size() > 0) {
                            invoiceBeans.addAll(result.getData());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCarAdapter.setData(invoiceBeans);
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {

            }
        });


    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void click(View v) {
        // The view's tag is read as the row index into invoiceBeans. It must be an Integer, or the
        // unboxing cast throws.
        int tag = (int) v.getTag();
        switch (v.getId()) {
            // Opens LoadCarActivity with type "7", the row's shipping list id, both quantities
            // turned into strings, and the contract address.
            case R.id.type2:
                Intent intent = new Intent(new Intent(getActivity(), LoadCarActivity.class));
                intent.putExtra("type", "7");
                intent.putExtra("ShippinglistId", invoiceBeans.get(tag).getShippinglistId());
                intent.putExtra("TotalQuantity", "" + invoiceBeans.get(tag).getTotalQuantity());
                intent.putExtra("TotalQuantity2", "" + invoiceBeans.get(tag).getTotalQuantity2());
                intent.putExtra("contractaddress", invoiceBeans.get(tag).getContractaddress());
                startActivity(intent);
                break;
            case R.id.type3: {
                // The PDF viewer opens only for rows that have a contract address.
                if (invoiceBeans.get(tag).getContractaddress() != null) {
                    Intent intent1 = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    intent1.putExtra("contractaddress", invoiceBeans.get(tag).getContractaddress());
                    startActivity(intent1);
                }
                break;
            }
        }
    }
}
