package com.example.ztkebusshipper.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.example.ztkebusshipper.bean.BankCardBean;
import com.example.ztkebusshipper.utils.CommonUtils;

import java.io.File;

/**
 * Card recognition through the OCR service. The caller signs OCR in first (AddBankActivity does);
 * answers arrive on the main thread.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(BankCardBean result);
    }

    /**
     * Reads the bank card photographed at filePath and hands its number and type to the listener.
     * The type is AddBankActivity's code (0 储蓄卡, 1 信用卡), not the OCR service's id.
     * On failure the listener is not called and the service's message is shown instead.
     */
    public static void recBankCard(Context context, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                // the form's code: 0 储蓄卡 (debit or unknown), 1 信用卡
                int type = result.getBankCardType() == BankCardResult.BankCardType.Credit ? 1 : 0;
                listener.onResult(new BankCardBean(result.getBankCardNumber(), type));
            }

            @Override
            public void onError(OCRError error) {
                CommonUtils.showToast(error.getMessage());
            }
        });
    }
}
