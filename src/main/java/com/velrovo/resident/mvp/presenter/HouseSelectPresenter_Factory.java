package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseSelectPresenter_Factory implements Factory<HouseSelectPresenter> {
  private final MembersInjector<HouseSelectPresenter> houseSelectPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public HouseSelectPresenter_Factory(
      MembersInjector<HouseSelectPresenter> houseSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.houseSelectPresenterMembersInjector = houseSelectPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HouseSelectPresenter get() {
    return MembersInjectors.injectMembers(
        houseSelectPresenterMembersInjector,
        new HouseSelectPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  public static Factory<HouseSelectPresenter> create(
      MembersInjector<HouseSelectPresenter> houseSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new HouseSelectPresenter_Factory(
        houseSelectPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
