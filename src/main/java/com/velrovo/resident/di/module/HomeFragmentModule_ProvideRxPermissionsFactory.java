/*
 * Wraps HomeFragmentModule.provideRxPermissions as a Factory<RxPermissions>. Each get asks
 * activityProvider for the Activity, passes it to the module and checks that the result is not
 * null. The static create method builds the factory from a module and a provider, while
 * proxyProvideRxPermissions skips the provider and the null check.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final HomeFragmentModule module;

  /**
   * Queried on each get; whatever Activity it returns is the one the new RxPermissions is built
   * around.
   */
  private final Provider<Activity> activityProvider;

  public HomeFragmentModule_ProvideRxPermissionsFactory(
      HomeFragmentModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The module builds a new RxPermissions on every call, so two get calls give two distinct
   * objects unless a scoping wrapper caches the first.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      HomeFragmentModule module, Provider<Activity> activityProvider) {
    return new HomeFragmentModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link HomeFragmentModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      HomeFragmentModule instance, Activity activity) {
    return instance.provideRxPermissions(activity);
  }
}
