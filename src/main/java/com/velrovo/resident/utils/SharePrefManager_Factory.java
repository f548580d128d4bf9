/*
 * A Dagger Factory that builds a SharePrefManager from the Context given by contextProvider. Each
 * get() asks the provider again and constructs a new instance, and create is the static way to
 * obtain the factory.
 */
package com.velrovo.resident.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePrefManager_Factory implements Factory<SharePrefManager> {
  private final Provider<Context> contextProvider;

  public SharePrefManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePrefManager get() {
    return new SharePrefManager(contextProvider.get());
  }

  public static Factory<SharePrefManager> create(Provider<Context> contextProvider) {
    return new SharePrefManager_Factory(contextProvider);
  }
}
