/*
 * Supplies Dagger with this Activity's dependencies, starting from the Activity passed to the
 * constructor: the Activity itself, an RxPermissions bound to it, a Retrofit client for a fixed
 * base URL, and the AppApi service built from that client. Every binding is ActivityScope, so one
 * component reuses a single instance of each. AppApi needs the AppURL Retrofit, which in turn
 * needs an injected Retrofit.Builder and OkHttpClient.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.qualifier.AppURL;
import com.velrovo.resident.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class EventHistoryActivityModule {

   private Activity activity;
   public EventHistoryActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return activity;
    }
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(Activity activity) {
        return new RxPermissions(activity);
    }
    @AppURL
    @ActivityScope
    @Provides
    Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {

        // Gson maps JSON bodies to objects, and the RxJava2 adapter lets AppApi methods return
        // RxJava 2 types.
        return builder
                .baseUrl("https://203.0.113.10:8080/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @ActivityScope
    @Provides
    AppApi provideAppApi(@AppURL Retrofit retrofit) {
        return retrofit.create(AppApi.class);
    }

}
