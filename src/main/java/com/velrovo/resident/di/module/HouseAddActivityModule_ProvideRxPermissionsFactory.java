/*
 * Binds HouseAddActivityModule.provideRxPermissions to Dagger's Factory interface. On each get the
 * Activity comes from activityProvider, the module wraps it in a new RxPermissions, and a null
 * result raises NullPointerException. create constructs the factory; proxyProvideRxPermissions
 * bypasses both the provider and the null check.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseAddActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final HouseAddActivityModule module;

  /**
   * Resolves to the Activity from HouseAddActivityModule.provideActivity, the same object passed
   * to the module constructor.
   */
  private final Provider<Activity> activityProvider;

  public HouseAddActivityModule_ProvideRxPermissionsFactory(
      HouseAddActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching happens here: each call reaches the module, which always constructs a fresh
   * RxPermissions around the Activity.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      HouseAddActivityModule module, Provider<Activity> activityProvider) {
    return new HouseAddActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link HouseAddActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      HouseAddActivityModule instance, Activity activity) {
    return instance.provideRxPermissions(activity);
  }
}
