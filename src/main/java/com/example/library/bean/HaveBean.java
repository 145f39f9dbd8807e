/*
 * Holds a list of entries, each a flat record of Strings and ints reached through getters and
 * setters. HaveBean only stores the list, and the nested ListBean only stores its own fields, so
 * no method computes, validates or links values. A caller fills an instance with setters, or
 * through any bean-property mapper, and then reads it back.
 */
package com.example.library.bean;

import java.util.List;

public class HaveBean {


    /**
     * Stays null until setList is called, so readers must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // Keeps the reference it is given, so later changes the caller makes to that list show
        // through getList.
        this.list = list;
    }

    /**
     * Static, so entries can be created without a HaveBean instance, which a mapper needs when it
     * builds list elements on its own.
     */
    public static class ListBean {
        private String releaseSourceId;
        /**
         * The int fields start at 0, so an entry that was never set reads the same as one set to
         * 0.
         */
        private int ident;
        private String evaluationContent;
        /**
         * The field is capitalised but its accessors are getCityname and setCityname, so the bean
         * property is named cityname. The same holds for Areanoname and Createtime.
         */
        private String Cityname;
        private String Areanoname;
        private int ratingStar;
        private String Createtime;
        /**
         * Nothing here keeps these fields in step with Cityname and releaseSourceId. Each pair is
         * set and read on its own.
         */
        private String Cityname2;
        private String releaseSourceId2;

        public String getReleaseSourceId2() {
            return releaseSourceId2;
        }

        public void setReleaseSourceId2(String releaseSourceId2) {
            this.releaseSourceId2 = releaseSourceId2;
        }

        public String getCityname2() {
            return Cityname2;
        }

        public void setCityname2(String cityname2) {
            Cityname2 = cityname2;
        }

        public String getReleaseSourceId() {
            return releaseSourceId;
        }

        public void setReleaseSourceId(String releaseSourceId) {
            this.releaseSourceId = releaseSourceId;
        }

        public String getCreatetime() {
            return Createtime;
        }

        public void setCreatetime(String createtime) {
            Createtime = createtime;
        }

        public int getIdent() {
            return ident;
        }

        public void setIdent(int ident) {
            this.ident = ident;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public void setEvaluationContent(String evaluationContent) {
            this.evaluationContent = evaluationContent;
        }

        public String getCityname() {
            return Cityname;
        }

        public void setCityname(String cityname) {
            Cityname = cityname;
        }

        public int getRatingStar() {
            return ratingStar;
        }

        public void setRatingStar(int ratingStar) {
            this.ratingStar = ratingStar;
        }

        public String getAreanoname() {
            return Areanoname;
        }

        public void setAreanoname(String areanoname) {
            Areanoname = areanoname;
        }
    }
}
