/*
 * Holds one flat row of six values: areano, areanoname and typename as Strings, and arealevel,
 * areacode and parentno as ints, all with plain accessors.
 */
package com.example.library.bean;

public class RegionsBean  {

    private String areano;
    /**
     * The three int fields read 0 when never set, so a caller cannot tell an unset arealevel,
     * areacode or parentno from a real 0.
     */
    private int arealevel;
    private String areanoname;
    private int areacode;
    private String typename;
    private int parentno;

    public int getParentno() {
        return parentno;
    }

    public void setParentno(int parentno) {
        this.parentno = parentno;
    }

    public String getAreano() {
        return areano;
    }

    public void setAreano(String areano) {
        this.areano = areano;
    }

    public int getArealevel() {
        return arealevel;
    }

    public void setArealevel(int arealevel) {
        this.arealevel = arealevel;
    }

    public String getAreanoname() {
        return areanoname;
    }

    public void setAreanoname(String areanoname) {
        this.areanoname = areanoname;
    }

    public int getAreacode() {
        return areacode;
    }

    public void setAreacode(int areacode) {
        this.areacode = areacode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
