/*
 * A lazily created singleton holds the open Camera and the folder for pictures, so every caller
 * shares one device. Calls are meant to go openCamera, startPreview, tackPicture, and stopCamera
 * when the surface goes. openCamera releases any camera already held first. A failed open leaves
 * the camera null, which makes startPreview do nothing and tackPicture report failure at once.
 */
package com.velrovo.resident.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The one camera of the liveness photo: opened on the preview surface (the front camera when there
 * is one), it takes a JPEG picture into the app's files and reports its path.
 */
public class CameraHelper {

    private static CameraHelper instance;

    private Camera camera;
    private File dir;

    /**
     * synchronized so that two threads asking at once get the same object.
     */
    public static synchronized CameraHelper getInstance() {
        if (instance == null) {
            instance = new CameraHelper();
        }
        return instance;
    }

    public void openCamera(Context context, SurfaceHolder holder) {
        stopCamera();
        dir = context.getFilesDir();
        // If several cameras face front, the last such index wins; with none, index 0 is used,
        // e.g. cameras [back, front] give id 1.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
            }
        }
        try {
            camera = Camera.open(id);
            // Turns only the on-screen preview by 90 degrees for a portrait screen; the JPEG data
            // passed to the picture callback is not rotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            LogUtil.e("camera: " + e);
            // A failure part-way, e.g. the preview surface refused, still releases the camera that
            // was opened, and leaves the field null.
            stopCamera();
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * The callback may run at once on the calling thread when no camera is open, or later from the
     * camera's picture callback.
     */
    public void tackPicture(final OnCaptureCallback callback) {
        if (camera == null) {
            callback.onCapture(false, null);
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // The millisecond time in the name gives each capture its own file, as
                // living<millis>.jpg in the app's files folder.
                File file = new File(dir, "living" + System.currentTimeMillis() + ".jpg");
                boolean ok = false;
                if (data != null && data.length > 0) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(data);
                        ok = true;
                    } catch (IOException e) {
                        LogUtil.e("camera: " + e);
                    }
                }
                // Success needs non-empty data written without an IOException; on failure the path
                // passed is null.
                callback.onCapture(ok, ok ? file.getAbsolutePath() : null);
            }
        });
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field is how openCamera, startPreview and tackPicture know no camera is
            // held.
            camera = null;
        }
    }
}
