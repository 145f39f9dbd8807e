/*
 * Shows a static screen titled with the common-questions heading. Its only action is the toolbar
 * back button, which finishes the activity; the toolbar views come from
 * QuestionActivity_ViewBinding.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

/**
 * 常见问题
 */

public class QuestionActivity extends BaseActivity {
    LinearLayout toolbarBackImg;
    TextView toolbarInperentTv;
    TextView toolbarRightTv;
    TextView toolbarTitleTv;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_question;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Only the title is set here; nothing else on the screen is changed in code.
        toolbarTitleTv.setText("常见问题");
    }

    @Override
    protected void progressClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back_img:
                finish();
                break;
        }

    }
}
