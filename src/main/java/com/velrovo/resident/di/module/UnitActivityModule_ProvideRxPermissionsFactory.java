/*
 * Adapts UnitActivityModule.provideRxPermissions to Dagger's Factory interface. The get method
 * pulls the Activity from activityProvider and passes it to the module, so a fresh RxPermissions
 * is built on every call. Caching, if any, lies with whatever holds the factory. The create method
 * constructs the factory, and proxyProvideRxPermissions calls the module directly.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final UnitActivityModule module;

  /**
   * The Activity is resolved lazily, once per get call.
   */
  private final Provider<Activity> activityProvider;

  public UnitActivityModule_ProvideRxPermissionsFactory(
      UnitActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A null return from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      UnitActivityModule module, Provider<Activity> activityProvider) {
    return new UnitActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link UnitActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      UnitActivityModule instance,
      Activity activity) {
    // This path skips the null check done in get.
    return instance.provideRxPermissions(activity);
  }
}
