/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls (see OCR for what it does).
 * Receives an OCR answer on the main thread: onResult, or onError.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
