/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls; no map tiles are drawn.
 *
 * What it does: the map behind a MapView. It keeps the overlays it is given (addOverlay returns
 * the Marker or Polyline made from the options) and the MapStatus set by setMapStatus, and the
 * MapView draws them. A draggable marker that the user drags on the MapView is reported to the
 * OnMarkerDragListener: onMarkerDragStart, onMarkerDrag for each move, onMarkerDragEnd.
 * Hooks for tests: getOverlays() (in the order added), getMapStatus(), and dragMarker(marker, to),
 * which acts like the user dragging that marker to the point `to`.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus.Builder().build();
    private OnMarkerDragListener dragListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        dragListener = listener;
    }

    /** Acts like the user dragging the marker to the point given. */
    public void dragMarker(Marker marker, LatLng to) {
        startDrag(marker);
        moveDrag(marker, to);
        endDrag(marker);
    }

    void startDrag(Marker marker) {
        if (dragListener != null) {
            dragListener.onMarkerDragStart(marker);
        }
    }

    void moveDrag(Marker marker, LatLng to) {
        marker.setPosition(to);
        view.invalidate();
        if (dragListener != null) {
            dragListener.onMarkerDrag(marker);
        }
    }

    void endDrag(Marker marker) {
        if (dragListener != null) {
            dragListener.onMarkerDragEnd(marker);
        }
    }
}
