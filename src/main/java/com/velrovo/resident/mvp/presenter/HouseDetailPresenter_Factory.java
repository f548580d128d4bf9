/*
 * Builds HouseDetailPresenter objects for Dagger. Each get call reads an AppApi and a Context from
 * the providers, passes them to the constructor in that order, and applies the members injector to
 * the new presenter before returning it.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseDetailPresenter_Factory implements Factory<HouseDetailPresenter> {
  private final MembersInjector<HouseDetailPresenter> houseDetailPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public HouseDetailPresenter_Factory(
      MembersInjector<HouseDetailPresenter> houseDetailPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.houseDetailPresenterMembersInjector = houseDetailPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HouseDetailPresenter get() {
    // Every call yields a new presenter. Injected members are applied only after the constructor
    // has stored the AppApi and Context.
    return MembersInjectors.injectMembers(
        houseDetailPresenterMembersInjector,
        new HouseDetailPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  /**
   * Static helper that gives the same result as the constructor when called with the same three
   * arguments.
   */
  public static Factory<HouseDetailPresenter> create(
      MembersInjector<HouseDetailPresenter> houseDetailPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new HouseDetailPresenter_Factory(
        houseDetailPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
