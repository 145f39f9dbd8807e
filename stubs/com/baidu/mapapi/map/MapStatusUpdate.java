/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls; no map tiles are drawn.
 * A change of MapStatus, applied by BaiduMap.setMapStatus.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
