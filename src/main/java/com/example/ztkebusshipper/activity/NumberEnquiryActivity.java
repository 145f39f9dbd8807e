/*
 * Searches a remote list of options by a typed keyword and shows the matches page by page in a
 * list view with pull-to-refresh and load-more. initData attaches an adapter to the shared list
 * optionsBeans and registers both gestures. The search button stores the keyword and loads page 1
 * through runApi, which replaces the list contents. Load-more advances pageNo and calls
 * runMoreApi, which appends to the list. Tapping a row's detail view opens OptionsDetailsActivity
 * with that row's id.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.library.bean.OptionsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.OptionsListAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberEnquiryActivity extends BaseActivity implements OptionsListAdapter.AdapterClickListener {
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
    @BindView(R.id.import_et)
    EditText importEt;
    @BindView(R.id.ss_iv)
    ImageView ssIv;
    @BindView(R.id.ss_rl)
    RelativeLayout ssRl;
    @BindView(R.id.query)
    LinearLayout query;
    @BindView(R.id.ss_lv)
    ListView ssLv;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout goodsRefresh;
    @BindView(R.id.dzc_layout)
    RelativeLayout dzcLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    private OptionsListAdapter optionsListAdapter;
    /**
     * The single list shared by the adapter and both request callbacks: runApi replaces its
     * contents, runMoreApi appends to it, and click reads from it by position.
     */
    private ArrayList<OptionsBean> optionsBeans = new ArrayList<>();
    /**
     * One-based page counter. Refresh and a new search reset it to 1, and each load-more adds one
     * before its request, so after two load-mores it is 3.
     */
    private int pageNo = 1;
    /**
     * Holds the last non-empty keyword from the search button; it is null until such a search, and
     * refresh and load-more reuse it.
     */
    private String sousuo;
    private String userid;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_number_enquiry;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("车牌搜索");
        // Falls back to an empty string when no login id is saved, and that value is sent with
        // every request.
        userid = App.SP.getString("loginUserid", "");
        // The indicator stays visible until runApi gets a response body or fails; initData makes
        // no request itself, so that waits for the first search or refresh.
        avi.show();

        // Passing this as the listener routes the adapter's row clicks to click below.
        optionsListAdapter = new OptionsListAdapter(this, optionsBeans, this);
        ssLv.setAdapter(optionsListAdapter);
        goodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求网络,获取数据
                optionsBeans.clear();//清空原有的数据
                // Resetting here makes a refresh reload from the first page of the current
                // keyword.
                pageNo = 1;
                //把第一页的数据添加到list中
                runApi(pageNo,sousuo);

                //刷新完成
                refreshLayout.finishRefresh();
            }
        });
        goodsRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //加载下一页的数据,添加到原有的集合中
                pageNo++;
                // pageNo was already incremented, so this asks for the page after the last one
                // loaded.
                runMoreApi(pageNo,sousuo);

                //加载完成
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Loads one page for the keyword and replaces the list with it. The remaining query arguments
     * are fixed: five empty strings followed by "1".
     */
    private void runApi(int pageNo, String keyword) {
        RetrofitCompat.buildApi(this, OptionsApi.class).
                getOptions(this.userid, pageNo,keyword,"","","","","","1").
                enqueue(new Callback<Result<ArrayList<OptionsBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<OptionsBean>>> call, Response<Result<ArrayList<OptionsBean>>> response) {
                        try {
                            Result<ArrayList<OptionsBean>> body = response.body();
                            // A null body, which Retrofit gives for a non-success HTTP status,
                            // changes nothing and leaves the indicator showing.
                            if (body != null) {
                                avi.hide();
                                // Clearing before adding makes a new search replace the old
                                // results rather than extend them.
                                optionsBeans.clear();
                                ArrayList<OptionsBean> data = body.getData();
                                // A null or empty page hides the list contents and shows dzcLayout
                                // instead; any data hides dzcLayout again.
                                if (data != null && data.size() != 0) {
                                    optionsBeans.addAll(data);
                                    dzcLayout.setVisibility(View.GONE);
                                }else {
                                    dzcLayout.setVisibility(View.VISIBLE);
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        optionsListAdapter.setData(optionsBeans);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<OptionsBean>>> call, Throwable t) {
                        // On failure the list keeps whatever it held, and the adapter is re-set
                        // with it so the screen stays consistent with the list.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                avi.hide();
                                optionsListAdapter.setData(optionsBeans);
                                Toast.makeText(NumberEnquiryActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * Same query as runApi, but the page is appended. An empty or null page leaves the list, the
     * indicator and dzcLayout untouched.
     */
    private void runMoreApi(int pageNo, String keyword) {
        RetrofitCompat.buildApi(this, OptionsApi.class).
                getOptions(this.userid, pageNo,keyword,"","","","","","1").
                enqueue(new Callback<Result<ArrayList<OptionsBean>>>() {
                    @Override
                    public void onResponse(Call<Result<ArrayList<OptionsBean>>> call, Response<Result<ArrayList<OptionsBean>>> response) {
                        try {
                            Result<ArrayList<OptionsBean>> body = response.body();
                            if (body != null) {
                                ArrayList<OptionsBean> data = body.getData();
                                if (data != null && data.size() != 0) {
                                    optionsBeans.addAll(data);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            optionsListAdapter.setData(optionsBeans);
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<ArrayList<OptionsBean>>> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        ssRl.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.ss_rl:
                // With empty input only a toast is shown, and the previous keyword and results are
                // kept.
                if (importEt.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }else {
                    sousuo = importEt.getText().toString();
                    // a new search starts again from the first page
                    pageNo = 1;
                    runApi(pageNo,sousuo);
                }
                break;
        }
    }

    @Override
    public void click(View v) {
        // The adapter must set each clickable view's tag to an Integer row position; a null or
        // non-Integer tag throws here.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.xq_ll:
                Intent intent = new Intent(this, OptionsDetailsActivity.class);
                // The position indexes into optionsBeans, so it must be within the list as it
                // stands at click time.
                intent.putExtra("VehicleSourceInfoid", optionsBeans.get(position).getVehicleSourceInfoid());
                startActivity(intent);
                break;
        }
    }
}
