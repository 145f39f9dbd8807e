/*
 * Wraps one list of nested entries, each an id and a title string. UserApi.getInvoice declares
 * Result<PayableBean>, so this bean is the data part of that answer.
 */
package com.example.library.bean;

import java.util.List;

/**
 * The user's invoice titles.
 */
public class PayableBean {
    /**
     * Null until set; the setter stores the caller's list by reference.
     */
    private List<WaybillBean> waybill;

    public List<WaybillBean> getWaybill() {
        return waybill;
    }

    public void setWaybill(List<WaybillBean> waybill) {
        this.waybill = waybill;
    }

    /**
     * One invoice title.
     */
    public static class WaybillBean {
        private String invoiceId;
        private String invoiceRise;

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceRise() {
            return invoiceRise;
        }

        public void setInvoiceRise(String invoiceRise) {
            this.invoiceRise = invoiceRise;
        }
    }
}
