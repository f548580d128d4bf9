/*
 * Builds a Retrofit by calling LiveAuthActivityModule.provideAppRetrofit with a Retrofit.Builder
 * and an OkHttpClient from two providers, and rejects a null result. The factory keeps no
 * instance, so each get() repeats the whole chain.
 */
package com.velrovo.resident.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LiveAuthActivityModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final LiveAuthActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LiveAuthActivityModule_ProvideAppRetrofitFactory(
      LiveAuthActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder provider runs before the client provider, because Java evaluates arguments left
    // to right. An exception in either one means the module is never called, and a null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      LiveAuthActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new LiveAuthActivityModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link LiveAuthActivityModule#provideAppRetrofit(Retrofit.Builder, OkHttpClient)}. */
  public static Retrofit proxyProvideAppRetrofit(
      LiveAuthActivityModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Uses the builder and client supplied by the caller, so no provider is consulted and no null
    // check is made.
    return instance.provideAppRetrofit(builder, client);
  }
}
