/*
 * Loads the user's evaluations page by page from getSelEvalua with the fixed argument "0" and
 * shows them through HaveEvaluationAdapter over haveList. initData shows the indicator and
 * requests page 1 directly, then wires refresh to runEvalua and load-more to runEvaluaMore.
 * runEvalua replaces the list on a non-empty first page. runEvaluaMore appends rows and notifies
 * the existing adapter, creating one if none exists yet. pageNo advances on each load-more and is
 * stepped back when that page fails or returns a null body or a status other than "0".
 */
package com.example.ztkebusshipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.example.library.bean.HaveBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.UserApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.HaveEvaluationAdapter;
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

public class HaveEvaluationFragment extends BaseFragment{

    Unbinder unbinder;
    ImageView im;
    RelativeLayout zwsjLayout;
    AVLoadingIndicatorView avi;
    ListView haveLv;
    SmartRefreshLayout goodsRefresh;
    private List<HaveBean.ListBean> haveList = new ArrayList<>();
    private String loginUserid;
    private HaveEvaluationAdapter haveEvaluationAdapter;
    /**
     * The last page requested. Load-more increments it, refresh resets it to 1, and failed later
     * pages step it back.
     */
    int pageNo = 1;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.have_evaluation_layout;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void processClick(View view) {


    }

    @Override
    public void initData() {
        // The indicator is shown before the first request; both success handlers hide it.
        avi.show();
        loginUserid = App.SP.getString("loginUserid", "");
        haveList.clear();
        // The first page is requested directly, without autoRefresh; the pageNo field is already 1
        // here.
        runEvalua(loginUserid, 1);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // The list is emptied here, before the request; the page-1 handler also replaces
                // its contents.
                haveList.clear();
                runEvalua(loginUserid, pageNo);
                refreshlayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after page 1 this asks for page 2 through runEvaluaMore.
                pageNo = pageNo + 1;
                runEvaluaMore(loginUserid, pageNo);
                // The footer closes as soon as the request is enqueued, not when rows arrive.
                refreshlayout.finishLoadmore();
            }
        });
    }


    /**
     * Handles first pages. A null body or a non-"0" status leaves the list and layout untouched,
     * and pageNo is not changed here.
     */
    private void runEvalua(String loginUserid, int i) {
        RetrofitCompat.buildApi(getActivity(), UserApi.class)
                .getSelEvalua(loginUserid, "0", i)
                .enqueue(new Callback<Result<HaveBean>>() {
                    @Override
                    public void onResponse(Call<Result<HaveBean>> call, Response<Result<HaveBean>> response) {
                        avi.hide();
                        Result<HaveBean> result = response.body();
                        if (result != null) {
                            // Only status "0" is treated as success; its data holds the page's
                            // list.
                            if (result.getStatus().equals("0")) {
                                HaveBean data = result.getData();
                                if (data != null) {
                                    List<HaveBean.ListBean> accepList = data.getList();
                                    if (accepList != null && accepList.size() > 0) {
                                        haveList.clear();
                                        haveList.addAll(accepList);
                                        zwsjLayout.setVisibility(View.GONE);
                                        // Each non-empty first page gets a fresh adapter over the
                                        // same haveList; later pages only notify it.
                                        haveEvaluationAdapter = new HaveEvaluationAdapter(getActivity(), haveList);
                                        haveEvaluationAdapter.setData(haveList);
                                        haveLv.setAdapter(haveEvaluationAdapter);
                                    } else {
                                        // An empty first page shows the no-data layout; a later
                                        // non-empty first page hides it again.
                                        zwsjLayout.setVisibility(View.VISIBLE);
                                    }

                                }
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<Result<HaveBean>> call, Throwable t) {
                        avi.hide();
                        CommonUtils.showToast("网络请求失败");
                    }
                });
    }

    /**
     * Handles later pages, appending to haveList and stepping pageNo back when this page cannot be
     * used.
     */
    private void runEvaluaMore(String loginUserid, int i) {
        RetrofitCompat.buildApi(getActivity(), UserApi.class)
                .getSelEvalua(loginUserid, "0", i)
                .enqueue(new Callback<Result<HaveBean>>() {
                    @Override
                    public void onResponse(Call<Result<HaveBean>> call, Response<Result<HaveBean>> response) {
                        avi.hide();
                        Result<HaveBean> result = response.body();
                        if (result != null) {
                            if (result.getStatus().equals("0")) {
                                HaveBean data = result.getData();
                                if (data != null) {
                                    List<HaveBean.ListBean> accepList = data.getList();
                                    if (accepList != null && accepList.size() > 0) {
                                        haveList.addAll(accepList);
                                        // The adapter already holds haveList, so notifying it
                                        // shows the appended rows; return skips creating a second
                                        // adapter.
                                        if (haveEvaluationAdapter != null) {
                                            haveEvaluationAdapter.notifyDataSetChanged();
                                            return;
                                        }
                                        // Reached only when no adapter exists yet, for example
                                        // when page 1 was empty but this later page has rows.
                                        haveEvaluationAdapter = new HaveEvaluationAdapter(getActivity(), haveList);
                                        haveEvaluationAdapter.setData(haveList);
                                        haveLv.setAdapter(haveEvaluationAdapter);
                                    } else {
                                        // pageNo is not stepped back here, so after an empty page
                                        // 3 the next load-more asks for page 4.
                                        CommonUtils.showToast("已加载全部数据");
                                    }

                                }
                            } else {
                                // With a non-"0" status, pageNo is stepped back, so a failed page
                                // 3 leaves pageNo at 2 and the next load-more retries page 3.
                                pageNo = pageNo - 1;
                            }

                        } else {
                            // A null body is treated the same as a failed status: the page number
                            // is stepped back for a retry.
                            pageNo = pageNo - 1;
                        }

                    }

                    @Override
                    public void onFailure(Call<Result<HaveBean>> call, Throwable t) {
                        // A network failure also steps pageNo back; this handler does not hide
                        // avi.
                        pageNo = pageNo - 1;
                        CommonUtils.showToast("网络请求失败");
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
