/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls; no map tiles are drawn.
 * A marker icon: a drawable resource, decoded by the MapView that draws it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    Bitmap getBitmap(Context context) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }
}
