/*
 * Stand-in for the device camera of the OCR capture screen: no camera is driven. The screen lists
 * the user's pictures (the same folders as ImgSelectActivity) and the one the user taps becomes
 * the "photo": it is copied to "outputFilePath" and the screen finishes with RESULT_OK and the
 * "contentType" it was started with.
 */

package com.example.ztkebusshipper.BaiduAi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.view.ImgSelectActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // The click listener indexes this same final list, and names is built from it in the same
        // order, so a tapped position maps straight to its file.
        final List<File> images = ImgSelectActivity.listImages(this);
        List<String> names = new ArrayList<>();
        for (File file : images) {
            names.add(file.getName());
        }
        // The empty-state view shows only when no pictures were found; the list then has no rows
        // to tap.
        findViewById(R.id.camera_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = (ListView) findViewById(R.id.camera_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read before the copy so the same value can be handed back unchanged; a missing
                // extra comes back as null.
                String contentType = getIntent().getStringExtra("contentType");
                try {
                    // If outputFilePath is missing, new File(null) throws NullPointerException.
                    // The RuntimeException branch catches it, so the screen stays open and shows
                    // the toast.
                    copy(images.get(position), new File(getIntent().getStringExtra("outputFilePath")));
                } catch (IOException | RuntimeException e) {
                    Toast.makeText(CameraActivity.this, R.string.widget_camera_failed, Toast.LENGTH_SHORT).show();
                    // The result stays unset, so the user can tap another picture or leave.
                    return;
                }
                // Reached only after the whole copy succeeded, so the caller can read the file at
                // the path it supplied.
                setResult(RESULT_OK, new Intent().putExtra("contentType", contentType));
                finish();
            }
        });
    }

    /**
     * Creates any missing parent folders, then streams the bytes in 8192-byte chunks, overwriting
     * an existing target. A failed mkdirs is ignored; the missing folder then surfaces as a
     * FileNotFoundException from the output stream.
     */
    private static void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The nested finally blocks close the output before the input. The input still
                // closes if opening the output throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
