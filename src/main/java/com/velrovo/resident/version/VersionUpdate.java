/*
 * Checks the server for a newer build and runs the update flow on the thread that built this
 * object. checkOutUpdate asks VersionUpdatePresenter for version data. When the answer has isNew
 * "1", showDialog opens a MyDialog, whose confirm button calls startDownload. startDownload runs a
 * DownloadRunnable thread plus a Handler loop that reads the shared TaskInfo every 200 ms, updates
 * the dialog's progress bar and a notification, and ends through downLoadCompleted on success or
 * once the thread has died. The dialog and TaskInfo are kept in fields and reused, while the
 * thread and runnable are dropped after each attempt so that the next confirm starts anew.
 */
package com.velrovo.resident.version;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.velrovo.resident.R;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.presenter.VersionUpdatePresenter;
import com.velrovo.resident.utils.AppApplicationUtil;
import com.velrovo.resident.utils.LogUtil;
import com.velrovo.resident.utils.SPUtil;
import com.velrovo.resident.utils.ToastUtil;
import com.google.gson.Gson;

public class VersionUpdate {

    private MyDialog myDialog;
    private TaskInfo info;
    /**
     * Last isNew value from the server: set on each successful check and cleared to null on
     * failure.
     */
    String existNew;
    private HorizontalProgressBarWithNumber hpb_progressBar;
    Gson gson = new Gson();
    Thread mThread;
    VersionUpdatePresenter versionPresenter;
    private Context mContext;
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADING_COMPLETED = 2;
    public static VersionUpdate instance;

    public VersionUpdate(Context context) {
        this.mContext = context;
    }

    public VersionUpdate() {

    }

    /**
     * Creates the shared instance on the first call only; later calls keep the first context.
     */
    public static void initInstance(Context context) {//上下文不能用null  不然不正确
        if (instance == null) {
            instance = new VersionUpdate(context);
        }
    }

    /**
     * 检测版本
     */
    public void checkOutUpdate() {
        // The presenter and its callback are created once and reused by later checks.
        if (versionPresenter == null) {
            versionPresenter = new VersionUpdatePresenter(mContext, new VersionUpdatePresenter.VersionCallBack() {

                @Override
                public void success(BaseBean bean) {
                    LogUtil.e(new Gson().toJson(bean).toString());
                    // Round-trips bean.getData() through JSON to map it onto VersionInfo; this
                    // local info is a VersionInfo and hides the TaskInfo field of the same name.
                    VersionInfo info = gson.fromJson(gson.toJson(bean.getData()), VersionInfo.class);
                    if (info != null) {
                        if (info.getIsNew().equals("1")) {
                            showDialog(mContext, info.getVersion(), info.getIsForce(), info.getDescription(), info.getUrl());
                        }
                        existNew = info.getIsNew();
                    }
                }

                @Override
                public void failed(String message) {
                    existNew = null;
                    LogUtil.e(message.toString());
                }
            });
        }
        LogUtil.e("versionname：" + AppApplicationUtil.getVersionName(mContext));
        versionPresenter.checkVersion(SPUtil.getToken(), "1", "1", AppApplicationUtil.getVersionName(mContext));
    }

