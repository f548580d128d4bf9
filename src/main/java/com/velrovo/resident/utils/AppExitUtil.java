package com.velrovo.resident.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Leaves the app: closes the activity given and every activity below it in its task.
 */
public class AppExitUtil {

    public static void exitAPP(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
