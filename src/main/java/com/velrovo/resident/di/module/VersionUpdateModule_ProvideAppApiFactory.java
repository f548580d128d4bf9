/*
 * Supplies AppApi from VersionUpdateModule.provideAppApi, passing it the Retrofit read from
 * retrofitProvider on each get(). This factory caches nothing.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VersionUpdateModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final VersionUpdateModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VersionUpdateModule_ProvideAppApiFactory(VersionUpdateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // A null result from the module becomes a NullPointerException with this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(VersionUpdateModule module, Provider<Retrofit> retrofitProvider) {
    return new VersionUpdateModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link VersionUpdateModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(VersionUpdateModule instance, Retrofit retrofit) {
    // Calls the module directly, with no provider and no null check, so a null return passes
    // straight through.
    return instance.provideAppApi(retrofit);
  }
}
