/*
 * Wraps SettingActivityModule.provideRxPermissions as a Dagger Factory. The get method asks
 * activityProvider for the Activity and hands it to the module, so every call yields a new
 * RxPermissions. The factory itself caches nothing. The create method builds the factory, and
 * proxyProvideRxPermissions invokes the module directly for callers that already hold an Activity.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final SettingActivityModule module;

  /**
   * This provider is consulted lazily, once per get call.
   */
  private final Provider<Activity> activityProvider;

  public SettingActivityModule_ProvideRxPermissionsFactory(
      SettingActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A null from the module fails fast here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      SettingActivityModule module, Provider<Activity> activityProvider) {
    return new SettingActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link SettingActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      SettingActivityModule instance,
      Activity activity) {
    // Unlike get, this path does not check for null.
    return instance.provideRxPermissions(activity);
  }
}
