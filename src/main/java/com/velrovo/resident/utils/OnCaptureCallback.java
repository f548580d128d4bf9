/*
 * Reports how a capture ended: a success flag and a file path.
 */
package com.velrovo.resident.utils;

/**
 * 类描述：录制接口
 */
public interface OnCaptureCallback {
    void onCapture(boolean success, String filePath);
}
