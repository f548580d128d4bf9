/*
 * Builds HousePresenter objects for Dagger. Each get call reads an RxPermissions, a Context and an
 * AppApi from the providers and passes them to the constructor in that order. The members injector
 * is applied to the new presenter before it is returned.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HousePresenter_Factory implements Factory<HousePresenter> {
  private final MembersInjector<HousePresenter> housePresenterMembersInjector;

  /**
   * Read on every get call, because the constructor takes the RxPermissions as its first argument.
   */
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AppApi> mAppApiProvider;

  public HousePresenter_Factory(
      MembersInjector<HousePresenter> housePresenterMembersInjector,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Context> mContextProvider,
      Provider<AppApi> mAppApiProvider) {
    this.housePresenterMembersInjector = housePresenterMembersInjector;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mContextProvider = mContextProvider;
    this.mAppApiProvider = mAppApiProvider;
  }

  @Override
  public HousePresenter get() {
    // The provider order here must match the constructor's parameter order: RxPermissions,
    // Context, AppApi. No instance is cached, so each call returns a new presenter.
    return MembersInjectors.injectMembers(
        housePresenterMembersInjector,
        new HousePresenter(mRxPermissionsProvider.get(), mContextProvider.get(), mAppApiProvider.get()));
  }

  /**
   * Static helper that gives the same result as calling the constructor with these four arguments.
   */
  public static Factory<HousePresenter> create(
      MembersInjector<HousePresenter> housePresenterMembersInjector,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Context> mContextProvider,
      Provider<AppApi> mAppApiProvider) {
    return new HousePresenter_Factory(
        housePresenterMembersInjector, mRxPermissionsProvider, mContextProvider, mAppApiProvider);
  }
}
