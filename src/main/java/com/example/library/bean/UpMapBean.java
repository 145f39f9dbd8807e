/*
 * Holds one position sample as seven strings: capture time, altitude, speed, heading, total
 * mileage, longitude and latitude. Each getter and setter passes its value through unchanged.
 */
package com.example.library.bean;

public class UpMapBean {

    /**
     * gtm : string
     * hgt : string
     * spd : string
     * agl : string
     * mlg : string
     * lon : string
     * lat : string
     */

    private String gtm;//采集时间
    private String hgt;//海拔
    private String spd;//车速
    private String agl;//方向
    private String mlg;//总里程
    /**
     * Longitude and latitude stay text, so a map or distance calculation must parse each one and
     * handle null or non-numeric values itself.
     */
    private String lon;//经度
    private String lat;//纬度

    public String getGtm() {
        return gtm;
    }

    public void setGtm(String gtm) {
        this.gtm = gtm;
    }

    public String getHgt() {
        return hgt;
    }

    public void setHgt(String hgt) {
        this.hgt = hgt;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getAgl() {
        return agl;
    }

    public void setAgl(String agl) {
        this.agl = agl;
    }

    public String getMlg() {
        return mlg;
    }

    public void setMlg(String mlg) {
        this.mlg = mlg;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
