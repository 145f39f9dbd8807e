/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls (see OCR for what it does).
 * The fields read from an ID card image. getWordsResultNumber() is how many of the side's fields
 * the image carried (front: name, sex, ethnic, birthday, address, idNumber; back: issueAuthority,
 * signDate, expiryDate). A field the image did not carry is a Word with "" (never null).
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String idCardSide;
    private final int direction;
    private final int wordsResultNumber;
    private final Word name;
    private final Word gender;
    private final Word address;
    private final Word idNumber;
    private final Word issueAuthority;
    private final Word signDate;
    private final Word expiryDate;

    public IDCardResult(String idCardSide, int direction, int wordsResultNumber, Word name,
                        Word gender, Word address, Word idNumber, Word issueAuthority,
                        Word signDate, Word expiryDate) {
        this.idCardSide = idCardSide;
        this.direction = direction;
        this.wordsResultNumber = wordsResultNumber;
        this.name = name;
        this.gender = gender;
        this.address = address;
        this.idNumber = idNumber;
        this.issueAuthority = issueAuthority;
        this.signDate = signDate;
        this.expiryDate = expiryDate;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public int getDirection() {
        return direction;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
