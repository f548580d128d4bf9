/*
 * Adapts HttpModule.provideOkHttpClient to a Factory<OkHttpClient>. get asks builderProvider for
 * an OkHttpClient.Builder and contextProvider for a Context, in that order, passes both to the
 * module and rejects a null client. create builds the factory, and proxyProvideOkHttpClient
 * forwards caller-given arguments directly. The Retrofit providers in the activity modules take
 * this client as a dependency.
 */
package com.velrovo.resident.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * Supplies the OkHttpClient.Builder passed first to provideOkHttpClient; whether a fresh builder
   * comes back each time depends on how that binding is scoped.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Supplies the Context passed as the second argument to provideOkHttpClient.
   */
  private final Provider<Context> contextProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are queried before the module runs; if the module returns null, checkNotNull
   * throws NullPointerException with the message rather than giving Retrofit a null client.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(builderProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Context> contextProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, builderProvider, contextProvider);
  }

  /** Proxies {@link HttpModule#provideOkHttpClient(OkHttpClient.Builder, Context)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      HttpModule instance, OkHttpClient.Builder builder, Context context) {
    return instance.provideOkHttpClient(builder, context);
  }
}
