/*
 * Implements Factory<RxPermissions> on top of HouseDetailActivityModule.provideRxPermissions. get
 * obtains the Activity from the supplied provider, hands it to the module and checks the result
 * for null before returning it. create builds the factory from its two inputs, and
 * proxyProvideRxPermissions calls the module method directly without the check.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseDetailActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final HouseDetailActivityModule module;

  /**
   * Source of the Activity on every get call; if it returned null, the module would receive null.
   */
  private final Provider<Activity> activityProvider;

  public HouseDetailActivityModule_ProvideRxPermissionsFactory(
      HouseDetailActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * checkNotNull throws NullPointerException with the message when the module returns null;
   * otherwise the RxPermissions is returned unchanged.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      HouseDetailActivityModule module, Provider<Activity> activityProvider) {
    return new HouseDetailActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link HouseDetailActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      HouseDetailActivityModule instance, Activity activity) {
    return instance.provideRxPermissions(activity);
  }
}
