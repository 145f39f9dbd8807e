/*
 * Shows a paged list of activity notices from BankCardApi.getActivityList, with pull-to-refresh,
 * load-more, and a tap that opens a detail screen. initData requests page 1 and wires the adapter
 * and the two listeners. Every request goes through getData, whose callback appends the page to
 * the shared datas list, stores the page count in Number and toggles the empty-state layout. The
 * load-more listener reads pageNo and Number, so paging stops once pageNo passes the last count
 * the server reported. onPause sets up, and the next onResume reloads from page 1.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.library.bean.ActicityBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.ActivityMessageDetailActivity;
import com.example.ztkebusshipper.adapter.AlreadActAdapter;
import com.example.ztkebusshipper.base.BaseFragment;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动通知
 */

public class AlreadActivityFragment extends BaseFragment implements AlreadActAdapter.AdapterClickListener {

    @BindView(R.id.zwsj_layout)
    RelativeLayout zwsj_layout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout slayout;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Host activity captured in initData and handed to the adapter.
     */
    private Context context;
    private AlreadActAdapter alreadActAdapter;
    /**
     * Rows backing the adapter; cleared on refresh and on resume after a pause, and appended to by
     * every successful page.
     */
    private List<ActicityBean.ListAllBean> datas=new ArrayList<>();
    /**
     * Page last requested; reset to 1 by refresh and resume, raised only by load-more.
     */
    private int pageNo;
    /**
     * Page count from the latest successful response; it stays 0 until one arrives, so an earlier
     * load-more ends at once with the all-loaded toast.
     */
    private int Number;
    /**
     * Set in onPause and consumed by the next onResume to trigger a single reload.
     */
    Boolean up=false;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_alread_activity;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        avi.show();
        context=getActivity();
        pageNo=1;
        // getData only enqueues the call, so the adapter assigned just below exists by the time
        // the response is handled.
        getData(pageNo);
        alreadActAdapter = new AlreadActAdapter(context, datas, this);
        listview.setAdapter(alreadActAdapter);
        /**
         *  刷新
         */
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before asking for page 1 stops the fresh page being appended
                // after the old rows.
                datas.clear();
                alreadActAdapter.setData(datas);
                pageNo=1;
                getData(pageNo);
                // The refresh header is closed right away rather than in the callback, so it stops
                // before the new page arrives.
                refreshLayout.finishRefresh();
            }
        });
        /**
         *  加载
         */
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNo is raised before the check; with Number 3, the first two pulls fetch
                // pages 2 and 3, and the third makes pageNo 4 and only shows the toast.
                pageNo++;
                if (pageNo>Number){
                    CommonUtils.showToast("已加载全部数据");
                    refreshLayout.finishLoadmore();
                }else {
                    getData(pageNo);
                    refreshLayout.finishLoadmore();
                }

            }
        });
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    public void click(View v) {
        // Each clicked view's tag must hold its row index as an Integer, or this cast fails.
        int pos= (int) v.getTag();
        switch (v.getId()){
            case R.id.message_cardview:
                //点击列表
                Intent intent=new Intent(getActivity(), ActivityMessageDetailActivity.class);
                // The detail screen gets the row's activity id under the key "messageId".
                intent.putExtra("messageId",datas.get(pos).getActivityid());
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取列表
     */
    public void getData(int pageNo) {
        // Sends the page number with the fixed second argument "1"; the callback touches the bound
        // views, so they must still be bound when it runs.
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class).getActivityList(pageNo, "1").enqueue(new Callback<Result<ActicityBean>>() {
            @Override
            public void onResponse(Call<Result<ActicityBean>> call, Response<Result<ActicityBean>> response) {
                avi.hide();
                Result<ActicityBean> body = response.body();
                if (body != null) {
                    // Only status "0" counts as success; any other status leaves the list and
                    // empty-state view as they were.
                    if (body.getStatus().equals("0")) {
                        ActicityBean acticityBean = body.getData();
                        if (acticityBean != null) {
                            // Number is updated on every successful response, even when the page
                            // holds no rows.
                            Number = acticityBean.getNumber();
                            List<ActicityBean.ListAllBean> listAll = acticityBean.getListAll();
                            // An empty page shows the empty-state layout even when earlier pages
                            // are already in the list.
                            if (listAll != null && listAll.size() > 0) {
                                datas.addAll(listAll);
                                alreadActAdapter.setData(datas);
                                zwsj_layout.setVisibility(View.GONE);

                            } else {
                                zwsj_layout.setVisibility(View.VISIBLE);
                            }

                        }

                    }


                }
            }

            @Override
            public void onFailure(Call<Result<ActicityBean>> call, Throwable t) {
                // On failure only the loader and a toast change; pageNo keeps any value load-more
                // already advanced it to.
                avi.hide();
                CommonUtils.showToast("加载失败");
            }
        });

    }


    /*
    隐藏
      */
    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only after a pause, so the first resume after initData does not request
        // page 1 a second time.
        if (up) {
            datas.clear();
            alreadActAdapter.setData(datas);
            pageNo = 1;
            getData(pageNo);
            up = false;

        }
    }

}
