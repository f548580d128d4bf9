package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlotSelectPresenter_Factory implements Factory<PlotSelectPresenter> {
  private final MembersInjector<PlotSelectPresenter> plotSelectPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public PlotSelectPresenter_Factory(
      MembersInjector<PlotSelectPresenter> plotSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.plotSelectPresenterMembersInjector = plotSelectPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PlotSelectPresenter get() {
    return MembersInjectors.injectMembers(
        plotSelectPresenterMembersInjector,
        new PlotSelectPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  public static Factory<PlotSelectPresenter> create(
      MembersInjector<PlotSelectPresenter> plotSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new PlotSelectPresenter_Factory(
        plotSelectPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
