/*
 * Holds three String values, PackingName, Createtime and PackingId, with setters that store them
 * unchanged and getters that return them; each reads null until set.
 */
package com.example.library.bean;

public class PackagingBean {
    private String  PackingName;
    private String Createtime;
    private String PackingId;

    public String getPackingName() {
        return PackingName;
    }

    public void setPackingName(String packingName) {
        PackingName = packingName;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public String getPackingId() {
        return PackingId;
    }

    public void setPackingId(String packingId) {
        PackingId = packingId;
    }
}
