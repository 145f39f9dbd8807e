/*
 * Pairs a numeric class id, 0 until set, with its String name through plain accessors.
 */
package com.example.library.bean;

public class FeedListBean {

    private int p_class_id;
    private String p_class_name;

    public int getP_class_id() {
        return p_class_id;
    }

    public void setP_class_id(int p_class_id) {
        this.p_class_id = p_class_id;
    }

    public String getP_class_name() {
        return p_class_name;
    }

    public void setP_class_name(String p_class_name) {
        this.p_class_name = p_class_name;
    }
}
