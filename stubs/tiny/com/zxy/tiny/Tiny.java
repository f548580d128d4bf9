// Stand-in for Tiny (com.zxy.tiny), an image compressor no registry serves. On a worker thread it
// decodes the source picture, scales it so its long side is at most FileCompressOptions.maxSide, and
// writes it as a JPEG of FileCompressOptions.quality in the files (folder "tiny") of the application
// given to init. The callback runs on the main thread with the new file's path, or, when the picture
// cannot be read or written, with false, the source path and the error.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private Application mApplication;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }

    public FileSource source(String filePath) {
        return new FileSource(filePath);
    }

    public static class FileCompressOptions {
        public int quality = 76;
        public int maxSide = 1280;
    }

    public class FileSource {
        private final String mPath;

        FileSource(String path) {
            mPath = path;
        }

        public FileJob asFile() {
            return new FileJob(mPath);
        }
    }

    public class FileJob {
        private final String mPath;
        private FileCompressOptions mOptions = new FileCompressOptions();

        FileJob(String path) {
            mPath = path;
        }

        public FileJob withOptions(FileCompressOptions options) {
            mOptions = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            final FileCompressOptions options = mOptions;
            mWorker.execute(() -> {
                try {
                    String out = compressFile(mPath, options);
                    new Handler(Looper.getMainLooper()).post(() -> callback.callback(true, out, null));
                } catch (IOException | RuntimeException e) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.callback(false, mPath, e));
                }
            });
        }
    }

    private String compressFile(String path, FileCompressOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= options.maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > options.maxSide) {
            float scale = (float) options.maxSide / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(mApplication.getFilesDir(), "tiny");
        dir.mkdirs();
        File out = new File(dir, "tiny_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
