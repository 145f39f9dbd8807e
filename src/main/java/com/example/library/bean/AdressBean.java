/*
 * Carries three levels of location, each as a pair of strings kept in numbered fields, through
 * plain getters and setters. Implementing Serializable lets an instance travel in an Intent or
 * Bundle. Every field is a String, so the whole object can be written without extra handling.
 */
package com.example.library.bean;

import java.io.Serializable;

/**
 * A province, city and district, each as code and name; passed between screens as an extra.
 */
public class AdressBean implements Serializable {
    /**
     * Each numbered field pairs only by number with the ...name field that follows it. Nothing in
     * the class ties them together, so update both of a pair together.
     */
    private String emptyPort1;
    private String emptyPort1name;
    private String emptyPort2;
    private String emptyPort2name;
    private String emptyPort3;
    private String emptyPort3name;

    public String getEmptyPort1() {
        return emptyPort1;
    }

    public void setEmptyPort1(String emptyPort1) {
        this.emptyPort1 = emptyPort1;
    }

    public String getEmptyPort1name() {
        return emptyPort1name;
    }

    public void setEmptyPort1name(String emptyPort1name) {
        this.emptyPort1name = emptyPort1name;
    }

    public String getEmptyPort2() {
        return emptyPort2;
    }

    public void setEmptyPort2(String emptyPort2) {
        this.emptyPort2 = emptyPort2;
    }

    public String getEmptyPort2name() {
        return emptyPort2name;
    }

    public void setEmptyPort2name(String emptyPort2name) {
        this.emptyPort2name = emptyPort2name;
    }

    public String getEmptyPort3() {
        return emptyPort3;
    }

    public void setEmptyPort3(String emptyPort3) {
        this.emptyPort3 = emptyPort3;
    }

    public String getEmptyPort3name() {
        return emptyPort3name;
    }

    public void setEmptyPort3name(String emptyPort3name) {
        this.emptyPort3name = emptyPort3name;
    }
}
