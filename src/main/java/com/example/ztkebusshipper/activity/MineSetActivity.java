/*
 * A settings screen whose rows either open other activities or run a cache-clearing prompt.
 * initListener registers the activity itself as the click listener on the back button and five
 * rows. progressClick then switches on the clicked view's id: back finishes the screen, account
 * and about open their activities, and the two agreement rows open UserClauseActivity with
 * different "count" extras. The clear row measures the cache and shows a PromptDialog that either
 * reports no cache or asks before clearing it.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.utils.DataCleanManager;
import com.example.ztkebusshipper.utils.PromptDialog;

public class MineSetActivity extends BaseActivity {


    View fakeStatusBar;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    RelativeLayout accountNumber;
    RelativeLayout aboutUs;
    RelativeLayout clauseIcon;
    RelativeLayout clearIcon;
    RelativeLayout privacyIcon;
    /**
     * complaintsIcon is bound from the layout, but no listener is registered for it in this class.
     */
    ImageView complaintsIcon;
    /**
     * The cache size as the string DataCleanManager returns, kept so the confirmation text can
     * include it.
     */
    private String totalCacheSize;

    @Override
    protected void initData() {
        toolbarTitleTv.setText("设置");
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        accountNumber.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        clauseIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.account_number:
                Intent intent = new Intent(this, AccountNumActivity.class);
                startActivity(intent);
                break;
            case R.id.about_us://关于我们
                Intent i = new Intent(this, AboutActivity.class);
                startActivity(i);
                break;
            case R.id.privacy_icon://隐私协议
                Intent t = new Intent(this, UserClauseActivity.class);
                // Both agreement rows start the same activity. The string "count" extra ("0" here,
                // "2" for the service row) is the only difference between the two intents.
                t.putExtra("count", "0");
                startActivity(t);
                break;
            case R.id.clause_icon://服务协议
                Intent w = new Intent(this, UserClauseActivity.class);
                w.putExtra("count", "2");
                startActivity(w);
                break;
            case R.id.clear_icon://清除缓存
                // Any exception thrown while measuring the cache or building a dialog is caught
                // below and only printed, so the tap then has no visible effect.
                try {
                    totalCacheSize = DataCleanManager.getTotalCacheSize(this);
                    // An empty cache is detected by exact comparison with the string "0.0". Any
                    // other returned text leads to the confirmation dialog.
                    if (totalCacheSize.equals("0.0")) {
                        final PromptDialog promptDialog = new PromptDialog(this, 0);
                        promptDialog.setTitleText("暂无缓存");
                        // The dialog is not cancelable, so it closes only through the ok listener,
                        // which dismisses it.
                        promptDialog.setCancelable(false);
                        promptDialog.setOnListener("ok", new PromptDialog.OnOkListener() {
                            @Override
                            public void onClick(PromptDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        promptDialog.show();
                    } else {
                        final PromptDialog promptDialog = new PromptDialog(this, 0);
                        promptDialog.setContentText("当前缓存" + totalCacheSize + ",是否清理");
                        promptDialog.setTitleText("清理缓存");
                        promptDialog.setCancelable(false);
                        // The confirmation dialog is also non-cancelable, so the user must choose
                        // one of its two buttons.
                        promptDialog.setPositiveListener("确定", new PromptDialog.OnPositiveListener() {
                            @Override
                            public void onClick(PromptDialog dialog) {
                                // Clearing runs inside the click handler, and the toast appears
                                // without measuring the cache again.
                                DataCleanManager.clearAllCache(MineSetActivity.this);
                                CommonUtils.showToast("清理完成");
                                dialog.dismiss();
                            }
                        });
                        // Cancel only closes the dialog and leaves the cache untouched.
                        promptDialog.setNegativeListener("取消", new PromptDialog.OnNegativeListener() {
                            @Override
                            public void onClick(PromptDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        promptDialog.show();
                    }

                } catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected int initLayoutResId() {
        return R.layout.activity_mine_set;
    }
}
