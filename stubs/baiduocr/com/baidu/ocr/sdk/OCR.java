// Stand-in for the Baidu OCR SDK's OCR (com.baidu.ocr.sdk), a cloud text-recognition service that no
// registry serves and that this app cannot reach. recognizeIDCard reads, on a worker thread, the card's
// printed fields from the picture's JPEG comment segment ("name=", "gender=", "ethnic=", "birthday=",
// "address=", "idNumber=" for the front; "signDate=", "expiryDate=", "issueAuthority=" for the back)
// and answers on the main thread: a result when any field of the asked side is there, an OCRError
// when none is or the file is not a readable JPEG.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OCR {

    private static final String[] FRONT = {"name", "gender", "ethnic", "birthday", "address", "idNumber"};
    private static final String[] BACK = {"signDate", "expiryDate", "issueAuthority"};

    private static final OCR INSTANCE = new OCR();

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    /** The camera's quality-control license: the stand-in's camera needs none, so it is empty. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        mWorker.execute(() -> {
            IDCardResult result = null;
            OCRError error = null;
            try {
                result = read(params);
                if (result == null) {
                    error = new OCRError("no " + params.getIdCardSide()
                            + " side of an ID card found in " + params.getImageFile());
                }
            } catch (IOException e) {
                error = new OCRError(e.getMessage());
            }
            final IDCardResult answer = result;
            final OCRError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure != null) {
                    listener.onError(failure);
                } else {
                    listener.onResult(answer);
                }
            });
        });
    }

    /** The fields of the asked side, or null when the picture holds none of them. */
    private static IDCardResult read(IDCardParams params) throws IOException {
        Map<String, String> fields = JpegComment.fields(params.getImageFile());
        boolean front = IDCardParams.ID_CARD_SIDE_FRONT.equals(params.getIdCardSide());
        boolean found = false;
        for (String key : front ? FRONT : BACK) {
            found |= fields.containsKey(key);
        }
        if (!found) {
            return null;
        }
        IDCardResult result = new IDCardResult();
        if (front) {
            result.setName(word(fields, "name"));
            result.setGender(word(fields, "gender"));
            result.setEthnic(word(fields, "ethnic"));
            result.setBirthday(word(fields, "birthday"));
            result.setAddress(word(fields, "address"));
            result.setIdNumber(word(fields, "idNumber"));
        } else {
            result.setSignDate(word(fields, "signDate"));
            result.setExpiryDate(word(fields, "expiryDate"));
            result.setIssueAuthority(word(fields, "issueAuthority"));
        }
        return result;
    }

    private static Word word(Map<String, String> fields, String key) {
        String value = fields.get(key);
        return new Word(value == null ? "" : value);
    }
}
