package com.velrovo.resident.base;

/**
 * What every screen offers its presenter: the loading indicator around a request, and failure
 * with the text to show when a request fails.
 */
public interface BaseView {

    void startLoading();

    void stopLoading();

    void failure(String msg);
}
