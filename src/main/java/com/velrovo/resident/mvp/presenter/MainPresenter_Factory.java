package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public MainPresenter get() {
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(rxPermissionsProvider.get(), contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, rxPermissionsProvider, contextProvider, appApiProvider);
  }
}
