/*
 * Holds a large flat record with getters and setters only. Its fields mix Strings, ints, longs and
 * one double. Several values come in parallel forms that the class never keeps in sync, such as
 * ConsumptionWeight as a String beside ConsumptionWeight2 as an int, TotalQuantity beside
 * TotalQuantity2, and destination beside destinationId. No method converts, validates or derives
 * anything, so the caller decides which form to fill and which to read.
 */
package com.example.library.bean;

public class InvoiceDetailsBean {

    private String Cargotypeclassificationcode;
    private String ContactTel;
    private String Userid;
    /**
     * Unlike the other beans, SDistance is a double here. It defaults to 0.0, and a mapper must
     * supply a number rather than text.
     */
    private double SDistance;


    /**
     * Holds an int form of the weight, separate from the String ConsumptionWeight. If a caller
     * writes 0 here, the String field is not cleared, and the reverse holds as well.
     */
    private int ConsumptionWeight2;
    private String TotalQuantity;
    private String EnterpriseName;
    private String Price;

    public String getShippingtypeCode() {
        return shippingtypeCode;
    }

    public void setShippingtypeCode(String shippingtypeCode) {
        this.shippingtypeCode = shippingtypeCode;
    }

    public String getShippingtypeName() {
        return shippingtypeName;
    }

    public void setShippingtypeName(String shippingtypeName) {
        this.shippingtypeName = shippingtypeName;
    }

    /**
     * The code and name of a shipping type are stored separately, and nothing checks that they
     * belong together.
     */
    private String shippingtypeCode;
    private String shippingtypeName;

    public int getFreightType() {
        return FreightType;
    }

    public void setFreightType(int freightType) {
        FreightType = freightType;
    }

    /**
     * An int that defaults to 0 when not set. The extra space before int has no effect.
     */
    private  int FreightType;

    public String getPricingModeId() {
        return PricingModeId;
    }

    public void setPricingModeId(String pricingModeId) {
        PricingModeId = pricingModeId;
    }

    /**
     * PricingModeId, PricingModeName and PricingModeUnit are three independent Strings. Changing
     * the id does not update the name or the unit.
     */
    private String PricingModeId;

    public String getThronheim() {
        return Thronheim;
    }

    public void setThronheim(String thronheim) {
        Thronheim = thronheim;
    }

    /**
     * Thronheim and ThronheimId are separate opaque Strings, set and read on their own.
     */
    private String Thronheim;


    public String getConsumptionWeight() {
        return ConsumptionWeight;
    }

    public void setConsumptionWeight(String consumptionWeight) {
        ConsumptionWeight = consumptionWeight;
    }

    private String ConsumptionWeight;

    public String getPricingModeName() {
        return PricingModeName;
    }

    public void setPricingModeName(String pricingModeName) {
        PricingModeName = pricingModeName;
    }

    private String PricingModeName;

    public String getCargotypeclassificationcode() {
        return Cargotypeclassificationcode;
    }

    public void setCargotypeclassificationcode(String cargotypeclassificationcode) {
        Cargotypeclassificationcode = cargotypeclassificationcode;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    private String destination;

    /**
     * Because the name after get starts with two capitals, the bean property is TShipperAddressId
     * while the field is tShipperAddressId. Reflection on fields and on properties therefore sees
     * different names.
     */
    public long getTShipperAddressId() {
        return tShipperAddressId;
    }

    public void setTShipperAddressId(long tShipperAddressId) {
        this.tShipperAddressId = tShipperAddressId;
    }

    /**
     * Both address ids are longs that default to 0L, so an unset id reads as 0.
     */
    private long tShipperAddressId;

    public String getConsumptionAmount() {
        return ConsumptionAmount;
    }

    public void setConsumptionAmount(String consumptionAmount) {
        ConsumptionAmount = consumptionAmount;
    }

    private String ConsumptionAmount;

    public String getPackingId() {
        return PackingId;
    }

    public void setPackingId(String packingId) {
        PackingId = packingId;
    }


    private String PackingId;
    public String getFeeInfo() {
        return FeeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        FeeInfo = feeInfo;
    }

    private String FeeInfo;

    public String getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    /**
     * destinationId is independent of the String destination. Setting one does not fill the other.
     */
    private String destinationId;
    public int getTotalQuantity2() {
        return TotalQuantity2;
    }

    public void setTotalQuantity2(int totalQuantity2) {
        TotalQuantity2 = totalQuantity2;
    }

    /**
     * An int that is separate from the String TotalQuantity. For example, TotalQuantity may be
     * "10" while this is still 0 if it was never set.
     */
    private int TotalQuantity2;

    public String getContactTel2() {
        return ContactTel2;
    }

    public void setContactTel2(String contactTel2) {
        ContactTel2 = contactTel2;
    }

    private String ContactTel2;

    public int getConsumptionWeight2() {
        return ConsumptionWeight2;
    }

    public void setConsumptionWeight2(int consumptionWeight2) {
        ConsumptionWeight2 = consumptionWeight2;
    }

    public long getTShipperAddress2Id() {
        return tShipperAddress2Id;
    }

    public void setTShipperAddress2Id(long tShipperAddress2Id) {
        this.tShipperAddress2Id = tShipperAddress2Id;
    }

    private long tShipperAddress2Id;

    public int getPrice3() {
        return Price3;
    }

    public void setPrice3(int price3) {
        Price3 = price3;
    }

    /**
     * Price3 is an int, whereas Price is a String, and no code relates the two.
     */
    private int Price3;

    public String getMing() {
        return Ming;
    }

    public void setMing(String ming) {
        Ming = ming;
    }

    /**
     * Ming is an opaque String with only its getter and setter.
     */
    private String Ming;


    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    public double getSDistance() {
        return SDistance;
    }

    public void setSDistance(double sDistance) {
        SDistance = sDistance;
    }

    public String getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }

