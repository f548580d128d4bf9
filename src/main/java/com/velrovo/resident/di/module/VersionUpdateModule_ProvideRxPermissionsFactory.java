/*
 * Provides an RxPermissions for Dagger. get() takes the Activity from activityProvider, passes it
 * to module.provideRxPermissions, and uses Preconditions.checkNotNull so that a null result throws
 * a NullPointerException. create() builds the factory, and proxyProvideRxPermissions calls the
 * module directly.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionUpdateModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final VersionUpdateModule module;

  private final Provider<Activity> activityProvider;

  public VersionUpdateModule_ProvideRxPermissionsFactory(VersionUpdateModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is fetched on each call, so the provider decides whether callers share one
    // instance.
    return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(VersionUpdateModule module, Provider<Activity> activityProvider) {
    return new VersionUpdateModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link VersionUpdateModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(VersionUpdateModule instance, Activity activity) {
    // Unlike get(), this skips the null check and returns whatever the module returns.
    return instance.provideRxPermissions(activity);
  }
}
