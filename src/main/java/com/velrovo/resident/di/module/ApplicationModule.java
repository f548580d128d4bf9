/*
 * MyApplication builds this module with itself as the context. Every provider is @Singleton, so
 * within the AppComponent each object is made once. The Retrofit carries the @AppURL qualifier,
 * and ApplicationApi is created from that one, pointed at ApplicationApi.HOST.
 */
package com.velrovo.resident.di.module;

import android.content.Context;

import com.velrovo.resident.db.TestDaoManager;
import com.velrovo.resident.di.api.ApplicationApi;
import com.velrovo.resident.di.qualifier.AppURL;
import com.velrovo.resident.utils.SharePrefManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the whole app shares: the application context, the preferences manager, the database
 * manager and the ApplicationApi of the backend.
 */
@Module
public class ApplicationModule {

    private Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    SharePrefManager provideSharePrefManager(Context context) {
        return new SharePrefManager(context);
    }

    @Singleton
    @Provides
    TestDaoManager provideGreenDaoManager(Context context) {
        // Returns the same manager MyApplication already created, since getInstance keeps one.
        return TestDaoManager.getInstance(context);
    }

    @AppURL
    @Singleton
    @Provides
    Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Retrofit.Builder and OkHttpClient are not provided here and must come from another
        // module of the component. The Gson converter parses bodies, and the RxJava2 adapter lets
        // API methods return Rx types.
        return builder.baseUrl(ApplicationApi.HOST).client(client).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Singleton
    @Provides
    ApplicationApi provideAppApi(@AppURL Retrofit retrofit) {
        return retrofit.create(ApplicationApi.class);
    }
}
