package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealAuthPresenter_Factory implements Factory<RealAuthPresenter> {
  private final MembersInjector<RealAuthPresenter> realAuthPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public RealAuthPresenter_Factory(
      MembersInjector<RealAuthPresenter> realAuthPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.realAuthPresenterMembersInjector = realAuthPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RealAuthPresenter get() {
    return MembersInjectors.injectMembers(
        realAuthPresenterMembersInjector,
        new RealAuthPresenter(contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<RealAuthPresenter> create(
      MembersInjector<RealAuthPresenter> realAuthPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new RealAuthPresenter_Factory(
        realAuthPresenterMembersInjector, contextProvider, appApiProvider);
  }
}
