/*
 * Reads this app's version name and display label from the package manager, for screens that show
 * them.
 */
package com.velrovo.resident.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own name and version, as the package manager knows them.
 */
public class AppApplicationUtil {

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package with no extra flags; the not-found branch gives ""
            // instead of throwing.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The label comes from the application info's label; toString turns the returned
        // CharSequence into a String.
        return context.getPackageManager().getApplicationLabel(info).toString();
    }
}