    public String getVehicleLenId() {
        return VehicleLenId;
    }

    public void setVehicleLenId(String vehicleLenId) {
        VehicleLenId = vehicleLenId;
    }

    public String getPricingModeUnit() {
        return PricingModeUnit;
    }

    public void setPricingModeUnit(String pricingModeUnit) {
        PricingModeUnit = pricingModeUnit;
    }

    public String getMineral() {
        return mineral;
    }

    public void setMineral(String mineral) {
        this.mineral = mineral;
    }

    public String getLinkmanMp() {
        return LinkmanMp;
    }

    public void setLinkmanMp(String linkmanMp) {
        LinkmanMp = linkmanMp;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public String getLinkman01() {
        return Linkman01;
    }

    public void setLinkman01(String linkman01) {
        Linkman01 = linkman01;
    }

    private String Remarks;
    private String VehicleLenId;
    private String PricingModeUnit;
    private String mineral;
    private String LinkmanMp;
    private String ArrivalTime;
    private String Linkman01;
    /**
     * FreightQuotationId is declared here, far from its accessors, which changes nothing in Java.
     */
    private String FreightQuotationId;

    public String getPackingName() {
        return PackingName;
    }

    public void setPackingName(String packingName) {
        PackingName = packingName;
    }

    private String PackingName;

    public String getPlatformFreight() {
        return PlatformFreight;
    }

    public void setPlatformFreight(String platformFreight) {
        PlatformFreight = platformFreight;
    }

    /**
     * Kept as text, like Price and FeeInfo, so no arithmetic happens in this class.
     */
    private String PlatformFreight;

    public String getContractaddress() {
        return Contractaddress;
    }

    public void setContractaddress(String contractaddress) {
        Contractaddress = contractaddress;
    }

    private String Contractaddress;

    public String getLinkman2() {
        return linkman2;
    }

    public void setLinkman2(String linkman2) {
        this.linkman2 = linkman2;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }


    private String linkman2;
    private String linkman;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getCarttypeName() {
        return CarttypeName;
    }

    public void setCarttypeName(String carttypeName) {
        CarttypeName = carttypeName;
    }

    private String GoodsName;
    private String CarttypeName;

    public String getFreightQuotationId() {
        return FreightQuotationId;
    }

    public void setFreightQuotationId(String freightQuotationId) {
        FreightQuotationId = freightQuotationId;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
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

    /**
     * Both times are Strings, and nothing checks that EarliestTime comes before LatestTime.
     */
    private String EarliestTime;
    private String LatestTime;

    public int getConsumptionAmount2() {
        return ConsumptionAmount2;
    }

    public void setConsumptionAmount2(int consumptionAmount2) {
        ConsumptionAmount2 = consumptionAmount2;
    }

    public String getCartypeId() {
        return CartypeId;
    }

    public void setCartypeId(String cartypeId) {
        CartypeId = cartypeId;
    }

    /**
     * An int counterpart of the String ConsumptionAmount. It starts at 0 and is never synced with
     * that field.
     */
    private int ConsumptionAmount2;
    private String CartypeId;

    public String getVehicleLenName() {
        return VehicleLenName;
    }

    public void setVehicleLenName(String vehicleLenName) {
        VehicleLenName = vehicleLenName;
    }

    private String VehicleLenName;

    public String getThronheimId() {
        return ThronheimId;
    }

    public void setThronheimId(String thronheimId) {
        ThronheimId = thronheimId;
    }

    /**
     * Starts as null until set, like every String field in this class.
     */
    private String ThronheimId;

}
