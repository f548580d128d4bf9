/*
 * Produces an RxPermissions for CountrySelectActivityModule by resolving the Activity through its
 * provider and passing it to provideRxPermissions. No instance is stored here, so each get() goes
 * through the module again; sharing one instance has to come from whatever holds this factory.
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
public final class CountrySelectActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final CountrySelectActivityModule module;

  private final Provider<Activity> activityProvider;

  public CountrySelectActivityModule_ProvideRxPermissionsFactory(
      CountrySelectActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If the module returns null, this throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(CountrySelectActivityModule module,
      Provider<Activity> activityProvider) {
    return new CountrySelectActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link CountrySelectActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(CountrySelectActivityModule instance,
      Activity activity) {
    // Direct call into the module for a caller that already holds the Activity, skipping the null
    // check.
    return instance.provideRxPermissions(activity);
  }
}
