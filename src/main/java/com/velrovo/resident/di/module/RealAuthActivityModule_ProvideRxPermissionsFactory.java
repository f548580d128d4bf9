/*
 * Adapts RealAuthActivityModule.provideRxPermissions to Dagger's Factory interface. Each get call
 * resolves the Activity from activityProvider and passes it to the module, so every call builds a
 * new RxPermissions. Any caching comes from whatever holds this factory. The create method returns
 * a factory, and proxyProvideRxPermissions calls the module directly with an already-resolved
 * activity.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealAuthActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final RealAuthActivityModule module;

  /**
   * The activity is read on each get call, not when the factory is constructed.
   */
  private final Provider<Activity> activityProvider;

  public RealAuthActivityModule_ProvideRxPermissionsFactory(
      RealAuthActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      RealAuthActivityModule module, Provider<Activity> activityProvider) {
    return new RealAuthActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link RealAuthActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      RealAuthActivityModule instance,
      Activity activity) {
    // This path has no null check, unlike get.
    return instance.provideRxPermissions(activity);
  }
}
