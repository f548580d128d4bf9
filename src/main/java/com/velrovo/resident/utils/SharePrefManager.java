package com.velrovo.resident.utils;

import android.content.Context;

import javax.inject.Inject;

/**
 * Handed out by AppComponent; nothing reads preferences through it (SPUtil keeps the session).
 */
public class SharePrefManager {

    @Inject
    public SharePrefManager(Context context) {
    }
}
