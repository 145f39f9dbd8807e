package com.example.library.bean;

/**
 * The distance between two points, in kilometres.
 */
public class DistanceBean {
    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
