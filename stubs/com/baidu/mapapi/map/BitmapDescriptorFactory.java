/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls; no map tiles are drawn.
 * Makes marker icons from drawable resources.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
