/*
 * Creates RxPermissions for FloorActivityModule. Each get() call fetches the Activity from
 * activityProvider, then calls the module's provideRxPermissions with it, so a new instance comes
 * back every time.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FloorActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final FloorActivityModule module;

  private final Provider<Activity> activityProvider;

  public FloorActivityModule_ProvideRxPermissionsFactory(
      FloorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Because the provider method is not Nullable, a null result ends in a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<RxPermissions> create(
      FloorActivityModule module, Provider<Activity> activityProvider) {
    return new FloorActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link FloorActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(FloorActivityModule instance, Activity activity) {
    // Invokes the module straight away with the supplied Activity, bypassing both the provider and
    // get()'s null check.
    return instance.provideRxPermissions(activity);
  }
}
