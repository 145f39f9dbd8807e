/*
 * Displays a PDF whose URL arrives in the "contractaddress" intent extra. initLayoutResId supplies
 * activity_pdfview, and PDFViewActivity_ViewBinding attaches its pdfView. initData reads the URL
 * and starts loading it, passing this activity as the load, page-change and file-download
 * listener.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.view.View;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnFileDownloadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public class PDFViewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnFileDownloadCompleteListener {
    private String contractaddress;
    PDFView pdfView;
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_pdfview;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        contractaddress = intent.getStringExtra("contractaddress");
        // Opens at page 0 and scrolls vertically because swipeHorizontal is false. loadFromUrl,
        // last in the chain, starts the load. If the extra is absent, getStringExtra yields null
        // and fromUrl receives that.
        pdfView.fromUrl(contractaddress)
                .enableSwipe(true)
                .defaultPage(0)
                .onLoad(this)
                .onPageChange(this)
                .swipeHorizontal(false)
                .enableAntialiasing(true)
                .onFileDownload(this)
                .loadFromUrl();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void progressClick(View v) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onDownloadComplete(File file) {

    }
}
