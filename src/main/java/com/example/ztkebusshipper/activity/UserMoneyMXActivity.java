/*
 * Shows a paged list of money records for the logged-in user, with a total, loaded through
 * BankCardApi. initData reads the user id, requests page 1 and attaches an adapter over the datas
 * list. Pull-to-refresh clears that list and reloads page 1, while load-more raises pageNo and
 * appends the next page. Both request methods append into datas and hand that same list to the
 * adapter, so datas is the one source of the rows shown. Tapping a row opens InformationActivity
 * for that row's waybill.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.library.bean.MoneyListBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.UserMoneyMXAdapter;
import com.example.ztkebusshipper.application.App;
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

public class UserMoneyMXActivity extends BaseActivity implements UserMoneyMXAdapter.AdapterClickListener {

    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbar_back_img;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbar_title_tv;
    @BindView(R.id.data_layout)
    RelativeLayout data_layout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.slayout)
    SmartRefreshLayout slayout;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.rela_layout)
    RelativeLayout rela_layout;
    @BindView(R.id.zt_layout)
    RelativeLayout zt_layout;

    /**
     * Rows shown by the list. The adapter receives this same list and click indexes into it, so
     * its order must match the adapter's positions.
     */
    private ArrayList<MoneyListBean.DataBean.ListAllBean> datas = new ArrayList<>();

    /**
     * Page last requested. It is raised before a load-more request and lowered again only when
     * that request fails.
     */
    private int pageNo = 1;
    private String loginUserid;
    private UserMoneyMXAdapter userMoneyMXAdapter;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_user_money_mx;
    }

    @Override
    protected void initListener() {
        toolbar_back_img.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        toolbar_title_tv.setText("资金明细");
        // Read once from App.SP, and null if nothing was stored under "loginUserid". Both refresh
        // and load-more reuse this value.
        loginUserid = App.SP.getString("loginUserid", null);
        avi.show();
        // The request is enqueued before the adapter exists. This works because Retrofit on
        // Android delivers the callback later on the main thread, after initData has returned.
        getMoneyList(loginUserid, 1);
        userMoneyMXAdapter = new UserMoneyMXAdapter(UserMoneyMXActivity.this, datas, this);
        listview.setAdapter(userMoneyMXAdapter);
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the shared list and pushes it to the adapter at once, so old
                // rows disappear before page 1 arrives again.
                pageNo = 1;
                datas.clear();
                userMoneyMXAdapter.setData(datas);
                getMoneyList(loginUserid, pageNo);
                // The refresh indicator is closed immediately, not when the response comes back.
                refreshLayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is advanced before the call so that getMoneyMoreList asks for the next
                // page. Its failure callback undoes this.
                pageNo++;
                getMoneyMoreList(loginUserid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public void click(View v) {
        // The row position comes from the clicked view's tag. A missing or non-Integer tag throws
        // here.
        int index = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.layout:
                Intent intent = new Intent(UserMoneyMXActivity.this, InformationActivity.class);
                intent.putExtra("tag", "1");
                // index must lie inside datas. This holds because the adapter shows that same
                // list.
                intent.putExtra("waybillId", datas.get(index).getWaybillId());
                startActivity(intent);
                break;
        }
    }

    //获取资金明细数据列表并且显示
    public void getMoneyList(String mDriverId, final int pageNo) {
        // Used for the first load and for refresh, with "0" as the third argument. Unlike the
        // load-more call, it drives the loading indicator, the empty state and the failure toast,
        // and it never changes the pageNo field.
        BankCardApi carApi = RetrofitCompat.buildApi(this, BankCardApi.class);
        carApi.getMonreyList(mDriverId, pageNo, "0")

                .enqueue(new Callback<MoneyListBean>() {
                    @Override
                    public void onResponse(Call<MoneyListBean> call, Response<MoneyListBean> response) {
                        // The indicator is hidden on every response, including an error status
                        // where the body is null.
                        avi.hide();
                        MoneyListBean listBooks = response.body();
                        if (listBooks != null) {
                            MoneyListBean.DataBean data = listBooks.getData();
                            if (data != null) {
                                List<MoneyListBean.DataBean.ListAllBean> listBeans = data.getListAll();
                                if (listBeans != null && listBeans.size() > 0) {
                                    // Rows are appended, not replaced. Refresh relies on datas
                                    // having been cleared first, otherwise page 1 would appear
                                    // twice.
                                    datas.addAll(listBeans);
                                    userMoneyMXAdapter.setData(datas);
                                    // The total is taken from each non-empty response, so the
                                    // latest page decides the shown sum.
                                    total_money.setText(data.getFindTWaybillMoneySum());
                                } else {
                                    // An empty page swaps the content area for zt_layout. A null
                                    // body or null data leaves the screen unchanged apart from the
                                    // hidden indicator.
                                    zt_layout.setVisibility(View.VISIBLE);
                                    rela_layout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MoneyListBean> call, Throwable t) {

                        avi.hide();
                        // On failure, rows already shown stay in place and the only feedback is a
                        // toast.
                        Toast.makeText(UserMoneyMXActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    //加载更多
    public void getMoneyMoreList(String mDriverId, final int pageNo) {
        BankCardApi carApi = RetrofitCompat.buildApi(this, BankCardApi.class);
        // Calls the same endpoint with "1" as the third argument. An empty or null result changes
        // nothing, so pageNo stays advanced.
        carApi.getMonreyList(mDriverId, pageNo, "1")
                .enqueue(new Callback<MoneyListBean>() {
                    @Override
                    public void onResponse(Call<MoneyListBean> call, Response<MoneyListBean> response) {
                        MoneyListBean listBooks = response.body();
                        if (listBooks != null) {
                            MoneyListBean.DataBean data = listBooks.getData();
                            if (data != null) {
                                List<MoneyListBean.DataBean.ListAllBean> listBeans = data.getListAll();
                                if (listBeans != null && listBeans.size() > 0) {
                                    datas.addAll(listBeans);
                                    userMoneyMXAdapter.setData(datas);
                                    total_money.setText(data.getFindTWaybillMoneySum());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MoneyListBean> call, Throwable t) {

                        // Rolls back only if no later load-more or refresh has moved pageNo since
                        // this call. Example: pageNo goes from 2 to 3 and page 3 fails while
                        // pageNo is still 3, so it becomes 2 and the next load-more asks for 3
                        // again. If a refresh has reset pageNo to 1, it is left alone.
                        if (UserMoneyMXActivity.this.pageNo == pageNo) {
                            UserMoneyMXActivity.this.pageNo = pageNo - 1;
                        }
                    }
                });
    }


}
