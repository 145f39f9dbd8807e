/*
 * Holds one user's identity, contact, location, enterprise and authorization fields, each with a
 * plain getter and setter and no checks. Strings start null and userAuth starts at 0. Nothing
 * links fields to each other, so a caller filling a profile sets each field on its own.
 */
package com.example.library.bean;

public class FindinfoBean {

    private String idOpposite ;

    private String userRq ;

    private String address ;

    private String entLicense ;

    private String userMp ;

    /**
     * userAuth is an int while userAuth2 is a String. They are separate slots, and nothing keeps
     * them in step.
     */
    private int userAuth ;

    private String cityname ;

    private String userAuth2 ;

    /**
     * This is the only field here that starts with a capital letter; its accessors are
     * getTranspermit and setTranspermit. The setter assigns without this because the parameter
     * transpermit differs from the field in case.
     */
    private String Transpermit ;

    /**
     * Held as a String, so leading zeros or letters are kept exactly as given.
     */
    private String idNumber ;

    private String userid ;

    private String realName ;

    private String userHead ;

    private String idPositive ;

    private String identityType ;

    /**
     * provincename, cityname and areanoname are independent, and address is separate from all
     * three. Setting one does not fill or check the others.
     */
    private String provincename ;

    private String legalPerson ;

    private String areanoname ;

    private String enterpriseName ;

    public String getIdOpposite() {
        return idOpposite;
    }

    public void setIdOpposite(String idOpposite) {
        this.idOpposite = idOpposite;
    }

    public String getUserRq() {
        return userRq;
    }

    public void setUserRq(String userRq) {
        this.userRq = userRq;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEntLicense() {
        return entLicense;
    }

    public void setEntLicense(String entLicense) {
        this.entLicense = entLicense;
    }

    public String getUserMp() {
        return userMp;
    }

    public void setUserMp(String userMp) {
        this.userMp = userMp;
    }

    public int getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(int userAuth) {
        this.userAuth = userAuth;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getUserAuth2() {
        return userAuth2;
    }

    public void setUserAuth2(String userAuth2) {
        this.userAuth2 = userAuth2;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getIdPositive() {
        return idPositive;
    }

    public void setIdPositive(String idPositive) {
        this.idPositive = idPositive;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getAreanoname() {
        return areanoname;
    }

    public void setAreanoname(String areanoname) {
        this.areanoname = areanoname;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getTranspermit() {
        return Transpermit;
    }

    public void setTranspermit(String transpermit) {
        Transpermit = transpermit;
    }
}
