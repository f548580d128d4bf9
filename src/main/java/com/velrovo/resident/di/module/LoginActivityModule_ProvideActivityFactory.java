/*
 * Turns LoginActivityModule.provideActivity into a Factory. Each get() asks the module again and
 * throws NullPointerException with the given message if the module returns null.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideActivityFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link LoginActivityModule#provideActivity()}. */
  public static Activity proxyProvideActivity(LoginActivityModule instance) {
    // Returns the module's result as is, including null, because this path has no check.
    return instance.provideActivity();
  }
}
