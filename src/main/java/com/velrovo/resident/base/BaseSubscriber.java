package com.velrovo.resident.base;

import android.content.Context;

import com.velrovo.resident.utils.LogUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The subscriber of every request. A request that fails (no connection, an HTTP error, an answer
 * that can't be read) ends in onError, which hands "系统异常" to the view's failure; the
 * presenters' own onError then stops the loading indicator.
 */
public abstract class BaseSubscriber<T> extends ResourceSubscriber<T> {

    // Private, so that inside the presenters' anonymous subclasses mView still names the
    // presenter's own view with its contract type.
    private BaseView mView;

    public BaseSubscriber(Context context, BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("request failed: " + e);
        mView.failure("系统异常");
    }

    @Override
    public void onComplete() {
    }
}
