/*
 * Builds an AppApi for the event history wiring: each get obtains a Retrofit, has
 * EventHistoryActivityModule.provideAppApi turn it into an AppApi and rejects a null result with
 * an exception. create wraps the constructor, and proxyProvideAppApi reaches the module method
 * directly.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventHistoryActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final EventHistoryActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventHistoryActivityModule_ProvideAppApiFactory(
      EventHistoryActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // retrofitProvider.get runs before provideAppApi, once per call, and this factory caches no
    // result.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      EventHistoryActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new EventHistoryActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EventHistoryActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(EventHistoryActivityModule instance, Retrofit retrofit) {
    return instance.provideAppApi(retrofit);
  }
}
