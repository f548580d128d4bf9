package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> contextProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(appApiProvider.get(), rxPermissionsProvider.get(), contextProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, appApiProvider, rxPermissionsProvider, contextProvider);
  }
}
