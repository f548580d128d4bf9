/*
 * Wraps Android SharedPreferences for the app's stored settings across three preference files. The
 * generic put and get choose a getter or setter from the runtime type of the value or default, and
 * open the file on each call. The typed putXxx/getXxx helpers reuse the static sp and ed that init
 * opens, so init must run before any of them. The token, user, login, gesture, account, URL prefix
 * and first-run accessors each open their file through MyApplication.getInstance(), and the
 * settingName methods let the caller pick any file. Every write commits synchronously, except put,
 * which goes through SharedPreferencesCompat.
 */
package com.velrovo.resident.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.velrovo.resident.MyApplication;
import com.velrovo.resident.mvp.model.User;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;

/**
 * 缓存 SharedPreferences  util
 */
public class SPUtil {


    /**
     * put and get use this file. init uses "SharedPreferences_bank", and the token, user and flag
     * accessors use "com.velrovo.resident". A key written through one group of methods cannot be
     * read through another.
     */
    public static final String FILE_NAME = "spsn";


    /**
     * Set only by init and shared by every typed accessor below. Until init runs it is null: the
     * getters, saveStringVelues and removeShare throw NullPointerException, while the putXxx
     * methods catch it and return false.
     */
    public static SharedPreferences sp;
    private static final String name = "SharedPreferences_bank";
    /**
     * One editor serves the whole process. Each write commits right after its change, so no edit
     * stays pending between calls.
     */
    public static Editor ed;

    public static void init(Context context) {
        // Calling init again opens the same file and replaces both sp and ed.
        sp = context.getApplicationContext().getSharedPreferences(name,
                context.MODE_PRIVATE);
        ed = sp.edit();
    }

