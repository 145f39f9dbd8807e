/*
 * Shows a paged list of waybill records for the logged-in user, fetched from the shops-list
 * endpoint of BankCardApi. initData reads the user id from shared preferences, starts the
 * first-page load, and hooks pull-to-refresh to getData and load-more to getMoreData. Both loaders
 * append into the single datas list that the adapter displays, and both work through the pageNo
 * counter: getData resets it to 1 and getMoreData advances it. Tapping a row or its button opens
 * InformationActivity for that row's waybill and closes this screen.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.library.bean.QureShopsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.ShopTrueAdapter;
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

/**
 * 确认运单页面
 */
public class ShopTrueActivity extends BaseActivity implements ShopTrueAdapter.AdapterClickListener {

    LinearLayout toolbar_back_img;
    TextView toolbar_title_tv;
    RelativeLayout zwsj_layout;
    AVLoadingIndicatorView avi;
    SmartRefreshLayout slayout;
    ListView listview;
    private ShopTrueAdapter shopTrueAdapter;
    /**
     * The one list the adapter shows. getData clears it and both loaders append to it, so the row
     * positions the adapter reports index straight into it.
     */
    private List<QureShopsBean> datas = new ArrayList<>();
    private String userid;
    /**
     * Page most recently requested. It starts at 1 and is rolled back when a next-page request
     * brings nothing, so the next load-more asks for the same page again.
     */
    private int pageNo = 1;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_shop_true;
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
        avi.show();
        toolbar_title_tv.setText("确认运单");
        // Gives an empty string when no user is stored, and the request still goes out with it.
        userid = App.SP.getString("loginUserid", "");
        avi.show();
        // The request is asynchronous, so its callback runs after the adapter below has been
        // created and set on the list.
        getData(userid);
        shopTrueAdapter = new ShopTrueAdapter(this, datas, this);
        listview.setAdapter(shopTrueAdapter);
        shopTrueAdapter.setData(datas);
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(userid);
                // This is called right away rather than when the response arrives, so the refresh
                // header closes while the request may still be pending.
                refreshLayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getMoreData(userid);
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 加载更多
     */
    private void getMoreData(String userid) {
        // Worked example: after the first page, pageNo becomes 2 and "2" is sent as the page
        // argument.
        pageNo++;
        Call<Result<List<QureShopsBean>>> shopsList = RetrofitCompat.buildApi(this, BankCardApi.class).getShopsList(userid, pageNo + "");
        shopsList.enqueue(new Callback<Result<List<QureShopsBean>>>() {
            @Override
            public void onResponse(Call<Result<List<QureShopsBean>>> call, Response<Result<List<QureShopsBean>>> response) {
                Result<List<QureShopsBean>> body = response.body();
                if (body != null) {
                    if (body.getStatus().equals("0")) {
                        List<QureShopsBean> data = body.getData();
                        if (data != null && data.size() > 0) {
                            // New page rows go after the existing ones, so rows already shown keep
                            // their positions.
                            datas.addAll(data);
                            shopTrueAdapter.setData(datas);
                            return;
                        }
                    }
                }
                // Reached when the body is null, the status is not "0", or the page is empty.
                // Undoing the increment keeps pageNo on the last page that had data, e.g. back
                // from 3 to 2.
                pageNo--;
            }

            @Override
            public void onFailure(Call<Result<List<QureShopsBean>>> call, Throwable t) {
                // A failed request rolls the page back too, so a retry of load-more asks for the
                // same page; no message is shown.
                pageNo--;
            }
        });
    }


    @Override
    public void click(View view) {
        Intent intent;
        // The adapter is expected to store the row position as an Integer tag on the clicked view;
        // the unboxing cast throws if the tag is missing or of another type.
        int Position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.layout:
                intent = new Intent(ShopTrueActivity.this, InformationActivity.class);
                intent.putExtra("waybillId", datas.get(Position).getWaybillId());
                // Both click targets send the same extras, so a row tap and the button tap lead to
                // the same screen in the same way.
                intent.putExtra("tag", "0");
                startActivity(intent);
                finish();
                break;
            case R.id.qrsh_tv:
                intent = new Intent(ShopTrueActivity.this, InformationActivity.class);
                intent.putExtra("waybillId", datas.get(Position).getWaybillId());
                intent.putExtra("tag", "0");
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 获取商户运单出货列表接口
     */
    public void getData(String userid) {
        // Resets paging and empties the list before the request, so a refresh starts from page 1
        // with no old rows. The adapter check covers the first call from initData, which runs
        // before the adapter exists.
        pageNo = 1;
        datas.clear();
        if (shopTrueAdapter != null) shopTrueAdapter.setData(datas);
        Call<Result<List<QureShopsBean>>> shopsList = RetrofitCompat.buildApi(this, BankCardApi.class).getShopsList(userid, pageNo + "");
        shopsList.enqueue(new Callback<Result<List<QureShopsBean>>>() {
            @Override
            public void onResponse(Call<Result<List<QureShopsBean>>> call, Response<Result<List<QureShopsBean>>> response) {
                // The spinner shown in initData is hidden on any response or failure of this
                // first-page load.
                avi.hide();
                Result<List<QureShopsBean>> body = response.body();
                avi.hide();
                if (body != null) {
                    if (body.getStatus().equals("0")) {
                        List<QureShopsBean> data = body.getData();
                        if (data != null && data.size() > 0) {
                            datas.addAll(data);
                            shopTrueAdapter.setData(datas);
                        } else {
                            // Only an empty successful first page shows the no-data view; a
                            // non-"0" status or a null body leaves the list empty without it.
                            zwsj_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<QureShopsBean>>> call, Throwable t) {
                avi.hide();
                Toast.makeText(ShopTrueActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
