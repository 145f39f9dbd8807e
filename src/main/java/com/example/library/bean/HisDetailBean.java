/*
 * Carries one detail record as flat fields, nearly all Strings with a few ints, each with a plain
 * getter and setter. Field declarations are spread among the accessors, but the order has no
 * effect: nothing is computed, checked or derived between fields. Amounts, weights, times and
 * distance are kept as text, so any parsing or arithmetic is left to the caller. Capitalised
 * fields get lower-case-first property names from their accessors, except SDistance, whose first
 * two letters are upper case.
 */
package com.example.library.bean;

public class HisDetailBean {
    /**
     * ContactTel and ContactTel2 are separate values. No code links them or falls back from one to
     * the other.
     */
    private String ContactTel;
    private String ContactTel2;
    private String EnterpriseName;
    private String Price;

    /**
     * TotalQuantity, Userid and FreightType are ints that default to 0, so an unset value cannot
     * be told apart from a real 0.
     */
    private int TotalQuantity;
    private int Userid;

    public String getPackingName() {
        return PackingName;
    }

    public void setPackingName(String packingName) {
        PackingName = packingName;
    }

    /**
     * PackingName is declared after its accessors, as several fields here are. Java allows this,
     * and it changes nothing at run time.
     */
    private String PackingName;

    public int getFreightType() {
        return FreightType;
    }

    public void setFreightType(int freightType) {
        FreightType = freightType;
    }

    private int FreightType;
    public String getEarliestTime() {
        return EarliestTime;
    }

    public void setEarliestTime(String earliestTime) {
        EarliestTime = earliestTime;
    }

    public String getLatestTime() {
        return LatestTime;
    }

    public void setLatestTime(String latestTime) {
        LatestTime = latestTime;
    }

    /**
     * Both times are plain Strings. Nothing checks their format or that EarliestTime comes before
     * LatestTime.
     */
    private String EarliestTime;
    private String LatestTime;

    public String getFeeInfo() {
        return FeeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        FeeInfo = feeInfo;
    }

    private String FeeInfo;

    public String getThronheim() {
        return Thronheim;
    }

    public void setThronheim(String thronheim) {
        Thronheim = thronheim;
    }

    /**
     * Thronheim is kept as an opaque String and used only through its own getter and setter.
     */
    private String Thronheim;

    public String getConsumptionWeight() {
        return ConsumptionWeight;
    }

    public void setConsumptionWeight(String consumptionWeight) {
        ConsumptionWeight = consumptionWeight;
    }

    /**
     * ConsumptionWeight and ConsumptionAmount are text, so a value such as "12.5" is kept exactly
     * as given and is never rounded or parsed.
     */
    private String ConsumptionWeight;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * This is the only lower-case field in this group, so its property name matches the field name
     * exactly.
     */
    private String destination;
    private String ConsumptionAmount;

    public int getUserid() {
        return Userid;
    }

    public void setUserid(int userid) {
        Userid = userid;
    }

    public String getConsumptionAmount() {
        return ConsumptionAmount;
    }

    public void setConsumptionAmount(String consumptionAmount) {
        ConsumptionAmount = consumptionAmount;
    }

    private String GoodsName;
    public String getLinkman2() {
        return linkman2;
    }

    public void setLinkman2(String linkman2) {
        this.linkman2 = linkman2;
    }

    /**
     * linkman, linkman2 and Linkman01 are three independent fields. Setting one leaves the others
     * unchanged.
     */
    private String linkman2;
    private String linkman;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getContactTel2() {
        return ContactTel2;
    }

    public void setContactTel2(String contactTel2) {
        ContactTel2 = contactTel2;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getCarttypeName() {
        return CarttypeName;
    }

    public void setCarttypeName(String carttypeName) {
        CarttypeName = carttypeName;
    }

    private String CarttypeName;

    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    /**
     * Because the name after get starts with two capitals, bean introspection keeps the property
     * name as SDistance rather than lowering it to sDistance.
     */
    public String getSDistance() {
        return SDistance;
    }

    public void setSDistance(String sDistance) {
        SDistance = sDistance;
    }

    private String SDistance;
    public int getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getVehicleLenName() {
        return VehicleLenName;
    }

    public void setVehicleLenName(String vehicleLenName) {
        VehicleLenName = vehicleLenName;
    }

    public String getMineral() {
        return mineral;
    }

    public void setMineral(String mineral) {
        this.mineral = mineral;
    }

    public String getLinkmanMp() {
        return LinkmanMp;
    }

    public void setLinkmanMp(String linkmanMp) {
        LinkmanMp = linkmanMp;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    /**
     * These fields are declared after the accessors that use them. Like the rest, they start as
     * null until set.
     */
    private String ArrivalTime;
    private String Remarks;
    private String VehicleLenName;
    private String mineral;
    private String LinkmanMp;

    public String getLinkman01() {
        return Linkman01;
    }

    public void setLinkman01(String linkman01) {
        Linkman01 = linkman01;
    }

    private String Linkman01;
}
