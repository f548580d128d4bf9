package com.velrovo.resident.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The app's preferences file "com.velrovo.resident" (the one SPUtil keeps the session in).
 */
public class SharePrefManager {

    private SharedPreferences sharedPreferences;

    @Inject
    public SharePrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences("com.velrovo.resident", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
