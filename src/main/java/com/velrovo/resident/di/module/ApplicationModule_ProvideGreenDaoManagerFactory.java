/*
 * Supplies TestDaoManager by resolving a Context through its provider and passing it to
 * ApplicationModule.provideGreenDaoManager. It stores nothing between calls, so each get() runs
 * the module method afresh.
 */
package com.velrovo.resident.di.module;

import android.content.Context;

import com.velrovo.resident.db.TestDaoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGreenDaoManagerFactory implements Factory<TestDaoManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGreenDaoManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TestDaoManager get() {
    // The Context is fetched on each call, and a null result from the module fails at once with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideGreenDaoManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestDaoManager> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGreenDaoManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideGreenDaoManager(Context)}. */
  public static TestDaoManager proxyProvideGreenDaoManager(ApplicationModule instance,
      Context context) {
    // Direct call into the module for a caller that already has a Context, with no null check on
    // the result.
    return instance.provideGreenDaoManager(context);
  }
}
