/*
 * Wraps a list of ListBean entries, each carrying shippingtypeCode, shippingtypeName and
 * shippingtypeId as Strings, with plain accessors at both levels.
 */
package com.example.library.bean;

import java.util.List;

public class ShipTypeBean {
    /**
     * Null until setList is called; the getter returns the stored list itself, so adding to it
     * changes this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String shippingtypeCode;
        private String shippingtypeName;
        private String shippingtypeId;

        public String getShippingtypeCode() {
            return shippingtypeCode;
        }

        public void setShippingtypeCode(String shippingtypeCode) {
            this.shippingtypeCode = shippingtypeCode;
        }

        public String getShippingtypeName() {
            return shippingtypeName;
        }

        public void setShippingtypeName(String shippingtypeName) {
            this.shippingtypeName = shippingtypeName;
        }

        public String getShippingtypeId() {
            return shippingtypeId;
        }

        public void setShippingtypeId(String shippingtypeId) {
            this.shippingtypeId = shippingtypeId;
        }
    }
}
