/*
 * Holds one summary record as flat fields with plain getters and setters. Every field is a String
 * except Shippingstate, an int. Nothing is computed or checked, so quantities, prices and
 * distances stay as text. TotalQuantity and TotalQuantity2 are stored separately, and the class
 * never derives one from the other.
 */
package com.example.library.bean;

public class InvoiceBean {


    private String Cityname2;
    private String SDistance;
    /**
     * TotalQuantity is a String here, unlike the int field of the same name in HisDetailBean, so
     * code that copies between the two must convert the value itself.
     */
    private String TotalQuantity;
    private String Price;
    private String FreightYardname;
    private String Contractaddress;
    private String ShippinglistId;
    private String PubTime;
    private String Cityname;
    private String GoodsName;
    /**
     * Defaults to 0 when never set. The class attaches no meaning to any particular value.
     */
    private int Shippingstate;

    public String getCityname2() {
        return Cityname2;
    }

    public void setCityname2(String cityname2) {
        Cityname2 = cityname2;
    }

    /**
     * Bean introspection names this property SDistance, not sDistance, because its first two
     * letters are capitals.
     */
    public String getSDistance() {
        return SDistance;
    }

    public void setSDistance(String sDistance) {
        SDistance = sDistance;
    }

    public String getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getFreightYardname() {
        return FreightYardname;
    }

    public void setFreightYardname(String freightYardname) {
        FreightYardname = freightYardname;
    }

    public String getContractaddress() {
        return Contractaddress;
    }

    public void setContractaddress(String contractaddress) {
        Contractaddress = contractaddress;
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

    public String getTotalQuantity2() {
        return TotalQuantity2;
    }

    public void setTotalQuantity2(String totalQuantity2) {
        TotalQuantity2 = totalQuantity2;
    }

    /**
     * Declared between accessors. It is independent of TotalQuantity and may hold a different
     * value.
     */
    private String TotalQuantity2;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public int getShippingstate() {
        return Shippingstate;
    }

    public void setShippingstate(int shippingstate) {
        Shippingstate = shippingstate;
    }
}
