package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VisitorPresenter_Factory implements Factory<VisitorPresenter> {
  private final MembersInjector<VisitorPresenter> visitorPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public VisitorPresenter_Factory(
      MembersInjector<VisitorPresenter> visitorPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.visitorPresenterMembersInjector = visitorPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VisitorPresenter get() {
    return MembersInjectors.injectMembers(
        visitorPresenterMembersInjector,
        new VisitorPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<VisitorPresenter> create(
      MembersInjector<VisitorPresenter> visitorPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new VisitorPresenter_Factory(
        visitorPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
