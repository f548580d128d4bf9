/*
 * Declares the application-wide object graph from ApplicationModule and HttpModule: the context,
 * preference manager, Retrofit builder, OkHttp client and ApplicationApi.
 */
package com.velrovo.resident.di.component;

import android.content.Context;

import com.velrovo.resident.di.api.ApplicationApi;
import com.velrovo.resident.di.module.ApplicationModule;
import com.velrovo.resident.di.module.HttpModule;
import com.velrovo.resident.utils.SharePrefManager;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Singleton scope lets each binding be built once per component instance and then shared with the
 * activity components that depend on it.
 */
@Singleton
@Component(modules = {ApplicationModule.class, HttpModule.class})
public interface AppComponent {
    //提供Application相关的对象实例
    Context getContext();
    //提供SharePreferences管理器
    SharePrefManager getSharePrefManager();
    //提供Retrofit的构造器
    Retrofit.Builder getRetrofitBuilder();
    //提供OkHttpClient实例
    OkHttpClient getOkHttpClient();
    //提供全局的ApplicationApi实例
    ApplicationApi getAppApi();
}
