package com.example.ztkebusshipper.bean;

/**
 * A recognised bank card: its number as read (may contain spaces) and its type code.
 */
public class BankCardBean {
    private String bank_card_number;
    private int bank_card_type;

    public BankCardBean(String bank_card_number, int bank_card_type) {
        this.bank_card_number = bank_card_number;
        this.bank_card_type = bank_card_type;
    }

    public String getBank_card_number() {
        return bank_card_number;
    }

    public int getBank_card_type() {
        return bank_card_type;
    }
}
