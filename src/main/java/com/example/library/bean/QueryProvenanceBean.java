/*
 * Carries the same twelve String fields as ProvenanceBean, declared in the same order, but as an
 * unrelated class. Moving data between the two therefore means calling each getter and setter in
 * turn. The source lists the setters first and the getters after, with no logic in either, and an
 * unset field returns null.
 */
package com.example.library.bean;

public class QueryProvenanceBean {

    private String addrType;
    private String areaid;
    private String aname;
    private String cid;
    private String cname;
    private String contactTel;
    private String freightYardId;
    private String freightYardName;
    private String linkman;
    private String pid;
    private String pname;
    private String shipperAddressId;

    /**
     * Each setter overwrites unconditionally, so passing null clears a value that was set earlier.
     */
    public void setShipperAddressId(String shipperAddressId) {
        this.shipperAddressId = shipperAddressId;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setFreightYardId(String freightYardId) {
        this.freightYardId = freightYardId;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public void setFreightYardName(String freightYardName) {
        this.freightYardName = freightYardName;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Getters return the stored reference with no default, so a caller building text from pname,
     * cname and aname by concatenation gets the word null for any part never set.
     */
    public String getShipperAddressId() {
        return shipperAddressId;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getFreightYardId() {
        return freightYardId;
    }

    public String getPname() {
        return pname;
    }

    public String getAname() {
        return aname;
    }

    public String getFreightYardName() {
        return freightYardName;
    }

    public String getCname() {
        return cname;
    }

    public String getPid() {
        return pid;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getAddrType() {
        return addrType;
    }

    public String getCid() {
        return cid;
    }
}
