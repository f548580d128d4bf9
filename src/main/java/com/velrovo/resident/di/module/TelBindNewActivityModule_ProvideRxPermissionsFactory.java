/*
 * Exposes TelBindNewActivityModule.provideRxPermissions through Dagger's Factory interface.
 * Calling get fetches the Activity from activityProvider and delegates to the module, which
 * constructs a new RxPermissions each time. Any scoping happens outside this class. The create
 * method returns the factory, and proxyProvideRxPermissions calls the module directly when an
 * Activity is already in hand.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelBindNewActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final TelBindNewActivityModule module;

  /**
   * The activity is resolved on every get call, not at construction.
   */
  private final Provider<Activity> activityProvider;

  public TelBindNewActivityModule_ProvideRxPermissionsFactory(
      TelBindNewActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A null result from the module throws a NullPointerException here with this message, so it is
    // never injected.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      TelBindNewActivityModule module, Provider<Activity> activityProvider) {
    return new TelBindNewActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link TelBindNewActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      TelBindNewActivityModule instance,
      Activity activity) {
    // This call bypasses the null check that get performs.
    return instance.provideRxPermissions(activity);
  }
}
