/*
 * Turns HttpModule.provideOkHttpBuilder into a Factory. Each get() calls the module again and
 * throws NullPointerException with the given message if the module returns null.
 */
package com.velrovo.resident.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  /** Proxies {@link HttpModule#provideOkHttpBuilder()}. */
  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(HttpModule instance) {
    // Calls the module directly, without the null check that get() performs.
    return instance.provideOkHttpBuilder();
  }
}
