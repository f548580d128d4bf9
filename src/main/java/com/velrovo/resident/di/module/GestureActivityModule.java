/*
 * Supplies Dagger with the gesture screen's dependencies, starting from the Activity given to the
 * constructor. It exposes that Activity, an RxPermissions bound to it, a Retrofit for a fixed base
 * URL marked AppURL, and an AppApi created from that Retrofit. Each binding is ActivityScope, so a
 * component builds it once and reuses it. The Retrofit is assembled from an injected builder and
 * OkHttpClient.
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
public class GestureActivityModule {

   private Activity activity;
   public GestureActivityModule(Activity activity) {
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

        // Adds Gson for JSON conversion and the RxJava2 adapter, so AppApi calls can return RxJava
        // 2 types.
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
