/*
 * Holds one waybill summary: time, plate, ids, distance, weight, unit price, start and destination
 * cities, enterprise name and phone, driver quote, platform freight, delivery address and
 * recipient. State is kept twice, as int Waybillstate and String Waybillstate2; they are set
 * independently and nothing keeps them in agreement. Every other field is a String passed through
 * unchanged, so Weight and UnitPrice must be parsed by the caller.
 */
package com.example.library.bean;

public class WaybillBean {
    private String WaybillTime;//运单时间
    private String CarNo;//车牌号
    private String WaybillId;//运单id
    private String Distance;//运距
    /**
     * ShippinglistId is also a field of SupplyBean, TickBean and ShopDetailBean, and WaybillId
     * appears in ShopDetailBean and TickBean. Matching records across these beans is left to
     * callers.
     */
    private String ShippinglistId;//供给
    private String Weight;//供货重量
    private String UnitPrice;//价格
    private String SCityname;//运单起始地点
    private String EnterpriseName;//企业姓名
    /**
     * TotalQuantity is a String here but a double in SupplyBean, so moving a value between the two
     * needs a parse or format step.
     */
    private String TotalQuantity;//司机网上报价
    /**
     * Waybillstate reads 0 until set, and no mapping from number to state is defined here.
     */
    private int Waybillstate;//运单状态
    private String Waybillstate2;
    private String UserMp;//企业电话
    private String PlatformFreight;//平台运费
    private String subtract;
    private String Contractaddress;//收货地址
    private String DCityname;//收货城市
    /**
     * The field is lower-case realName here while ShopDetailBean uses RealName, but both expose
     * getRealName/setRealName.
     */
    private String realName;//收货人

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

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

    public String getSubtract() {
        return subtract;
    }

    public void setSubtract(String subtract) {
        this.subtract = subtract;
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

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getWaybillTime() {
        return WaybillTime;
    }

    public void setWaybillTime(String waybillTime) {
        WaybillTime = waybillTime;
    }

    public String getWaybillId() {
        return WaybillId;
    }

    public void setWaybillId(String waybillId) {
        WaybillId = waybillId;
    }

    public String getShippinglistId() {
        return ShippinglistId;
    }

    public void setShippinglistId(String shippinglistId) {
        ShippinglistId = shippinglistId;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getSCityname() {
        return SCityname;
    }

    public void setSCityname(String SCityname) {
        this.SCityname = SCityname;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public int getWaybillstate() {
        return Waybillstate;
    }

    public void setWaybillstate(int waybillstate) {
        Waybillstate = waybillstate;
    }

    public String getWaybillstate2() {
        return Waybillstate2;
    }

    public void setWaybillstate2(String waybillstate2) {
        Waybillstate2 = waybillstate2;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getUserMp() {
        return UserMp;
    }

    public void setUserMp(String userMp) {
        UserMp = userMp;
    }
}
