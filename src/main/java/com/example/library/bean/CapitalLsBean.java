/*
 * Holds one page of rows plus the paging counters that describe that page, as plain mutable state
 * with no logic. The outer class keeps the counters and a list of EnterpriseaccountBean rows. Each
 * row keeps a change amount, a balance after the change, an initial amount, a time and several
 * labels, all as text. Callers fill it through the setters and read it back through the getters,
 * and every value is exactly what was last set.
 */
package com.example.library.bean;

import java.util.List;

public class CapitalLsBean {

    /**
     * The four paging counters are ints that start at 0 and are stored independently. Nothing
     * derives totalPages from totalRecords and pageSize, so 45 records at pageSize 10 show 5 pages
     * only if a caller sets 5.
     */
    private int totalRecords;
    private int pageNo;
    private int totalPages;
    private int pageSize;
    /**
     * Stays null until setEnterpriseaccount is called. The getter returns this same list
     * reference, so changes a caller makes to the list are seen by the bean.
     */
    private List<EnterpriseaccountBean> enterpriseaccount;

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<EnterpriseaccountBean> getEnterpriseaccount() {
        return enterpriseaccount;
    }

    public void setEnterpriseaccount(List<EnterpriseaccountBean> enterpriseaccount) {
        this.enterpriseaccount = enterpriseaccount;
    }

    /**
     * Static nested, so rows can be built without an outer instance. Amounts such as changeAmount
     * and balanceAfterChange are Strings, so "100.50" is kept as those exact characters and
     * callers parse it before any arithmetic or comparison.
     */
    public static class EnterpriseaccountBean {

        private String Operationobjectid;
        private String balanceAfterChange;
        private String changeAmount;
        private String enterpriseNam;
        private String fund;
        private String fundType;
        private String generationtime;
        private String operation;
        private String InitialAmount;

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getBalanceAfterChange() {
            return balanceAfterChange;
        }

        public void setBalanceAfterChange(String balanceAfterChange) {
            this.balanceAfterChange = balanceAfterChange;
        }

        public String getGenerationtime() {
            return generationtime;
        }

        public void setGenerationtime(String generationtime) {
            this.generationtime = generationtime;
        }

        public String getFund() {
            return fund;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }

        public String getOperationobjectid() {
            // The field name starts with a capital letter while the accessor does not; the getter
            // and setter are the only access points and return or store the field unchanged.
            return Operationobjectid;
        }

        public void setOperationobjectid(String Operationobjectid) {
            this.Operationobjectid = Operationobjectid;
        }

        public String getInitialAmount() {
            return InitialAmount;
        }

        public void setInitialAmount(String InitialAmount) {
            this.InitialAmount = InitialAmount;
        }

        public String getEnterpriseNam() {
            return enterpriseNam;
        }

        public void setEnterpriseNam(String enterpriseNam) {
            this.enterpriseNam = enterpriseNam;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }
}
