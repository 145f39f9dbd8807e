/*
 * Shows a paged list of contract rows fetched from BankCardApi.getWaybillList for the stored login
 * user. Pull-to-refresh reloads page 1, and pull-up appends the next page. getInterData resets
 * pageNo and the shared myContractList. getInterMoreData adds to that list only when its reply
 * follows the last page shown, and both hand the list back to MyContractAdapter after each change.
 * Tapping a row's contract button opens PDFViewActivity with that row's address, or shows a toast
 * when the address is too short.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.library.bean.AgreeMentBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.MyContractAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row button taps from MyContractAdapter through click(), because the activity passes
 * itself to the adapter as the listener.
 */
public class BargainManagerActivity extends BaseActivity  implements MyContractAdapter.AdapterClickListener{
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    ListView htLv;
    SmartRefreshLayout slayout;
    AVLoadingIndicatorView avi;
    ImageView im;
    RelativeLayout zwsjLayout;
    View fakeStatusBar;
    /**
     * Created in initData only after the first request has been sent, which is why getInterData
     * checks it for null.
     */
    private MyContractAdapter myContractAdapter;

    /**
     * Read once in initData from App.SP, with a null default, and reused for every request.
     */
    private  String  loginUserid;
    /**
     * Number of the last page whose rows are in myContractList; it is reset to 1 on every reload.
     */
    private int pageNo;
    /**
     * The single list shared with the adapter: reloads clear it and load-more appends to it, so
     * rows keep the server's page order.
     */
    private ArrayList<AgreeMentBean> myContractList = new ArrayList<>();
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_bargain_manager;
    }

    @Override
    protected void initData() {
        // Shown before the first request; the first reply or failure hides it again.
        avi.show();
        toolbarTitleTv.setText("合同管理");
        loginUserid = App.SP.getString("loginUserid", null);
        // Sent before the adapter exists; Retrofit delivers the reply later on the main thread, by
        // which time initData has set the adapter.
        getInterData(loginUserid);
        myContractAdapter = new MyContractAdapter(this,myContractList,this);
        myContractAdapter.setData(myContractList);
        htLv.setAdapter(myContractAdapter);
        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInterData(loginUserid);
                // Closes the refresh header at once rather than when the reply arrives; the list
                // itself updates later in getInterData's callback.
                refreshlayout.finishRefresh();
            }
        });
        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getInterMoreData(loginUserid);
                // Likewise ends the load-more footer before the next page has arrived.
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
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
    public void click(View v) {
        // The button's tag must hold the row index as an Integer, or this cast throws.
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.ht_btn:
                   // If the address is null, String.valueOf yields "null", which is four
                   // characters, so the length check below rejects it and the toast is shown.
                   String contractaddress = String.valueOf(myContractList.get(pos).getContractaddress()).toString().trim();
                // Only addresses longer than four characters are opened in the PDF screen.
                if (contractaddress!=null && (contractaddress.length()>4)){
                    Intent intent = new Intent(BargainManagerActivity.this, PDFViewActivity.class);
                    intent.putExtra("contractaddress", contractaddress);
                    startActivity(intent);
                }else {
                    CommonUtils.showToast("合同暂无");
                }
             break;
        }
    }

    public void getInterData(String loginUserid) {
        // Resets to page 1 and empties the list before sending, so the screen is cleared while the
        // request runs.
        pageNo = 1;
        myContractList.clear();
        // Null on the first call, from initData, which runs before the adapter is created.
        if (myContractAdapter != null) {
            myContractAdapter.setData(myContractList);
        }
        // "9" and the page number are passed unchanged, and the reply holds only that page's rows.
        RetrofitCompat.buildApi(BargainManagerActivity.this, BankCardApi.class).getWaybillList(loginUserid, "9",pageNo)
                .enqueue(new Callback<Result<ArrayList<AgreeMentBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<AgreeMentBean>>> call, Response<Result<ArrayList<AgreeMentBean>>> response) {
                        // The loading indicator hides on any reply, whatever its status. A failed
                        // call hides it in onFailure.
                        avi.hide();
                        Result<ArrayList<AgreeMentBean>> body = response.body();
                        if (body != null) {
                            // Only status "0" updates the list; any other status leaves the list
                            // as it was cleared above.
                            if (body.getStatus().equals("0")) {
                                ArrayList<AgreeMentBean> data = body.getData();
                                // Cleared again so that if two refreshes overlap, the second reply
                                // replaces the first one's rows instead of adding to them.
                                myContractList.clear();
                                pageNo = 1;
                                if (data!=null && data.size()>0) {
                                    myContractList.addAll(data);
                                    myContractAdapter.setData(myContractList);
                                    zwsjLayout.setVisibility(View.GONE);
                                } else {
                                    myContractAdapter.setData(myContractList);
                                    // An empty first page shows the zwsjLayout placeholder over
                                    // the empty list.
                                    zwsjLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<AgreeMentBean>>> call, Throwable t) {
                        avi.hide();
                        CommonUtils.showToast("网络请求失败");
                    }
                });

    }

    public void getInterMoreData(String loginUserid) {
        // Requests the next page, e.g. 2 after a refresh. pageNo advances only when that page's
        // rows are appended; an empty page only shows a toast.
        final int requestedPage = pageNo + 1;
        // requestedPage is captured by the callback, so the reply is matched to the page that was
        // asked for, not to whatever pageNo holds when the reply arrives.
        RetrofitCompat.buildApi(BargainManagerActivity.this, BankCardApi.class).getWaybillList(loginUserid, "9",requestedPage)
                .enqueue(new Callback<Result<ArrayList<AgreeMentBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<AgreeMentBean>>> call, Response<Result<ArrayList<AgreeMentBean>>> response) {
                        avi.hide();
                        Result<ArrayList<AgreeMentBean>> body = response.body();
                        if (body != null) {
                            if (body.getStatus().equals("0")) {
                                ArrayList<AgreeMentBean> data = body.getData();
                                if (data!=null && data.size()>0) {
                                    // Appends without clearing, only when this page follows the
                                    // last one shown.
                                    if (requestedPage == pageNo + 1) {
                                        // For example, a refresh during a pending page-3 request
                                        // resets pageNo to 1, so the late page-3 reply fails the
                                        // check (3 is not 2) and is dropped rather than appended
                                        // after page 1.
                                        pageNo = requestedPage;
                                        myContractList.addAll(data);
                                        myContractAdapter.setData(myContractList);
                                    }
                                } else {
                                    // A page with no rows leaves pageNo unchanged, so the next
                                    // pull asks for the same page again.
                                    CommonUtils.showToast("已加载全部数据");
                                }
                            }
                        }
                    }

                    // A failed load-more shows nothing and leaves pageNo unchanged, so the next
                    // pull repeats the same page.
                    @Override
                    public void onFailure(Call<Result<ArrayList<AgreeMentBean>>> call, Throwable t) {

                    }
                });
    }
}
