/*
 * Holds one vehicle's options: car and type, length, load limits, place and destination, start and
 * end times, contact, and an id and state stored as numbers. Setters come first and getters after,
 * and each stores or returns its field unchanged with no checks.
 */
package com.example.library.bean;

public class DetailsOptionsBean {

    private String Destination;
    /**
     * StartTime and EndTime are plain text, and no order between them is enforced.
     */
    private String EndTime;
    private String Linkman;
    private String CarNo;
    /**
     * VehicleInfoid is a long and Vstate an int, so both read 0 until set, while every String
     * field reads null. A 0 id cannot be told apart from one never set.
     */
    private long VehicleInfoid;
    private String StartTime;
    private String placeId;
    private String CarttypeName;
    /**
     * MaxLoad and AvailableLoad are separate Strings, and the bean accepts any pair, for example
     * "30" and "45". Callers must parse both values to check that the available load stays within
     * the maximum.
     */
    private String MaxLoad;
    private String AvailableLoad;
    private int Vstate;
    private String CartypeId;
    /**
     * VehicleLenId and VehicleLenName are stored separately, as are CartypeId and CarttypeName,
     * and placeId and place. Setting an id does not fill the matching name.
     */
    private String VehicleLenId;
    private String VehicleLenName;
    private String place;
    private String LinkmanMp;

    public void setDestination(String Destination) {
        this.Destination = Destination;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setLinkman(String Linkman) {
        this.Linkman = Linkman;
    }

    public void setCarNo(String CarNo) {
        this.CarNo = CarNo;
    }

    public void setVehicleInfoid(long VehicleInfoid) {
        this.VehicleInfoid = VehicleInfoid;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setCarttypeName(String CarttypeName) {
        this.CarttypeName = CarttypeName;
    }

    public void setMaxLoad(String MaxLoad) {
        this.MaxLoad = MaxLoad;
    }

    public void setAvailableLoad(String AvailableLoad) {
        this.AvailableLoad = AvailableLoad;
    }

    public void setVstate(int Vstate) {
        this.Vstate = Vstate;
    }

    public void setCartypeId(String CartypeId) {
        this.CartypeId = CartypeId;
    }

    public void setVehicleLenId(String VehicleLenId) {
        this.VehicleLenId = VehicleLenId;
    }

    public void setVehicleLenName(String VehicleLenName) {
        this.VehicleLenName = VehicleLenName;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setLinkmanMp(String LinkmanMp) {
        this.LinkmanMp = LinkmanMp;
    }

    public String getDestination() {
        return Destination;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getLinkman() {
        return Linkman;
    }

    public String getCarNo() {
        return CarNo;
    }

    public long getVehicleInfoid() {
        return VehicleInfoid;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getCarttypeName() {
        return CarttypeName;
    }

    public String getMaxLoad() {
        return MaxLoad;
    }

    public String getAvailableLoad() {
        return AvailableLoad;
    }

    public int getVstate() {
        return Vstate;
    }

    public String getCartypeId() {
        return CartypeId;
    }

    public String getVehicleLenId() {
        return VehicleLenId;
    }

    public String getVehicleLenName() {
        return VehicleLenName;
    }

    public String getPlace() {
        return place;
    }

    public String getLinkmanMp() {
        return LinkmanMp;
    }
}
