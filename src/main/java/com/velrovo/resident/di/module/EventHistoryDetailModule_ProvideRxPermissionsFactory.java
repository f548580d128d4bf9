/*
 * Builds RxPermissions for EventHistoryDetailModule. It pulls the Activity from activityProvider
 * and hands it to the module's provider method. No instance is kept, so every get() call yields a
 * new one.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventHistoryDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EventHistoryDetailModule module;

  private final Provider<Activity> activityProvider;

  public EventHistoryDetailModule_ProvideRxPermissionsFactory(
      EventHistoryDetailModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Rejects a null result with a NullPointerException and this message, because the provider
    // method is not declared Nullable.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<RxPermissions> create(
      EventHistoryDetailModule module, Provider<Activity> activityProvider) {
    return new EventHistoryDetailModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link EventHistoryDetailModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(EventHistoryDetailModule instance, Activity activity) {
    // Runs the module method with the given Activity directly, skipping activityProvider and the
    // null check in get().
    return instance.provideRxPermissions(activity);
  }
}
