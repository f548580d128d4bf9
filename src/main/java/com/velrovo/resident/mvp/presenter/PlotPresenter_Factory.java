package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlotPresenter_Factory implements Factory<PlotPresenter> {
  private final MembersInjector<PlotPresenter> plotPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public PlotPresenter_Factory(
      MembersInjector<PlotPresenter> plotPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.plotPresenterMembersInjector = plotPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlotPresenter get() {
    return MembersInjectors.injectMembers(
        plotPresenterMembersInjector,
        new PlotPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<PlotPresenter> create(
      MembersInjector<PlotPresenter> plotPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new PlotPresenter_Factory(
        plotPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
