/*
 * Shows a paged list of invoices for the logged-in user, fetched through OptionsApi.getInvoice
 * with the fixed argument "7", with pull-to-refresh and load-more. initData attaches an adapter to
 * the shared invoiceBeans list and starts an automatic refresh. A refresh resets pageNo to 1 and
 * load-more increments it, and both go through runApi. runApi's callback replaces the rows on page
 * 1, appends them on later pages, and toggles the ybhLayout empty view. Button clicks inside rows
 * come back through click, which uses the view's tag as an index into invoiceBeans to open
 * LoadCarActivity or PDFViewActivity.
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

public class RejectFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {

    ImageView im;
    /**
     * These view fields are package-visible so RejectFragment_ViewBinding, in the same package,
     * can assign them and clear them again.
     */
    RelativeLayout ybhLayout;
    AVLoadingIndicatorView avi;
    ListView ybhList;
    SmartRefreshLayout refreshLayout;

    /**
     * Read once in initData and reused by every page request.
     */
    private String userid;
    /**
     * The page to request next. It starts at 1, is reset by refresh, is incremented by load-more,
     * and is decremented again when a later page fails.
     */
    private int pageNo = 1;
    /**
     * The one list instance handed to the adapter. runApi clears and appends to it in place, then
     * passes it back through setData.
     */
    private ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();
    private LoadCarAdapter loadCarAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.reject_fragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        // Falls back to an empty string if no "loginUserid" entry is stored, and the requests
        // still go out with that value.
        userid = App.SP.getString("loginUserid", "");
        invoiceBeans.clear();
        loadCarAdapter = new LoadCarAdapter(getActivity(), invoiceBeans, this);
        ybhList.setAdapter(loadCarAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                ybhLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                // The refresh indicator is closed right after the request is queued, not when it
                // answers. The avi spinner covers the wait until the callback hides it.
                refresh.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                ybhLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                // Incremented before the request, so the callback sees the new page. onFailure
                // rolls it back if this page fails.
                pageNo++;
                runApi(userid, pageNo);
                refresh.finishLoadmore();
            }
        });
        // Triggers the refresh listener above, so the first page 1 request comes from here.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void processClick(View v) {

    }


    /**
     * The final parameter shadows the field, so the callback uses the page this request asked for.
     * RejectFragment.this.pageNo is the current field value, which later requests may have
     * changed.
     */
    private void runApi(String userId, final int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(userId, "7", pageNo).enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                // The spinner is hidden on every response, including ones with no usable body.
                avi.hide();
                avi.setVisibility(View.GONE);
                try {
                    // Retrofit gives a null body for non-2xx responses, and then the list and the
                    // empty view stay as they were.
                    Result<ArrayList<InvoiceBean>> result = response.body();
                    if (result != null) {
                        ArrayList<InvoiceBean> list = result.getData();
                        // A null or empty page shows ybhLayout. An empty page 1 clears the list.
                        if(list!=null&&list.size()>0){
                            // Page 1 replaces earlier rows.
                            if (pageNo == 1) {
                                invoiceBeans.clear();
                            }
                            invoiceBeans.addAll(list);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ybhLayout.setVisibility(View.GONE);
                                    loadCarAdapter.setData(invoiceBeans);
                                }
                            });
                        }else{
                            if (pageNo == 1) {
                                invoiceBeans.clear();
                                loadCarAdapter.setData(invoiceBeans);
                            }
                            ybhLayout.setVisibility(View.VISIBLE);

                        }


                    }
                } catch (Exception e) {
                    // Any exception in handling the response is only logged, and the list keeps
                    // its previous rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                avi.hide();
                avi.setVisibility(View.GONE);
                // Example: load-more raised pageNo to 3 and page 3 fails, so the field goes back
                // to 2 and the next load-more asks for 3 again. A failure on page 1, or after
                // another request has already moved pageNo, leaves the field alone.
                if (pageNo > 1 && RejectFragment.this.pageNo == pageNo) {
                    RejectFragment.this.pageNo--;
                }
                // The toast is shown only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Appends any non-empty page without the page-1 reset or the empty-view toggle. The spinner is
     * hidden only when a body arrives, and failures do nothing.
     */
    private void runMoreApi(String userId, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(userId, "7", pageNo).enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
            @Override
            public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {

                try {
                    Result<ArrayList<InvoiceBean>> result = response.body();
                    if (result != null) {
                        avi.hide();
                        ArrayList<InvoiceBean> list = result.getData();
                        if(list!=null&&list.size()>0){
                            invoiceBeans.addAll(list);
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
    public void click(View v) {

        // Expects the tag to be an Integer row index into invoiceBeans. A missing tag or a tag of
        // another type throws here.
        int postions = (Integer) v.getTag();
        Intent intent;
        switch (v.getId()) {
            case R.id.type2:
                // Sends "8" as the type, together with the row's shipping list id, both quantities
                // turned into strings by concatenating "", and the contract address.
                intent = new Intent(new Intent(getActivity(), LoadCarActivity.class));
                intent.putExtra("type", "8");
                intent.putExtra("ShippinglistId", invoiceBeans.get(postions).getShippinglistId());
                intent.putExtra("TotalQuantity", invoiceBeans.get(postions).getTotalQuantity()+"");
                intent.putExtra("TotalQuantity2", invoiceBeans.get(postions).getTotalQuantity2()+"");
                intent.putExtra("contractaddress", invoiceBeans.get(postions).getContractaddress());
                startActivity(intent);
                break;
            case R.id.type3:
                // The PDF viewer opens only when the row has a contract address. Otherwise the
                // click does nothing.
                if(invoiceBeans.get(postions).getContractaddress()!=null){
                    intent = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    intent.putExtra("contractaddress", invoiceBeans.get(postions).getContractaddress());
                    startActivity(intent);
                }
                break;

        }
    }
}
