/*
 * Provides an RxPermissions for Dagger from VisitorActivityModule. get() takes the Activity from
 * activityProvider, calls module.provideRxPermissions, and uses Preconditions.checkNotNull so that
 * a null result throws a NullPointerException. create() builds the factory, and
 * proxyProvideRxPermissions calls the module directly.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitorActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final VisitorActivityModule module;

  private final Provider<Activity> activityProvider;

  public VisitorActivityModule_ProvideRxPermissionsFactory(VisitorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity is looked up on each call. Scoping, if any, is applied by whoever wraps this
    // factory.
    return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(VisitorActivityModule module, Provider<Activity> activityProvider) {
    return new VisitorActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link VisitorActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(VisitorActivityModule instance, Activity activity) {
    // This path has no null check; the module's return value is passed straight through.
    return instance.provideRxPermissions(activity);
  }
}
