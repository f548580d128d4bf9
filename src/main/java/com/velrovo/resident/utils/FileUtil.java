/*
 * Resolves file locations: the external storage root, a cache folder under it that is created when
 * missing, and a name plus .jpg in the app's internal files directory, which itself is not
 * created.
 */
package com.velrovo.resident.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 类描述：文件工具类
 */

public class FileUtil {

    public static String getSDCardBasePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static File getCacheFolder() {
        String folder = getSDCardBasePath() + "/smile/cache/";
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getSaveFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName +
                ".jpg");
    }
}
