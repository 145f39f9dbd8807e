/*
 * Holds one evaluated waybill summary: ids, city and yard names, goods, time, quantity, price, a
 * total and a numeric distance. It is Serializable with no declared serialVersionUID, so its
 * serial form follows the class shape, and any field change breaks reading older copies.
 */
package com.example.library.bean;

import java.io.Serializable;

public class EvalueBean implements Serializable{
    private String WaybillId;
    private String Cityname2;
    private String TotalQuantity;
    private String Price;
    /**
     * Total is stored, not computed. Setting Price to "2" and TotalQuantity to "10" leaves Total
     * unchanged; it reads 20 only if a caller sets it.
     */
    private String Total;
    private String FreightYardname;
    /**
     * Unlike the String SDistance in CensusBean, this field is a double that starts at 0.0, so an
     * unset distance reads as 0.0.
     */
    private double SDistance;
    private String PubTime;
    private String Cityname;
    private String GoodsName;

    public String getCityname2() {
        return Cityname2;
    }

    public void setCityname2(String Cityname2) {
        this.Cityname2 = Cityname2;
    }

    public double getSDistance() {
        return SDistance;
    }

    public void setSDistance(double SDistance) {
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

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getFreightYardname() {
        return FreightYardname;
    }

    public void setFreightYardname(String FreightYardname) {
        this.FreightYardname = FreightYardname;
    }

    public String getWaybillId() {
        return WaybillId;
    }

    public void setWaybillId(String WaybillId) {
        this.WaybillId = WaybillId;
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

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }
}
