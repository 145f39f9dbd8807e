/*
 * Holds one waybill record as String fields: origin and destination names, car, goods, price,
 * weights, two state values, distance and a UserMp field. Each field has a plain getter and
 * setter. Values start null and are stored as given, with no parsing or checks.
 */
package com.example.library.bean;

public class CensusTwoBean {

    /**
     * The D and S prefixes mark separate fields, so setting DCityname leaves SCityname untouched
     * and the other way round; the same holds for DFreightYardname.
     */
    private String DCityname;
    private String PlatformFreight;
    private String Contractaddress;
    private String CarNo;
    private String WaybillId;
    private String WaybillTime;
    private String ShippinglistId;
    private String DFreightYardname;
    private String GoodsName;
    /**
     * UnitPrice, TotalQuantity, Actualweight, PlatformFreight and Distance are text. Nothing here
     * multiplies or compares them, so callers parse them first.
     */
    private String UnitPrice;
    private String SCityname;
    private String TotalQuantity;
    private String Actualweight;
    /**
     * Waybillstate and Waybillstate2 are independent Strings; neither is derived from the other.
     */
    private String Waybillstate2;
    private String Waybillstate;
    private String Distance;
    private String UserMp;

    public String getDCityname() {
        return DCityname;
    }

    public void setDCityname(String DCityname) {
        this.DCityname = DCityname;
    }

    public String getPlatformFreight() {
        return PlatformFreight;
    }

    public void setPlatformFreight(String PlatformFreight) {
        this.PlatformFreight = PlatformFreight;
    }

    public String getContractaddress() {
        return Contractaddress;
    }

    public void setContractaddress(String Contractaddress) {
        this.Contractaddress = Contractaddress;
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

    public String getWaybillstate() {
        return Waybillstate;
    }

    public void setWaybillstate(String Waybillstate) {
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

    /**
     * Works without this because the lowercase parameter distance does not shadow the field
     * Distance. If the parameter were renamed Distance, this line would assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getUserMp() {
        return UserMp;
    }

    /**
     * Same pattern as setDistance: the parameter userMp differs in case from the field UserMp, so
     * the bare name refers to the field.
     */
    public void setUserMp(String userMp) {
        UserMp = userMp;
    }
}
