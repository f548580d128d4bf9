/*
 * Produces the AppApi for the country selection wiring by passing a Retrofit from retrofitProvider
 * to CountrySelectActivityModule.provideAppApi on each get. The module and the provider are fixed
 * at construction. create is a static shortcut for the constructor, and proxyProvideAppApi lets a
 * caller invoke the module method with its own Retrofit and no null check.
 */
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
public final class CountrySelectActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  // Source of the AppApi; its provideAppApi runs again on every get.
  private final CountrySelectActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CountrySelectActivityModule_ProvideAppApiFactory(
      CountrySelectActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // If provideAppApi returns null, checkNotNull throws with this message instead of
    // returning it.
    return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(CountrySelectActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CountrySelectActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CountrySelectActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(CountrySelectActivityModule instance,
      Retrofit retrofit) {
    return instance.provideAppApi(retrofit);
  }
}
