/*
 * Shows the logged-in user's cancelled waybills, one page at a time, with pull-to-refresh,
 * load-more and a date range that arrives as an EventBus MessageBean. Each request goes to
 * getSendGoodsList02 with the user id, page, date range and the fixed filter "3". runApi replaces
 * the contents of canBeans, and runMoreApi appends to it. The adapter holds that same list, so
 * setData pushes the changed contents to the view. Registration for date events starts in
 * getLayoutID, stops in onPause and resumes in onResume.
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.library.bean.CancelWaibilBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.CancelWaybilAdpter;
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
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancellationofWaybillFragment extends BaseFragment {
    ImageView im;
    RelativeLayout ywcLayout;
    AVLoadingIndicatorView avi;
    ListView cancelList;
    SmartRefreshLayout slayout;
    private CancelWaybilAdpter cancelWaybilAdpter;
    RelativeLayout waybillLayout;

    /**
     * Page index starting at 1; refresh and a new date range set it back to 1, load-more adds one,
     * and a failed load-more takes that one back.
     */
    private int pageNo = 1;
    /**
     * This one list instance is shared with the adapter, so it is cleared and filled in place
     * rather than replaced.
     */
    private List<CancelWaibilBean.ListAllBean> canBeans = new ArrayList<>();
    private String userid;
    /**
     * The date bounds stay null until the first MessageBean arrives and are sent unchanged with
     * every request.
     */
    private String statTime;
    private String stopTime;


    @Override
    protected int getLayoutID() {
        // Registering here lets onEvent receive date ranges from the time the layout is requested.
        EventBus.getDefault().register(this);
        return R.layout.fragment_cancellationof_waybill;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        // An empty string is used when no login id has been stored.
        userid = App.SP.getString("loginUserid", "");
        //1、查询运单取消数据
        canBeans.clear();
        runApi(userid, pageNo, statTime, stopTime);
        //3、做适配
        cancelWaybilAdpter = new CancelWaybilAdpter(getActivity(), canBeans);
        cancelList.setAdapter(cancelWaybilAdpter);
        cancelWaybilAdpter.setData(canBeans);
        //4、刷新与加载
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                canBeans.clear();
                pageNo = 1;
                runApi(userid, pageNo, statTime, stopTime);
                // The request is only enqueued above, so the refresh indicator closes before the
                // reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves ahead before the request; runMoreApi's onFailure moves it back
                // by one.
                pageNo += 1;
                runMoreApi(userid, pageNo, statTime, stopTime);
                refreshlayout.finishLoadmore();
            }
        });
    }

    //1、查询运单取消数据
    public void runApi(String userid, int pageNo, String statTime, String stopTime) {
        // A modal progress dialog; onResponse and onFailure both stop it.
        CustomProgressDialog.show(getActivity(), "请稍后...", false);
        BankCardApi mBankCardApi = RetrofitCompat.buildApi(getActivity(), BankCardApi.class);
        // The page number is sent as a string, and the same fixed "3" filter is used by
        // runMoreApi.
        Call<Result<CancelWaibilBean>> csbcg = mBankCardApi.getSendGoodsList02(userid, pageNo + "", statTime, stopTime, "3");
        csbcg.enqueue(new Callback<Result<CancelWaibilBean>>() {
            @Override
            public void onResponse(Call<Result<CancelWaibilBean>> call, Response<Result<CancelWaibilBean>> response) {
                CustomProgressDialog.stop();
                Result<CancelWaibilBean> body = response.body();
                // Only status "0" counts as success; a null body or any other status leaves the
                // list and views as they were.
                if (body != null && body.getStatus().equals("0")) {
                    CancelWaibilBean data = body.getData();
                    if (data != null) {
                        List<CancelWaibilBean.ListAllBean> listAll = data.getListAll();
                        // Clearing here makes this page replace the list, even if items were added
                        // between the request and the reply.
                        canBeans.clear();
                        // An empty or missing listAll shows ywcLayout, and a non-empty one hides
                        // it again.
                        if (listAll != null && listAll.size() > 0) {
                            canBeans.addAll(listAll);
                            ywcLayout.setVisibility(View.GONE);

                            // The adapter update is skipped when the fragment has no activity.
                            if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelWaybilAdpter.setData(canBeans);
                                }
                            });

                        } else {
                            //没取消运单时进入
                            ywcLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<CancelWaibilBean>> call, Throwable t) {
                CustomProgressDialog.stop();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the same request as runApi but appends to canBeans and never touches ywcLayout, so an
     * empty page leaves the list as it was.
     */
    public void runMoreApi(String userid, int pageNo, String statTime, String stopTime) {
        CustomProgressDialog.show(getActivity(), "请稍后...", false);
        BankCardApi mBankCardApi = RetrofitCompat.buildApi(getActivity(), BankCardApi.class);
        Call<Result<CancelWaibilBean>> csbcg = mBankCardApi.getSendGoodsList02(userid, pageNo + "", statTime, stopTime, "3");
        csbcg.enqueue(new Callback<Result<CancelWaibilBean>>() {
            @Override
            public void onResponse(Call<Result<CancelWaibilBean>> call, Response<Result<CancelWaibilBean>> response) {
                CustomProgressDialog.stop();
                Result<CancelWaibilBean> body = response.body();
                if (body != null && body.getStatus().equals("0")) {
                    CancelWaibilBean data = body.getData();
                    if (data != null) {
                        List<CancelWaibilBean.ListAllBean> listAll = data.getListAll();
                        if (listAll != null && listAll.size() > 0) {
                            canBeans.addAll(listAll);

                            if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelWaybilAdpter.setData(canBeans);
                                }
                            });
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<Result<CancelWaibilBean>> call, Throwable t) {
                CustomProgressDialog.stop();
                // Uses the field explicitly because the parameter shadows it; for example, if page
                // 3 fails the counter returns to 2, and the next load-more asks for page 3 again.
                CancellationofWaybillFragment.this.pageNo -= 1;
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * Runs on the main thread, stores the new date range and restarts the search from the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBean messageBean) {
        statTime = messageBean.getStatTime();
        stopTime = messageBean.getStopTime();
        canBeans.clear();
        // The search restarts at page 1, and runApi then replaces the list with that page.
        pageNo = 1;
        runApi(userid, pageNo, statTime, stopTime);
        // The cleared list is shown at once, so the view stays empty until the runApi reply fills
        // it.
        cancelWaybilAdpter.setData(canBeans);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onPause() {
        //解除注册
        EventBus.getDefault().unregister(this);
        // Date-range events are not delivered while paused; onResume registers again.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops a second registration, which EventBus rejects, on a resume that follows
        // the registration in getLayoutID.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
