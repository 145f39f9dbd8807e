/*
 * Stand-in for the PDF viewer API the app calls (com.github.barteksc.pdfviewer, the fork with
 * fromUrl(...).loadFromUrl()), written for this project because no registry serves it. Not the
 * library's code: only the members the app calls. A PDF renderer is not rebuilt.
 *
 * What it does: fromUrl(url)...loadFromUrl() downloads the URL on a background thread into
 * <cache dir>/pdfview/, then on the main thread reports the File to OnFileDownloadCompleteListener,
 * counts the pages (the "/Type /Page" objects in the file's bytes) and, if there is at least one,
 * calls OnLoadCompleteListener.loadComplete(pageCount) and OnPageChangeListener.onPageChanged(
 * defaultPage, pageCount). The view shows a line of text: loading, "第 n / N 页" with the file
 * name, or the failure. A tap on the lower half shows the next page, on the upper half the
 * previous one, each reported to OnPageChangeListener.
 * Failure (no URL, HTTP error, network error, or a file without pages): the text says so; the
 * app passes no error listener, so no listener is called (no load-complete either).
 * What it does not do: draw the pages, zoom, swipe, antialiasing (those settings are accepted).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnFileDownloadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final TextView status;
    private Configurator config;
    private int page;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromUrl(String url) {
        return new Configurator(url);
    }

    public class Configurator {
        private final String url;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnFileDownloadCompleteListener onFileDownload;

        private Configurator(String url) {
            this.url = url;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator onFileDownload(OnFileDownloadCompleteListener listener) {
            onFileDownload = listener;
            return this;
        }

        public void loadFromUrl() {
            load(this);
        }
    }

    private void load(final Configurator c) {
        config = c;
        pageCount = 0;
        status.setText("正在加载…");
        final File dir = new File(getContext().getCacheDir(), "pdfview");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File out = null;
                byte[] bytes = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(c.url).openConnection();
                    try {
                        if (conn.getResponseCode() / 100 == 2) {
                            ByteArrayOutputStream buf = new ByteArrayOutputStream();
                            try (InputStream in = conn.getInputStream()) {
                                byte[] b = new byte[8192];
                                for (int n; (n = in.read(b)) > 0; ) {
                                    buf.write(b, 0, n);
                                }
                            }
                            bytes = buf.toByteArray();
                            dir.mkdirs();
                            out = new File(dir, Integer.toHexString(c.url.hashCode()) + ".pdf");
                            try (FileOutputStream os = new FileOutputStream(out)) {
                                os.write(bytes);
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    out = null;
                }
                final File downloaded = out;
                final int pages = bytes == null ? 0 : countPages(bytes);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        loaded(c, downloaded, pages);
                    }
                });
            }
        }).start();
    }

    private static int countPages(byte[] bytes) {
        Matcher m = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    private void loaded(Configurator c, File downloaded, int pages) {
        if (c != config) {
            return; // a newer load replaced this one
        }
        if (downloaded == null) {
            status.setText("文件下载失败");
            return;
        }
        if (c.onFileDownload != null) {
            c.onFileDownload.onDownloadComplete(downloaded);
        }
        if (pages == 0) {
            status.setText("无法打开文件");
            return;
        }
        pageCount = pages;
        if (c.onLoad != null) {
            c.onLoad.loadComplete(pages);
        }
        showPage(Math.max(0, Math.min(c.defaultPage, pages - 1)));
    }

    private void showPage(int p) {
        page = p;
        status.setText(Uri.parse(config.url).getLastPathSegment()
                + "\n第 " + (p + 1) + " / " + pageCount + " 页");
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(p, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pageCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int next = page + (event.getY() > getHeight() / 2f ? 1 : -1);
            if (next >= 0 && next < pageCount) {
                showPage(next);
            }
        }
        return true;
    }
}
