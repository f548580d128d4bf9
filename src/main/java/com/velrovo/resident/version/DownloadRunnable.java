/*
 * Downloads a file over HTTP to the directory and name held in a TaskInfo. Writing starts at the
 * offset the TaskInfo already records, so an interrupted transfer resumes with a Range request,
 * and each chunk's length is added to that same TaskInfo, which VersionUpdate's poller reads from
 * another thread. run() executes on its own thread, and stop() sets a volatile flag that the read
 * loop checks between chunks. When the stream ends, the total length is set to the bytes received
 * and installApk2 launches the system installer, but only if isSignedLikeThisApp finds this app's
 * package name and signatures. I/O errors are logged and end the thread, which the poller counts
 * as a failure.
 */
package com.velrovo.resident.version;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class DownloadRunnable implements Runnable {

    /**
     * Shared with VersionUpdate, which polls getCompletedLen and getContentLen while this thread
     * updates them.
     */
    private TaskInfo info;
    private Context mContext;
    /**
     * volatile so that a write from stop() on another thread is seen by the loop in run().
     */
    private volatile boolean isStop;
    private static final int DOWNLOADING_START = 0;
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADING_COMPLETED = 2;


    public DownloadRunnable(Context context, TaskInfo info) {
        this.mContext = context;
        this.info = info;
    }

    /**
     * Takes effect at the next loop check, so one more 8 KB chunk may still be written; the loop
     * then exits with len not -1, so no install starts.
     */
    public void stop() {
        isStop = true;
    }

    @Override
    public void run() {
        BufferedInputStream bis = null;
        RandomAccessFile randomAccessFile = null;
        int len = 0;
        byte[] bytes = new byte[1024 * 8];
        try {
            File file = new File(info.getPath());
            if (!file.exists()) {
                // mkdir creates only the last directory of the path, so its parent must already
                // exist.
                file.mkdir();
            }
             /*检测文件是否存在  如果存在打开文件，如果不存在创建文件*/
            file = new File(info.getPath() + "/" + info.getName());
            //RandomAccessFile----------  任意访问的文件，所以随机读取
            randomAccessFile = new RandomAccessFile(file, "rwd");
            URL url = new URL(info.getUrl());
            /*拿到httpurlconnection对象，而且文件已经下载过啦，就只能下载剩下的内容啦*/
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 120000 ms, two minutes for connecting and two minutes between
            // reads.
            connection.setConnectTimeout(20000 * 6);
            connection.setReadTimeout(20000 * 6);
             /*这个是默认的请求方式*/
            connection.setRequestMethod("GET");
             /*下载文件的总长度*/
            if (info.getContentLen() == 0) {
                // -1 when the server sends no length (chunked transfer); then it is known at the end.
                info.setContentLen(connection.getContentLength());
            } else {
                 /*拿到文件下载到哪里的位置*/
                connection.setRequestProperty("Range", "bytes=" + info.getCompletedLen() + "-" + info.getContentLen());
            }
              /*指定文件读取从什么位置*/
            randomAccessFile.seek(info.getCompletedLen());
             /*流模式*/
            connection.connect();
            // In the first-download branch getContentLength() has already sent the request, so
            // connect() had nothing left to do; on a resume the Range header was set before that
            // point, so the server sends bytes starting at completedLen.
            bis = new BufferedInputStream(connection.getInputStream());

            // The stop flag is checked before each read; if stop() came before the first read, len
            // is still 0 and the stop branch below is taken.
            while (!isStop && -1 != (len = bis.read(bytes))) {
                randomAccessFile.write(bytes, 0, len);
                 /*存储下载进度*/
                info.setCompletedLen(info.getCompletedLen() + len);
            }
            // len is -1 only at end of stream, not after a stop. Setting contentLen to
            // completedLen makes the poller's ratio exactly 100 even when the server sent no
            // length.
            if (len == -1) {
                Log.i("tag", "下载完了");
                info.setContentLen(info.getCompletedLen());
                installApk2();// 安装apk
            } else {
                Log.i("tag", "下载停止了");
            }

        } catch (IOException e) {
            // An error ends run() without an install; TaskInfo keeps the bytes counted so far, and
            // VersionUpdate's poller sees the dead thread as a failure.
            e.printStackTrace();
            Log.i("tag", e.toString());
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 安装下载后的apk文件
    private void installApk() {
        // 获取当前sdcard存储路径
        File file = new File(info.getPath() + "/" + info.getName());
        if (!file.exists())
            return;
        if (!isSignedLikeThisApp(file))
            return;
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    //适配
    private void installApk2() {
        // 获取当前sdcard存储路径
        File file = new File(info.getPath() + "/", info.getName());
        if (!file.exists())
            return;
        // An archive whose package name or signatures differ from this app's never reaches the
        // installer.
        if (!isSignedLikeThisApp(file)) {
            Log.i("tag", "安装包签名不一致");
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 由于没有在Activity环境下启动Activity,设置上面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.velrovo.resident.fileProvider", file);//在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    // 校验安装包与当前应用的包名和签名是否一致
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = mContext.getPackageManager();
        // Reads the archive's package name and signing certificates without installing it; null
        // means the file could not be parsed as a package.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so the archive must carry the
            // same signatures in the same order.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package counts as a mismatch.
            return false;
        }
    }
}
