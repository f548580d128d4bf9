/*
 * Adapts HomeFragmentModule.provideAppApi to a Factory<AppApi>. get takes a Retrofit from the
 * supplied provider, hands it to the module and rejects a null result. create builds the factory,
 * and proxyProvideAppApi calls the module method directly with no null check.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeFragmentModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final HomeFragmentModule module;

  /**
   * Supplies the Retrofit passed to provideAppApi, and is queried again on every get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HomeFragmentModule_ProvideAppApiFactory(
      HomeFragmentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null. Any reuse of the AppApi comes from whatever wraps this factory, not from this
   * class.
   */
  @Override
  public AppApi get() {
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      HomeFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeFragmentModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HomeFragmentModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(HomeFragmentModule instance, Retrofit retrofit) {
    return instance.provideAppApi(retrofit);
  }
}
