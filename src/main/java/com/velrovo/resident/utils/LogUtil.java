/*
 * Thin wrappers over android.util.Log for each level, with overloads that use either the fixed TAG
 * or a caller's tag; every method swaps a null message for an empty string, since Log rejects a
 * null message.
 */
package com.velrovo.resident.utils;

import android.util.Log;

/**
 * 类描述：日志工具类
 */

public class LogUtil {
    /**
     * Default tag for the one-argument overloads.
     */
    public  static  final String TAG = "xrhtest";

    public static void i(String infor){
        Log.i(TAG,infor==null?"":infor);
    }

    public static void i(String tag,String infor){
        Log.i(tag,infor==null?"":infor);
    }

    public static void d(String infor){
        Log.d(TAG,infor==null?"":infor);
    }

    public static void d(String tag,String infor){
        Log.d(tag,infor==null?"":infor);
    }

    public static void e(String infor){
        Log.e(TAG,infor==null?"":infor);
    }

    public static void e(String tag,String infor){
        Log.e(tag,infor==null?"":infor);
    }

    public static void w(String infor){
        Log.w(TAG,infor==null?"":infor);
    }

    public static void w(String tag,String infor){
        Log.w(tag,infor==null?"":infor);
    }

    public static void v(String infor){
        Log.v(TAG,infor==null?"":infor);
    }

    public static void v(String tag,String infor){
        Log.v(tag,infor==null?"":infor);
    }
}
