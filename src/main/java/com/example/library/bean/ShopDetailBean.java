/*
 * Holds one shipment's detail record as a flat set of fields: goods, loading and unloading places,
 * arrival times, weights, fuel use, fees, parties and their phone numbers, vehicle plate, and the
 * waybill and supply ids. Every field is a String with a plain getter and setter and no checks, so
 * each value stays null until its setter runs and is returned exactly as stored. Prices, weights
 * and distances are not parsed here, so any arithmetic falls to the caller.
 */
package com.example.library.bean;

public class ShopDetailBean {
    private String Businesstypename;//货物类型
    private String LoadTime;//供货时间
    /**
     * UnitPrice is text, so a value like "12.5" must be parsed before use in a sum. An empty or
     * non-numeric string passes through untouched.
     */
    private String UnitPrice;//起运价格
    private String EnterpriseName;//客户
    /**
     * place2 and place are distinct fields, as are destination and destination2; setting one never
     * changes the other.
     */
    private String place2;//目的国
    /**
     * EarliestTime and LatestTime are separate strings, and nothing checks that the first comes
     * before the second. A caller comparing them must parse both in a shared format.
     */
    private String EarliestTime;//最早抵达时间
    private String LatestTime;//最晚抵达时间
    /**
     * Actualweight and Loadingweight are stored independently; nothing here compares them or
     * derives one from the other. A caller needing their difference must read and parse both.
     */
    private String Actualweight;//实际重量
    /**
     * Landedimage and Loadingimage keep whatever string the caller sets for each receipt, with no
     * format or path check.
     */
    private String Landedimage;//卸货点回执单
    private String RealName;//姓名
    private String SLinkname;
    /**
     * UserMp, DMp and SMp are kept verbatim, with no format or length rule applied.
     */
    private String UserMp;//账单电话
    private String Loadingimage;//装货点回执单
    private String ConsumptionWeight;//油耗重量
    private String DMp;//收货人电话
    private String destination;
    private String CarNo;//车牌号
    private String WaybillId;//运单id
    private String ShippinglistId;//供货
    /**
     * ConsumptionAmount and ConsumptionWeight, like FeeInfo and ActualPayAmt, are held as text;
     * the bean never totals or nets them.
     */
    private String ConsumptionAmount;//油耗金额
    private String FeeInfo;//司机运输费
    private String ActualPayAmt;//司机实际发车费
    private String Ming;
    private String SMp;
    private String place;//装货地点
    private String mineral;//货物品种
    private String Loadingweight;//运输重量
    private String Distance;//计划里程
    private String ArrivalTime;//抵达时间
    private String ActualweightTime;//重方上传时间
    private String PlatformFreight;//平台运费
    private String destination2;//卸货地点
    private String subtract;
    private String Contractaddress;//收货地址
    private String DLinkname;//收货人姓名

    public String getLoadingimage() {
        // Returns the stored reference directly, which is null if setLoadingimage was never
        // called.
        return Loadingimage;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case-sensitive, so the bare assignment writes the field. Renaming the parameter to match
     * the field exactly would turn this into a self-assignment unless this. is added.
     */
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

    /**
     * Here the parameter has exactly the field's name, so this. is required. Without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setDMp(String DMp) {
        this.DMp = DMp;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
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

    public String getConsumptionAmount() {
        return ConsumptionAmount;
    }

    public void setConsumptionAmount(String consumptionAmount) {
        ConsumptionAmount = consumptionAmount;
    }

    public String getFeeInfo() {
        return FeeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        FeeInfo = feeInfo;
    }

    public String getActualPayAmt() {
        return ActualPayAmt;
    }

    public void setActualPayAmt(String actualPayAmt) {
        ActualPayAmt = actualPayAmt;
    }

    public String getMing() {
        return Ming;
    }

    public void setMing(String ming) {
        Ming = ming;
    }

    public String getSMp() {
        return SMp;
    }

    public void setSMp(String SMp) {
        this.SMp = SMp;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getMineral() {
        return mineral;
    }

    public void setMineral(String mineral) {
        this.mineral = mineral;
    }

    public String getLoadingweight() {
        return Loadingweight;
    }

    public void setLoadingweight(String loadingweight) {
        Loadingweight = loadingweight;
    }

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

    public void setPlatformFreight(String platformFreight) {
        PlatformFreight = platformFreight;
    }

    public String getDestination2() {
        return destination2;
    }

    public void setDestination2(String destination2) {
        this.destination2 = destination2;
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

    public String getActualweight() {
        return Actualweight;
    }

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
