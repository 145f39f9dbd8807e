/*
 * Wraps a single list of nested entries, each an id string and a name string, with getters and
 * setters only.
 */
package com.example.library.bean;

import java.util.List;

/**
 * The freight yards (mines) of an area.
 */
public class MinesBean {
    /**
     * Null until setList is called; the setter keeps the given list itself, not a copy.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One freight yard.
     */
    public static class ListEntity {
        private String freightYardname;
        private String freightYardId;

        public String getFreightYardname() {
            return freightYardname;
        }

        public void setFreightYardname(String freightYardname) {
            this.freightYardname = freightYardname;
        }

        public String getFreightYardId() {
            return freightYardId;
        }

        public void setFreightYardId(String freightYardId) {
            this.freightYardId = freightYardId;
        }
    }
}
