/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls (see OCR for what it does).
 * What OCR.recognizeBankCard reads: the image file.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
