/*
 * Supplies SharePrefManager by resolving a Context through its provider and passing it to
 * ApplicationModule.provideSharePrefManager. Nothing is cached here, so every get() calls the
 * provider and the module method again.
 */
package com.velrovo.resident.di.module;

import android.content.Context;

import com.velrovo.resident.utils.SharePrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideSharePrefManagerFactory implements Factory<SharePrefManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharePrefManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePrefManager get() {
    // If the module returns null, this throws NullPointerException with the message shown instead
    // of handing null to an @Inject member.
    return Preconditions.checkNotNull(module.provideSharePrefManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePrefManager> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharePrefManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideSharePrefManager(Context)}. */
  public static SharePrefManager proxyProvideSharePrefManager(ApplicationModule instance,
      Context context) {
    // Invokes the module directly with a ready Context, bypassing the provider and the null check
    // in get().
    return instance.provideSharePrefManager(context);
  }
}
