/*
 * Holds a longitude and a latitude as strings, so callers must parse them and handle null before
 * use.
 */
package com.example.library.bean;

/**
 * The coordinates of an address.
 */
public class CoordinatesBean {
    private String lng;
    private String lat;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
