/*
 * Holds the full detail of one waybill as Strings: shipper, receiver and driver names and phones,
 * car, load and unload times, weights, fees, prices, places and images. Every field has a getter
 * and a setter that store and return the value unchanged. Field declarations are mixed in among
 * the accessors, so a field's position says nothing about its role. Because all fields are
 * Strings, the class serializes through Serializable without extra handling.
 */
package com.example.library.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * read back.
 */
public class DetailsBean implements Serializable{

    /**矿区随机数计算结果*/
    private String ConsumptionWeight;

    /**装货图片*/
    private String Loadingimage;

    /**发货方姓名*/
    private String HrealName;
    /**发货人电话*/
    private String HuserMp;

    /**收货方姓名*/
    private String RrealName;
    /**收货人电话*/
    private String RuserMp;

    /**卸货时间*/
    private String ArrivalTime;

    /**装货时间*/
    private String ActualweightTime;

    /**磅后吨位*/
    private String Loadingweight;

    /**
     * Separate from Loadingweight and ConsumptionWeight; nothing here relates the three weights.
     */
    private String Actualweight;

    /**里程*/
    private String Distance;

    public String getRuserMp() {
        return RuserMp;
    }

    /**收货人电话*/

    public void setRuserMp(String ruserMp) {
        // Assigns without this because the parameter ruserMp differs in case from the field
        // RuserMp. Many setters here follow this pattern, while those whose parameter matches the
        // field exactly, such as setDMp, need this.
        RuserMp = ruserMp;
    }


    public String getRrealName() {
        return RrealName;
    }
    /**收货方姓名*/

    public void setRrealName(String rrealName) {
        RrealName = rrealName;
    }

    public String getHuserMp() {
        return HuserMp;
    }

    public void setHuserMp(String huserMp) {
        HuserMp = huserMp;
    }

    public String getHrealName() {
        return HrealName;
    }

    /* 发货方姓名 */
    public void setHrealName(String hrealName) {
        HrealName = hrealName;
    }

    public String getLoadingimage() {
        return Loadingimage;
    }

    public void setLoadingimage(String loadingimage) {
        Loadingimage = loadingimage;
    }

    public String getConsumptionWeight() {
        return ConsumptionWeight;
    }

    public void setConsumptionWeight(String consumptionWeight) {
        ConsumptionWeight = consumptionWeight;
    }

    public String getDMp() {
        return DMp;
    }

    public void setDMp(String DMp) {
        this.DMp = DMp;
    }

    /**司机电话*/
    private String DMp;
    /**
     * This getter and several others read fields declared further down. Java allows that, so
     * reordering the declarations changes nothing.
     */
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**目的地*/
    private String destination;

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    /**车牌号*/
    private String CarNo;

    public String getWaybillId() {
        return WaybillId;
    }

    public void setWaybillId(String waybillId) {
        WaybillId = waybillId;
    }

    /**  运单ID*/
    private String WaybillId;

    public String getShippinglistId() {
        return ShippinglistId;
    }

    public void setShippinglistId(String shippinglistId) {
        ShippinglistId = shippinglistId;
    }

    /**货源单ID*/
    private String ShippinglistId;


    /**
     * ConsumptionAmount, FeeInfo, ActualPayAmt, PlatformFreight and UnitPrice are all text. No
     * method adds the fees into ActualPayAmt, so that value is whatever the caller set, and any
     * sum must parse the strings first.
     */
    public String getConsumptionAmount() {
        return ConsumptionAmount;
    }

    public void setConsumptionAmount(String consumptionAmount) {
        ConsumptionAmount = consumptionAmount;
    }

    /**矿区处理费*/
    private String ConsumptionAmount;

    public String getFeeInfo() {
        return FeeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        FeeInfo = feeInfo;
    }

    /**其他费用*/
    private String FeeInfo;

    public String getActualPayAmt() {
        return ActualPayAmt;
    }

    public void setActualPayAmt(String actualPayAmt) {
        ActualPayAmt = actualPayAmt;
    }

    /**金额小计*/
    private String ActualPayAmt;

    public String getMing() {
        return Ming;
    }

    public void setMing(String ming) {
        Ming = ming;
    }

    /**煤名*/
    private String Ming;

    /**司机姓名*/
    private String RealName;
    public String getSMp() {
        return SMp;
    }

    public void setSMp(String SMp) {
        this.SMp = SMp;
    }
    /**发货人电话*/
    private String SMp;
    /**行吨扣减*/
    private String subtract;
    /**卸货单位*/
    private String destination2;
    /**
     * place2 and place are separate fields with their own accessors, as are destination and
     * destination2; setting one never changes the other.
     */
    private String place2;

    /**平台运费*/
    private String PlatformFreight;
    /**煤单价*/
    private String UnitPrice;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    private String place;

    public String getMineral() {
        return mineral;
    }

    public void setMineral(String mineral) {
        this.mineral = mineral;
    }

    /**矿区处理数量*/
    private String mineral;

    public String getLoadingweight() {
        return Loadingweight;
    }

    public void setLoadingweight(String loadingweight) {
        Loadingweight = loadingweight;
    }

    /**最早装车*/
    private String EarliestTime;

    /**最晚装车*/
    private String LatestTime;

    /**司机用户名*/
    private String UserMp;
    /**卸货地址*/
    private String Contractaddress;
    /**卸货联系人*/
    private String DLinkname;
    /**装货联系人*/
    private String SLinkname;
    /**
     * LoadTime is kept apart from ActualweightTime, EarliestTime and LatestTime; none of them is
     * derived from another or checked for order.
     */
    private String LoadTime;
    /**公司名称*/
    private String EnterpriseName;
    /**业务类型*/
    private String Businesstypename;
    private String Landedimage;

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public String getActualweightTime() {
        return ActualweightTime;
    }

    public void setActualweightTime(String actualweightTime) {
        ActualweightTime = actualweightTime;
    }

    public String getPlatformFreight() {
        return PlatformFreight;
    }

    public void setPlatformFreight(String PlatformFreight) {
        this.PlatformFreight = PlatformFreight;
    }

    public String getDestination2() {
        return destination2;
    }

    public void setDestination2(String destination2) {
        this.destination2 = destination2;
    }

    /**
     * subtract is text like the weights. Nothing here applies it to Actualweight or Loadingweight,
     * so callers that need a difference parse both values.
     */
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

    public String getDLinkname() {
        return DLinkname;
    }

    public void setDLinkname(String DLinkname) {
        this.DLinkname = DLinkname;
    }

    public String getBusinesstypename() {
        return Businesstypename;
    }

    public void setBusinesstypename(String businesstypename) {
        Businesstypename = businesstypename;
    }

    public String getLoadTime() {
        return LoadTime;
    }

    public void setLoadTime(String loadTime) {
        LoadTime = loadTime;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getPlace2() {
        return place2;
    }

    public void setPlace2(String place2) {
        this.place2 = place2;
    }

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

    /**实重*/
    public String getActualweight() {
        return Actualweight;
    }
    /**实重*/
    public void setActualweight(String actualweight) {
        Actualweight = actualweight;
    }

    public String getLandedimage() {
        return Landedimage;
    }

    public void setLandedimage(String landedimage) {
        Landedimage = landedimage;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getSLinkname() {
        return SLinkname;
    }

    public void setSLinkname(String SLinkname) {
        this.SLinkname = SLinkname;
    }

    public String getUserMp() {
        return UserMp;
    }

    public void setUserMp(String userMp) {
        UserMp = userMp;
    }



}
