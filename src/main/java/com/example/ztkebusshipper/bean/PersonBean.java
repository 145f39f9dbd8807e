package com.example.ztkebusshipper.bean;

/**
 * One profile menu row: a drawable resource id and a label.
 */
public class PersonBean {
    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
