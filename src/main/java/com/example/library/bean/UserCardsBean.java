/*
 * Holds one bank card entry: image, two account number fields, bank name, record id, numeric card
 * type and service phone. Values pass through setters and getters unchanged, and cardtype reads 0
 * if never set.
 */
package com.example.library.bean;

public class UserCardsBean {
    private String cardimage;
    private String bankaccount;//账号
    private String bankName;//银行名字
    private String cardrecordid;
    private int cardtype;//银行卡类型
    /**
     * bankaccount and bankaccount2 are set independently. The class never derives one from the
     * other or checks that they match, so a caller must fill both.
     */
    private String bankaccount2;//密文卡号
    private String Servicetel;

    public String getServicetel() {
        return Servicetel;
    }

    public void setServicetel(String servicetel) {
        Servicetel = servicetel;
    }

    public String getCardimage() {
        return cardimage;
    }

    public void setCardimage(String cardimage) {
        this.cardimage = cardimage;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardrecordid() {
        return cardrecordid;
    }

    public void setCardrecordid(String cardrecordid) {
        this.cardrecordid = cardrecordid;
    }

    public int getCardtype() {
        return cardtype;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public String getBankaccount2() {
        return bankaccount2;
    }

    public void setBankaccount2(String bankaccount2) {
        this.bankaccount2 = bankaccount2;
    }

}
