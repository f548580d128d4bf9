/*
 * Wraps HouseActivityModule.provideAppRetrofit as a Dagger Factory. Every get() takes a fresh
 * Retrofit.Builder and OkHttpClient from its providers and returns whatever Retrofit the module
 * builds, keeping none. create() is a static constructor shortcut.
 */
package com.velrovo.resident.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HouseActivityModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final HouseActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HouseActivityModule_ProvideAppRetrofitFactory(
      HouseActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is requested before the client. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideAppRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HouseActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HouseActivityModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }
}
