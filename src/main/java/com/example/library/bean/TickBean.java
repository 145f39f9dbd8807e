/*
 * Holds one record with its cities, goods, publish time, supply and waybill ids, summed actual
 * weight, invoice amount and driver transport formula, plus a checked flag. The text fields are
 * plain Strings returned as stored. isCheCked is the only boolean and starts false.
 */
package com.example.library.bean;

public class TickBean {
    private String Cityname2;//采购目的市
    private String GoodsName;//货物品种
    private String PubTime;//发布时间
    private String ShippinglistId;//供货
    private String Cityname;//起运市
    /**
     * actualweightSum and money are strings, so any total across several records needs each value
     * parsed first.
     */
    private String actualweightSum;//商品实重
    private String money;//发票金额
    private String waybillId;//运单id
    private String formula;//司机运输公式
    /**
     * Defaults to false. The accessor pair isCheCked/setCheCked keeps this odd casing, so callers
     * must use those exact names.
     */
    private boolean isCheCked;

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public boolean isCheCked() {
        return isCheCked;
    }

    public void setCheCked(boolean cheCked) {
        isCheCked = cheCked;
    }

    public String getCityname2() {
        return Cityname2;
    }

    public void setCityname2(String cityname2) {
        Cityname2 = cityname2;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getActualweightSum() {
        return actualweightSum;
    }

    public void setActualweightSum(String actualweightSum) {
        this.actualweightSum = actualweightSum;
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

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }
}
