/*
 * Holds one page of a paged list. It has an int page total and a list of nested row beans, each
 * made of seven strings such as a time, an amount, a status and a voucher value. totalPages is a
 * primitive and reads 0 when absent, while the list stays null until set. A caller must therefore
 * handle both before paging or iterating. Nothing here converts or validates the strings.
 */
package com.example.library.bean;

import java.util.List;

/**
 * One page of recharge applications.
 */
public class CapitalInfoBean {
    /**
     * Stays 0 if the answer omits it, which a pager would read as no pages at all.
     */
    private int totalPages;
    /**
     * Rows of the current page in the order given. The setter stores the caller's list by
     * reference, so later changes to that list show through here.
     */
    private List<EnterpriseaccountBean> enterpriseaccount;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<EnterpriseaccountBean> getEnterpriseaccount() {
        return enterpriseaccount;
    }

    public void setEnterpriseaccount(List<EnterpriseaccountBean> enterpriseaccount) {
        this.enterpriseaccount = enterpriseaccount;
    }

    /**
     * One recharge application.
     */
    public static class EnterpriseaccountBean {
        private String applicationTime;
        /**
         * Amount held as text; parse it before summing or comparing, and allow for null.
         */
        private String appliedrechargeamount;
        private String corporatename;
        /**
         * A status kept as a raw string; the class defines no set of allowed values.
         */
        private String procestatus;
        private String rechargerecordid;
        private String remarks;
        private String remittancevoucher;

        public String getApplicationTime() {
            return applicationTime;
        }

        public void setApplicationTime(String applicationTime) {
            this.applicationTime = applicationTime;
        }

        public String getAppliedrechargeamount() {
            return appliedrechargeamount;
        }

        public void setAppliedrechargeamount(String appliedrechargeamount) {
            this.appliedrechargeamount = appliedrechargeamount;
        }

        public String getCorporatename() {
            return corporatename;
        }

        public void setCorporatename(String corporatename) {
            this.corporatename = corporatename;
        }

        public String getProcestatus() {
            return procestatus;
        }

        public void setProcestatus(String procestatus) {
            this.procestatus = procestatus;
        }

        public String getRechargerecordid() {
            return rechargerecordid;
        }

        public void setRechargerecordid(String rechargerecordid) {
            this.rechargerecordid = rechargerecordid;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemittancevoucher() {
            return remittancevoucher;
        }

        public void setRemittancevoucher(String remittancevoucher) {
            this.remittancevoucher = remittancevoucher;
        }
    }
}
