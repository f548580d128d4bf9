/*
 * Yields the AppApi for the floor wiring: get combines a Retrofit from retrofitProvider with
 * FloorActivityModule.provideAppApi, and the module is called again on each get. create builds the
 * factory from its two inputs. proxyProvideAppApi calls the module with a Retrofit supplied by the
 * caller and leaves the result unchecked.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FloorActivityModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final FloorActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FloorActivityModule_ProvideAppApiFactory(
      FloorActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // A null from provideAppApi fails here with this message.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(
      FloorActivityModule module, Provider<Retrofit> retrofitProvider) {
    // Same as calling the constructor; both inputs are stored unchanged.
    return new FloorActivityModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FloorActivityModule#provideAppApi(Retrofit)}. */
  public static AppApi proxyProvideAppApi(FloorActivityModule instance, Retrofit retrofit) {
    return instance.provideAppApi(retrofit);
  }
}
