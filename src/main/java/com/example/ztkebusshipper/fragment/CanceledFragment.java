/*
 * Shows a paged list of InvoiceBean rows from OptionsApi.getInvoice for the logged-in user, with
 * the fixed argument "5". Each row can open LoadCarActivity with type "6" or a PDF view of its
 * contract. initData builds the adapter, wires refresh and load-more to runApi, and calls
 * autoRefresh so the first page arrives through the refresh listener. runApi's callback replaces
 * invoiceBeans when page 1 returns and appends later pages, then hands the list to the adapter; a
 * page with no rows shows the yqx empty-state layout. runMoreApi sends the same request, but its
 * callback only appends.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *
 * 已取消
 */
public class CanceledFragment extends BaseFragment implements LoadCarAdapter.AdapterClickListener {

    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.yqx_layout)
    RelativeLayout yqxLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.yqx_list)
    ListView yqxList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared by both listeners; refresh resets it to 1 and each load-more pull raises it by one
     * before requesting that page.
     */
    int pageNo = 1;//当前加载的页数

    private  LoadCarAdapter loadCarAdapter;
    /**
     * Rows handed to the adapter; the same list object is kept for the fragment's lifetime.
     */
    ArrayList<InvoiceBean> invoiceBeans = new ArrayList<>();
    /**
     * Defaults to an empty string when no login id is stored.
     */
    private String userid;

    @Override
    protected int getLayoutID() {
        return R.layout.canceled_fragment;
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
        // The list outlives the views, so this drops rows left from an earlier initData before the
        // adapter is built on it.
        invoiceBeans.clear();
        loadCarAdapter=new LoadCarAdapter(getActivity(),invoiceBeans,this);
        yqxList.setAdapter(loadCarAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Hides the empty state and shows the loader before the request, so they reflect
                // the new load.
                yqxLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo = 1;
                runApi(userid, pageNo);
                // The header is closed at once instead of in the callback; only the avi loader
                // stays visible until the response arrives.
                layout.finishRefresh();

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Same view setup as refresh; the page requested is one past the last one, e.g.
                // page 3 after two earlier pages.
                yqxLayout.setVisibility(View.GONE);
                avi.show();
                avi.setVisibility(View.VISIBLE);
                pageNo++;
                runApi(userid, pageNo);
                layout.finishLoadmore();
            }
        });
        // autoRefresh triggers the refresh listener above, which issues the first request with
        // page 1.
        refreshLayout.autoRefresh();
    }


    @Override
    protected void processClick(View v) {

    }

    @Override
    public void click(View v) {
        Intent intent;
        // The adapter must tag each clicked view with its row index as an Integer.
        int pos= (int) v.getTag();
        switch (v.getId()){
            case R.id.type2:
                // Wraps a fresh Intent for LoadCarActivity through the Intent copy constructor.
                intent = new Intent(new Intent(getActivity(), LoadCarActivity.class));
                intent.putExtra("type", "6");
                intent.putExtra("ShippinglistId", invoiceBeans.get(pos).getShippinglistId());
                // Both quantities become strings by concatenation with an empty string, so 12 is
                // sent as "12".
                intent.putExtra("TotalQuantity",""+invoiceBeans.get(pos).getTotalQuantity());
                intent.putExtra("TotalQuantity2",""+invoiceBeans.get(pos).getTotalQuantity2());
                intent.putExtra("contractaddress",invoiceBeans.get(pos).getContractaddress());
                startActivity(intent);
                break;
            case R.id.type3:
                // The contract PDF opens only when the row has a contract address; otherwise the
                // tap does nothing.
                if (invoiceBeans.get(pos).getContractaddress() != null) {
                    intent = new Intent(new Intent(getActivity(), PDFViewActivity.class));
                    intent.putExtra("contractaddress", invoiceBeans.get(pos).getContractaddress());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests one page and, on success, clears the list for page 1 or appends for later pages
     * before updating the adapter.
     */
    private void runApi(String userid, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(userid,"5",pageNo)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        // Any exception thrown while the body is handled is caught and printed, so
                        // a bad response never reaches the caller.
                        try {

                            Result<ArrayList<InvoiceBean>>result=  response.body();
                            if (null!=result){
                                ArrayList<InvoiceBean> data= result.getData();
                                if (data!=null&&data.size()>0){

                                    // Checks the pageNo parameter captured by this callback, not
                                    // the field, so a page-1 result replaces the rows and a page-2
                                    // result is added after them.
                                    if (pageNo==1){
                                        invoiceBeans.clear();
                                    }
                                    invoiceBeans.addAll(result.getData());
                                    // Only the adapter update and the hiding of the empty state go
                                    // through runOnUiThread; the empty-state branch below sets
                                    // visibility directly.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            yqxLayout.setVisibility(View.GONE);
                                            loadCarAdapter.setData(invoiceBeans);
                                        }
                                    });

                                }else {
                                    // Shown for any empty page, including a load-more past the
                                    // last page, while rows already loaded stay in the adapter.
                                    yqxLayout.setVisibility(View.VISIBLE);
                                }

                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {
                        // Failure hides the loader and prints the error; the list and pageNo stay
                        // as they were.
                        avi.hide();
                        avi.setVisibility(View.GONE);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Sends the same request as runApi but only appends rows; the loader is hidden only when a
     * body arrives, and failure changes nothing.
     */
    private void runMoreApi(String userid, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), OptionsApi.class).getInvoice(userid,"5",pageNo)
                .enqueue(new Callback<Result<ArrayList<InvoiceBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<InvoiceBean>>> call, Response<Result<ArrayList<InvoiceBean>>> response) {
                        try {

                            Result<ArrayList<InvoiceBean>>result=  response.body();
                            if (null!=result){
                                avi.hide();
                                ArrayList<InvoiceBean> data= result.getData();
                                if (data.size()>0&&data!=null){
                                    invoiceBeans.addAll(result.getData());
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadCarAdapter.setData(invoiceBeans);
                                        }
                                    });

                                }

                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<InvoiceBean>>> call, Throwable t) {

                    }
                });
    }

}
