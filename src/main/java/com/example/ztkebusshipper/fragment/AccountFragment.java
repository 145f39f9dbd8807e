/*
 * Shows an account screen with a fixed toolbar title and a hidden back control, and opens one of
 * three activities when one of three rows is tapped. initData sets up the toolbar. initListener
 * makes the fragment itself the click listener for the three rows, and processClick tells the taps
 * apart by view id. Nothing is loaded and lazyLoad does nothing.
 */
package com.example.ztkebusshipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.activity.AccountActivity;
import com.example.ztkebusshipper.activity.ShopTrueActivity;
import com.example.ztkebusshipper.activity.UserMoneyMXActivity;
import com.example.ztkebusshipper.base.BaseFragment;

public class AccountFragment extends BaseFragment {


    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.shop_true)
    LinearLayout shop_true;
    @BindView(R.id.money_list)
    LinearLayout money_list;
    @BindView(R.id.band_list)
    LinearLayout bandList;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_account;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData() {
        toolbarTitleTv.setText("个人账户");
        // GONE also removes the back control's space from the toolbar layout, not just its image.
        toolbarBackImg.setVisibility(View.GONE);

    }

    @Override
    protected void initListener() {
        // All three rows pass this fragment as their listener, so the taps share one handler and
        // only the view id tells them apart.
        shop_true.setOnClickListener(this);
        money_list.setOnClickListener(this);
        bandList.setOnClickListener(this);
    }

    @Override
    protected void processClick(View v) {
        // An id outside the three cases falls through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.shop_true:      //真实姓名
                startActivity(new Intent(getActivity(), ShopTrueActivity.class));
                break;
            case R.id.money_list:     //金额明细
                startActivity(new Intent(getActivity(), UserMoneyMXActivity.class));
                break;
            case R.id.band_list:      //绑定银行卡
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