    /**
     * True only when the last successful check returned isNew "1"; false before any check, after a
     * failure, or for any other value.
     */
    public boolean existNew() {
        if (!TextUtils.isEmpty(existNew)) {
            if (existNew.equals("1")) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Views are looked up in onCreate, which Dialog runs on the first show(), so setText and
     * setDesc work only after show(); setUrl just stores the link the confirm button reads.
     */
    class MyDialog extends Dialog {
        private TextView confirm, cancel, versionMsg, tv_desc;
        private Context c;
        private String url;

        public MyDialog(Context c) {
            super(c);
            this.c = c;
        }

        public MyDialog(Context c, int theme) {
            super(c, theme);
            this.c = c;
        }

        /**
         * Shows both buttons again so the user can retry or leave after a failed download.
         */
        public void downloadFailed() {
            confirm.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
        }

        public void downloadingDialog() {
            confirm.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.update_version_dialog1);
            confirm = (TextView) this.findViewById(R.id.invite_confirm);
            cancel = (TextView) this.findViewById(R.id.invite_cancel);
            versionMsg = (TextView) this.findViewById(R.id.new_version_msg);
            tv_desc = (TextView) this.findViewById(R.id.tv_desc);
            hpb_progressBar = (HorizontalProgressBarWithNumber) this.findViewById(R.id.hpb_progressBar);
            confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // startDownload uses this url only when it first creates the TaskInfo.
                    startDownload(url);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    // cancel() here is Dialog.cancel(), not the TextView field of the same name.
                    cancel();
                }
            });
        }

        public void setText(String s) {
            versionMsg.setText(s);
        }

        public void setDesc(String s) {
            tv_desc.setText(s);
        }

        public void setUrl(String s) {
            this.url = s;
        }
    }

    /**
     * Consumes back-key events whose repeat count is 0, which covers an ordinary press and
     * release, so back does not close the dialog; only auto-repeated events pass through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };


    private void showDialog(Context context, String version, String isForce,String desc, String url) {
        // One dialog is built on the first call and reused, keeping the first context and theme.
        if (myDialog == null) {
            myDialog = new MyDialog(context, R.style.dialog_custom);
        }
        myDialog.setOnKeyListener(keylistener);
        // show() must come before the setters below because it triggers onCreate, which binds the
        // TextViews they write to.
        myDialog.show();
        myDialog.setCancelable(false);
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setUrl(url);
        try {
            if(!TextUtils.isEmpty(desc)) {
                myDialog.setDesc(desc);
            }else{
                myDialog.setDesc("");
            }
            myDialog.setText(AppApplicationUtil.getAppName(context) + " 升级为 " + version);
            // A forced update greys out the cancel button and makes it unclickable, so confirm is
            // the only way on; otherwise cancel works and the dialog is cancelable. Any exception
            // in this block, such as one from a null isForce, is only printed.
            if (isForce.equals("1")) {
                myDialog.cancel.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                myDialog.cancel.setClickable(false);
                myDialog.setCancelable(false);
            }else{
                myDialog.cancel.setTextColor(ContextCompat.getColor(context, R.color.gray_666666));
                myDialog.cancel.setClickable(true);
                myDialog.setCancelable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 开启新线程来下载数据
     */
    private DownloadRunnable runnable;

    private void startDownload(String url) {
        if (info == null) {
            // The TaskInfo, with the fixed name resident.apk in the Download folder of external
            // storage, is created once, so it keeps the URL from the first confirm.
            info = new TaskInfo("resident.apk", Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/", url);
        }
        if (runnable == null) {
            runnable = new DownloadRunnable(mContext, info);
        }
        // A thread starts only when none is recorded; downLoadCompleted clears mThread, so after a
        // finish or a failure the next tap starts a new one.
        if (mThread == null) {
            mThread = new Thread(runnable);
            mThread.start();
        }
        // Starts the polling loop at once.
        handler.sendEmptyMessageDelayed(DOWNLOADING, 0);
    }


    /**
     * Handler(Callback) binds to the Looper of the thread that builds this object, so that thread
     * needs a Looper, and the progress bar updates run on it.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        public boolean handleMessage(Message msg) {
            // Reschedules itself every 200 ms. The loop ends only when downLoadCompleted clears
            // the handler, at 100 or once the download thread has ended short of it.
            handler.sendEmptyMessageDelayed(DOWNLOADING, 200);
            // Sampled before the lengths are read: a thread already seen as dead has made its last
            // write, so a finished download still shows 100 and is not taken for a failure.
            boolean ended = !mThread.isAlive();
            // Example: 5242880 of 10485760 bytes gives 50. Before the total length is known it is
            // 0, and 0/0 gives NaN, which the int cast turns into 0; a length the server does not
            // send (-1) is known only when the download ends.
            int progress = (int) (((float) info.getCompletedLen() / info.getContentLen()) * 100);
            hpb_progressBar.setProgress(progress);
            notification(mContext, DOWNLOADING);
            // Reaches 100 once DownloadRunnable sets contentLen to completedLen at end of stream.
            if (progress >= 100) {
                downLoadCompleted();
            } else if (ended) {
                // The download failed: polling stops and the next tap on confirm starts afresh.
                downLoadCompleted();
                myDialog.downloadFailed();
                ToastUtil.show(mContext, "下载失败，请重试");
            }
            return true;
        }
    });

    /**
     * 下载完成的时候调用
     */
    private void downLoadCompleted() {
        // Removes the progress notification before polling stops.
        notification(mContext, DOWNLOADING_COMPLETED);
        handler.removeCallbacksAndMessages(null);// 彻底的停止Handler
        // Zeroed lengths make the next DownloadRunnable ask the server for the length again and
        // write from offset 0.
        info.setContentLen(0);
        info.setCompletedLen(0);
        // Dropping the thread and runnable lets startDownload create new ones on the next confirm.
        mThread = null;
        runnable = null;
    }
    
    /**
     * Builds a new notification on each call, with download_notification as its contentView,
     * always under id 1; each DOWNLOADING call replaces the previous progress entry and
     * DOWNLOADING_COMPLETED removes it.
     */
    private void notification(Context mContext, int state) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(mContext);
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentText("开始下载");

        Notification notification = builder.build();
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.download_notification);
        remoteViews.setImageViewResource(R.id.tv_image, R.mipmap.ic_launcher);
        if (state == DOWNLOADING) {
            // Same ratio as in the handler, so the dialog and the notification show the same
            // percentage.
            int progress = (int) (((float) info.getCompletedLen() / info.getContentLen()) * 100);
            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + progress + "%");
            remoteViews.setProgressBar(R.id.progressBar_notification, 100, progress, false);
            notification.contentView = remoteViews;
            nm.notify(1, notification);
        } else if (state == DOWNLOADING_COMPLETED) {
            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + 100 + "%");
            remoteViews.setProgressBar(R.id.progressBar_notification, 100, 100, false);
            notification.contentView = remoteViews;
            nm.cancel(1);
        }
    }


}
