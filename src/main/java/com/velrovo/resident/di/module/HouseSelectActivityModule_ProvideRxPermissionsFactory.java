/*
 * Wraps HouseSelectActivityModule.provideRxPermissions as a Factory<RxPermissions>. Each get
 * fetches the Activity from activityProvider, passes it to the module and fails with
 * NullPointerException on a null result. create returns a new factory, and
 * proxyProvideRxPermissions calls the module with a caller-given Activity and no null check.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseSelectActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final HouseSelectActivityModule module;

  /**
   * Asked for the Activity on every get; the factory keeps no copy between calls.
   */
  private final Provider<Activity> activityProvider;

  public HouseSelectActivityModule_ProvideRxPermissionsFactory(
      HouseSelectActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Module call and null check happen on each get, so caching depends on whatever wraps this
   * factory.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      HouseSelectActivityModule module, Provider<Activity> activityProvider) {
    return new HouseSelectActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link HouseSelectActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      HouseSelectActivityModule instance, Activity activity) {
    return instance.provideRxPermissions(activity);
  }
}
