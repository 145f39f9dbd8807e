/*
 * Lists tickets for the saved user id in a RecyclerView, lets the user check rows, and emails the
 * checked rows' shipping list ids to an address typed into a popup. runAdTick loads page 1 and
 * builds the adapter, refresh clears and reloads it, and runMoreAdTick appends later pages. Both
 * loaders attach a checkbox listener that keeps releaseSourceId in step with the boxes. The send
 * button opens showPopWindow, whose confirm button validates the address and calls tanEmail, which
 * on success clears the ids and finishes the host activity.
 */
package com.example.ztkebusshipper.fragment;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.library.bean.TickBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.UserApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.TicketAdAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.RegexUtils;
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

public class TicketADFragment extends BaseFragment {

    /**
     * Last page returned by getTick; overwritten by each response and copied into dataList.
     */
    private ArrayList<TickBean> data;

    /**
     * Created on the first showPopWindow call and reused for every later one.
     */
    private PopupWindow mPopupWindow;

    private View popLayout;

    private TicketAdAdapter ticketAdAdapter;

    /**
     * Highest page loaded so far; refresh resets it to 1 and runMoreAdTick raises it only after a
     * non-empty page.
     */
    private int pageNo = 1;

    private String loginUserid;

    /**
     * All rows loaded since the last refresh; this is the list handed to the adapter.
     */
    private ArrayList<TickBean> dataList = new ArrayList<>();

