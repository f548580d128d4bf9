package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectActivityModule_ProvideWeatherApiFactory implements Factory<AppApi> {
  private final CountrySelectActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CountrySelectActivityModule_ProvideWeatherApiFactory(
      CountrySelectActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // If provideWeatherApi returns null, checkNotNull throws with this message instead of
    // returning it.
    return Preconditions.checkNotNull(module.provideWeatherApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(CountrySelectActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CountrySelectActivityModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CountrySelectActivityModule#provideWeatherApi(Retrofit)}. */
  public static AppApi proxyProvideWeatherApi(CountrySelectActivityModule instance,
      Retrofit retrofit) {
    // Does no null check, unlike get(); the module's result is returned unchanged.
    return instance.provideWeatherApi(retrofit);
  }
}
