package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HouseSelectActivityModule_ProvideWeatherApiFactory
    implements Factory<AppApi> {
  private final HouseSelectActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HouseSelectActivityModule_ProvideWeatherApiFactory(
      HouseSelectActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return Preconditions.checkNotNull(
        module.provideWeatherApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      HouseSelectActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new HouseSelectActivityModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HouseSelectActivityModule#provideWeatherApi(Retrofit)}. */
  public static AppApi proxyProvideWeatherApi(HouseSelectActivityModule instance, Retrofit retrofit) {
    return instance.provideWeatherApi(retrofit);
  }
}
