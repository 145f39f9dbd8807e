/*
 * Carries one shipping-list record as String fields plus an int state, with a getter and setter
 * per field and no logic between them. Strings start as null and Shippingstate as 0 until set.
 */
package com.example.library.bean;

public class CensusBean {

    /**
     * The fields ending in 2 are separate slots from TotalQuantity and Cityname. No method copies
     * or relates one of a pair to the other, so each must be set on its own.
     */
    private String TotalQuantity2;
    private String TotalQuantity;
    private String Cityname2;
    private String SDistance;
    /**
     * Price, the quantities and SDistance are Strings, so "12.5" stays text and callers must parse
     * it before any arithmetic.
     */
    private String Price;
    private String FreightYardname;
    private String Contractaddress;
    private String ShippinglistId;
    private String PubTime;
    private String Cityname;
    /**
     * An unset state reads as 0, which cannot be told apart from an explicit 0.
     */
    private int Shippingstate;
    private String GoodsName;

    public String getCityname2() {
        return Cityname2;
    }

    /**
     * The assignment needs no this because the parameter cityname2 differs in case from the field
     * Cityname2, so the name on the left resolves to the field.
     */
    public void setCityname2(String cityname2) {
        Cityname2 = cityname2;
    }

    public String getSDistance() {
        return SDistance;
    }

    public void setSDistance(String SDistance) {
        this.SDistance = SDistance;
    }

    public String getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(String TotalQuantity) {
        this.TotalQuantity = TotalQuantity;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getFreightYardname() {
        return FreightYardname;
    }

    public void setFreightYardname(String FreightYardname) {
        this.FreightYardname = FreightYardname;
    }

    public String getContractaddress() {
        return Contractaddress;
    }

    public void setContractaddress(String Contractaddress) {
        this.Contractaddress = Contractaddress;
    }

    public String getShippinglistId() {
        return ShippinglistId;
    }

    public void setShippinglistId(String ShippinglistId) {
        this.ShippinglistId = ShippinglistId;
    }

    public String getPubTime() {
        return PubTime;
    }

    public void setPubTime(String PubTime) {
        this.PubTime = PubTime;
    }

    public String getCityname() {
        return Cityname;
    }

    public void setCityname(String Cityname) {
        this.Cityname = Cityname;
    }

    public String getTotalQuantity2() {
        return TotalQuantity2;
    }

    public void setTotalQuantity2(String TotalQuantity2) {
        this.TotalQuantity2 = TotalQuantity2;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public int getShippingstate() {
        return Shippingstate;
    }

    public void setShippingstate(int Shippingstate) {
        this.Shippingstate = Shippingstate;
    }
}
