package com.example.library.bean;

/**
 * The SMS verification code that was sent.
 */
public class AuthcodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
