/*
 * Supplies AppApi instances for the building selection wiring: get pulls a Retrofit from
 * retrofitProvider, hands it to BuildingSelectActivityModule.provideAppApi and returns the result
 * only if it is not null. create builds the factory from the module and the provider, and
 * proxyProvideAppApi calls the same module method with a Retrofit the caller already has.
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
public final class BuildingSelectActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final BuildingSelectActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BuildingSelectActivityModule_ProvideAppApiFactory(
      BuildingSelectActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Nothing is kept between calls, so every get asks the provider again and calls the module
    // again.
    return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(BuildingSelectActivityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BuildingSelectActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link BuildingSelectActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(BuildingSelectActivityModule instance,
      Retrofit retrofit) {
    return instance.provideAppApi(retrofit);
  }
}
