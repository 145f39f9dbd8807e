/*
 * Holds one page of an activity list. The outer bean carries two int totals and a list of nested
 * row beans, and each row has four string fields with plain getters and setters. The nested row
 * class is public and static, so a row can be created without an outer instance.
 * ActivityDetailBean extends that row class to reuse its fields.
 */
package com.example.library.bean;

import java.util.List;

/**
 * One page of platform activities: the total count, the page count (number) and the rows.
 */
public class ActicityBean {
    /**
     * Being a primitive int, this reads 0 when never set, so an empty page and a missing value
     * look the same.
     */
    private int totalRecords;
    private int number;
    /**
     * Null until setListAll is called; the setter keeps the caller's list itself rather than a
     * copy.
     */
    private List<ListAllBean> listAll;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<ListAllBean> getListAll() {
        return listAll;
    }

    public void setListAll(List<ListAllBean> listAll) {
        this.listAll = listAll;
    }

    /**
     * One activity.
     */
    public static class ListAllBean {
        private String activityid;
        private String actName;
        private String actTime;
        private String actText;

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActTime() {
            return actTime;
        }

        public void setActTime(String actTime) {
            this.actTime = actTime;
        }

        public String getActText() {
            return actText;
        }

        public void setActText(String actText) {
            this.actText = actText;
        }
    }
}
