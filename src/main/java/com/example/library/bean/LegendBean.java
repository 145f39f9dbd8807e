/*
 * Holds a list of entries, each with an id, an int state, a path and a time, all reached through
 * plain getters and setters. No value is checked or converted.
 */
package com.example.library.bean;

import java.util.List;

public class LegendBean {

    /**
     * Stays null until setList is called. The setter keeps the caller's reference rather than a
     * copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built without an outer LegendBean instance.
     */
    public static class ListBean {
        private String legendid;
        /**
         * An int that defaults to 0. No values are defined or checked here.
         */
        private int legendstate;
        private String legendpath;
        private String legendTime;

        public String getLegendid() {
            return legendid;
        }

        public void setLegendid(String legendid) {
            this.legendid = legendid;
        }

        public int getLegendstate() {
            return legendstate;
        }

        public void setLegendstate(int legendstate) {
            this.legendstate = legendstate;
        }

        public String getLegendpath() {
            return legendpath;
        }

        public void setLegendpath(String legendpath) {
            this.legendpath = legendpath;
        }

        public String getLegendTime() {
            return legendTime;
        }

        public void setLegendTime(String legendTime) {
            this.legendTime = legendTime;
        }


    }
}
