/*
 * Produces an RxPermissions for BuildingSelectActivityModule by resolving the Activity through its
 * provider and passing it to provideRxPermissions. The factory stores no instance, so each get()
 * builds a new RxPermissions through the module; any reuse across calls has to come from whatever
 * holds this factory.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingSelectActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final BuildingSelectActivityModule module;

  private final Provider<Activity> activityProvider;

  public BuildingSelectActivityModule_ProvideRxPermissionsFactory(
      BuildingSelectActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // A null from the module stops injection here with NullPointerException and the message shown.
    return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(BuildingSelectActivityModule module,
      Provider<Activity> activityProvider) {
    return new BuildingSelectActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link BuildingSelectActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(BuildingSelectActivityModule instance,
      Activity activity) {
    // Calls the module directly with an Activity already at hand, with no null check.
    return instance.provideRxPermissions(activity);
  }
}
