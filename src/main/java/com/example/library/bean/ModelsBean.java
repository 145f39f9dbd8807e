/*
 * Holds one record of four String fields with plain getters and setters, and no logic or checks.
 */
package com.example.library.bean;

public class ModelsBean {
    /**
     * Each capitalised field maps to a lower-case-first property through its accessors. For
     * example, CartypeId becomes cartypeId.
     */
    private String Createtime;
    private String CartypeId;
    /**
     * Note the spelling: CartypeId but CarttypeName. Each accessor follows its own field's
     * spelling.
     */
    private String CarttypeName;
    private String Vehicleclassificationcode;

    public String getVehicleclassificationcode() {
        return Vehicleclassificationcode;
    }

    public void setVehicleclassificationcode(String vehicleclassificationcode) {
        Vehicleclassificationcode = vehicleclassificationcode;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    public String getCartypeId() {
        return CartypeId;
    }

    public void setCartypeId(String cartypeId) {
        CartypeId = cartypeId;
    }

    public String getCarttypeName() {
        return CarttypeName;
    }

    public void setCarttypeName(String carttypeName) {
        CarttypeName = carttypeName;
    }
}
