/*
 * Carries eight String values and one int with plain getters and setters, plus a toString that
 * prints every field in declaration order. Nothing is checked or derived, so each value is
 * whatever the last setter call supplied.
 */
package com.example.library.bean;

public class OptionsBean {

    /**
     * The only primitive field, so it reads 0 when never set, while the eight String fields read
     * null.
     */
    private int Vstate;
    private String Destination;
    private String VehicleSourceInfoid;
    private String Createtime;
    private String VehicleLenName;
    private String place;
    private String LinkmanMp;
    private String CarttypeName;
    private String MaxLoad;

    public int getVstate() {
        return Vstate;
    }

    public void setVstate(int Vstate) {
        this.Vstate = Vstate;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String Destination) {
        this.Destination = Destination;
    }

    public String getVehicleSourceInfoid() {
        return VehicleSourceInfoid;
    }

    public void setVehicleSourceInfoid(String VehicleSourceInfoid) {
        this.VehicleSourceInfoid = VehicleSourceInfoid;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getVehicleLenName() {
        return VehicleLenName;
    }

    public void setVehicleLenName(String VehicleLenName) {
        this.VehicleLenName = VehicleLenName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getLinkmanMp() {
        return LinkmanMp;
    }

    public void setLinkmanMp(String LinkmanMp) {
        this.LinkmanMp = LinkmanMp;
    }

    public String getCarttypeName() {
        return CarttypeName;
    }

    public void setCarttypeName(String CarttypeName) {
        this.CarttypeName = CarttypeName;
    }

    public String getMaxLoad() {
        return MaxLoad;
    }

    public void setMaxLoad(String MaxLoad) {
        this.MaxLoad = MaxLoad;
    }

    /**
     * Builds one line of text in field order, with Vstate unquoted and each String wrapped in
     * single quotes. With Vstate 2, Destination "A" and everything else unset, it yields
     * OptionsBean{Vstate=2, Destination='A', VehicleSourceInfoid='null', ...}, because string
     * concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "OptionsBean{" +
                "Vstate=" + Vstate +
                ", Destination='" + Destination + '\'' +
                ", VehicleSourceInfoid='" + VehicleSourceInfoid + '\'' +
                ", Createtime='" + Createtime + '\'' +
                ", VehicleLenName='" + VehicleLenName + '\'' +
                ", place='" + place + '\'' +
                ", LinkmanMp='" + LinkmanMp + '\'' +
                ", CarttypeName='" + CarttypeName + '\'' +
                ", MaxLoad='" + MaxLoad + '\'' +
                '}';
    }
}
