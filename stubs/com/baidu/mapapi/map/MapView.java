/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls. A map renderer is not rebuilt.
 *
 * What it does: a View showing its BaiduMap (getMap()) on a plain background: the polylines and
 * the marker icons (anchored at the bottom centre), placed around the MapStatus target on a flat
 * projection of 256 * 2^zoom pixels per 360 degrees. Touching a draggable marker and moving the
 * finger drags it (see BaiduMap for the listener calls). onResume/onPause/onDestroy are the
 * life-cycle calls the app makes; they have nothing to hold or free here.
 * What it does not do: tiles, gestures to pan or zoom, location or any SDK initialisation.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Marker dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(238, 234, 224));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        dragging = null;
    }

    private double scale() {
        return 256 * Math.pow(2, map.getMapStatus().zoom) / 360;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2.0 + (p.longitude - map.getMapStatus().target.longitude) * scale());
    }

    private float y(LatLng p) {
        return (float) (getHeight() / 2.0 - (p.latitude - map.getMapStatus().target.latitude) * scale());
    }

    private LatLng at(float x, float y) {
        LatLng t = map.getMapStatus().target;
        return new LatLng(t.latitude - (y - getHeight() / 2.0) / scale(),
                t.longitude + (x - getWidth() / 2.0) / scale());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) {
                Polyline line = (Polyline) o;
                List<LatLng> pts = line.getPoints();
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                for (int i = 1; i < pts.size(); i++) {
                    LatLng from = pts.get(i - 1);
                    LatLng to = pts.get(i);
                    canvas.drawLine(x(from), y(from), x(to), y(to), paint);
                }
            }
        }
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && ((Marker) o).getPosition() != null) {
                Marker m = (Marker) o;
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
                float x = x(m.getPosition());
                float y = y(m.getPosition());
                if (icon != null) {
                    canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
                }
            }
        }
    }

    /** The draggable marker whose icon (or, without one, a small circle) is under (x, y). */
    private Marker markerAt(float x, float y) {
        float slop = 24 * getResources().getDisplayMetrics().density;
        List<Overlay> overlays = map.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker m = (Marker) overlays.get(i);
                if (!m.isDraggable() || m.getPosition() == null) {
                    continue;
                }
                Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
                float h = icon == null ? 0 : icon.getHeight();
                float r = icon == null ? slop : Math.max(icon.getWidth(), h) / 2f + slop / 3;
                if (Math.hypot(x - x(m.getPosition()), y - (y(m.getPosition()) - h / 2)) <= r) {
                    return m;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = markerAt(event.getX(), event.getY());
                if (dragging != null) {
                    map.startDrag(dragging);
                }
                return dragging != null;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    map.moveDrag(dragging, at(event.getX(), event.getY()));
                }
                return dragging != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null) {
                    Marker m = dragging;
                    dragging = null;
                    map.endDrag(m);
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }
}
