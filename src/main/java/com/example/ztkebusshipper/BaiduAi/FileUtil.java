package com.example.ztkebusshipper.BaiduAi;

import android.content.Context;

import java.io.File;

/**
 * Fixed app-private files that the OCR camera writes its photo to and the caller reads back.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return getSaveFile(context, "pic");
    }

    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }
}
