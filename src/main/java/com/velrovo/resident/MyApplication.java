/*
 * Runs once at process start, before any screen: it stores itself and the display metrics in
 * static fields, prepares SPUtil, builds the AppComponent from ApplicationModule and HttpModule,
 * creates the database through TestDaoManager and starts Tiny. Screens read the component through
 * getAppComponent when they inject their presenters.
 */
package com.velrovo.resident;

import android.app.Application;
import android.util.DisplayMetrics;

import com.velrovo.resident.db.TestDaoManager;
import com.velrovo.resident.di.component.AppComponent;
import com.velrovo.resident.di.component.DaggerAppComponent;
import com.velrovo.resident.di.module.ApplicationModule;
import com.velrovo.resident.di.module.HttpModule;
import com.velrovo.resident.utils.SPUtil;
import com.zxy.tiny.Tiny;

/**
 * The application: it builds the app-wide Dagger component, keeps the screen metrics, and sets up
 * SPUtil and the database.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Null until onCreate has built it; each screen's initInject passes it to its own component.
     */
    private static AppComponent appComponent;
    public static DisplayMetrics dm;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        dm = getResources().getDisplayMetrics();
        SPUtil.init(this);
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .httpModule(new HttpModule())
                .build();
        TestDaoManager.getInstance(this);
        Tiny.getInstance().init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
