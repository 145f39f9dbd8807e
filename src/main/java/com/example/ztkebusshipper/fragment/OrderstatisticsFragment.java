/*
 * Shows a paged list of shipment records for the logged-in user, fetched with getSendGoodsList and
 * filtered by optional start and stop times. initData loads page 1 and wires pull-to-refresh,
 * which reloads page 1, and load-more, which fetches the next page and appends it. A MessageBean
 * arriving on EventBus sets new times and reloads from page 1. One list, datas, is shared by the
 * adapter and every callback.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.example.library.bean.OrderstatistBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.SendGoodsAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.example.ztkebusshipper.view.MessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderstatisticsFragment extends BaseFragment {

    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.ywc_layout)
    RelativeLayout ywcLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.sftj_list)
    ListView sftjList;
    /**
     * The refresh container comes from the refreshLayout id; the generated binding must match this
     * pairing.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout slayout;
    @BindView(R.id.waybill_layout)
    RelativeLayout waybillLayout;

    private SendGoodsAdapter goodsAdapter;
    private String userid;
    private String statTime;
    private String stopTime;
    /**
     * The same list object is given to the adapter, so each clear or addAll changes what the list
     * shows once setData is called again.
     */
    private List<OrderstatistBean.ListAllBean> datas = new ArrayList<>();
    /**
     * Pages are counted from 1; load-more raises this before its request, and a failed request
     * lowers it back.
     */
    private int pageNo = 1;
    Unbinder unbinder;

    @Override
    protected int getLayoutID() {
        // Registration happens when the base class asks for the layout. onResume registers only
        // when this has not already happened.
        EventBus.getDefault().register(this);
        return R.layout.fragment_orderstatistics;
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
    public void initData() {
        // The value is an empty string if no login id is stored, and that empty id is still sent.
        userid = App.SP.getString("loginUserid", "");
        datas.clear();
        // The request starts before the adapter exists. Retrofit delivers the response later on
        // the main thread, so goodsAdapter is set by the time the callback uses it.
        runApi(userid, pageNo, statTime, stopTime);
        goodsAdapter = new SendGoodsAdapter(getActivity(), datas);
        sftjList.setAdapter(goodsAdapter);
        goodsAdapter.setData(datas);
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                datas.clear();
                pageNo = 1;
                runApi(userid, pageNo, statTime, stopTime);
                // The refresh indicator stops at once rather than on response; the progress dialog
                // inside runApi covers the wait.
                refreshLayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after two load-mores pageNo is 3. If that call fails it drops back to
                // 2, so the next pull asks for page 3 again.
                pageNo++;
                runMoreApi(userid, pageNo, statTime, stopTime);
                refreshLayout.finishLoadmore();
            }
        });

    }


    /**
     * Shows a blocking dialog and requests one page, passing the number as a string and a fixed
     * "0" as the last argument. It replaces the list only when the body is present, its status is
     * "0" and its data is not null. Any other outcome leaves the list as it was.
     */
    public void runApi(String userid, int pageNo, String statTime, String stopTime) {
        CustomProgressDialog.show(getActivity(), "请稍后...", false);
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class)
                .getSendGoodsList(userid, pageNo + "", statTime, stopTime, "0")
                .enqueue(new Callback<Result<OrderstatistBean>>() {
                    @Override
                    public void onResponse(Call<Result<OrderstatistBean>> call, Response<Result<OrderstatistBean>> response) {
                        CustomProgressDialog.stop();
                        Result<OrderstatistBean> body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("0")) {
                                OrderstatistBean sendGoodsBean = body.getData();
                                if (sendGoodsBean != null) {
                                    List<OrderstatistBean.ListAllBean> listAll = sendGoodsBean.getListAll();
                                    // Clearing here as well as before the call makes this a
                                    // replace, not an append, even if two loads overlap.
                                    datas.clear();
                                    if (listAll != null && listAll.size() > 0) {
                                        ywcLayout.setVisibility(View.GONE);
                                        datas.addAll(listAll);
                                        goodsAdapter.setData(datas);
                                    } else {
                                        // ywcLayout is the placeholder for a first page with no
                                        // records.
                                        ywcLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Result<OrderstatistBean>> call, Throwable t) {
                        // On failure only the dialog is dismissed; pageNo and the list are left
                        // unchanged.
                        CustomProgressDialog.stop();
                    }
                });

    }

    /**
     * Appends the next page's records to datas. This path opens no dialog, and an empty page adds
     * nothing without showing the placeholder.
     */
    public void runMoreApi(String userid, int pageNo, String statTime, String stopTime) {
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class)
                .getSendGoodsList(userid, pageNo + "", statTime, stopTime, "0")
                .enqueue(new Callback<Result<OrderstatistBean>>() {
                    @Override
                    public void onResponse(Call<Result<OrderstatistBean>> call, Response<Result<OrderstatistBean>> response) {
                        CustomProgressDialog.stop();
                        Result<OrderstatistBean> body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("0")) {
                                OrderstatistBean sendGoodsBean = body.getData();
                                if (sendGoodsBean != null) {
                                    List<OrderstatistBean.ListAllBean> listAll = sendGoodsBean.getListAll();
                                    if (listAll != null && listAll.size() > 0) {
                                        datas.addAll(listAll);
                                        goodsAdapter.setData(datas);
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<Result<OrderstatistBean>> call, Throwable t) {
                        // The qualified name is needed because the parameter pageNo hides the
                        // field. Only a failed call rolls back; an empty successful page keeps the
                        // raised count.
                        OrderstatisticsFragment.this.pageNo--;
                    }
                });

    }


    /**
     * Events come only while the fragment is registered, between onResume and onPause, so times
     * posted while it is paused are missed.
     */
    @Subscribe
    public void onEvent(MessageBean event) {
        statTime = event.getStatTime();
        stopTime = event.getStopTime();
        datas.clear();
        pageNo = 1;
        runApi(userid, pageNo, statTime, stopTime);
        // Handing the adapter the cleared list blanks the display until the new first page
        // arrives.
        goodsAdapter.setData(datas);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids registering twice when getLayoutID has already registered; EventBus
        // rejects a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Unregistering on pause limits filter events to the resumed state; onResume registers
        // again.
        EventBus.getDefault().unregister(this);
        super.onPause();

    }
}
