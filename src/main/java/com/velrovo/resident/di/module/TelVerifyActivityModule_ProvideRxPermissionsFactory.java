/*
 * Turns TelVerifyActivityModule.provideRxPermissions into a Dagger Factory. The get method
 * resolves the Activity through activityProvider and passes it to the module, so each call returns
 * a newly constructed RxPermissions. This class keeps no cache. The create method yields the
 * factory, and proxyProvideRxPermissions invokes the module directly with a given Activity.
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TelVerifyActivityModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final TelVerifyActivityModule module;

  /**
   * This provider is queried each time get runs, never ahead of it.
   */
  private final Provider<Activity> activityProvider;

  public TelVerifyActivityModule_ProvideRxPermissionsFactory(
      TelVerifyActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If the module returns null, this fails with a NullPointerException and the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(
      TelVerifyActivityModule module, Provider<Activity> activityProvider) {
    return new TelVerifyActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /** Proxies {@link TelVerifyActivityModule#provideRxPermissions(Activity)}. */
  public static RxPermissions proxyProvideRxPermissions(
      TelVerifyActivityModule instance,
      Activity activity) {
    // No null check is applied on this path.
    return instance.provideRxPermissions(activity);
  }
}
