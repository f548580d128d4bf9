/*
 * Hands Dagger the activity that HouseActivityModule was built with, through provideActivity on
 * each get().
 */
package com.velrovo.resident.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final HouseActivityModule module;

  public HouseActivityModule_ProvideActivityFactory(HouseActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null activity throws NullPointerException here with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(HouseActivityModule module) {
    return new HouseActivityModule_ProvideActivityFactory(module);
  }
}
