/*
 * Produces RxPermissions for HeadActivityModule. On each get() it obtains the Activity from
 * activityProvider and calls the module's provideRxPermissions, so each call returns a new object.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final HeadActivityModule module;

  private final Provider<Activity> activityProvider;

  public HeadActivityModule_ProvideRxPermissionsFactory(
      HeadActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The binding is not Nullable, so a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<RxPermissions> create(
      HeadActivityModule module, Provider<Activity> activityProvider) {
    return new HeadActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link HeadActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(HeadActivityModule instance, Activity activity) {
    // Goes straight to the module with the given Activity, without using the provider or the null
    // check in get().
    return instance.provideRxPermissions(activity);
  }
}
