/*
 * Shows the logged-in user's InvoiceBean rows in a paged ListView loaded through
 * OptionsApi.getInvoice with type "2". initData attaches one adapter over the shared invoiceBeans
 * list and then calls autoRefresh, so the first load runs through the refresh listener. A refresh
 * asks for page 1 and replaces the rows; load-more asks for the next page and appends. A failed
 * later page gives its number back. Row clicks arrive in click(): one button opens the waybill
 * list with the row's details, and another opens a PDF viewer for the row's contract address.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.library.bean.InvoiceBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.PDFViewActivity;
import com.example.ztkebusshipper.activity.WaybillListActivity;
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

public class UnLoadFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {


    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.yxh_layout)
    RelativeLayout yxhLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.yxh_list)
    ListView yxhList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String userid;
    /**
     * 1-based page counter; load-more raises it, a refresh sets it to 1, and a failed later page
     * lowers it.
     */
    int pageNo = 1;
    /**
     * The adapter receives this list, and click() reads it too, so the row indexes taken from view
     * tags refer to it.
     */
    ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();
    private LoadCarAdapter loadCarAdapter;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        userid = App.SP.getString("loginUserid", "");
        invoiceBeans.clear();
        // The adapter is built only once, with this fragment as its click listener; later loads
        // just call setData.
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, this);
        yxhList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The empty-state layout is hidden and the indicator shown until the request's
                // callback hides it.
                yxhLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                // The refresh animation finishes immediately, before the response arrives.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                yxhLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo++;
                runApi(userid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });
        // This fires the refresh listener set above, which performs the first load, so the
        // listeners must be registered before this call.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 接口 - 车主B端获取运输中、待确认及已完成单子列表
     */
    private void runApi(String userid, final int pageNo) {
        // pageNo is a final parameter captured by the callback, so each response is judged by the
        // page it requested, not by the field's value when it arrives.
        OptionsApi optionsApi = RetrofitCompat.buildApi(getActivity(), OptionsApi.class);
        optionsApi.getInvoice(userid, "2", pageNo)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        try {
                            Result<ArrayList<InvoiceBean>> body = response.body();
                            if (body != null) {
                                ArrayList<InvoiceBean> data = body.getData();
                                if (data != null && data.size() > 0) {
                                    // Page 1 replaces the rows and later pages append; for
                                    // example, with 10 shown, a page 1 of 10 leaves 10, then a
                                    // page 2 of 5 makes 15.
                                    if (pageNo == 1) {
                                        invoiceBeans.clear();
                                    }
                                    invoiceBeans.addAll(body.getData());
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            yxhLayout.setVisibility(View.GONE);
                                            loadCarAdapter.setData(invoiceBeans);
                                        }
                                    });
                                } else if (pageNo == 1) {
                                    // An empty first page shows the empty-state layout.
                                    yxhLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response is printed, and the list
                            // is left as it was.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        // Only later pages give back the counter; for example, page 3 failing sets
                        // the field to 2, while a page 1 failure leaves it at 1.
                        if (pageNo > 1) {
                            UnLoadFragment.this.pageNo = pageNo - 1;
                        }
                        t.printStackTrace();
                    }
                });
    }


    /**
     * 接口 - 车主B端获取运输中、待确认及已完成单子列表
     */
    private void runMoreApi(String userid, final int pageNo) {
        // Append-only variant: it hides the indicator only when a body arrives and ignores
        // failures.
        OptionsApi optionsApi = RetrofitCompat.buildApi(getActivity(), OptionsApi.class);
        optionsApi.getInvoice(userid, "2", pageNo)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        try {
                            Result<ArrayList<InvoiceBean>> body = response.body();
                            if (body != null) {
                                avi.hide();
                                ArrayList<InvoiceBean> data = body.getData();
                                if (data != null && data.size() > 0) {
                                    invoiceBeans.addAll(body.getData());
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
    protected void processClick(View view) {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.unload_fragment;
    }

    @Override
    public void click(View view) {
        // The clicked view's tag must hold an Integer row index into invoiceBeans; otherwise the
        // cast fails.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.type2:
                Intent intent = new Intent(getActivity(), WaybillListActivity.class);
                // The waybill list screen receives the row's shipping list id, goods name and both
                // quantity values as extras.
                intent.putExtra("ShippinglistId", invoiceBeans.get(position).getShippinglistId());
                intent.putExtra("GoodsName", invoiceBeans.get(position).getGoodsName());
                intent.putExtra("TotalQuantity", invoiceBeans.get(position).getTotalQuantity());
                intent.putExtra("TotalQuantity2", invoiceBeans.get(position).getTotalQuantity2());
                startActivity(intent);
                break;
            case R.id.type3:
                // The viewer opens only when the row has a contract address; concatenating it with
                // "" passes it as a String extra.
                if (invoiceBeans.get(position).getContractaddress() != null) {
                    Intent intent1 = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    intent1.putExtra("contractaddress", "" + invoiceBeans.get(position).getContractaddress());
                    startActivity(intent1);
                }
                break;

        }
    }

}
