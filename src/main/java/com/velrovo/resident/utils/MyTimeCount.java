package com.velrovo.resident.utils;

import android.os.CountDownTimer;

public class MyTimeCount extends CountDownTimer {

    private TimeCallBack timeCallBack;

    /**
     * This constructor leaves timeCallBack null, and onTick and onFinish call it without a check.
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
        timeCallBack.get(true, millisUntilFinished);

    }

    @Override
    public void onFinish() {
        timeCallBack.get(false, 0);

    }

    public interface TimeCallBack {
        /**
         * isTicking is true with the remaining milliseconds on each tick, then false with 0 once
         * the countdown ends.
         */
        void get(boolean isTicking, long lastTime);
    }

}
