/*
 * Gives Dagger an RxPermissions for EventHistoryActivityModule. It asks activityProvider for the
 * Activity and passes it to the module's provideRxPermissions method. Each get() call produces a
 * new object.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventHistoryActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final EventHistoryActivityModule module;

  private final Provider<Activity> activityProvider;

  public EventHistoryActivityModule_ProvideRxPermissionsFactory(
      EventHistoryActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The binding is not marked Nullable, so a null from the module fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static Factory<RxPermissions> create(
      EventHistoryActivityModule module, Provider<Activity> activityProvider) {
    return new EventHistoryActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link EventHistoryActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(EventHistoryActivityModule instance, Activity activity) {
    // Calls the module directly with a caller-supplied Activity, so neither the provider nor the
    // null check in get() takes part.
    return instance.provideRxPermissions(activity);
  }
}
