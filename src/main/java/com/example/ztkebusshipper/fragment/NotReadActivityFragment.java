package com.example.ztkebusshipper.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.library.bean.ActicityBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.ActivityMessageDetailActivity;
import com.example.ztkebusshipper.adapter.NotReadActAdapter;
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

public class NotReadActivityFragment extends BaseFragment implements NotReadActAdapter.AdapterClickListener {


    @BindView(R.id.zwsj_layout)
    RelativeLayout zwsj_layout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout slayout;
    @BindView(R.id.listview)
    ListView listview;
    private Context context;

    private NotReadActAdapter notReadActAdapter;
    private List<ActicityBean.ListAllBean> datas = new ArrayList<>();
    private int pageNo = 1;
    private int Number;
    Boolean up = false;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_not_read_activity;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        avi.show();
        context = getActivity();
        getData(1);
        notReadActAdapter = new NotReadActAdapter(context, datas, this);
        listview.setAdapter(notReadActAdapter);
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                datas.clear();
                pageNo = 1;
                getData(pageNo);
                refreshLayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                if (pageNo > Number) {
                    CommonUtils.showToast("已加载全部数据");
                    refreshLayout.finishLoadmore();
                } else {
                    getData(pageNo);
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }



    @Override
    protected void lazyLoad() {

    }


    @Override
    public void click(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.message_cardview:
                Intent intent = new Intent(getActivity(), ActivityMessageDetailActivity.class);
                intent.putExtra("messageId", datas.get(position).getActivityid());
                startActivity(intent);
                break;
            case R.id.act_look:
                Intent intentlook = new Intent(getActivity(), ActivityMessageDetailActivity.class);
                intentlook.putExtra("messageId", datas.get(position).getActivityid());
                startActivity(intentlook);
                break;
        }
    }

    /*type为1已读，0未读 page页数 */
    public void getData(int page) {
        RetrofitCompat.buildApi(getActivity(), BankCardApi.class)
                .getActivityList(page, "0")
                .enqueue(new Callback<Result<ActicityBean>>() {
                    @Override
                    public void onResponse(Call<Result<ActicityBean>> call, Response<Result<ActicityBean>> response) {
                        avi.hide();
                        Result<ActicityBean> body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("0")) {
                                ActicityBean acitvityMessageBean = body.getData();
                                if (acitvityMessageBean != null) {
                                    Number = acitvityMessageBean.getNumber();
                                    List<ActicityBean.ListAllBean> listAll = acitvityMessageBean.getListAll();
                                    if (listAll != null && listAll.size() > 0) {
                                        datas.addAll(listAll);
                                        notReadActAdapter.setData(datas);
                                    } else {
                                        zwsj_layout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ActicityBean>> call, Throwable t) {

                    }
                });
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
            getData(1);
            up = false;
        }
    }
}
