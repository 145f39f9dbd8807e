/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls (see OCR for what it does).
 * The fields read from a bank card image: number, bank name and card type ("" / Unknown when the
 * image did not carry them).
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    /** The card type, with the id the OCR service uses for it: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown(0), Debit(1), Credit(2);

        private final int id;

        BankCardType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /** From the id ("0", "1", "2") or the name (any case); anything else is Unknown. */
        public static BankCardType from(String value) {
            for (BankCardType t : values()) {
                if (t.name().equalsIgnoreCase(value) || String.valueOf(t.id).equals(value)) {
                    return t;
                }
            }
            return Unknown;
        }
    }

    private final String bankCardNumber;
    private final String bankName;
    private final BankCardType bankCardType;

    public BankCardResult(String bankCardNumber, String bankName, BankCardType bankCardType) {
        this.bankCardNumber = bankCardNumber;
        this.bankName = bankName;
        this.bankCardType = bankCardType;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }
}