    /**
     * Ids are added when a box is checked and removed when it is unchecked. Each id is held at most
     * once.
     */
    private List<String> releaseSourceId = new ArrayList<>();


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_ticket_ad;
    }

    @Override
    public void initData() {
        // Ids from an earlier initData run are dropped, since the rows are loaded again from page
        // 1.
        releaseSourceId.clear();
        loginUserid = App.SP.getString("loginUserid", "");
        avi.show();

        runAdTick(loginUserid, 1);

        // Refresh empties dataList and reloads page 1, which builds a fresh adapter; checked ids
        // already in releaseSourceId are kept.
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dataList.clear();
                pageNo = 1;
                runAdTick(loginUserid, pageNo);
                refreshlayout.finishRefresh();
            }
        });

        // Example: with pageNo 1 this asks for page 2; if page 2 is empty the toast shows and
        // pageNo stays 1, so the next pull asks for page 2 again.
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced only once the next page has loaded.
                runMoreAdTick(loginUserid, pageNo + 1);
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * Loads one page into dataList. A non-empty page appends and rebuilds the adapter and layout
     * manager, while an empty or null page hides waybillLayout and shows the yqxLayout
     * placeholder. The indicator is hidden only when a body arrives or the call fails; a null body
     * changes nothing else.
     */
    private void runAdTick(String loginUserid, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), UserApi.class)
                .getTick(loginUserid, 2, pageNo)
                .enqueue(new Callback<Result<ArrayList<TickBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<TickBean>>> call, Response<Result<ArrayList<TickBean>>> response) {
                        Result<ArrayList<TickBean>> result = response.body();
                        if (result != null) {
                            avi.hide();
                            data = result.getData();
                            if (data != null) {
                                if (data.size() != 0) {
                                    // Appends rather than replaces; page 1 starts from an empty
                                    // list only because refresh clears dataList first.
                                    dataList.addAll(data);
                                    // Each successful first page creates a new adapter, so the checkbox
                                    // listener below has to be attached again every time.
                                    ticketAdAdapter = new TicketAdAdapter(getActivity());
                                    ticketAdAdapter.setList(dataList);
                                    LinearLayoutManager layout = new LinearLayoutManager(getActivity());
                                    layout.setOrientation(LinearLayoutManager.VERTICAL);
                                    myListView.setLayoutManager(layout);
                                    myListView.setAdapter(ticketAdAdapter);
                                    ticketAdAdapter.setCheckBoxListener(new TicketAdAdapter.CheckBoxListener() {
                                        @Override
                                        public void check(int position, List<TickBean> mList, CheckBox checkBox) {
                                            // Removing first and adding only when checked leaves
                                            // one copy of the id for a checked box and none for an
                                            // unchecked one, however often the callback fires.
                                            String releaseSourceId = mList.get(position).getShippinglistId();
                                            TicketADFragment.this.releaseSourceId.remove(releaseSourceId);
                                            if (checkBox.isChecked()) {
                                                TicketADFragment.this.releaseSourceId.add(releaseSourceId);
                                            }
                                        }
                                    });
                                } else {
                                    waybillLayout.setVisibility(View.GONE);
                                    yqxLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                waybillLayout.setVisibility(View.GONE);
                                yqxLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<TickBean>>> call, Throwable t) {
                        avi.hide();
                        CommonUtils.showToast("网络连接失败");
                    }
                });
    }

    /**
     * Same as runAdTick, but reuses an existing adapter, and an empty or null page shows a toast
     * instead of the placeholder.
     */
    private void runMoreAdTick(String loginUserid, int pageNo) {
        RetrofitCompat.buildApi(getActivity(), UserApi.class)
                .getTick(loginUserid, 2, pageNo)
                .enqueue(new Callback<Result<ArrayList<TickBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<TickBean>>> call, Response<Result<ArrayList<TickBean>>> response) {
                        Result<ArrayList<TickBean>> result = response.body();
                        if (result != null) {
                            data = result.getData();
                            if (data != null && data.size() != 0) {
                                avi.hide();
                                dataList.addAll(data);
                                // The parameter shadows the field, so the field is written through
                                // TicketADFragment.this.
                                TicketADFragment.this.pageNo = pageNo;
                                // With an adapter already in place it is given the grown list and
                                // notified, and the method stops here.
                                if (ticketAdAdapter != null) {
                                    ticketAdAdapter.setList(dataList);
                                    ticketAdAdapter.notifyDataSetChanged();
                                    return;
                                }
                                // Reached only when no adapter exists yet, for example when page 1
                                // came back empty or failed, so this page is the first to be shown
                                // and gets the same setup as runAdTick.
                                ticketAdAdapter = new TicketAdAdapter(getActivity());
                                ticketAdAdapter.setList(dataList);
                                LinearLayoutManager layout = new LinearLayoutManager(getActivity());
                                layout.setOrientation(LinearLayoutManager.VERTICAL);
                                myListView.setLayoutManager(layout);
                                myListView.setAdapter(ticketAdAdapter);
                                ticketAdAdapter.setCheckBoxListener(new TicketAdAdapter.CheckBoxListener() {
                                    @Override
                                    public void check(int position, List<TickBean> mList, CheckBox checkBox) {
                                        String releaseSourceId = mList.get(position).getShippinglistId();
                                        TicketADFragment.this.releaseSourceId.remove(releaseSourceId);
                                        if (checkBox.isChecked()) {
                                            TicketADFragment.this.releaseSourceId.add(releaseSourceId);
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
                        CommonUtils.showToast("网络连接失败");
                    }
                });
    }

    /**
     * Assigned by TicketADFragment_ViewBinding, which is why they are package-private.
     */
    RecyclerView myListView;
    SmartRefreshLayout goodsRefresh;
    Button tickSbtn;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        // The fragment itself is the click listener; processClick picks the action by view id.
        tickSbtn.setOnClickListener(this);
    }

    @Override
    protected void processClick(View view) {
        switch (view.getId()) {
            case R.id.tick_sbtn:
                // The popup is shown centred in the window that holds waybillLayout.
                showPopWindow(waybillLayout, R.layout.send_email_layout);
                break;
        }
    }

    RelativeLayout yqxLayout;
    RelativeLayout waybillLayout;
    AVLoadingIndicatorView avi;
    ImageView im;

    /**
     * 弹出输入邮箱的对话框
     */
    private void showPopWindow(View parentLayout, int layout) {
        popLayout = LayoutInflater.from(getActivity()).inflate(layout, null);
        // 每个弹窗布局读取自己的输入框
        final View contentLayout = popLayout;
        // Confirm closes the popup before checking the address, so an address that fails
        // RegexUtils.checkEmail shows a toast with the popup already gone and sends nothing.
        popLayout.findViewById(R.id.usr_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read when confirm is tapped, not when the popup opens.
                EditText email = (EditText) contentLayout.findViewById(R.id.uer_input_email);
                String emailString = email.getText().toString().trim();
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                //邮箱匹配
                if (!RegexUtils.checkEmail(emailString)) {
                    CommonUtils.showToast("请输入正确的邮箱格式");
                } else {
                    tanEmail(emailString);
                }
            }
        });
        popLayout.findViewById(R.id.usr_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // First call: builds the window, dims the activity window to 40% opacity, and makes the
        // popup focusable and closable by outside touches. The dismiss listener restores full
        // opacity whichever way the popup closes.
        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow(popLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.4f;
            getActivity().getWindow().setAttributes(lp);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            // 设置一个透明的背景
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
            });
            mPopupWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        } else {
            // Later calls toggle: a showing popup is dismissed, otherwise the activity is dimmed
            // again and the same window is shown.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.4f;
                getActivity().getWindow().setAttributes(lp);
                mPopupWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
            }

        }
    }

    /**
     * Sends every id currently in releaseSourceId together with the address. Status "0" counts as
     * success: the ids are cleared and the host activity is finished. Any other status shows the
     * server's message, a null body does nothing, and a failed call shows a toast.
     */
    private void tanEmail(String emailString) {
        RetrofitCompat.buildApi(getActivity(), UserApi.class)
                .getCenterEmails(loginUserid, releaseSourceId, emailString)
                .enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        Result result = response.body();
                        if (result != null) {
                            if (result.getStatus().equals("0")) {
                                CommonUtils.showToast("发送成功");
                                releaseSourceId.clear();
                                getActivity().finish();
                            } else {
                                CommonUtils.showToast(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable t) {
                        CommonUtils.showToast("发送失败");
                    }
                });
    }

}
