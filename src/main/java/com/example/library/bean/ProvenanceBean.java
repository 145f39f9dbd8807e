/*
 * Holds twelve String fields: the id and name pairs pid/pname, cid/cname, areaid/aname and
 * freightYardId/freightYardName, plus linkman, contactTel, addrType and shipperAddressId. The
 * accessors are plain pass-throughs with no validation or trimming, so every field reads null
 * until its setter is called and keeps exactly what was last passed in.
 */
package com.example.library.bean;

public class ProvenanceBean {

    /**
     * Kept as free text; no set of allowed values is enforced here, so any string, including null,
     * is accepted.
     */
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
    /**
     * No equals or hashCode is defined, so two beans with the same shipperAddressId still compare
     * unequal with equals and count as distinct keys in a HashMap.
     */
    private String shipperAddressId;

    public String getShipperAddressId() {
        return shipperAddressId;
    }

    public void setShipperAddressId(String shipperAddressId) {
        this.shipperAddressId = shipperAddressId;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getFreightYardId() {
        return freightYardId;
    }

    public void setFreightYardId(String freightYardId) {
        this.freightYardId = freightYardId;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getFreightYardName() {
        return freightYardName;
    }

    public void setFreightYardName(String freightYardName) {
        this.freightYardName = freightYardName;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }


    public String getAddrType() {
        return addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
