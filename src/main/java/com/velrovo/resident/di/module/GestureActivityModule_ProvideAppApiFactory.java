/*
 * Supplies the AppApi for the gesture wiring by calling GestureActivityModule.provideAppApi with a
 * Retrofit from retrofitProvider each time get is called. get throws rather than return null.
 * proxyProvideAppApi makes the same module call with the caller's Retrofit and returns whatever
 * comes back.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GestureActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final GestureActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GestureActivityModule_ProvideAppApiFactory(
      GestureActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // The message names the rule being enforced: a @Provides method not marked @Nullable must not
    // return null.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      GestureActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new GestureActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link GestureActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(GestureActivityModule instance, Retrofit retrofit) {
    return instance.provideAppApi(retrofit);
  }
}
