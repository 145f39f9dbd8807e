/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls (see OCR for what it does).
 * The sign-in answer of OCR.initAccessTokenWithAkSk.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
