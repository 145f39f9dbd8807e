/*
 * Shows an about screen whose toolbar title is the about_us string and which closes when the
 * toolbar back area is tapped; its view fields are filled in by AboutActivity_ViewBinding.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText(R.string.about_us);
    }

    @Override
    protected void initListener() {
        // Passing this as the click listener relies on BaseActivity implementing
        // View.OnClickListener.
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View view) {
        // Only the back area is registered for clicks, so any other id falls through with no
        // action.
        if (view.getId() == R.id.toolbar_back_img) {
            finish();
        }
    }
}
