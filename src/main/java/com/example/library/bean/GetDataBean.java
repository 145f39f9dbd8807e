/*
 * Holds one shipper address entry: a warehouse id and name, province, city and area names, phone,
 * contact, user id and a numeric addr. Setters come before getters, and each stores or returns its
 * field unchanged.
 */
package com.example.library.bean;

public class GetDataBean {
    /**
     * shipperAddressId is a String, while freightYardId and addr are longs that read 0 until set,
     * so a 0 cannot be told apart from an unset id.
     */
    private String shipperAddressId;

    private long freightYardId; //仓库ID

    private String areaname;//区名

    private String freightYardname; //仓库名

    private String tel; //电话

    private String proname; // 省名

    /**
     * addr is a long with no comment; nothing relates it to shipperAddressId or freightYardId.
     */
    private long addr;

    private String userid; //用户ID

    private String linkman; //联系人

    /**
     * The field and its accessors keep the spelling caityname, so callers must use getCaityname
     * and setCaityname.
     */
    private String caityname; //城市名

    public void setShipperAddressId(String shipperAddressId) {
        this.shipperAddressId = shipperAddressId;
    }

    public void setFreightYardId(long freightYardId) {
        this.freightYardId = freightYardId;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setFreightYardname(String freightYardname) {
        this.freightYardname = freightYardname;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public void setAddr(long addr) {
        this.addr = addr;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setCaityname(String caityname) {
        this.caityname = caityname;
    }

    public String getShipperAddressId() {
        return shipperAddressId;
    }

    public long getFreightYardId() {
        return freightYardId;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getFreightYardname() {
        return freightYardname;
    }

    public String getTel() {
        return tel;
    }

    public String getProname() {
        return proname;
    }

    public long getAddr() {
        return addr;
    }

    public String getUserid() {
        return userid;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getCaityname() {
        return caityname;
    }
}
