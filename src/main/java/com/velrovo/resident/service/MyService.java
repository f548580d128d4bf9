package com.velrovo.resident.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.MessageEvent;
import com.velrovo.resident.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Watches the "please verify your identity" prompt while the main screen runs: it asks isPrompt
 * at start and then every few minutes, and posts (500, "show_verify_dialog") when the server says
 * the prompt is due. MainActivity stops it on (500, "close_myservice").
 */
public class MyService extends Service {

    private static final long INTERVAL = 5 * 60 * 1000;
    private final Handler handler = new Handler();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkPrompt();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(check);
        handler.post(check);
        return START_NOT_STICKY;
    }

    private void checkPrompt() {
        disposables.add(MyApplication.getAppComponent().getAppApi().getPromt(SPUtil.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && "200".equals(bean.getCode()) && Boolean.TRUE.equals(bean.getData())) {
                            EventBus.getDefault().post(new MessageEvent(500, "show_verify_dialog"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(check);
        disposables.clear();
    }
}
