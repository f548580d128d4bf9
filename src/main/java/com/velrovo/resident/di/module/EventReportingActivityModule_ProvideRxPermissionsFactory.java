/*
 * Supplies RxPermissions for EventReportingActivityModule. On each get() it takes the Activity
 * from activityProvider and calls the module's provideRxPermissions with it, returning a new
 * object every time.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventReportingActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EventReportingActivityModule module;

  private final Provider<Activity> activityProvider;

  public EventReportingActivityModule_ProvideRxPermissionsFactory(
      EventReportingActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The provider method is not marked Nullable, so a null result fails fast here with a
    // NullPointerException using this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, equivalent to the constructor.
   */
  public static Factory<RxPermissions> create(
      EventReportingActivityModule module, Provider<Activity> activityProvider) {
    return new EventReportingActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link EventReportingActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(EventReportingActivityModule instance, Activity activity) {
    // Direct call into the module with the caller's Activity; there is no provider lookup and no
    // null check, unlike get().
    return instance.provideRxPermissions(activity);
  }
}
