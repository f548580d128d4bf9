/*
 * Hands out AppApi instances made by EventHistoryDetailModule.provideAppApi from a Retrofit drawn
 * from retrofitProvider. get adds a non-null check and throws instead of returning null.
 * proxyProvideAppApi calls the module without that check, and create only wraps the constructor.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventHistoryDetailModule_ProvideAppApiFactory implements Factory<AppApi> {
  /**
   * Kept for the factory's whole life; every get goes through it.
   */
  private final EventHistoryDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventHistoryDetailModule_ProvideAppApiFactory(
      EventHistoryDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      EventHistoryDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new EventHistoryDetailModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EventHistoryDetailModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(EventHistoryDetailModule instance, Retrofit retrofit) {
    // Whatever provideAppApi returns comes back as is, null included.
    return instance.provideAppApi(retrofit);
  }
}
