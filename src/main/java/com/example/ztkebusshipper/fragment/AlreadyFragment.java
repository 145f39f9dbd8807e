/*
 * Lists system messages for the logged-in user page by page from BankCardApi.getSystemList, with
 * pull-to-refresh, load-more, and a tap that opens the message detail screen. initData reads the
 * user id from App.SP once, and every page request sends it. getIntData's callback appends each
 * page to datas, stores totalPages, and shows or hides the empty-state layout. The load-more
 * listener compares pageNo against totalPages. Pausing sets up, and the next resume clears the
 * list and loads page 1 again.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.library.bean.SystemMessageBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.MessagDetailedActivity;
import com.example.ztkebusshipper.adapter.AlreadAdapter;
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

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlreadyFragment extends BaseFragment implements AlreadAdapter.AdapterClickListener {

    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.zwsj_layout)
    RelativeLayout zwsjLayout;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout slayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Rows backing the adapter; each successful page is appended here.
     */
    private List<SystemMessageBean.WaybillBean> datas = new ArrayList<>();
    private AlreadAdapter alreadAdapter;
    /**
     * Read from App.SP with a null default and passed to every request unchanged.
     */
    private String loginUserid;
    /**
     * Page count from the latest successful response; 0 until one arrives, so an early load-more
     * ends with the all-loaded toast.
     */
    private int totalPages;
    private int pageNo = 1;
    /**
     * Set in onPause and cleared by the next onResume, which reloads from page 1.
     */
    Boolean up = false;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_already;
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
        loginUserid = App.SP.getString("loginUserid", null);
        //请求数据
        getIntData(1);
        /**
         *  适配器
         */
        alreadAdapter = new AlreadAdapter(getActivity(), datas, this);
        listview.setAdapter(alreadAdapter);
        alreadAdapter.setData(datas);

        /**
         * 刷新
         */
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before loading page 1 stops the refreshed page being appended after the
                // old rows.
                datas.clear();
                pageNo = 1;
                getIntData(pageNo);
                refreshLayout.finishRefresh();
            }
        });
        /**
         * 加载
         */
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the check; with totalPages 2, the first pull loads page 2 and the
                // second makes pageNo 3 and only shows the toast.
                pageNo++;
                if (pageNo > totalPages) {
                    CommonUtils.showToast("已加载全部数据");
                    refreshLayout.finishLoadmore();
                } else {
                    getIntData(pageNo);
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
        // The adapter must tag each clicked view with its row index as an Integer.
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.message_cardview: //点击列
                Intent intent = new Intent(getActivity(), MessagDetailedActivity.class);
                // The message id goes under the key "MessageId", with a capital M.
                intent.putExtra("MessageId", datas.get(pos).getSystemMessageId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取列表
     */

    public void getIntData(int pageNo) {
        // The page number is sent as a string built by concatenation, so page 3 becomes "3",
        // together with the user id and the fixed argument "1".
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class).getSystemList(loginUserid, "" + pageNo, "1").enqueue(new Callback<Result<SystemMessageBean>>() {
            @Override
            public void onResponse(Call<Result<SystemMessageBean>> call, Response<Result<SystemMessageBean>> response) {
                avi.hide();
                Result<SystemMessageBean> data = response.body();
                // A null body or any status other than "0" leaves the list and empty-state view as
                // they were.
                if (data != null && data.getStatus().equals("0")) {
                    SystemMessageBean messageBean = data.getData();
                    if (messageBean != null) {
                        // totalPages is updated on every successful response, even when the page
                        // has no rows.
                        totalPages = data.getData().getTotalPages();
                        List<SystemMessageBean.WaybillBean> waybill = data.getData().getWaybill();
                        // An empty page shows the empty-state layout even when earlier pages are
                        // already listed.
                        if (waybill != null && waybill.size() > 0) {
                            zwsjLayout.setVisibility(View.GONE);
                            datas.addAll(waybill);
                            alreadAdapter.setData(datas);

                        } else {
                            zwsjLayout.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<Result<SystemMessageBean>> call, Throwable t) {
                avi.hide();
                // Failure only hides the loader and shows a toast; pageNo is not moved back.
                CommonUtils.showToast("网络请求失败");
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
        // Reloads only after a pause, so the first resume following initData does not fetch page 1
        // twice.
        if (up) {
            datas.clear();
            pageNo = 1;
            getIntData(1);
            up = false;

        }
    }
}
