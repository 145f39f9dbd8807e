/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls (see OCR for what it does).
 * Why an OCR call failed: a code (see OCR.ERROR_*) and a message for the user.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
