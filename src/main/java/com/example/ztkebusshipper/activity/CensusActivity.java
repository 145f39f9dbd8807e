/*
 * Shows, under a title built from the origin and destination names in the intent, three totals
 * passed in the intent and a paged list of shipping records fetched from the server. Unless the
 * tag is "0", it also shows checkboxes and a button that emails the chosen records. initData reads
 * the extras, starts the first page request and wires refresh and load-more; runApi and runMoreApi
 * both append into censusBeans and notify the adapter. Row clicks arrive through the adapter's
 * click callback, which keeps the checked shipping list ids in list and their numeric form in ids.
 * The email popup then passes ids and the typed address to tanEmail.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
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

import com.example.library.bean.CensusBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.CensusAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.RegexUtils;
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

public class CensusActivity extends BaseActivity implements CensusAdapter.AdapterClickListener {


    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    TextView ydjbTv;
    TextView sfTv;
    TextView shifaTv;
    Button sendEmail;
    LinearLayout sfu_layout;
    LinearLayout sfa_layout;
    ListView sftjDetailList;
    SmartRefreshLayout slayout;
    ImageView im;
    RelativeLayout waybillLayout;
    AVLoadingIndicatorView avi;
    LinearLayout big_layout;
    RelativeLayout ywcLayout;
    /**
     * Origin and destination area numbers from the intent, defaulting to 0, sent as strings with
     * every page request.
     */
    private int areanon;
    private int dAreanon;
    private String CountNumber;
    private String MoneySum;
    private String WeightNumber;
    private String startTime;
    private List<CensusBean> censusBeans = new ArrayList<>();
    private int pageNo = 1;
    private CensusAdapter censusAdapter;
    /**
     * First ten characters of startTime, sent as the time argument of each page request.
     */
    private String startTime02;
    private PopupWindow mPopupWindow;
    private String userid;
    private String waybillId;
    /**
     * Shipping list ids of the currently checked rows, in check order. ids is their Long form,
     * rebuilt after every checkbox change that leaves at least one entry.
     */
    private List<String> list = new ArrayList<>();
    private Long ids[];
    private View popLayout;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_census;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        sendEmail.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        avi.show();
        // The user id comes from App.SP under loginUserid, defaulting to an empty string, not from
        // the intent.
        userid = App.SP.getString("loginUserid", "");
        String SAreanoname = getIntent().getStringExtra("SAreanoname");
        String DAreanoname = getIntent().getStringExtra("DAreanoname");
        toolbarTitleTv.setText(SAreanoname + " - " + DAreanoname);
        String tag = getIntent().getStringExtra("tag");


        // Tag "0" hides the two shipping-amount rows and the email button; any other tag keeps
        // them. A missing tag extra would make this call throw.
        if (tag.equals("0")) {
            sfu_layout.setVisibility(View.GONE);
            sfa_layout.setVisibility(View.GONE);
            sendEmail.setVisibility(View.GONE);
        }
        CountNumber = getIntent().getStringExtra("CountNumber");
        MoneySum = getIntent().getStringExtra("MoneySum");
        WeightNumber = getIntent().getStringExtra("WeightNumber");
        // The three totals are shown as received, each followed by a unit: count, yuan and tonnes.
        ydjbTv.setText(CountNumber + " 笔");
        sfTv.setText(MoneySum + " 元");
        shifaTv.setText(WeightNumber + " 吨");
        startTime = getIntent().getStringExtra("startTime");
        // substring needs startTime to have at least ten characters, otherwise it throws.
        startTime02 = startTime.substring(0, 10);
        areanon = getIntent().getIntExtra("areanon", 0);
        dAreanon = getIntent().getIntExtra("dAreanon", 0);
        censusBeans.clear();
        // The request is only enqueued here, so the adapter created next exists before the
        // response appends rows.
        runApi(userid, pageNo);
        censusAdapter = new CensusAdapter(this, censusBeans, tag, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sftjDetailList.setAdapter(censusAdapter);

        slayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh empties the list and redraws at once, then reloads page 1 through
                // runApi.
                censusBeans.clear();
                censusAdapter.notifyDataSetChanged();
                pageNo = 1;
                runApi(userid, pageNo);
                refreshlayout.finishRefresh();
            }
        });

        slayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request, and runMoreApi undoes it through
                // restorePage if the page fails.
                pageNo++;
                runMoreApi(userid, pageNo);
                refreshlayout.finishLoadmore();
            }
        });

    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.send_email:
                showPopWindow(big_layout, R.layout.send_email_layout);
                break;

        }
    }

    private void showPopWindow(View view, int layoutInt) {
        // A fresh layout is inflated on each call and its confirm and cancel buttons are wired.
        // Confirm reads the typed address, closes the popup and hands the address to tanEmail,
        // which validates it.
        final View popLayout = LayoutInflater.from(CensusActivity.this).inflate(layoutInt, null);
        //设置点击事件
        popLayout.findViewById(R.id.usr_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = (EditText) popLayout.findViewById(R.id.uer_input_email);
                String s = editText.getText().toString().trim();
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                tanEmail(s);
            }
        });
        popLayout.findViewById(R.id.usr_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // The window is built only on the first call, and the activity is dimmed to 0.4 alpha
        // while it shows; the dismiss listener restores full opacity. Outside-touchable and
        // focusable let a touch outside or the back key close it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(popLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;//0.0-1.0
            getWindow().setAttributes(lp);
            //设置点击窗口外边窗口消失
            mPopupWindow.setOutsideTouchable(true);
            // 设置此参数获得焦点
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()//popupWindow隐藏时恢复屏幕正常透明度
            {
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;//0.0-1.0
                    getWindow().setAttributes(lp);
                }
            });

            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        } else {
            // Later calls toggle the popup. A showing popup is dismissed, and a hidden one is
            // shown again after the activity is dimmed again.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;//0.0-1.0
                getWindow().setAttributes(lp);
                mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void click(View v) {
        // The adapter stores the row position in the clicked view's tag. For the checkbox itself,
        // findViewById returns the view when its own id matches, so isChoose is the clicked box.
        int position = (int) v.getTag();
        CheckBox isChoose = (CheckBox) v.findViewById(R.id.isChoose);
        switch (v.getId()) {
            case R.id.isChoose:
                // Checking a row adds its id and enables the email button. Unchecking removes one
                // occurrence of the id and disables the button once no checked id is left.
                if (isChoose.isChecked()) {
                    sendEmail.setEnabled(true);
                    waybillId = censusBeans.get(position).getShippinglistId();
                    list.add(waybillId);
                } else {
                    waybillId = censusBeans.get(position).getShippinglistId();
                    list.remove(waybillId);
                    sendEmail.setEnabled(list.size() > 0);
                }
                // Long.valueOf needs every stored shipping list id to be a decimal number string.
                // For example, ids "12" and "40" give the array {12, 40} that tanEmail sends.
                if (list.size() > 0) {
                    ids = new Long[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ids[i] = Long.valueOf(list.get(i));
                    }
                }
                for (Long s : ids) {
                }
                break;
            case R.id.layout:
                // Tapping a row's layout opens its detail screen with the record's id, contract
                // address and both quantity totals.
                Intent intent = new Intent(this, ShopInfoActivity.class);
                intent.putExtra("ShippinglistId", censusBeans.get(position).getShippinglistId());
                intent.putExtra("contractaddress", censusBeans.get(position).getContractaddress());
                intent.putExtra("TotalQuantity", censusBeans.get(position).getTotalQuantity());
                intent.putExtra("TotalQuantity2", censusBeans.get(position).getTotalQuantity2());
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads one page and appends it to the shared list. The loading indicator hides on any
     * response, even an error status, and on a network failure.
     */
    public void runApi(String userid, int pageNo) {

        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getCensusLists(startTime02, userid, "" + areanon, "" + dAreanon, "" + pageNo)
                .enqueue(new Callback<Result<List<CensusBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<CensusBean>>> call, Response<Result<List<CensusBean>>> response) {
                        avi.hide();
                        Result<List<CensusBean>> result = response.body();
                        if (result != null) {
                            if (result.getStatus().equals("0")) {
                                List<CensusBean> censusList = result.getData();
                                // An empty or null page leaves the list and adapter as they are. A
                                // non-"0" status or a null body is ignored the same way.
                                if (censusList != null && censusList.size() > 0) {
                                    censusBeans.addAll(censusList);
                                    censusAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<Result<List<CensusBean>>> call, Throwable t) {
                        avi.hide();
                        CommonUtils.showToast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Unlike runApi, this leaves the loading indicator alone. On a non-"0" status, a null body or
     * a network failure, it rolls back the page counter through restorePage.
     */
    public void runMoreApi(String userid, final int pageNo) {

        RetrofitCompat.buildApi(this, BankCardApi.class)
                .getCensusLists(startTime02, userid, "" + areanon, "" + dAreanon, "" + pageNo)
                .enqueue(new Callback<Result<List<CensusBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<CensusBean>>> call, Response<Result<List<CensusBean>>> response) {

                        Result<List<CensusBean>> result = response.body();
                        if (result != null) {
                            if (result.getStatus().equals("0")) {
                                List<CensusBean> censusList = result.getData();
                                if (censusList != null && censusList.size() > 0) {
                                    censusBeans.addAll(censusList);
                                    censusAdapter.notifyDataSetChanged();
                                }
                            } else {
                                restorePage(pageNo);
                            }
                        } else {
                            restorePage(pageNo);
                        }

                    }

                    @Override
                    public void onFailure(Call<Result<List<CensusBean>>> call, Throwable t) {
                        restorePage(pageNo);
                    }
                });
    }

    /**
     * Steps the counter back only if it still equals the failed page. If page 4 fails while pageNo
     * is 4 it becomes 3, but if a refresh reset it to 1 in between, it stays 1.
     */
    private void restorePage(int page) {
        if (pageNo == page) {
            pageNo--;
        }
    }

    public void tanEmail(String email) {
        // RegexUtils.checkEmail decides validity. An invalid address only shows a toast and sends
        // nothing.
        if (!RegexUtils.checkEmail(email)) {
            CommonUtils.showToast("请输入正确的邮箱格式");
        } else {
            // Sends the user id, the checked ids and the address, with the fixed argument "1".
            // Status "0" shows a success toast and closes the screen, any other status shows the
            // server message, and a network failure shows a send-failure toast.
            RetrofitCompat.buildApi(this, BankCardApi.class)
                    .getCenterEmail(userid, ids, email, "1")
                    .enqueue(new Callback<Result>() {
                        @Override
                        public void onResponse(Call<Result> call, Response<Result> response) {
                            Result result = response.body();
                            if (result != null) {
                                if (result.getStatus().equals("0")) {
                                    CommonUtils.showToast("发送成功");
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
