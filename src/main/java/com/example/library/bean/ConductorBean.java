/*
 * Stores one vehicle-length entry as three Strings: an id, a display name and a creation time.
 * Each has a plain getter and setter, and every value is null until its setter runs.
 */
package com.example.library.bean;

public class ConductorBean {

    private String Createtime;
    private String VehicleLenId;
    private String VehicleLenName;

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getVehicleLenId() {
        return VehicleLenId;
    }

    public void setVehicleLenId(String VehicleLenId) {
        this.VehicleLenId = VehicleLenId;
    }

    public String getVehicleLenName() {
        return VehicleLenName;
    }

    public void setVehicleLenName(String VehicleLenName) {
        this.VehicleLenName = VehicleLenName;
    }
}
