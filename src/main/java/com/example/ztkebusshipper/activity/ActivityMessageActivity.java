/*
 * Activity-message list screen that pages through BankCardApi.getActivityList into an
 * AlreadActAdapter-backed ListView, with pull-to-refresh and load-more. Each page appends to
 * datas, and a refresh clears datas before reloading page 1. number, taken from each successful
 * response, limits how far load-more goes. pendingCall holds the latest request, and starting a
 * new one cancels the previous, whose failure callback then returns silently. Tapping a row opens
 * ActivityMessageDetailActivity with that row's activity id.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.library.bean.ActicityBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.AlreadActAdapter;
import com.example.ztkebusshipper.base.BaseActivity;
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

public class ActivityMessageActivity extends BaseActivity implements AlreadActAdapter.AdapterClickListener {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.zwsj_layout)
    RelativeLayout zwsjLayout;
    @BindView(R.id.hd_lv)
    ListView hdLv;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout goodsRefresh;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    private AlreadActAdapter alreadActAdapter;
    /**
     * Rows shown so far, shared with the adapter by reference. Every page's rows are appended
     * here.
     */
    private List<ActicityBean.ListAllBean> datas = new ArrayList<>();
    /**
     * The last requested page. Load-more increments it before checking the limit, even when no
     * request follows.
     */
    private int pageNo = 1;
    /**
     * Page limit from the latest successful response. It is 0 until a response arrives, so a
     * load-more before then gets pageNo 2 > 0 and only stops the indicator.
     */
    private int number;
    /**
     * The most recently enqueued request, kept so that the next getData call can cancel it.
     */
    private Call<Result<ActicityBean>> pendingCall;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("活动消息");
        avi.show();
        datas.clear();
        alreadActAdapter = new AlreadActAdapter(this, datas, this);
        alreadActAdapter.setData(datas);
        hdLv.setAdapter(alreadActAdapter);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and resetting to page 1 before the request makes a refresh replace all
                // rows with page 1.
                datas.clear();
                alreadActAdapter.setData(datas);
                pageNo = 1;
                getData(pageNo);
                // The indicator stops when the response or failure arrives, because getData is
                // asynchronous.
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, with number 3, two pulls request pages 2 and 3. The third pull
                // makes pageNo 4, which exceeds 3, so only the indicator stops, and pageNo keeps
                // growing on later pulls until a refresh resets it.
                pageNo = pageNo + 1;
                if (pageNo > number) {
                    refreshLayout.finishLoadmore();
                } else {
                    getData(pageNo);
                }
            }
        });
        getData(pageNo);
    }

    /**
     * Requests one page with an empty second argument, after cancelling any earlier call so an
     * older request is abandoned once a newer one starts.
     */
    public void getData(int pageNo) {
        BankCardApi bankCardApi = RetrofitCompat.buildApi(this, BankCardApi.class);
        Call<Result<ActicityBean>> call = bankCardApi.getActivityList(pageNo, "");
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        pendingCall = call;
        try {
            call.enqueue(new Callback<Result<ActicityBean>>() {
                @Override
                public void onResponse(Call<Result<ActicityBean>> call, Response<Result<ActicityBean>> response) {
                    // The loading indicators hide on any response, including an error status.
                    avi.hide();
                    goodsRefresh.finishRefresh();
                    goodsRefresh.finishLoadmore();
                    Result<ActicityBean> body = response.body();
                    if (body != null) {
                        String status = body.getStatus();
                        // Only status "0" adds rows. Any other status or a null body leaves the
                        // list as it is, with the indicators already stopped.
                        if (status.equals("0")) {
                            ActicityBean data = body.getData();

                            if (data != null) {
                                // number is updated from every successful page, so the limit
                                // follows the server's latest count.
                                number = data.getNumber();
                                List<ActicityBean.ListAllBean> listAll = data.getListAll();
                                if (listAll != null && listAll.size() > 0) {
                                    datas.addAll(listAll);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            alreadActAdapter.setData(datas);
                                        }
                                    });
                                } else {
                                    // An empty or missing list on this page shows zwsjLayout, and
                                    // this includes a load-more page that comes back empty.
                                    zwsjLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Result<ActicityBean>> call, Throwable t) {
                    // A cancelled call reports here. Returning early leaves the newer request to
                    // stop the indicators and avoids a misleading network toast.
                    if (call.isCanceled()) {
                        return;
                    }
                    avi.hide();
                    goodsRefresh.finishRefresh();
                    goodsRefresh.finishLoadmore();
                    Toast.makeText(ActivityMessageActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void click(View view) {
        // The position comes from the view's tag, which the adapter must set to an Integer. It
        // indexes datas directly.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.message_cardview:
                Intent intent = new Intent(ActivityMessageActivity.this, ActivityMessageDetailActivity.class);
                intent.putExtra("messageId", datas.get(position).getActivityid());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
