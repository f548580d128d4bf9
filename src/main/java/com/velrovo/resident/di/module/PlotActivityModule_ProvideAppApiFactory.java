/*
 * Supplies AppApi by giving the module's provideAppApi a Retrofit taken from retrofitProvider.
 * Since no instance is stored, each get() call repeats this.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlotActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final PlotActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlotActivityModule_ProvideAppApiFactory(
      PlotActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // A null from provideAppApi raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments for later get() calls.
   */
  public static Factory<AppApi> create(
      PlotActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new PlotActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }
}
