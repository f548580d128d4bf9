/*
 * Exposes HeadActivityModule.provideAppRetrofit as a Dagger Factory of Retrofit. The module and
 * the builder and client providers are set once in the constructor. Each get() pulls both again
 * and calls the module, so a caller seeking one shared Retrofit must rely on scoping outside this
 * class. create() and the proxy are static shortcuts.
 */
package com.velrovo.resident.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HeadActivityModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final HeadActivityModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HeadActivityModule_ProvideAppRetrofitFactory(
      HeadActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // builderProvider is called before clientProvider. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideAppRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HeadActivityModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HeadActivityModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link HeadActivityModule#provideAppRetrofit(Retrofit.Builder, OkHttpClient)}. */
  public static Retrofit proxyProvideAppRetrofit(
      HeadActivityModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Skips the null check that get() applies.
    return instance.provideAppRetrofit(builder, client);
  }
}
