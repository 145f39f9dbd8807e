/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls; no map tiles are drawn.
 * Something kept and drawn on the map: a Marker or a Polyline.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
