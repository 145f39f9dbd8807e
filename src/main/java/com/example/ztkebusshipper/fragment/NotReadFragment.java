package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.library.bean.SystemMessageBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.MessagDetailedActivity;
import com.example.ztkebusshipper.adapter.NotReadAdapter;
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

public class NotReadFragment extends BaseFragment implements NotReadAdapter.AdapterClickListener {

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

    private NotReadAdapter notReadAdapter;
    private List<SystemMessageBean.WaybillBean> datas = new ArrayList<>();
    private int pageNo = 1;
    private int totalPages;
    private String loginUserid;
    Boolean up = false;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_not_read;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        loginUserid = App.SP.getString("loginUserid", null);
        getIntData(1);
        // 初始化获取后台数据
        avi.show();
        notReadAdapter = new NotReadAdapter(getActivity(), datas, this);
        listview.setAdapter(notReadAdapter);
        notReadAdapter.setData(datas);
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                datas.clear();
                pageNo = 1;
                getIntData(pageNo);
                refreshLayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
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
    protected void lazyLoad() {

    }


    @Override
    protected void processClick(View v) {


    }


    @Override
    public void click(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.message_cardview:
                Intent intent = new Intent(getActivity(), MessagDetailedActivity.class);
                intent.putExtra("MessageId", datas.get(position).getSystemMessageId());
                startActivity(intent);
                break;
            case R.id.message_look:
                Intent intentlook = new Intent(getActivity(), MessagDetailedActivity.class);
                intentlook.putExtra("MessageId", datas.get(position).getSystemMessageId());
                startActivity(intentlook);
                break;
        }
    }

    /*type为1已读，0未读 page页数 */
    public void getIntData(int page) {
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class)
                .getSystemList(loginUserid, page + "", "0")
                .enqueue(new Callback<Result<SystemMessageBean>>() {
                    @Override
                    public void onResponse(Call<Result<SystemMessageBean>> call, Response<Result<SystemMessageBean>> response) {
                        Result<SystemMessageBean> body = response.body();
                        avi.hide();
                        if (body != null && body.getStatus().equals("0")) {
                            SystemMessageBean systemMessageBean = body.getData();
                            if (systemMessageBean != null) {
                                totalPages = body.getData().getTotalPages();
                                List<SystemMessageBean.WaybillBean> waybill = body.getData().getWaybill();
                                if (waybill != null && waybill.size() > 0) {
                                    datas.addAll(waybill);
                                    notReadAdapter.setData(datas);
                                } else {
                                    zwsjLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<SystemMessageBean>> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (up) {
            datas.clear();
            pageNo = 1;
            getIntData(1);
            up = false;
        }
    }
}
