/*
 * Shows one of three fixed web pages in a WebView, picking the page and the toolbar title from the
 * "count" string extra of the starting intent. setWebView starts loading the URL and then applies
 * JavaScript, storage, zoom and layout settings to the same WebView; the back control closes the
 * screen.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

public class UserClauseActivity extends BaseActivity {
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    WebView myWebView;

    @Override
    protected void initData() {

        final Intent intent = getIntent();
        // Only "0", "1" and "2" are handled; any other value leaves the title as laid out and
        // loads no page.
        String count = intent.getStringExtra("count");
        if (count.equals("0")){
            toolbarTitleTv.setText("隐私政策");
            setWebView("https://api.cargo-app.example/static/yinsi.html");
        }else if (count.equals("1")){
            toolbarTitleTv.setText("注册协议");
            setWebView("https://api.cargo-app.example/static/zhuce.html");
        }else if (count.equals("2")){
            toolbarTitleTv.setText("服务协议");
            setWebView("https://api.cargo-app.example/static/fuwu.html");
        }
    }
    public void setWebView(String url) {

        // getSettings returns the WebView's own settings object, so changes made through
        // webSettings apply to that view directly.
        WebSettings webSettings = myWebView.getSettings();
        myWebView.loadUrl(url);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Blocks file-scheme access from this WebView while DOM storage and databases stay on.
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存；
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom is left to the built-in controller while its on-screen buttons stay hidden.
        webSettings.setDisplayZoomControls(false);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Single-column layout reflows page text to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    @Override
    protected void initListener() {

        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        // Only the back control is registered in initListener, so it is the only id handled here.
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_user_clause;
    }
}
