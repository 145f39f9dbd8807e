/*
 * Shows a paged list of census detail rows for one pair of area codes and one date, with summary
 * totals taken from the Intent, and lets the user tick rows and email their waybill ids. initData
 * reads the extras, starts the first load and wires pull-to-refresh (back to page 1) and load-more
 * (next page, rolled back by restorePage when nothing is added). Row events come back through
 * click(): the checkbox updates list and ids, and the row layout opens ShopInfoActivity. The send
 * button opens a popup whose confirm button passes the typed address to tanEmail, which posts the
 * ids.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.CensusTwoBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.CensusAdapter;
import com.example.ztkebusshipper.adapter.CensusTwoAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.RegexUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统计2
 */
public class CensusTwoActivity extends BaseActivity implements CensusAdapter.AdapterClickListener {
    @BindView(R.id.big_layout)
    LinearLayout big_layout;
    @BindView(R.id.sfu_layout)
    LinearLayout sfu_layout;
    @BindView(R.id.sfa_layout)
    LinearLayout sfa_layout;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.ydjb_tv)
    TextView ydjbTv;
    @BindView(R.id.sf_tv)
    TextView sfTv;
    @BindView(R.id.shifa_tv)
    TextView shifaTv;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.ywc_layout)
    RelativeLayout ywcLayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.sftj_detail_list)
    ListView sftjDetailList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout slayout;
    @BindView(R.id.waybill_layout)
    RelativeLayout waybillLayout;
    @BindView(R.id.send_email)
    Button sendEmail;

    private CensusTwoAdapter censusAdapter;
    private String userid;
    /**
     * The rows on screen. This is the list handed to the adapter, and both loaders append to it;
     * the position tag in click() indexes into it.
     */
    private List<CensusTwoBean> censusBeans = new ArrayList<>();
    /**
     * One-based page number, sent to the server as a string; load-more raises it and restorePage
     * can lower it again.
     */
    private int pageNo = 1;
    private String startTime;//起始时间
    /**
     * The first ten characters of startTime, sent as the date parameter; startTime must be
     * non-null and at least ten characters long, or initData throws.
     */
    private String startTime02;
    private String CountNumber, MoneySum, WeightNumber;
    /**
     * Area codes from the Intent, 0 when the extra is absent, sent as strings.
     */
    private int areanon, dAreanon;
    private PopupWindow mPopupWindow;
    private View popLayout;
    private String waybillId;
    /**
     * Waybill ids of the checked rows as strings, in the order they were checked.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Numeric copy of list that is sent by tanEmail. It is rebuilt only while list is non-empty;
     * once the last row is unchecked it keeps its old contents and the send button is disabled
     * instead.
     */
    private Long[] ids;

    /**
     * The view's tag must hold the row position as an Integer, and the switch picks the action by
     * the clicked view's id.
     */
    @Override
    public void click(View v) {
        int position = (int) v.getTag();
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.isChoose);
        switch (v.getId()) {
            case R.id.isChoose:
                if (checkBox.isChecked()) {//选中状态
                    sendEmail.setEnabled(true);
                    // Checking the row whose waybill id is "105" appends "105"; unchecking it
                    // later removes that entry.
                    waybillId = censusBeans.get(position).getWaybillId();
                    list.add(waybillId);
                } else {//取消状态
                    waybillId = censusBeans.get(position).getWaybillId();
                    list.remove(waybillId);
                    // The button stays enabled only while at least one id is still selected.
                    sendEmail.setEnabled(list.size() > 0);
                }
                if (list.size() > 0) {
                    ids = new Long[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        // Long.valueOf throws NumberFormatException for a non-numeric waybill id;
                        // for example ["105", "230"] becomes {105L, 230L}.
                        ids[i] = Long.valueOf(list.get(i));
                    }
                }
                for (Long item : ids) {
                }
                break;
            case R.id.layout:
                Intent intent = new Intent(CensusTwoActivity.this, ShopInfoActivity.class);
                intent.putExtra("ShippinglistId", censusBeans.get(position).getShippinglistId());
                intent.putExtra("WaybillId", censusBeans.get(position).getWaybillId());
                intent.putExtra("contractaddress", censusBeans.get(position).getContractaddress());
                intent.putExtra("TotalQuantity", censusBeans.get(position).getTotalQuantity());
                // The extra named TotalQuantity2 carries the actual weight, not a second quantity.
                intent.putExtra("TotalQuantity2", censusBeans.get(position).getActualweight());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initListener() {
        // These two ids are the cases that progressClick switches on.
        toolbarBackImg.setOnClickListener(this);
        sendEmail.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.send_email:
                // The popup is anchored to the outer layout and centred on screen.
                showPopWindow(big_layout, R.layout.send_email_layout);
                break;
        }
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_census_two;
    }

    @Override
    protected void initData() {
        // Hidden again by either callback of runApi.
        avi.show();
        // An empty string is used when no login user id is stored.
        userid = App.SP.getString("loginUserid", "");
        String SAreanoname = getIntent().getStringExtra("SAreanoname");
        String DAreanoname = getIntent().getStringExtra("DAreanoname");
        String tag = getIntent().getStringExtra("tag");
        toolbarTitleTv.setText(SAreanoname + " - " + DAreanoname);
        // Tag "0" hides both freight rows and the send button; the same tag is also handed to the
        // adapter.
        if (tag.equals("0")) {
            sfu_layout.setVisibility(View.GONE);
            sfa_layout.setVisibility(View.GONE);
            sendEmail.setVisibility(View.GONE);
        }
        //获取统计数据
        CountNumber = getIntent().getStringExtra("CountNumber");
        MoneySum = getIntent().getStringExtra("MoneySum");
        WeightNumber = getIntent().getStringExtra("WeightNumber");
        // The units count, yuan and tons are appended to the raw strings taken from the Intent.
        ydjbTv.setText(CountNumber + " " + "笔");
        sfTv.setText(MoneySum + " " + "元");
        shifaTv.setText(WeightNumber + " " + "吨");
        //获取时间
        startTime = getIntent().getStringExtra("startTime");
        startTime02 = startTime.substring(0, 10);
        areanon = getIntent().getIntExtra("areanon", 0);
        dAreanon = getIntent().getIntExtra("dAreanon", 0);

        //加载数据
        censusBeans.clear();
        // The request is queued before the adapter exists. Retrofit delivers the callback on the
        // main thread after initData returns, so censusAdapter is already assigned when the
        // response arrives.
        runApi(userid, pageNo);
        censusAdapter = new CensusTwoAdapter(this, censusBeans, tag, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        sftjDetailList.setAdapter(censusAdapter);
        // 下拉刷新
        slayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Refresh starts over: it empties the rows, redraws them and resets to page 1 before
            // reloading.
            censusBeans.clear();
            censusAdapter.notifyDataSetChanged();
            pageNo = 1;
            runApi(userid, pageNo);
            // The refresh indicator is closed at once, not when the response arrives.
            refreshLayout.finishRefresh();
        });

        // 上拉加载更多
        slayout.setOnLoadmoreListener((RefreshLayout refreshLayout) -> {
            // pageNo advances before the request and is rolled back on failure or an empty page.
            pageNo += 1;
            runMoreApi(userid, pageNo);
            // As with refresh, the load-more indicator closes right after the request is queued.
            refreshLayout.finishLoadmore();
        });
    }

    /**
     * The first call builds the popup from the given layout and shows it. Later calls reuse that
     * popup: they hide it if it is showing, or dim the window and show it again. The window is
     * dimmed to 0.4 alpha while the popup is open, and MyPopupWindow restores it.
     */
    private void showPopWindow(View v, int layout) {
        View popLayout = LayoutInflater.from(this).inflate(layout, null);
        View usr_true = popLayout.findViewById(R.id.usr_true);
        View usr_cancel = popLayout.findViewById(R.id.usr_cancel);
        usr_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is trimmed before it is validated.
                String s = ((EditText) popLayout.findViewById(R.id.uer_input_email)).getText().toString().trim();
                //关闭弹窗
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                //调用接口
                tanEmail(s);
            }
        });
        usr_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Only the first call sets the popup's options and dismiss listener; later calls just
        // toggle it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //设置屏幕透明度
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);
            //点击外边可消失
            mPopupWindow.setOutsideTouchable(true);
            //设置可点击
            mPopupWindow.setFocusable(true);
            //设置popupwindow在背景上可能点击的部分
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //添加pop窗口关闭事件
            mPopupWindow.setOnDismissListener(new MyPopupWindow());
            mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else {
            // Dismissing here also triggers MyPopupWindow, which brings the window back to full
            // opacity.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.4f;
                getWindow().setAttributes(params);
                mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Brings the window back to full opacity on every dismissal: confirm, cancel, a touch outside,
     * or the toggle in showPopWindow.
     */
    private class MyPopupWindow implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Loads one page and appends it to censusBeans. A null body, a non-"0" status or empty data
     * leaves the list unchanged. A failure hides the loader and shows a message.
     */
    public void runApi(String userid, int page) {
        // Numbers are sent as strings: areanon 12, dAreanon 34 and page 1 become "12", "34" and
        // "1".
        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getCensusTwoLists(startTime02, userid, areanon + "", dAreanon + "", page + "")
                .enqueue(new Callback<Result<List<CensusTwoBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<CensusTwoBean>>> call, Response<Result<List<CensusTwoBean>>> response) {
                        // The loader is hidden on any HTTP response, even one with an error status
                        // or an empty body.
                        avi.hide();
                        Result<List<CensusTwoBean>> result = response.body();
                        if (result != null && result.getStatus().equals("0")) {
                            List<CensusTwoBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                censusBeans.addAll(data);
                                censusAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<List<CensusTwoBean>>> call, Throwable t) {
                        avi.hide();
                        CommonUtils.showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Same request as runApi, but it leaves the loader alone and shows no toast; every outcome
     * except a non-empty page hands page to restorePage.
     */
    public void runMoreApi(String userid, final int page) {
        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getCensusTwoLists(startTime02, userid, areanon + "", dAreanon + "", page + "")
                .enqueue(new Callback<Result<List<CensusTwoBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<CensusTwoBean>>> call, Response<Result<List<CensusTwoBean>>> response) {
                        Result<List<CensusTwoBean>> result = response.body();
                        if (result != null && result.getStatus().equals("0")) {
                            List<CensusTwoBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                censusBeans.addAll(data);
                                censusAdapter.notifyDataSetChanged();
                                // Returning here keeps the advanced page number, because this page
                                // was actually added.
                                return;
                            }
                        }
                        restorePage(page);
                    }

                    @Override
                    public void onFailure(Call<Result<List<CensusTwoBean>>> call, Throwable t) {
                        restorePage(page);
                    }
                });
    }

    /**
     * Steps pageNo back only if it still equals the page that failed. For example, load-more
     * raises pageNo to 3; if page 3 comes back empty, pageNo returns to 2 and the next pull asks
     * for 3 again. If a refresh has already reset pageNo to 1, 1 is not 3 and nothing changes.
     */
    private void restorePage(int page) {
        if (pageNo == page) {
            pageNo--;
        }
    }

    //提交邮箱和参数
    public void tanEmail(String email) {
        // No request is sent unless RegexUtils accepts the address.
        if (!RegexUtils.checkEmail(email)) {
            CommonUtils.showToast("请输入正确的邮箱格式");
        } else {
            // Posts the user id, the selected waybill ids and the address, with a fixed "0" as the
            // last argument.
            RetrofitCompat.buildApi(this, BankCardApi.class)
                    .getCenterEmail(userid, ids, email, "0")
                    .enqueue(new Callback<Result>() {
                        @Override
                        public void onResponse(Call<Result> call, Response<Result> response) {
                            Result result = response.body();
                            // A null body, such as after an HTTP error, shows nothing.
                            if (result != null) {
                                if (result.getStatus().equals("0")) {
                                    CommonUtils.showToast("发送成功");
                                    // On status "0" the screen closes after the toast.
                                    finish();
                                } else {
                                    CommonUtils.showToast(result.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Result> call, Throwable t) {
                            CommonUtils.showToast("发送失败，请检查网络");
                        }
                    });
        }
    }
}
