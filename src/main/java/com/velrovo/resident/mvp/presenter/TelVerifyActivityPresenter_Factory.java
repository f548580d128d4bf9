package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TelVerifyActivityPresenter_Factory implements Factory<TelVerifyActivityPresenter> {
  private final MembersInjector<TelVerifyActivityPresenter> telVerifyActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public TelVerifyActivityPresenter_Factory(
      MembersInjector<TelVerifyActivityPresenter> telVerifyActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.telVerifyActivityPresenterMembersInjector = telVerifyActivityPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public TelVerifyActivityPresenter get() {
    return MembersInjectors.injectMembers(
        telVerifyActivityPresenterMembersInjector,
        new TelVerifyActivityPresenter(contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<TelVerifyActivityPresenter> create(
      MembersInjector<TelVerifyActivityPresenter> telVerifyActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new TelVerifyActivityPresenter_Factory(
        telVerifyActivityPresenterMembersInjector, contextProvider, appApiProvider);
  }
}