    /**
     * Picks the editor method from the runtime type of object. Any other type, such as a Double
     * 3.5, is stored as its toString() "3.5" and reads back only through get with a String
     * default. A null object matches no instanceof test and throws NullPointerException at
     * toString().
     */
    public static void put(Context context, String key, Object object) {


        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // Uses apply when SharedPreferencesCompat found it, so the write may still be pending when
        // put returns.
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * The type of defaultObject decides which getter reads the key, so it must match the type put
     * stored. A key written as Integer and read with a String default makes SharedPreferences
     * throw ClassCastException. A null default, or a default of any other type, returns null
     * without reading the file.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {

            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }


    /**
     * 写入boolean变量至Sp
     */
    public static boolean putBoolean(String key, boolean value) {
        // The catch turns any failure, including the NullPointerException thrown when init has not
        // run, into false. true means commit was called, not what commit returned.
        try {
            ed.putBoolean(key, value);
            ed.commit();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 读取boolean标志从Sp
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        // Throws NullPointerException if init has not run, whereas putBoolean returns false in
        // that case.
        return sp.getBoolean(key, defaultValue);
    }

    public static boolean putFloat(String key, float value) {
        try {
            ed.putFloat(key, value);
            ed.commit();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 读取Float  SP
     */
    public static float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * 写入int变量至Sp
     */
    public static boolean putInt(String key, int value) {
        try {
            ed.putInt(key, value);
            ed.commit();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 读取int标志从Sp
     */
    public static int getInt(String key, int value) {
        return sp.getInt(key, value);
    }

    /**
     * 写入Long变量至Sp
     */
    public static boolean putLong(String key, Long value) {
        // The Long is unboxed for the editor, so a null value throws inside the try and the method
        // returns false.
        try {
            ed.putLong(key, value);
            ed.commit();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 读取Long标志从Sp
     */
    public static long getLong(String key, Long value) {
        // A null default is unboxed outside any try and throws NullPointerException.
        return sp.getLong(key, value);
    }

    /**
     * 写入String到Sp
     */
    public static boolean putString(String key, String value) {
        try {
            ed.putString(key, value);
            ed.commit();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    //保存多个值
    public static void saveStringVelues(String key, int[] ints) {
        // Stores the ints as one JSON array string: {1, 2, 3} becomes "[1,2,3]" and an empty array
        // becomes "[]". Read it back with getString and parse the JSON. A null array throws before
        // anything is written.
        JSONArray jsonArray = new JSONArray();
        for (int a : ints) {
            jsonArray.put(a);
        }
        ed.putString(key, jsonArray.toString());
        ed.commit();
    }

    /**
     * 读取String标志从Sp
     */
    public static String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }


    /**
     * 移除sp中指定的key
     */
    public static void removeShare(String key) {
        // Removes the key from the init file only. Keys written by put or by the token accessors
        // live in other files and stay.
        ed.remove(key);
        ed.commit();
    }


    public static void setStringPreferences(MyApplication mApplication, String settingName, String key,
                                                         String value) {
        // Locks on the key String instance, so two calls exclude each other only when they pass
        // the same object. Equal string literals are one instance in Java; strings built at
        // runtime may not be.
        synchronized (key) {
            // settingName picks the file: "spsn" reaches the data of put and get, and
            // "com.velrovo.resident" reaches the token and user data.
            SharedPreferences settings = mApplication.getSharedPreferences(settingName, Context.MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }


    public static String getStringPreference(MyApplication mApplication, String settingName, String key,
                                                          String defaultValue) {
        synchronized (key) {
            SharedPreferences settings = mApplication.getSharedPreferences(settingName, Context.MODE_PRIVATE);
            return settings.getString(key, defaultValue);
        }
    }

    public static void setStringPreferences(Context context, String settingName, String key,
                                                         String value) {
        synchronized (key) {
            SharedPreferences settings = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }


    public static String getStringPreference(Context context, String settingName, String key,
                                                          String defaultValue) {
        synchronized (key) {
            SharedPreferences settings = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
            return settings.getString(key, defaultValue);
        }
    }

    public static void setBooleanPreferences(MyApplication mApplication, String settingName, String key,
                                                          boolean value) {
        synchronized (key) {
            SharedPreferences settings = mApplication.getSharedPreferences(settingName, Context.MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static boolean getBooleanPreference(MyApplication mApplication, String settingName, String key,
                                                            boolean defaultValue) {
        synchronized (key) {
            SharedPreferences settings = mApplication.getSharedPreferences(settingName, Context.MODE_PRIVATE);
            return settings.getBoolean(key, defaultValue);
        }
    }

    /**
     * These names are the keys in "com.velrovo.resident". Renaming one leaves the values stored
     * under the old name unreadable.
     */
    private static String ACCESS_TOKEN = "access_token";
    /**
     * Created on the first getUser call and reused afterwards.
     */
    private static Gson mGson;
    private static String AUTHATION = "authation";
    private static String ACCOUNT = "account";
    private static String URL_PREFIX = "url_prefix";
    private static String USER = "userinfo";
    private static String ALREADY_LOGIN = "already_login";
    private static String GESTURE = "gesture";
    private static String GESTURE_OPEN = "gesture_open";
    private static String ISFIST = "ISFIST";

    /**
     * 保存token到轻量级存储当中去
     */
    public static void setToken(String access_token) {
        // Each accessor pair locks on its own key-name string, so setToken and getToken exclude
        // each other but do not wait for writes to other keys.
        synchronized (ACCESS_TOKEN) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(ACCESS_TOKEN, access_token);
            editor.commit();
        }
    }

    /**
     * 获取token
     */
    public static String getToken() {
        synchronized (ACCESS_TOKEN) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            // Returns "" when no token has been stored.
            return settings.getString(ACCESS_TOKEN, "");
        }
    }

    /**
     * Stores the string as given. getUser parses it with Gson as a User, so the string must be
     * JSON of that shape.
     */
    public static void setUser(String user) {
        synchronized (USER) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(USER, user);
            editor.commit();
        }
    }

    public static User getUser() {
        if (mGson == null)
            mGson = new Gson();
        synchronized (USER) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            String data = settings.getString(USER, "");
            // A stored string that is not valid JSON makes Gson throw JsonSyntaxException.
            return mGson.fromJson(data, User.class);
        }
    }

    public static void setLogin(boolean isLog) {
        synchronized (ALREADY_LOGIN) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putBoolean(ALREADY_LOGIN, isLog);
            editor.commit();
        }
    }

    public static boolean isLogin() {
        synchronized (ALREADY_LOGIN) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            // Reads false until setLogin(true) has been written.
            return settings.getBoolean(ALREADY_LOGIN, false);
        }
    }

    public static void setAuthation(String authation) {
        synchronized (AUTHATION) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(AUTHATION, authation);
            editor.commit();
        }
    }

    public static String getAuthation() {
        synchronized (AUTHATION) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            return settings.getString(AUTHATION, "");
        }
    }

    public static void setGestureExist(boolean exist) {
        synchronized (GESTURE) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putBoolean(GESTURE, exist);
            editor.commit();
        }
    }

    public static boolean getGestureExist() {
        synchronized (GESTURE) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            return settings.getBoolean(GESTURE, false);
        }
    }

    public static void setGestureOpen(boolean open) {
        synchronized (GESTURE_OPEN) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putBoolean(GESTURE_OPEN, open);
            editor.commit();
        }
    }

    public static boolean getGestureOpen() {
        synchronized (GESTURE_OPEN) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            return settings.getBoolean(GESTURE_OPEN, false);
        }
    }

    public static void setAccount(String account) {
        synchronized (ACCOUNT) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(ACCOUNT, account);
            editor.commit();
        }
    }

    public static String getAccount() {
        synchronized (ACCOUNT) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            return settings.getString(ACCOUNT, "");
        }
    }

    public static void setUrlPrefix(String urlPrefix) {
        synchronized (URL_PREFIX) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putString(URL_PREFIX, urlPrefix);
            editor.commit();
        }
    }

    public static String getUrlPrefix() {
        synchronized (URL_PREFIX) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            return settings.getString(URL_PREFIX, "");
        }
    }

    public static void setFirst(boolean isFirst) {
        synchronized (ISFIST) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            Editor editor = settings.edit();
            editor.putBoolean(ISFIST, isFirst);
            editor.commit();
        }
    }

    public static boolean isFirst() {
        synchronized (ISFIST) {
            SharedPreferences settings = MyApplication.getInstance().getSharedPreferences("com.velrovo.resident", Context
                    .MODE_PRIVATE);
            // Defaults to true, so this reads true until setFirst stores a value.
            return settings.getBoolean(ISFIST, true);
        }
    }

    /**
     * Calls Editor.apply through reflection when the method exists, and falls back to commit
     * otherwise.
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the first put call first uses the class. It is null if Editor has
         * no apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }
            return null;
        }

        /**
         * Swallows any reflective failure, including an exception thrown inside apply, which
         * arrives as InvocationTargetException. The edit is then written with commit, so the
         * change still reaches the file.
         */
        public static void apply(Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {

            }
            editor.commit();
        }
    }
}
