/*
 * Supplies ApplicationApi by taking a Retrofit from its provider and handing it to
 * ApplicationModule.provideAppApi. The factory keeps no result of its own, so each get() asks the
 * provider and the module again.
 */
package com.velrovo.resident.di.module;

import com.velrovo.resident.di.api.ApplicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAppApiFactory implements Factory<ApplicationApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAppApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    // A null from the module raises NullPointerException with this message, so null never reaches
    // an injection site.
    return Preconditions.checkNotNull(module.provideAppApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationApi> create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApplicationModule#provideAppApi(Retrofit)}. */
  public static ApplicationApi proxyProvideAppApi(ApplicationModule instance, Retrofit retrofit) {
    // Calls the module directly with a Retrofit the caller already holds, and skips the null check
    // that get() applies.
    return instance.provideAppApi(retrofit);
  }
}
