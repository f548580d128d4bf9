/*
 * Turns MainActivityModule.provideActivity into a Factory. Each get() returns the module's stored
 * activity and throws NullPointerException with the given message if it is null.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(MainActivityModule module) {
    return new MainActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link MainActivityModule#provideActivity()}. */
  public static Activity proxyProvideActivity(MainActivityModule instance) {
    // Returns the stored activity even when it is null, because this path has no check.
    return instance.provideActivity();
  }
}
