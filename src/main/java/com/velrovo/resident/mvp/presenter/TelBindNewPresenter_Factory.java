package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TelBindNewPresenter_Factory implements Factory<TelBindNewPresenter> {
  private final MembersInjector<TelBindNewPresenter> telBindNewPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public TelBindNewPresenter_Factory(
      MembersInjector<TelBindNewPresenter> telBindNewPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.telBindNewPresenterMembersInjector = telBindNewPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelBindNewPresenter get() {
    return MembersInjectors.injectMembers(
        telBindNewPresenterMembersInjector,
        new TelBindNewPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<TelBindNewPresenter> create(
      MembersInjector<TelBindNewPresenter> telBindNewPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new TelBindNewPresenter_Factory(
        telBindNewPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
