package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks for a Retrofit again and rebuilds AppApi. This class keeps no instance.
 */
public final class HeadActivityModule_ProvideWeatherApiFactory implements Factory<AppApi> {
  private final HeadActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HeadActivityModule_ProvideWeatherApiFactory(
      HeadActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Null from provideWeatherApi is rejected here with this message.
    return Preconditions.checkNotNull(
        module.provideWeatherApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      HeadActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new HeadActivityModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HeadActivityModule#provideWeatherApi(Retrofit)}. */
  public static AppApi proxyProvideWeatherApi(HeadActivityModule instance, Retrofit retrofit) {
    // No null check here, unlike get().
    return instance.provideWeatherApi(retrofit);
  }
}
