/*
 * Shows a paged list of invoices for the logged-in user, requested from getInvoice with the fixed
 * argument "4", in a SmartRefreshLayout. initData reads the user id, binds a LoadCarAdapter over
 * the shared invoiceBeans list, registers refresh and load-more listeners, then starts an
 * automatic refresh. Both listeners set pageNo and call runApi, which enqueues the request. Its
 * callback replaces the list on page 1, appends later pages, and switches the loading indicator
 * and the empty-state layout. Row buttons report back through click, which uses the view tag as an
 * index into invoiceBeans to open a waybill list or a PDF contract viewer.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Unbinder;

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

public class CompletedFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {


    Unbinder unbinder;
    ImageView im;
    RelativeLayout ywcLayout;
    AVLoadingIndicatorView avi;
    ListView ywcList;
    SmartRefreshLayout refreshLayout;
    private LoadCarAdapter loadCarAdapter;
    String userid;
    /**
     * Holds the last page requested. It starts at 1, is reset to 1 on refresh, is incremented on
     * load-more, and drops back by one when the request for that page fails.
     */
    int pageNo = 1;
    /**
     * This is the only backing list and is shared with the adapter. Positions in it are the
     * indices that click reads from row tags, so it must stay in the same order as the displayed
     * rows.
     */
    ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.completed_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void processClick(View view) {


    }

    @Override
    public void initData() {
        // If no user id has been stored, the empty default is used and the request is still sent
        // with it.
        userid = App.SP.getString("loginUserid","");
        invoiceBeans.clear();
        // The adapter is given this same list object, so later clear and addAll calls change what
        // it displays.
        loadCarAdapter = new LoadCarAdapter(getActivity(),invoiceBeans,CompletedFragment.this);
        ywcList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ywcLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                // finishRefresh runs right after the request is enqueued, so the pull header
                // closes before the response arrives; the avi indicator shows progress until the
                // callback hides it.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ywcLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                // For example, after pages 1 and 2 have loaded, a load-more requests page 3 and
                // leaves pageNo at 3.
                pageNo = pageNo + 1;
                runApi(userid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * The parameter shadows the field and is final so the callbacks can see which page this
     * request was for and compare it with the field's current value.
     */
    private void runApi(String userid, final int pageNo) {

        RetrofitCompat.buildApi(getActivity(), OptionsApi.class)
                .getInvoice(userid, "4", pageNo)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        // The indicator is hidden before the body is parsed, so it goes away even
                        // when the body is null or unusable.
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        try {
                            Result<ArrayList<InvoiceBean>> result = response.body();
                            if (result != null) {
                                ArrayList<InvoiceBean> data = result.getData();
                                if (data != null && data.size() > 0) {
                                    // Page 1 replaces the contents and later pages append. For
                                    // example, if three pages were loaded, a new page 1 drops all
                                    // of their rows first.
                                    if (pageNo == 1) {
                                        invoiceBeans.clear();
                                    }
                                    invoiceBeans.addAll(result.getData());
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ywcLayout.setVisibility(View.GONE);
                                            loadCarAdapter.setData(invoiceBeans);
                                        }
                                    });
                                } else {
                                    // An empty page 1 clears the list. The empty-state layout shows
                                    // only when no rows remain.
                                    if (pageNo == 1) {
                                        invoiceBeans.clear();
                                        loadCarAdapter.setData(invoiceBeans);
                                    }
                                    // An empty later page keeps the rows already loaded, and the
                                    // empty-state layout appears only if the list has no rows.
                                    if (invoiceBeans.isEmpty()) {
                                        ywcLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while applying the page is printed and otherwise
                            // dropped, and the list keeps whatever state it had reached.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        // The rollback happens only when the failed page is above 1 and the field
                        // still equals it, so a newer refresh is not undone. For example, if a
                        // load-more for page 3 fails, pageNo goes back to 2 and the next load-more
                        // asks for page 3 again.
                        if (pageNo > 1 && CompletedFragment.this.pageNo == pageNo) {
                            CompletedFragment.this.pageNo = pageNo - 1;
                        }
                        // The toast is shown only while the fragment still has an activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Appends any non-empty page without clearing the list or touching the empty-state layout. It
     * hides the indicator only when a body arrived.
     */
    private void runMoreApi(String userid, final int i) {

        RetrofitCompat.buildApi(getActivity(), OptionsApi.class)
                .getInvoice(userid, "4", i)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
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
    public void click(View view) {
        // The tag is read as the row's index into invoiceBeans; the cast requires the tag to be an
        // Integer.
        int tag = (int) view.getTag();
        switch (view.getId()) {
            case R.id.type2:
                Intent intent2 = new Intent(getActivity(),WaybillListActivity.class);
                // Adds a fixed "type" of "5" alongside the shipping list fields.
                intent2.putExtra("type","5");
                intent2.putExtra("ShippinglistId",invoiceBeans.get(tag).getShippinglistId());
                intent2.putExtra("GoodsName",invoiceBeans.get(tag).getGoodsName());
                intent2.putExtra("TotalQuantity",invoiceBeans.get(tag).getTotalQuantity());
                intent2.putExtra("TotalQuantity2",invoiceBeans.get(tag).getTotalQuantity2());
                startActivity(intent2);
                break;
            case R.id.type3:
                // The PDF viewer opens only when the row has a contract address; otherwise the
                // click does nothing.
                if (invoiceBeans.get(tag).getContractaddress()!=null){
                    Intent intent = new Intent(new Intent(getActivity(),PDFViewActivity.class));
                    intent.putExtra("contractaddress",invoiceBeans.get(tag).getContractaddress());
                    startActivity(intent);
                }
                break;
        }
    }
}
