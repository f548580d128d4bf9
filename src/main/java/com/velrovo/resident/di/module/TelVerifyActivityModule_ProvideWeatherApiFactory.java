package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TelVerifyActivityModule_ProvideWeatherApiFactory
    implements Factory<AppApi> {
  private final TelVerifyActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TelVerifyActivityModule_ProvideWeatherApiFactory(
      TelVerifyActivityModule module, Provider<Retrofit> retrofitProvider) {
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
      TelVerifyActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new TelVerifyActivityModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link TelVerifyActivityModule#provideWeatherApi(Retrofit)}. */
  public static AppApi proxyProvideWeatherApi(TelVerifyActivityModule instance, Retrofit retrofit) {
    return instance.provideWeatherApi(retrofit);
  }
}
