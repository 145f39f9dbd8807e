/*
 * Holds one set of address and coordinate values that screens pass to each other in a single
 * process. Every value is a String in a plain static field, null until its setter runs, and it
 * stays until it is overwritten or the process ends. One screen must call the setter before the
 * next screen calls the getter, since nothing here loads or defaults a value. There is no
 * synchronization or validation, so whatever a setter receives, including null or an empty string,
 * is what the next getter returns.
 */
package com.example.ztkebusshipper.utils;

/**
 * In-memory scratch pad shared by the address picker, the map and the goods forms. No suffix is the
 * origin, "2" the destination; Lng/Lat are the chosen coordinates, Lngdw/Latdw the located ones.
 * Type tells which end was picked ("0"/"1") or dragged on the map ("3"/"4"); null clears it.
 */
public class DataUtil {

    /**
     * Compared by readers as a string, so the values are "0", "1", "3" and "4", not ints.
     */
    private static String type;
    /**
     * Each end of the trip has its own field, so writing the origin never changes the
     * destination's value, and the reverse also holds.
     */
    private static String shipperAddressId;
    private static String shipperAddressId2;
    private static String pname;
    private static String cname;
    private static String aname;
    private static String pname2;
    private static String cname2;
    private static String aname2;
    private static String freightYardName;
    private static String freightYardName2;
    private static String linkman;
    private static String linkman2;
    private static String contactTel;
    private static String contactTel2;
    /**
     * Kept as text exactly as given; any parsing into numbers or range check is up to the reader.
     */
    private static String lng;
    private static String lat;
    private static String lng2;
    private static String lat2;
    /**
     * Kept in fields apart from lng/lat, so overwriting the chosen point leaves the located one as
     * it was.
     */
    private static String lngdw;
    private static String latdw;
    private static String lngdw2;
    private static String latdw2;
    private static String shipperAddressId3;

    /**
     * Null until setType is first called, and again after setType(null).
     */
    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        DataUtil.type = type;
    }

    /**
     * Null until an address is chosen for the origin; a reader must handle that.
     */
    public static String getShipperAddressId() {
        return shipperAddressId;
    }

    public static void setShipperAddressId(String shipperAddressId) {
        DataUtil.shipperAddressId = shipperAddressId;
    }

    public static String getShipperAddressId2() {
        return shipperAddressId2;
    }

    public static void setShipperAddressId2(String shipperAddressId2) {
        DataUtil.shipperAddressId2 = shipperAddressId2;
    }

    /**
     * Returns the last value set, whichever screen wrote it.
     */
    public static String getPname() {
        return pname;
    }

    public static void setPname(String pname) {
        DataUtil.pname = pname;
    }

    public static String getCname() {
        return cname;
    }

    public static void setCname(String cname) {
        DataUtil.cname = cname;
    }

    public static String getAname() {
        return aname;
    }

    public static void setAname(String aname) {
        DataUtil.aname = aname;
    }

    public static String getPname2() {
        return pname2;
    }

    public static void setPname2(String pname2) {
        DataUtil.pname2 = pname2;
    }

    public static String getCname2() {
        return cname2;
    }

    public static void setCname2(String cname2) {
        DataUtil.cname2 = cname2;
    }

    public static String getAname2() {
        return aname2;
    }

    public static void setAname2(String aname2) {
        DataUtil.aname2 = aname2;
    }

    public static String getFreightYardName() {
        return freightYardName;
    }

    public static void setFreightYardName(String freightYardName) {
        DataUtil.freightYardName = freightYardName;
    }

    public static String getFreightYardName2() {
        return freightYardName2;
    }

    public static void setFreightYardName2(String freightYardName2) {
        DataUtil.freightYardName2 = freightYardName2;
    }

    public static String getLinkman() {
        return linkman;
    }

    /**
     * Overwrites without checking, so the last writer wins.
     */
    public static void setLinkman(String linkman) {
        DataUtil.linkman = linkman;
    }

    public static String getLinkman2() {
        return linkman2;
    }

    public static void setLinkman2(String linkman2) {
        DataUtil.linkman2 = linkman2;
    }

    public static String getContactTel() {
        return contactTel;
    }

    public static void setContactTel(String contactTel) {
        DataUtil.contactTel = contactTel;
    }

    public static String getContactTel2() {
        return contactTel2;
    }

    public static void setContactTel2(String contactTel2) {
        DataUtil.contactTel2 = contactTel2;
    }

    public static String getLng() {
        return lng;
    }

    /**
     * Stored as passed; it is not matched against lat, so a reader may see one end's lng and lat
     * set by different calls.
     */
    public static void setLng(String lng) {
        DataUtil.lng = lng;
    }

    public static String getLat() {
        return lat;
    }

    public static void setLat(String lat) {
        DataUtil.lat = lat;
    }

    public static String getLng2() {
        return lng2;
    }

    public static void setLng2(String lng2) {
        DataUtil.lng2 = lng2;
    }

    public static String getLat2() {
        return lat2;
    }

    public static void setLat2(String lat2) {
        DataUtil.lat2 = lat2;
    }

    public static String getLngdw() {
        return lngdw;
    }

    /**
     * Writing the located value does not change lng, and the reverse also holds.
     */
    public static void setLngdw(String lngdw) {
        DataUtil.lngdw = lngdw;
    }

    public static String getLatdw() {
        return latdw;
    }

    public static void setLatdw(String latdw) {
        DataUtil.latdw = latdw;
    }

    public static String getLngdw2() {
        return lngdw2;
    }

    public static void setLngdw2(String lngdw2) {
        DataUtil.lngdw2 = lngdw2;
    }

    public static String getLatdw2() {
        return latdw2;
    }

    public static void setLatdw2(String latdw2) {
        DataUtil.latdw2 = latdw2;
    }

    /**
     * Stored like the others; it has its own field apart from the two ends.
     */
    public static void setShipperAddressId3(String shipperAddressId3) {
        DataUtil.shipperAddressId3 = shipperAddressId3;
    }
}
