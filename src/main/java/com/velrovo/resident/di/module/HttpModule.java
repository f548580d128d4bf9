/*
 * Provides the shared HTTP pieces as Dagger singletons: a fresh Retrofit.Builder, an
 * OkHttpClient.Builder, and an OkHttpClient built from that builder. The client gets fixed
 * timeouts and, if a system property is set, an interceptor that redirects each request.
 */
package com.velrovo.resident.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * The one OkHttpClient that every Retrofit of the app uses. When the system property
 * resident.server holds an address (e.g. http://127.0.0.1:8080/), every request goes to that
 * scheme, host and port instead, with its path and query kept.
 */
@Module
public class HttpModule {

    /**
     * Read with System.getProperty only while the client is being built, so setting the property
     * later does not change the singleton client.
     */
    public static final String SERVER_PROPERTY = "resident.server";

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, Context context) {
        // A connection attempt may take up to 15 seconds, and each read or write may take up to 20
        // seconds.
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        String server = System.getProperty(SERVER_PROPERTY);
        // If the property is missing or empty, no interceptor is added. HttpUrl.get throws
        // IllegalArgumentException on a malformed value, which makes client creation fail.
        if (server != null && !server.isEmpty()) {
            final HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Only scheme, host and port change. For example, a target without a port
                    // takes that scheme's default (80 for http), so an https request on 443 goes
                    // out as http on 80, with its path and query kept.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        return builder.build();
    }
}
