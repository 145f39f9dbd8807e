/*
 * Carries one published supply listing: origin and destination city names, distance, quoted and
 * actual vehicle quantities, the agent's price, publish time, goods type, transport unit and a
 * numeric shipping state. Unlike the other fields, the quantities and price are double and the
 * state is int, so unset values read as 0 rather than null. Getters and setters just copy values
 * with no checks.
 */
package com.example.library.bean;

public class SupplyBean {
    private String Cityname2;//发货所在市
    /**
     * SDistance stays a String while the quantities are double, so the caller must parse the
     * distance before using it with them.
     */
    private String SDistance;//运距
    /**
     * TotalQuantity and TotalQuantity2 are independent doubles for the quote stage and the loading
     * stage, and nothing here keeps them in step. An unset value of 0.0 cannot be told apart from
     * a real zero.
     */
    private double TotalQuantity;//车辆报价数量（报价阶段）
    private double Price;//供货代议价
    private String FreightYardname;//供货代名字
    private String ShippinglistId;//供货id
    private String PubTime;//发布时间
    private String Cityname;//收货所在的市
    private double TotalQuantity2;//车辆实际报价数量（装货阶段）
    private String GoodsName;//货物类型
    private String Areanoname;//运输单位
    /**
     * Shippingstate reads 0 when never set; this class does not define what each number means.
     */
    private int Shippingstate;//发货状态

    public String getCityname2() {
        return Cityname2;
    }

    public void setCityname2(String cityname2) {
        Cityname2 = cityname2;
    }

    public String getSDistance() {
        return SDistance;
    }

    public void setSDistance(String SDistance) {
        this.SDistance = SDistance;
    }

    public double getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(double totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getFreightYardname() {
        return FreightYardname;
    }

    public void setFreightYardname(String freightYardname) {
        FreightYardname = freightYardname;
    }

    public String getShippinglistId() {
        return ShippinglistId;
    }

    public void setShippinglistId(String shippinglistId) {
        ShippinglistId = shippinglistId;
    }

    public String getPubTime() {
        return PubTime;
    }

    public void setPubTime(String pubTime) {
        PubTime = pubTime;
    }

    public String getCityname() {
        return Cityname;
    }

    public void setCityname(String cityname) {
        Cityname = cityname;
    }

    public double getTotalQuantity2() {
        return TotalQuantity2;
    }

    public void setTotalQuantity2(double totalQuantity2) {
        TotalQuantity2 = totalQuantity2;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getAreanoname() {
        return Areanoname;
    }

    public void setAreanoname(String areanoname) {
        Areanoname = areanoname;
    }

    public int getShippingstate() {
        return Shippingstate;
    }

    public void setShippingstate(int shippingstate) {
        Shippingstate = shippingstate;
    }
}
