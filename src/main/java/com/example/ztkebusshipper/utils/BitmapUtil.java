package com.example.ztkebusshipper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shrinks local pictures before they are shown or uploaded.
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image at path scaled down so that its longer side is at most MAX_SIDE, writes it
     * as a JPEG copy in the cache directory and returns the copy's path. An image that is already
     * small enough, or that cannot be read or written, keeps its original path.
     */
    public static String revitionLocalImage(Context context, String path) {
        OutputStream out = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return path;
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            if (sample == 1) {
                return path;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            File copy = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(copy);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            bitmap.recycle();
            return written ? copy.getAbsolutePath() : path;
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
