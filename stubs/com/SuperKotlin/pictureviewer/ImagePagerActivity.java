/*
 * Stand-in for the SuperKotlin picture viewer (com.SuperKotlin.pictureviewer), written for this
 * project because no registry serves it. Not the library's code: only the members the app calls.
 * The manifest must declare this activity.
 *
 * What it does: startActivity(context, config) starts this activity with the config in the Intent:
 * EXTRA_URLS (ArrayList<String> of image URLs), EXTRA_POSITION (int, the page shown first),
 * EXTRA_SHOW_NUMBER, EXTRA_DOWNLOAD, EXTRA_DOWNLOAD_PATH, EXTRA_PLACEHOLDER. The activity shows
 * the images full screen in a ViewPager of ImageViews loaded by Glide (the placeholder until
 * then), "n/total" at the top when asked, and with needDownload a "保存" button that downloads the
 * current URL into <external files dir, or files dir>/<downloadPath>/ and toasts the saved path
 * (or "保存失败"). A tap on an image closes the viewer.
 * What it does not do: zooming or writing to the shared gallery.
 */
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

public class ImagePagerActivity extends Activity {
    public static final String EXTRA_URLS = "pictureviewer.urls";
    public static final String EXTRA_POSITION = "pictureviewer.position";
    public static final String EXTRA_SHOW_NUMBER = "pictureviewer.showNumber";
    public static final String EXTRA_DOWNLOAD = "pictureviewer.download";
    public static final String EXTRA_DOWNLOAD_PATH = "pictureviewer.downloadPath";
    public static final String EXTRA_PLACEHOLDER = "pictureviewer.placeholder";

    private ArrayList<String> urls;
    private ViewPager pager;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, config.list)
                .putExtra(EXTRA_POSITION, config.position)
                .putExtra(EXTRA_SHOW_NUMBER, config.showNumber)
                .putExtra(EXTRA_DOWNLOAD, config.needDownload)
                .putExtra(EXTRA_DOWNLOAD_PATH, config.downloadPath)
                .putExtra(EXTRA_PLACEHOLDER, config.placeHolder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        final int placeholder = intent.getIntExtra(EXTRA_PLACEHOLDER, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                DrawableTypeRequest<String> request =
                        Glide.with(ImagePagerActivity.this).load(urls.get(position));
                if (placeholder != 0) {
                    request.placeholder(placeholder);
                }
                request.into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        if (intent.getBooleanExtra(EXTRA_SHOW_NUMBER, false)) {
            final TextView number = new TextView(this);
            number.setTextColor(Color.WHITE);
            root.addView(number, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    number.setText((position + 1) + "/" + urls.size());
                }
            });
            number.setText(urls.isEmpty() ? "" : "1/" + urls.size());
        }
        if (intent.getBooleanExtra(EXTRA_DOWNLOAD, false)) {
            Button save = new Button(this);
            save.setText("保存");
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    save(getIntent().getStringExtra(EXTRA_DOWNLOAD_PATH));
                }
            });
            root.addView(save, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        }
        setContentView(root);
        pager.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false);
    }

    private void save(String folder) {
        if (urls.isEmpty()) {
            return;
        }
        final String url = urls.get(pager.getCurrentItem());
        File base = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        final File dir = new File(base, folder == null ? "pictureviewer" : folder);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String name = Uri.parse(url).getLastPathSegment();
                File out = new File(dir, name == null ? "image_" + System.currentTimeMillis() : name);
                String message;
                try {
                    dir.mkdirs();
                    try (InputStream in = new URL(url).openStream();
                         OutputStream os = new FileOutputStream(out)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            os.write(buf, 0, n);
                        }
                    }
                    message = "已保存到 " + out.getAbsolutePath();
                } catch (Exception e) {
                    message = "保存失败";
                }
                final String text = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ImagePagerActivity.this, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
