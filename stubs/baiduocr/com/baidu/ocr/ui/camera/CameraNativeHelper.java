// Stand-in for the Baidu OCR camera's CameraNativeHelper (com.baidu.ocr.ui.camera), a library no
// registry serves. The real one loads a native quality-control module; the stand-in camera has no
// native part, so init always succeeds (the callback is never called) and release has nothing to free.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        /** errorCode: 10 native library not loaded, 11 license refused, 12 init failed. */
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }
}
