/*
 * Holds one flat record of seventeen fields, among them CarNo, WaybillId, ShippinglistId,
 * SCityname, DCityname, DFreightYardname, GoodsName, UnitPrice, TotalQuantity and PlatformFreight.
 * All but Waybillstate are Strings. The accessors store and return values as given, with no
 * parsing, checks or derived fields, so a reader sees exactly what the last setter supplied.
 */
package com.example.library.bean;

public class QureShopsBean {

    private String CarNo;
    private String Actualweight;
    private String WaybillTime;
    private String WaybillId;
    private String ShippinglistId;
    /**
     * The only primitive field: it reads 0 until set, whereas the String fields read null.
     */
    private int Waybillstate;
    /**
     * Stored apart from the int Waybillstate; setting one leaves the other unchanged.
     */
    private String Waybillstate2;
    /**
     * Distance is text rather than a number, so sorting rows by it compares characters, and "9"
     * sorts after "10".
     */
    private String Distance;
    private String UserMp;
    private String SCityname;
    private String DFreightYardname;
    private String DCityname;
    private String Contractaddress;
    /**
     * UnitPrice and TotalQuantity are Strings, so multiplying "2.5" by "4" to get 10.0 needs
     * Double.parseDouble on both first; this class has no method that does it.
     */
    private String UnitPrice;
    private String TotalQuantity;
    private String GoodsName;
    /**
     * PlatformFreight is likewise a String and is not derived from any other field here.
     */
    private String PlatformFreight;

    public String getDCityname() {
        return DCityname;
    }

    public void setDCityname(String DCityname) {
        this.DCityname = DCityname;
    }

    public String getPlatformFreight() {
        return PlatformFreight;
    }

    public void setPlatformFreight(String platformFreight) {
        PlatformFreight = platformFreight;
    }

    public String getContractaddress() {
        return Contractaddress;
    }

    public void setContractaddress(String contractaddress) {
        Contractaddress = contractaddress;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String CarNo) {
        this.CarNo = CarNo;
    }

    public String getWaybillTime() {
        return WaybillTime;
    }

    public void setWaybillTime(String WaybillTime) {
        this.WaybillTime = WaybillTime;
    }

    public String getWaybillId() {
        return WaybillId;
    }

    public void setWaybillId(String WaybillId) {
        this.WaybillId = WaybillId;
    }

    public String getShippinglistId() {
        return ShippinglistId;
    }

    public void setShippinglistId(String ShippinglistId) {
        this.ShippinglistId = ShippinglistId;
    }

    public String getDFreightYardname() {
        return DFreightYardname;
    }

    public void setDFreightYardname(String DFreightYardname) {
        this.DFreightYardname = DFreightYardname;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public String getSCityname() {
        return SCityname;
    }

    public void setSCityname(String SCityname) {
        this.SCityname = SCityname;
    }

    public String getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(String TotalQuantity) {
        this.TotalQuantity = TotalQuantity;
    }

    public String getActualweight() {
        return Actualweight;
    }

    public void setActualweight(String Actualweight) {
        this.Actualweight = Actualweight;
    }

    public int getWaybillstate() {
        return Waybillstate;
    }

    public void setWaybillstate(int Waybillstate) {
        this.Waybillstate = Waybillstate;
    }

    public String getWaybillstate2() {
        return Waybillstate2;
    }

    public void setWaybillstate2(String Waybillstate2) {
        this.Waybillstate2 = Waybillstate2;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getUserMp() {
        return UserMp;
    }

    public void setUserMp(String UserMp) {
        this.UserMp = UserMp;
    }
}
