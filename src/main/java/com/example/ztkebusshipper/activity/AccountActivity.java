/*
 * Bank-card management screen that loads the user's cards from BankCardApi into an
 * AccountAdapter-backed ListView, with an add-card footer under the list. Both network calls reuse
 * the user id that initData reads from App.SP under "loginUserid". Tapping the footer first
 * queries the password setting: status "0" goes to AddBankActivity, and any other status opens a
 * prompt that leads to SetTransPwdActivity. Tapping a card forwards that card's fields to
 * UnbindBankCardActivity. Both the add-card and card-tap paths close this screen, and adapter
 * clicks come back through click, which reads the row position from the view's tag.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.UserCardsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.adapter.AccountAdapter;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.PromptDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountActivity extends BaseActivity implements AccountAdapter.AdapterClickListener {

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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.slayout)
    SmartRefreshLayout slayout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;

    private AccountAdapter accountAdapter;
    /**
     * Read once in initData and sent with both API calls. It is an empty string when nothing is
     * stored under the key.
     */
    private String userid;
    /**
     * The page sent to the card list API. initData only ever sends this starting value of 1.
     */
    private int pageNo = 1;
    private PromptDialog dialog;
    /**
     * Backing list shared with the adapter by reference. runApi appends each response's cards to
     * it, so entries accumulate rather than replace earlier ones.
     */
    private ArrayList<UserCardsBean> cardsBeans = new ArrayList<>();

    /**
     * These six fields copy the tapped card's values, are overwritten on each card tap, and are
     * passed on as Intent extras.
     */
    private String cardimage;
    private String bankName;
    private int cardtype;
    private String servicetel;
    private String cardrecordid;
    private String bankaccount;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("银行卡管理");
        userid = App.SP.getString("loginUserid", "");
        avi.show();
        // The footer is inflated with no parent and added before setAdapter. Its button runs the
        // password check instead of opening the add-card screen directly.
        View view = View.inflate(this, R.layout.add_card_layout, null);
        view.findViewById(R.id.addcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passSeting();
            }
        });
        listview.addFooterView(view);
        // The request is only enqueued here. Its callback arrives later, after accountAdapter
        // below has been assigned in this same method.
        runApi(userid, pageNo, "0");
        // Load-more is turned off, so this screen shows only the first page.
        slayout.setEnableLoadmore(false);
        // The constructor and setData receive the same list object, so cards appended later show
        // up once setData runs again.
        accountAdapter = new AccountAdapter(this, cardsBeans, this);
        accountAdapter.setData(cardsBeans);
        listview.setAdapter(accountAdapter);
    }

    /**
     * Status "0" opens AddBankActivity and closes this screen. Any other status shows the
     * set-password prompt. A null body does nothing; a failed call shows a toast.
     */
    private void passSeting() {
        BankCardApi bankCardApi = RetrofitCompat.buildApi(this, BankCardApi.class);
        Call<Result> call = bankCardApi.getPassSetting(userid);
        try {
            call.enqueue(new Callback<Result>() {
                @Override
                public void onResponse(Call<Result> call, Response<Result> response) {
                    Result body = response.body();
                    if (body != null) {
                        String msg = body.getMsg();
                        String status = body.getStatus();
                        if (status.equals("0")) {
                            Intent intent = new Intent(AccountActivity.this, AddBankActivity.class);
                            startActivity(intent);
                            // finish runs after startActivity, so AddBankActivity takes this
                            // screen's place and back does not return here.
                            finish();
                        } else {
                            ShowPopWindow();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Result> call, Throwable t) {
                    CommonUtils.showToast("网络请求失败");
                }
            });

        } catch (Exception e) {
            // Network errors do not reach this catch; they arrive in onFailure.
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-button prompt and keeps it in dialog. OK opens SetTransPwdActivity without
     * finishing this screen, so returning from it lands back on the card list; cancel only
     * dismisses the prompt.
     */
    private void ShowPopWindow() {
        dialog = new PromptDialog(this, 0);
        dialog.setContentText("请设置交易密码");
        dialog.setTitleText("设置交易密码");
        dialog.setCancelable(false);
        dialog.setPositiveListener("确定", new PromptDialog.OnPositiveListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                Intent intent = new Intent(AccountActivity.this, SetTransPwdActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener("取消", new PromptDialog.OnNegativeListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches one page of cards for userid with the given tag and appends the cards to cardsBeans.
     * Any status other than "0" hides the spinner and shows the server's message as a toast, and a
     * network failure hides it and shows a fixed toast. On status "0" the spinner is hidden only
     * when the data list is non-null, and the adapter is reapplied either way.
     */
    private void runApi(String userid, int pageNo, String tag) {
        BankCardApi bankCardApi = RetrofitCompat.buildApi(this, BankCardApi.class);
        Call<Result<ArrayList<UserCardsBean>>> call = bankCardApi.getFindTUsrbankcardList(userid, pageNo, tag);
        try {
            call.enqueue(new Callback<Result<ArrayList<UserCardsBean>>>() {
                @Override
                public void onResponse(Call<Result<ArrayList<UserCardsBean>>> call, Response<Result<ArrayList<UserCardsBean>>> response) {
                    Result<ArrayList<UserCardsBean>> body = response.body();
                    if (body != null) {
                        String msg = body.getMsg();
                        String status = body.getStatus();
                        if ("0".equals(status)) {
                            ArrayList<UserCardsBean> beans = body.getData();
                            if (beans != null) {
                                avi.hide();
                                cardsBeans.addAll(beans);
                            }
                            // runOnUiThread runs the block at once when it is already on the main
                            // thread, and posts it there otherwise.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    accountAdapter.setData(cardsBeans);
                                }
                            });

                        } else {
                            avi.hide();
                            CommonUtils.showToast(msg);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Result<ArrayList<UserCardsBean>>> call, Throwable t) {
                    avi.hide();
                    CommonUtils.showToast("网络请求失败");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void click(View view) {
        // The adapter must tag each clickable view with its Integer row position, because unboxing
        // a null or non-Integer tag throws.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.cardView:
                // The size check skips the empty list. position indexes cardsBeans directly, so it
                // has to match the adapter's row order.
                if (cardsBeans != null && cardsBeans.size() > 0) {
                    cardimage = cardsBeans.get(position).getCardimage();
                    bankName = cardsBeans.get(position).getBankName();
                    cardtype = cardsBeans.get(position).getCardtype();
                    servicetel = cardsBeans.get(position).getServicetel();
                    cardrecordid = cardsBeans.get(position).getCardrecordid();
                    bankaccount = cardsBeans.get(position).getBankaccount();
                    Intent intent = new Intent(AccountActivity.this, UnbindBankCardActivity.class);
                    intent.putExtra("cardimage", cardimage);
                    intent.putExtra("bankName", bankName);
                    intent.putExtra("cardtype", cardtype);
                    // The key is "Servicetel" with a capital S, unlike the other keys, and the
                    // receiving screen must read that exact key.
                    intent.putExtra("Servicetel", servicetel);
                    intent.putExtra("cardrecordid", cardrecordid);
                    intent.putExtra("bankaccount", bankaccount);
                    startActivity(intent);
                    // This screen closes after opening the unbind screen, so back from there does
                    // not return here.
                    finish();
                }
                break;
        }
    }
}
