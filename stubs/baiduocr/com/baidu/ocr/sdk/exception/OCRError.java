// Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr.sdk.exception), a cloud service that no
// registry serves: why a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The picture cannot be read. */
    public static final int IMAGE_UNREADABLE = 216200;
    /** No card text was found in the picture. */
    public static final int NO_CARD = 216201;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
