/*
 * Stores one pricing-mode entry as four Strings: an id, a name, a unit and a creation time. Each
 * has a plain getter and setter with no logic, and every value is null until set.
 */
package com.example.library.bean;

public class DenominatedBean {

    private String PricingModeId;
    private String PricingModeName;
    private String Createtime;
    /**
     * The unit is its own field; no method combines it with the name or id.
     */
    private String PricingModeUnit;

    public String getPricingModeId() {
        return PricingModeId;
    }

    public void setPricingModeId(String PricingModeId) {
        this.PricingModeId = PricingModeId;
    }

    public String getPricingModeName() {
        return PricingModeName;
    }

    public void setPricingModeName(String PricingModeName) {
        this.PricingModeName = PricingModeName;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getPricingModeUnit() {
        return PricingModeUnit;
    }

    public void setPricingModeUnit(String PricingModeUnit) {
        this.PricingModeUnit = PricingModeUnit;
    }
}
