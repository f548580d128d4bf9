/*
 * Dagger module for one activity. It hands out the Activity passed to its constructor, an
 * RxPermissions bound to that activity, and an AppApi built on a Retrofit qualified with @AppURL.
 * Each binding is @ActivityScope, so one component instance creates each value once and shares it.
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
public class BuildingSelectActivityModule {
    private Activity activity;

    public BuildingSelectActivityModule(Activity activity){
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity(){return activity;}

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions;
    }

    @ActivityScope
    @Provides
    @AppURL
    Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Takes the Retrofit.Builder and OkHttpClient from elsewhere in the graph; Gson decodes
        // response bodies and the RxJava2 adapter lets AppApi methods return Rx types.
        return builder
                .baseUrl("https://203.0.113.10:8080/")
                .client(client)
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
