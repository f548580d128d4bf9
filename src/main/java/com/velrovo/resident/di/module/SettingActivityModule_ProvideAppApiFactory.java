/*
 * Serves AppApi by drawing a Retrofit from retrofitProvider and passing it to the module's
 * provideAppApi each time get() is called, with nothing cached in between. proxyProvideAppApi
 * offers the same module call for a Retrofit the caller already holds.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final SettingActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingActivityModule_ProvideAppApiFactory(
      SettingActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // checkNotNull throws a NullPointerException carrying this message if provideAppApi returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      SettingActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new SettingActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SettingActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(SettingActivityModule instance, Retrofit retrofit) {
    // Skips the provider and the null check that get() applies.
    return instance.provideAppApi(retrofit);
  }
}
