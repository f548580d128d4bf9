/*
 * Creates the AppApi for the event reporting wiring. Every get asks retrofitProvider for a
 * Retrofit, passes it to EventReportingActivityModule.provideAppApi and returns that AppApi,
 * throwing when it is null; nothing is stored between calls.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventReportingActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final EventReportingActivityModule module;

  /**
   * Asked anew on each get; whether it hands back the same Retrofit each time is up to the
   * provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EventReportingActivityModule_ProvideAppApiFactory(
      EventReportingActivityModule module, Provider<Retrofit> retrofitProvider) {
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
      EventReportingActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new EventReportingActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EventReportingActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(EventReportingActivityModule instance, Retrofit retrofit) {
    // Skips the null check that get applies.
    return instance.provideAppApi(retrofit);
  }
}
