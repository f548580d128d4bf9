/*
 * Adapts CountDownTimer to an optional TimeCallBack: each tick reports true with the milliseconds
 * left, and the finish reports false with 0. Nothing runs until start() is called on the timer.
 */
package com.velrovo.resident.utils;

import android.os.CountDownTimer;

public class MyTimeCount extends CountDownTimer {

    private TimeCallBack timeCallBack;

    /**
     * This constructor leaves timeCallBack null, so the countdown runs without telling anyone.
     */
    public MyTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public MyTimeCount(long millisInFuture, long countDownInterval, TimeCallBack timeCallBack) {
        super(millisInFuture, countDownInterval);
        this.timeCallBack = timeCallBack;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timeCallBack != null) {
            // For 60000 ms at 1000 ms, calls arrive about once a second with the remaining time
            // falling toward 0.
            timeCallBack.get(true, millisUntilFinished);
        }

    }

    @Override
    public void onFinish() {
        if (timeCallBack != null) {
            timeCallBack.get(false, 0);
        }

    }

    public interface TimeCallBack {
        void get(boolean isTicking, long lastTime);
    }

}
