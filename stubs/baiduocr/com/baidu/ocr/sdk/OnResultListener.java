// Stand-in for the Baidu OCR SDK's OnResultListener (com.baidu.ocr.sdk), a cloud service that no
// registry serves: the answer to one recognition, on the main thread.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
