/*
 * Lists the picture files from two folders, shows them in a grid with a checkbox per cell, and
 * keeps the picked absolute paths in the order they were picked. It refuses picks past the limit
 * passed in "selnum". Grid taps and checkbox changes both go through select, which owns the limit
 * check, the toast and the counter text, and the grid is then redrawn from the same lists. The
 * done button turns the picked paths into ImageModel objects for the result.
 */
package com.example.ztkebusshipper.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ztkebusshipper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks up to "selnum" of the user's pictures. The pictures are the image files in the shared
 * Pictures folder and in this app's own external Pictures folder. "完成" returns RESULT_OK with
 * "imgselect" (ArrayList of ImageModel), "op" (whether anything was picked) and "imgnum" (how many).
 */
public class ImgSelectActivity extends Activity {

    /**
     * Filled once in onCreate. Grid positions index into this list in both the adapter and select,
     * so its order must stay fixed while the grid is shown.
     */
    private final List<File> images = new ArrayList<>();
    /**
     * Absolute paths in pick order. select never adds a path twice, so the size of this list is
     * the count that is shown and returned.
     */
    private final List<String> selected = new ArrayList<>();
    /**
     * Maximum number of picks, 1 when the caller sends no "selnum". With 0, every pick is refused.
     */
    private int selNum;
    private TextView countTv;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_select);
        selNum = getIntent().getIntExtra("selnum", 1);
        // Listed before the empty-state view and the adapter are set up, since both read this
        // list.
        images.addAll(listImages(this));
        // Must be found before showCount or any select call, because both write to it.
        countTv = (TextView) findViewById(R.id.img_select_count);
        findViewById(R.id.img_select_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        GridView grid = (GridView) findViewById(R.id.img_select_grid);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the cell: a path already picked is unchecked, and any other is checked.
                // A refused pick leaves the list unchanged, and the redraw shows that cell's box
                // unchecked.
                select(position, !selected.contains(images.get(position).getAbsolutePath()));
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.img_select_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ImageModel> models = new ArrayList<>();
                for (String path : selected) {
                    models.add(new ImageModel(path));
                }
                Intent data = new Intent();
                data.putExtra("imgselect", models);
                // Pressing done with nothing picked still gives RESULT_OK, with "op" false and
                // "imgnum" 0.
                data.putExtra("op", !models.isEmpty());
                data.putExtra("imgnum", models.size());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Shows the starting count, zero picked, before any tap.
        showCount();
    }

    /**
     * The image files of the shared Pictures folder and of the app's external Pictures folder,
     * newest first.
     */
    public static List<File> listImages(Context context) {
        List<File> files = new ArrayList<>();
        File[] dirs = {Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)};
        for (File dir : dirs) {
            // A null folder or a path that cannot be listed yields null and is skipped.
            // getExternalFilesDir returns null when external storage is unavailable.
            File[] list = dir == null ? null : dir.listFiles();
            if (list == null) {
                continue;
            }
            for (File file : list) {
                // Lower-casing makes the extension test case-insensitive, so "IMG_1.JPG" matches.
                // matches() must fit the whole name, so "a.jpg.txt" does not match. Subfolders are
                // not searched.
                String name = file.getName().toLowerCase();
                if (file.isFile() && name.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)")) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped so that a later lastModified sorts first. Equal times
                // fall back to ascending file name, so two calls over the same files give the same
                // order.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return files;
    }

    /**
     * Returns false when a pick is refused because the limit is reached.
     */
    private boolean select(int position, boolean checked) {
        // Unchecking removes the path, and does nothing if it is absent. Checking an
        // already-picked path changes nothing. Only a new pick is tested against the limit: with
        // selNum 2 and two picks held, a third shows the widget_img_max toast and returns false.
        // Every other case refreshes the counter and returns true.
        String path = images.get(position).getAbsolutePath();
        if (!checked) {
            selected.remove(path);
        } else if (!selected.contains(path)) {
            if (selected.size() >= selNum) {
                Toast.makeText(this, getString(R.string.widget_img_max, selNum), Toast.LENGTH_SHORT).show();
                return false;
            }
            selected.add(path);
        }
        showCount();
        return true;
    }

    /**
     * Formats widget_img_count with the picked count and the limit.
     */
    private void showCount() {
        countTv.setText(getString(R.string.widget_img_count, selected.size(), selNum));
    }

    /**
     * Reads the images list for its cells and the selected list for each checkbox, so each redraw
     * mirrors the current picks.
     */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The grid reuses cells, and a null convertView means a fresh cell must be inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_img_select, parent, false);
            }
            File file = images.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Scales the longer side down toward 240 pixels. A 4000x3000 photo gives 4000/240 =
            // 16, and a 1000x800 one gives 4. Anything under 480 gives 1, because integer division
            // below 240 yields 0, which max raises to 1.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 240);
            // The second pass decodes the pixels at that reduced size.
            options.inJustDecodeBounds = false;
            ((ImageView) convertView.findViewById(R.id.img_select_image))
                    .setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            CheckBox check = (CheckBox) convertView.findViewById(R.id.img_select_check);
            // A reused cell may still carry the listener of an earlier position. Clearing it first
            // stops setChecked below from calling select for the wrong image.
            check.setOnCheckedChangeListener(null);
            check.setChecked(selected.contains(file.getAbsolutePath()));
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When select refuses, the box is turned back off. That fires this listener
                    // again with false, which removes a path that is not in the list and so only
                    // redraws the count.
                    if (!select(position, isChecked)) {
                        buttonView.setChecked(false);
                    }
                }
            });
            return convertView;
        }
    }
}
