/*
 * Shows the logged-in user's waybills as a paged list, lets the user tick rows, and then submits
 * the ticked waybill ids together with a chosen invoice header. initData loads page 1 through
 * runAdTick and sets up two gestures: pull-to-refresh clears the rows and reloads page 1, and
 * load-more fetches the next page through runMoreAdTick. Both gestures append into dataList.
 * Checkbox callbacks keep releaseSourceId as a list of selected ids with no duplicates. The button
 * calls runInvoice, which opens a popup of invoice headers; confirming there calls runAddBill,
 * which on status "0" clears the selection and the rows and reloads page 1.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.example.library.bean.PayableBean;
import com.example.library.bean.TickBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.UserApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.AddInvoiceActivity;
import com.example.ztkebusshipper.adapter.InvoiceAdapter;
import com.example.ztkebusshipper.adapter.TicketNoAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketNoFragment extends BaseFragment {

    @BindView(R.id.myListView)
    RecyclerView myListView;
    Unbinder unbinder;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout goodsRefresh;
    @BindView(R.id.tick_btn)
    Button tickBtn;
    /**
     * Empty-state layout, bound to the yqx_layout id; runAdTick shows it and hides waybillLayout
     * when a request returns no rows.
     */
    @BindView(R.id.yqx_layout)
    RelativeLayout yxhLayout;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.waybill_layout)
    RelativeLayout waybillLayout;

    /**
     * Only the most recent page received; each response overwrites it, while dataList keeps the
     * accumulated rows.
     */
    private ArrayList<TickBean> data;
    private TicketNoAdapter ticketNoAdapter;
    private String loginUserid;
    /**
     * 1-based page index sent to getTick. It is reset to 1 on refresh and after a successful bill,
     * raised by load-more, and lowered when a load-more request fails.
     */
    private int pageNo = 1;
    /**
     * Every row loaded so far; the adapter is always given this whole list, so it must be cleared
     * before page 1 is fetched again.
     */
    private ArrayList<TickBean> dataList = new ArrayList<>();
    /**
     * Waybill ids of the checked rows, sent as a list to getAddBill. It is cleared in initData and
     * after a successful bill.
     */
    private List<String> releaseSourceId = new ArrayList<>();
    private PopupWindow mTickPop;
    private View mParent;
    /**
     * Invoice header entries from getInvoice; the popup's adapter shows this same list, so adapter
     * positions index straight into it.
     */
    private List<PayableBean.WaybillBean> waybill;
    /**
     * Header chosen in the popup. It stays null until an item is clicked, and while it is null,
     * confirming is refused.
     */
    private String invoiceId;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_ticket_no;

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        releaseSourceId.clear();
        // The user id comes from shared preferences, or "" if it is absent, and it is sent with
        // every request in this fragment.
        loginUserid = App.SP.getString("loginUserid", "");
        // The indicator stays visible until runAdTick's callback hides it, on success or on
        // failure.
        avi.show();
        runAdTick(loginUserid, pageNo);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without this clear, runAdTick's addAll would duplicate rows; for example, 20
                // rows shown plus a refreshed page of 20 would become 40.
                dataList.clear();
                pageNo = 1;
                runAdTick(loginUserid, pageNo);
                // The refresh animation is finished at once rather than when the response arrives,
                // so the data may appear after the spinner has stopped.
                refreshlayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the call so the next page is requested. It is not
                // lowered again when that page is empty.
                pageNo++;
                runMoreAdTick(loginUserid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });
    }


    /**
     * 接口 - 获取待开发票运单列表(通过屏幕滑动)
     */
    private void runAdTick(String waybillDriverId, int pageNo) {
        // Fetches one page asynchronously. When it has rows, the callback appends them to dataList
        // and installs a new adapter and layout manager built over the whole accumulated list.
        UserApi userApi = RetrofitCompat.buildApi(getActivity(), UserApi.class);
        userApi.getTick(waybillDriverId, 0, pageNo)
                .enqueue(new Callback<Result<ArrayList<TickBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<TickBean>>> call, Response<Result<ArrayList<TickBean>>> response) {
                        avi.hide();
                        Result<ArrayList<TickBean>> body = response.body();
                        if (body != null) {
                            data = body.getData();
                            if (data != null && data.size() != 0) {
                                dataList.addAll(data);
                                // A new adapter is built on every non-empty result, so even a
                                // refresh replaces the adapter, and its checkbox listener is
                                // attached again.
                                ticketNoAdapter = new TicketNoAdapter(getActivity());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                ticketNoAdapter.setList(dataList);
                                myListView.setLayoutManager(linearLayoutManager);
                                myListView.setAdapter(ticketNoAdapter);
                                // An id is recorded once when its box is checked and removed
                                // when it is unchecked.
                                ticketNoAdapter.setCheckBoxListener(new TicketNoAdapter.CheckBoxListener() {
                                    @Override
                                    public void check(int i, List<TickBean> list, CheckBox checkBox) {
                                        // The index i refers to the list the adapter passes in,
                                        // and that row's waybill id is what gets recorded.
                                        String waybillId = list.get(i).getWaybillId();
                                        boolean checked = checkBox.isChecked();
                                        if (checked) {
                                            if (!releaseSourceId.contains(waybillId)) {
                                                releaseSourceId.add(waybillId);
                                            }
                                        } else {
                                            releaseSourceId.remove(waybillId);
                                        }
                                    }
                                });
                            } else {
                                // This branch runs for any request made through runAdTick that
                                // returns no rows, including a refresh or the reload after a bill.
                                yxhLayout.setVisibility(View.VISIBLE);
                                waybillLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    // On failure the loading indicator is hidden, a message is shown and the list
                    // stays as it was.
                    @Override
                    public void onFailure(Call<Result<ArrayList<TickBean>>> call, Throwable t) {
                        avi.hide();
                        CommonUtils.showToast("网络请求失败");
                    }
                });
    }


    /**
     * 接口 - 获取待开发票运单列表(通过滑动)
     */
    private void runMoreAdTick(String waybillDriverId, int pageNo) {
        // Load-more variant: it sends the same request, but when an adapter already exists it only
        // hands over the grown dataList and returns early.
        UserApi userApi = RetrofitCompat.buildApi(getActivity(), UserApi.class);
        userApi.getTick(waybillDriverId, 0, pageNo)
                .enqueue(new Callback<Result<ArrayList<TickBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<TickBean>>> call, Response<Result<ArrayList<TickBean>>> response) {
                        avi.hide();
                        Result<ArrayList<TickBean>> body = response.body();
                        if (body != null) {
                            data = body.getData();
                            if (data != null && data.size() != 0) {
                                dataList.addAll(data);
                                if (ticketNoAdapter != null) {
                                    ticketNoAdapter.setList(dataList);
                                    return;
                                }
                                // Reached only when no adapter exists yet, for example when the
                                // first load came back empty and a later page has rows.
                                ticketNoAdapter = new TicketNoAdapter(getActivity());
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                ticketNoAdapter.setList(dataList);
                                myListView.setLayoutManager(linearLayoutManager);
                                myListView.setAdapter(ticketNoAdapter);
                                ticketNoAdapter.setCheckBoxListener(new TicketNoAdapter.CheckBoxListener() {
                                    @Override
                                    public void check(int i, List<TickBean> list, CheckBox checkBox) {
                                        String waybillId = list.get(i).getWaybillId();
                                        boolean checked = checkBox.isChecked();
                                        if (checked) {
                                            if (!releaseSourceId.contains(waybillId)) {
                                                releaseSourceId.add(waybillId);
                                            }
                                        } else {
                                            releaseSourceId.remove(waybillId);
                                        }
                                    }
                                });
                            } else {
                                CommonUtils.showToast("已加载全部数据");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<TickBean>>> call, Throwable t) {
                        // The failed page is handed back, so the next load-more asks for it again;
                        // for example, page 3 fails, pageNo becomes 2, and the next gesture
                        // requests 3 again.
                        TicketNoFragment.this.pageNo--;
                        CommonUtils.showToast("网络请求失败");
                    }
                });
    }

    @Override
    protected void initListener() {
        // The fragment itself is registered as the button's click listener.
        tickBtn.setOnClickListener(this);

    }

    @Override
    protected void processClick(View view) {
        switch (view.getId()) {
            case R.id.tick_btn:
                // The invoice data is requested only when at least one waybill is checked.
                if (releaseSourceId.size() == 0 || releaseSourceId == null) {
                    CommonUtils.showToast("最少选择一个货源");
                } else {
                    runInvoice(loginUserid);
                }
                break;
        }
    }

    /**
     * 接口 - 开票页面获取数据
     */
    private void runInvoice(String loginUserid) {
        UserApi userApi = RetrofitCompat.buildApi(getActivity(), UserApi.class);
        // The popup opens only when both the body and its data are non-null; a network failure
        // shows nothing.
        userApi.getInvoice(loginUserid)
                .enqueue(new Callback<Result<PayableBean>>() {
                    @Override
                    public void onResponse(Call<Result<PayableBean>> call, Response<Result<PayableBean>> response) {
                        Result<PayableBean> body = response.body();
                        if (body != null) {
                            PayableBean data = body.getData();
                            if (data != null) {
                                waybill = data.getWaybill();
                                showPop();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<PayableBean>> call, Throwable t) {

                    }
                });
    }

    /**
     * 开票
     */
    private void showPop() {
        // The fragment's own attached root view. It serves only as the anchor for showAtLocation.
        mParent = getView();
        // The popup content is inflated without a parent, sized to wrap its content, and centred
        // on the fragment's root view.
        View view = View.inflate(getActivity(), R.layout.tick_item_pop, null);
        mTickPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTickPop.setOutsideTouchable(false);
        mTickPop.setBackgroundDrawable(new BitmapDrawable());
        mTickPop.setTouchable(true);
        // Being focusable lets the popup receive key events such as back while it is shown.
        mTickPop.setFocusable(true);
        mTickPop.setAnimationStyle(R.style.pop_animation);
        mTickPop.showAtLocation(mParent, Gravity.CENTER, 0, 0);
        TextView tjttTv = view.findViewById(R.id.tjtt_tv);
        TextView qrkpTv = view.findViewById(R.id.qrkp_tv);
        RecyclerView recyFptt = view.findViewById(R.id.recy_fptt);
        InvoiceAdapter invoiceAdapter = new InvoiceAdapter(waybill, getActivity());
        recyFptt.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyFptt.setAdapter(invoiceAdapter);
        invoiceAdapter.setInfoMenuItemClick(new InvoiceAdapter.InfoMenuItemClick() {
            @Override
            public void infoMenuItemClick(int position) {
                // The position indexes waybill directly, because the same list was given to
                // InvoiceAdapter.
                invoiceId = waybill.get(position).getInvoiceId();
            }
        });
        tjttTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen for adding a header and closes the popup; pressing the button
                // again refetches the headers for a new popup.
                Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
                startActivity(intent);
                mTickPop.dismiss();
            }
        });
        qrkpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a checked waybill and a chosen header are required before the bill request
                // is sent.
                if (releaseSourceId.isEmpty()) {
                    CommonUtils.showToast("最少选择一个货源");
                } else if (invoiceId == null) {
                    CommonUtils.showToast("请选择发票抬头");
                } else {
                    runAddBill(loginUserid, invoiceId, releaseSourceId);
                }
            }
        });
    }

    /**
     * 接口 - 确认开票
     */
    private void runAddBill(String userId, String invoiceId, List<String> waybillId) {
        UserApi userApi = RetrofitCompat.buildApi(getActivity(), UserApi.class);
        // Sends the user, the chosen header and every selected waybill id in a single request.
        userApi.getAddBill(userId, invoiceId, waybillId)
                .enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        Result body = response.body();
                        if (body != null) {
                            // Status "0" means success. Selections and rows are cleared, then the
                            // list reloads from page 1.
                            if (body.getStatus().equals("0")) {
                                CommonUtils.showToast("开票成功");
                                mTickPop.dismiss();
                                releaseSourceId.clear();
                                dataList.clear();
                                pageNo = 1;
                                runAdTick(userId, pageNo);
                            } else {
                                // Any status other than "0" shows the server's message and closes
                                // the popup, but keeps the selection and the rows.
                                String msg = body.getMsg();
                                CommonUtils.showToast(msg);
                                mTickPop.dismiss();
                            }
                        }
                    }

                    // A network failure leaves the popup open and shows no message.
                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {

                    }
                });
    }
}
