/*
 * Exposes HouseActivityModule.provideRxPermissions as a Factory<RxPermissions>. get takes an
 * Activity from activityProvider, calls the module with it and throws NullPointerException if the
 * module returns null. create builds an instance from the module and provider, and
 * proxyProvideRxPermissions invokes the module method directly with no null check.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final HouseActivityModule module;

  /**
   * Read on each get call; this class never stores the Activity itself.
   */
  private final Provider<Activity> activityProvider;

  public HouseActivityModule_ProvideRxPermissionsFactory(
      HouseActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The module method is called anew for every get, and checkNotNull turns a null return into a
   * NullPointerException carrying the message shown.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      HouseActivityModule module, Provider<Activity> activityProvider) {
    return new HouseActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link HouseActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      HouseActivityModule instance, Activity activity) {
    return instance.provideRxPermissions(activity);
  }
}
