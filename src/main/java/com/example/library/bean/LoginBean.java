/*
 * Holds a flat record of account and identity fields returned or kept after login, using plain
 * getters and setters. Most fields are Strings, and userAuth and identityType are ints. Nothing
 * here checks, masks or derives values, so a caller must fill every field it needs. Fields are
 * spread among the accessors without any effect on behaviour.
 */
package com.example.library.bean;

public class LoginBean {
    /**
     * userAuth is an int that defaults to 0, while userAuth2 is a separate String. The two are
     * never kept in step.
     */
    private int userAuth;
    private String userAuth2;
    private String userid;
    /**
     * The token is held as a plain String field. The class itself never reads or changes it apart
     * from its getter and setter.
     */
    private String token;
    private String realName;
    private String userHead;

    public String getBankPwb() {
        return bankPwb;
    }

    public void setBankPwb(String bankPwb) {
        this.bankPwb = bankPwb;
    }

    /**
     * bankPwb is an opaque String with no handling beyond get and set.
     */
    private String bankPwb;

    public String getIdOpposite() {
        return idOpposite;
    }

    public void setIdOpposite(String idOpposite) {
        this.idOpposite = idOpposite;
    }

    /**
     * idOpposite and idPositive are independent fields set one at a time.
     */
    private String idOpposite;

    public String getUserRq() {
        return userRq;
    }

    public void setUserRq(String userRq) {
        this.userRq = userRq;
    }

    private String userRq;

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

    private String address;

    public int getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(int userAuth) {
        this.userAuth = userAuth;
    }

    private String entLicense;
    private String userMp;


    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    private String cityname;

    public String getUserAuth2() {
        return userAuth2;
    }

    public void setUserAuth2(String userAuth2) {
        this.userAuth2 = userAuth2;
    }

    private String idPositive;
    private String idNumber;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    /**
     * Defaults to 0 when not set. No valid range is enforced here.
     */
    private int identityType;
    private String provincename;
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

    private String legalPerson;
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

    /**
     * The field is capitalised but the accessor suffix is Transpermit, so the bean property is
     * named transpermit.
     */
    public String getTranspermit() {
        return Transpermit;
    }

    public void setTranspermit(String transpermit) {
        Transpermit = transpermit;
    }

    /**
     * The extra spaces before String have no effect. These fields start as null.
     */
    private  String enterpriseName;
    private  String Transpermit;
    private String areanoname;
}
