/*
 * Builds HouseAddPresenter objects for Dagger. Each get call takes an AppApi and a Context from
 * the providers, constructs the presenter with them in that order, then applies the members
 * injector before returning it.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseAddPresenter_Factory implements Factory<HouseAddPresenter> {
  private final MembersInjector<HouseAddPresenter> houseAddPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public HouseAddPresenter_Factory(
      MembersInjector<HouseAddPresenter> houseAddPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.houseAddPresenterMembersInjector = houseAddPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HouseAddPresenter get() {
    // A new presenter is created on every call. The members injector runs after the constructor,
    // so injected members are set last.
    return MembersInjectors.injectMembers(
        houseAddPresenterMembersInjector,
        new HouseAddPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  /**
   * Static helper that gives the same result as calling the constructor directly with these three
   * arguments.
   */
  public static Factory<HouseAddPresenter> create(
      MembersInjector<HouseAddPresenter> houseAddPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new HouseAddPresenter_Factory(
        houseAddPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
