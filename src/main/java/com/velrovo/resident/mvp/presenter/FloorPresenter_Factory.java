package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FloorPresenter_Factory implements Factory<FloorPresenter> {
  private final MembersInjector<FloorPresenter> floorPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public FloorPresenter_Factory(
      MembersInjector<FloorPresenter> floorPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.floorPresenterMembersInjector = floorPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FloorPresenter get() {
    return MembersInjectors.injectMembers(
        floorPresenterMembersInjector,
        new FloorPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  public static Factory<FloorPresenter> create(
      MembersInjector<FloorPresenter> floorPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new FloorPresenter_Factory(
        floorPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
