/*
 * Turns LiveAuthActivityModule.provideActivity into a Factory. Each get() asks the module again
 * and throws NullPointerException with the given message if the module returns null.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAuthActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final LiveAuthActivityModule module;

  public LiveAuthActivityModule_ProvideActivityFactory(LiveAuthActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(LiveAuthActivityModule module) {
    return new LiveAuthActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link LiveAuthActivityModule#provideActivity()}. */
  public static Activity proxyProvideActivity(LiveAuthActivityModule instance) {
    // Returns whatever the module gives, including null, because this path has no check.
    return instance.provideActivity();
  }
}
