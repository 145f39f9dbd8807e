/*
 * Shows a paged list of invoice records for the logged-in user and opens detail screens when a
 * row's buttons are tapped. initData reads the stored user id, attaches LoadCarAdapter to the
 * shared invoiceBeans list, registers pull-to-refresh and load-more handlers and then triggers an
 * automatic refresh. Both handlers set the pageNo field and call runApi. runApi's callback either
 * replaces the list (page 1) or appends to it, then pushes it into the adapter. Row clicks come
 * back through the adapter's click callback and index into the same invoiceBeans list, so its
 * order must match what the adapter shows.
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

public class UnpaidFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {
    ImageView im;
    RelativeLayout dzfLayout;
    AVLoadingIndicatorView avi;
    ListView dzfList;

    private String userid;
    /**
     * Next page to request: refresh resets it to 1, load-more adds one, and a failed load-more
     * steps it back by one.
     */
    int pageNo = 1;

    private LoadCarAdapter loadCarAdapter;

    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Backing list shared with loadCarAdapter. runApi clears it for page 1 and appends later
     * pages, and click() reads rows from it by position.
     */
    ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.unpaid_fragment;
    }

    @Override
    public void initData() {
        // Falls back to an empty string when no user id is stored, and that empty value is still
        // sent with every request.
        userid = App.SP.getString("loginUserid", "");
        invoiceBeans.clear();
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, this);
        dzfList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dzfLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                refreshlayout.finishRefresh();

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                dzfLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                // pageNo advances whether or not this request later returns rows, so the next
                // load-more asks for the page after it; only a failed request rolls it back.
                pageNo++;
                runApi(userid, pageNo);
                refreshlayout.finishLoadmore();

            }
        });
        // Fires the refresh listener above, so the first page loads without a pull gesture.
        refreshLayout.autoRefresh();

    }

    /**
     * Queues an invoice query for user id and page pageNo, with the fixed value "3" as the second
     * argument. The parameter pageNo shadows the field, so the callbacks test the page this
     * request was sent for, not the field's current value.
     */
    private void runApi(String id, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(id, "3", pageNo).enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                avi.hide();
                avi.setVisibility(View.GONE);
                try {
                    Result<ArrayList<InvoiceBean>> result = response.body();
                    // A null body, as Retrofit gives for a non-success HTTP reply, leaves the list
                    // and the placeholder as they are.
                    if (result != null) {
                        ArrayList<InvoiceBean> data = result.getData();
                        // When rows are present, page 1 replaces the list and any other page
                        // appends to it. An empty or null data list shows dzfLayout instead,
                        // whatever page was asked for.
                        if (data != null && data.size() > 0) {
                            if (pageNo == 1) {
                                invoiceBeans.clear();
                            }
                            invoiceBeans.addAll(result.getData());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dzfLayout.setVisibility(View.GONE);
                                    loadCarAdapter.setData(invoiceBeans);
                                }
                            });

                        } else {
                            dzfLayout.setVisibility(View.VISIBLE);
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
                // Steps the field back only for a load-more page, and only if no later load-more
                // has changed it. For example, a field of 3 after a failed page-3 request becomes
                // 2, so the next load-more asks for page 3 again; if the field has already moved
                // to 4, it is left alone.
                if (pageNo > 1 && UnpaidFragment.this.pageNo == pageNo) {
                    UnpaidFragment.this.pageNo = pageNo - 1;
                }
                // The toast is skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Appends the given page without clearing invoiceBeans or touching the placeholder, and does
     * nothing on failure.
     */
    private void runMoreApi(String id, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(id, "3", pageNo).enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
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
        // The clicked view's tag is read as the row index into invoiceBeans. A tag that is not an
        // Integer throws when it is unboxed.
        int tag = (int) v.getTag();
        switch (v.getId()) {
            // Opens WaybillListActivity for the row, passing type "4", the shipping list id, the
            // goods name and both quantities as extras.
            case R.id.type2: {
                Intent intent = new Intent(getActivity(), WaybillListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("ShippinglistId", invoiceBeans.get(tag).getShippinglistId());
                intent.putExtra("GoodsName", invoiceBeans.get(tag).getGoodsName());
                intent.putExtra("TotalQuantity", invoiceBeans.get(tag).getTotalQuantity());
                intent.putExtra("TotalQuantity2", invoiceBeans.get(tag).getTotalQuantity2());
                startActivity(intent);
                break;
            }
            case R.id.type3: {
                // Opens the PDF viewer only when the row has a contract address, which is passed
                // as a string.
                if (invoiceBeans.get(tag).getContractaddress() != null) {
                    Intent intent = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    intent.putExtra("contractaddress", "" + invoiceBeans.get(tag).getContractaddress());
                    startActivity(intent);
                }
                break;

            }
            default:
                break;
        }

    }
}
