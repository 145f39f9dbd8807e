/*
 * A flat holder of seven string fields with plain accessors. Amounts, margins and states all
 * arrive and stay as text. Any arithmetic or comparison therefore needs the caller to parse them
 * and to allow for null or non-numeric values.
 */
package com.example.library.bean;

/**
 * The company's fund account.
 */
public class CapitalBean {
    private String accountType;
    private String enterpriseName;
    /**
     * Like every field here, kept as the raw string; the class neither parses nor checks it.
     */
    private String frozenAmount;
    private String profitMargin;
    private String separation;
    /**
     * Its accessors are named getUBalance and setUBalance. Keep them in step with the field name
     * if it is ever renamed.
     */
    private String uBalance;
    private String userState;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getProfitMargin() {
        return profitMargin;
    }

    public void setProfitMargin(String profitMargin) {
        this.profitMargin = profitMargin;
    }

    public String getSeparation() {
        return separation;
    }

    public void setSeparation(String separation) {
        this.separation = separation;
    }

    public String getUBalance() {
        return uBalance;
    }

    public void setUBalance(String uBalance) {
        this.uBalance = uBalance;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }
}
