package com.velrovo.resident.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

/**
 * Short toasts of a text, of a string resource, or of an error code that is no resource.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resIdOrCode) {
        String msg;
        try {
            msg = context.getString(resIdOrCode);
        } catch (Resources.NotFoundException e) {
            msg = "错误码：" + resIdOrCode;
        }
        show(context, msg);
    }
}
