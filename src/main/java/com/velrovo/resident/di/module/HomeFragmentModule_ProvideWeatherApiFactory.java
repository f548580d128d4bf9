/*
 * Turns HomeFragmentModule.provideWeatherApi into a Factory<WeatherApi>. get fetches the Retrofit
 * from its provider, expected to be the @WeatherURL binding, passes it to the module and guards
 * against null. create builds the factory, and proxyProvideWeatherApi calls the module directly.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeFragmentModule_ProvideWeatherApiFactory
    implements Factory<WeatherApi> {
  private final HomeFragmentModule module;

  /**
   * Supplies the Retrofit built by provideWeatherRetrofit, so the WeatherApi made here targets the
   * weather base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeFragmentModule_ProvideWeatherApiFactory(
      HomeFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * retrofitProvider.get() runs before the module call; a null result makes checkNotNull throw
   * NullPointerException with the message instead of handing null to the consumer.
   */
  @Override
  public WeatherApi get() {
    return Preconditions.checkNotNull(
        module.provideWeatherApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherApi> create(
      HomeFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeFragmentModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HomeFragmentModule#provideWeatherApi(Retrofit)}. */
  public static WeatherApi proxyProvideWeatherApi(HomeFragmentModule instance, Retrofit retrofit) {
    return instance.provideWeatherApi(retrofit);
  }
}
