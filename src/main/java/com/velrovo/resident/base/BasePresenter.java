package com.velrovo.resident.base;

/**
 * A presenter is attached to its view when the screen is created and detached when it goes.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
