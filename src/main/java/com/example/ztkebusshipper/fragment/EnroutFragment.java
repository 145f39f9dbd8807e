/*
 * Shows a paged list of invoices for the logged-in user, requested from getInvoice with the fixed
 * argument "1". initData binds a LoadCarAdapter over invoiceBeans, registers refresh and load-more
 * listeners that set pageNo and call runApi, then triggers an automatic refresh. runApi's callback
 * replaces the list on page 1, appends later pages, and shows the empty-state layout for any empty
 * page. click uses the row tag to open a waybill list or a PDF contract for that row.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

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

/*
 * 运输状态的Fragment
 * */

public class EnroutFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {


    /**
     * unbinder is not assigned anywhere in the code shown here.
     */
    Unbinder unbinder;
    ImageView im;
    RelativeLayout ztLayout;
    AVLoadingIndicatorView avi;
    ListView ztList;
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initData and fed the same invoiceBeans list that runApi fills.
     */
    private LoadCarAdapter loadCarAdapter;
    private String userid;
    /**
     * This is the adapter's backing list; row tags used by click index into it.
     */
    ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();
    /**
     * The last page requested: reset to 1 on refresh, incremented on load-more, and rolled back
     * after a failed later page.
     */
    int pageNo = 1;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.enrout_fragment;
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
        userid = App.SP.getString("loginUserid", "");
        invoiceBeans.clear();
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, EnroutFragment.this);
        ztList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ztLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                // The header closes at once; progress is shown by avi until runApi's callback
                // hides it.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ztLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                // For example, from page 2 this requests page 3.
                pageNo = pageNo + 1;
                runApi(userid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });
        // autoRefresh runs the refresh listener, so the first load uses the same path as a pull.
        refreshLayout.autoRefresh();
    }

    private void runApi(String userid, final int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class)
                .getInvoice(userid, "1", pageNo)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        // The indicator is hidden before parsing, so it goes away even if the body
                        // is null.
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        try {
                            Result<ArrayList<InvoiceBean>> result = response.body();
                            if (result != null) {
                                ArrayList<InvoiceBean> data = result.getData();
                                // An empty page 1 clears the list. The no-data layout is shown for
                                // any empty page, including a later page when earlier rows are
                                // still listed.
                                if (data == null || data.size() == 0) {
                                    if (pageNo == 1) {
                                        invoiceBeans.clear();
                                        loadCarAdapter.setData(invoiceBeans);
                                    }
                                    ztLayout.setVisibility(View.VISIBLE);
                                } else {
                                    // Page 1 replaces the list, while later pages are appended to
                                    // the rows already loaded.
                                    if (pageNo == 1) {
                                        invoiceBeans.clear();
                                    }
                                    invoiceBeans.addAll(data);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ztLayout.setVisibility(View.GONE);
                                            loadCarAdapter.setData(invoiceBeans);
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions while applying the page are printed and otherwise
                            // dropped.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        // The rollback happens only for pages above 1 when the field still equals
                        // the failed page. For example, a failed page 3 sets pageNo to 2, so the
                        // next load-more retries page 3. No message is shown on failure.
                        if (pageNo > 1 && EnroutFragment.this.pageNo == pageNo) {
                            EnroutFragment.this.pageNo = pageNo - 1;
                        }
                    }
                });
    }


    /**
     * Appends a non-empty page without clearing the list; an empty page changes nothing. It hides
     * avi only when a body arrived.
     */
    private void runMoreApi(String userid, final int i) {

        RetrofitCompat.buildApi(getActivity(), OptionsApi.class)
                .getInvoice(userid, "1", i)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        try {
                            Result<ArrayList<InvoiceBean>> result = response.body();
                            if (result != null) {
                                avi.hide();
                                ArrayList<InvoiceBean> data = result.getData();
                                if (data == null || data.size() == 0) {
                                } else {
                                    invoiceBeans.addAll(data);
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
        // The tag is read as the row index into invoiceBeans; the cast needs an Integer tag.
        int tag = (int) view.getTag();
        switch (view.getId()) {
            case R.id.type2:
                Intent intent2 = new Intent(getActivity(), WaybillListActivity.class);
                // Unlike the completed list, no "type" extra is sent here.
                intent2.putExtra("ShippinglistId", invoiceBeans.get(tag).getShippinglistId());
                intent2.putExtra("GoodsName", invoiceBeans.get(tag).getGoodsName());
                intent2.putExtra("TotalQuantity", invoiceBeans.get(tag).getTotalQuantity());
                intent2.putExtra("TotalQuantity2", invoiceBeans.get(tag).getTotalQuantity2());
                startActivity(intent2);
                break;
            case R.id.type3:
                if (invoiceBeans.get(tag).getContractaddress() != null) {
                    Intent intent = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    // Appending "" sends the address as a String extra whatever its declared type.
                    intent.putExtra("contractaddress", invoiceBeans.get(tag).getContractaddress() + "");
                    startActivity(intent);
                }
                break;
        }
    }
}
