/*
 * Holds one point as seven String fields, including lon and lat, each with a getter and setter and
 * nothing more. No value is parsed, so numeric checks or conversions are left to the caller.
 */
package com.example.library.bean;

public class HisMapBean {
    /**
     * Coordinates are kept as text, so something like "116.40" is kept exactly as received and
     * nothing checks its range.
     */
    private String lon;
    private String lat;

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

    /**
     * gtm, hgt, spd, agl and mlg are opaque Strings with no units or format applied here.
     */
    private String gtm;
    private String hgt;
    private String spd;
    private String agl;
    private String mlg;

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
