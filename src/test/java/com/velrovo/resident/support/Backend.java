package com.velrovo.resident.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velrovo.resident.MyApplication;
import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.mvp.model.BaseBean;
import com.velrovo.resident.mvp.model.User;
import com.velrovo.resident.utils.SPUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

/** The stand-in server on the resident.server address, and the app's session, for the tests. */
public final class Backend {
    /** The address the tests run the stand-in server on, and the app's requests go to. */
    public static final String SERVER = System.getProperty("resident.server");
    private static StubServer server;

    private Backend() {
    }

    /** Restarts the stand-in server with its seed data. */
    public static void fresh() {
        // A click whose re-enabling was queued when an earlier test ended leaves ButterKnife's
        // debouncing off for every later test of this sandbox.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(URI.create(SERVER).getPort());
    }

    /** Stops the stand-in server, as when the network is gone; fresh() starts it again. */
    public static void stop() {
        server.stop();
        server = null;
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's AppApi, for setting up server state the way the app itself would. */
    public static AppApi api() {
        return MyApplication.getAppComponent().getRetrofitBuilder().baseUrl(AppApi.HOST)
                .client(MyApplication.getAppComponent().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppApi.class);
    }

    /** Logs in through the app's AppApi and keeps the session in SPUtil, as LoginActivity does. */
    public static User login(String tel, String password) {
        User request = new User();
        request.setTel(tel);
        request.setPassword(password);
        BaseBean bean = api().login(request).blockingFirst();
        if (!"200".equals(bean.getCode())) {
            throw new AssertionError("login refused: " + bean.getMsg());
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean.getData());
        User user = gson.fromJson(json, User.class);
        SPUtil.setToken(user.getAccess_token());
        SPUtil.setUser(json);
        SPUtil.setAccount(tel);
        SPUtil.setLogin(true);
        return user;
    }

    /** The last SMS code that the server sent to tel. */
    public static String smsCode(String tel) {
        return gsonData(call("GET", "admin/sms?tel=" + encode(tel)));
    }

    /** The property office's decision on a pending record. */
    public static void approve(String id, boolean pass, String opinion) {
        call("POST", "admin/approve?id=" + encode(id) + "&pass=" + pass + "&opinion=" + encode(opinion));
    }

    private static String gsonData(String answer) {
        return new Gson().fromJson(answer, JsonObject.class).get("data").getAsString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static String call(String method, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
            connection.setRequestMethod(method);
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
