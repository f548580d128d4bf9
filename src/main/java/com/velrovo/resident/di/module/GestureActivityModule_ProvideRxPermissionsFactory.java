/*
 * Produces RxPermissions for GestureActivityModule. It resolves the Activity through
 * activityProvider and passes it to the module's provideRxPermissions. A new object is returned on
 * every get() call.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final GestureActivityModule module;

  private final Provider<Activity> activityProvider;

  public GestureActivityModule_ProvideRxPermissionsFactory(
      GestureActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A null from the module raises a NullPointerException with this message, since the binding is
    // not declared Nullable.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that matches the constructor.
   */
  public static Factory<RxPermissions> create(
      GestureActivityModule module, Provider<Activity> activityProvider) {
    return new GestureActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link GestureActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(GestureActivityModule instance, Activity activity) {
    // Calls the module with the caller's Activity directly, without the provider lookup or the
    // null check from get().
    return instance.provideRxPermissions(activity);
  }
}
