/*
 * Provides the AppApi for the head wiring: get draws a Retrofit from retrofitProvider, lets
 * HeadActivityModule.provideAppApi build the AppApi and passes it on, with one module call per
 * get. create is a static wrapper over the constructor, and proxyProvideAppApi calls the module
 * method directly with a given Retrofit.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HeadActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final HeadActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HeadActivityModule_ProvideAppApiFactory(
      HeadActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Null from provideAppApi is rejected here with this message.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      HeadActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new HeadActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HeadActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(HeadActivityModule instance, Retrofit retrofit) {
    // There is no null check here, unlike get, so a null from the module reaches the caller.
    return instance.provideAppApi(retrofit);
  }
}
