package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnitSelectPresenter_Factory implements Factory<UnitSelectPresenter> {
  private final MembersInjector<UnitSelectPresenter> unitSelectPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public UnitSelectPresenter_Factory(
      MembersInjector<UnitSelectPresenter> unitSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.unitSelectPresenterMembersInjector = unitSelectPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UnitSelectPresenter get() {
    return MembersInjectors.injectMembers(
        unitSelectPresenterMembersInjector,
        new UnitSelectPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  public static Factory<UnitSelectPresenter> create(
      MembersInjector<UnitSelectPresenter> unitSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new UnitSelectPresenter_Factory(
        unitSelectPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
