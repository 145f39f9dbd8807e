/*
 * Holds a page of messages: two int totals and a list of nested rows, each with an id, a creation
 * time and a content string. SystemMessageDetailBean extends the nested row class, so one
 * message's detail reuses exactly these three fields.
 */
package com.example.library.bean;

import java.util.List;

/**
 * One page of system messages: the total count, the page count and the rows.
 */
public class SystemMessageBean {
    /**
     * Both totals are primitive ints and read 0 when absent, so a missing value cannot be told
     * from an empty result.
     */
    private int totalRecords;
    private int totalPages;
    /**
     * Null until set; stored by reference as passed in.
     */
    private List<WaybillBean> waybill;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<WaybillBean> getWaybill() {
        return waybill;
    }

    public void setWaybill(List<WaybillBean> waybill) {
        this.waybill = waybill;
    }

    /**
     * One message.
     */
    public static class WaybillBean {
        private String systemMessageId;
        private String createtime;
        private String content;

        public String getSystemMessageId() {
            return systemMessageId;
        }

        public void setSystemMessageId(String systemMessageId) {
            this.systemMessageId = systemMessageId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
