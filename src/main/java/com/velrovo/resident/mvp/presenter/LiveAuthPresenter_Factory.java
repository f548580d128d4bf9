/*
 * Builds LiveAuthPresenter objects for Dagger. Each get call reads an RxPermissions, a Context and
 * an AppApi from the providers and passes them to the constructor in that order. It then applies
 * the members injector and returns the same presenter.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveAuthPresenter_Factory implements Factory<LiveAuthPresenter> {
  private final MembersInjector<LiveAuthPresenter> liveAuthPresenterMembersInjector;

  /**
   * Read on every get call, because the constructor takes the RxPermissions as its first argument.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public LiveAuthPresenter_Factory(
      MembersInjector<LiveAuthPresenter> liveAuthPresenterMembersInjector,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.liveAuthPresenterMembersInjector = liveAuthPresenterMembersInjector;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public LiveAuthPresenter get() {
    // Provider values are read fresh on each call and a new presenter is built every time. The
    // order RxPermissions, Context, AppApi must match the constructor's parameters.
    return MembersInjectors.injectMembers(
        liveAuthPresenterMembersInjector,
        new LiveAuthPresenter(rxPermissionsProvider.get(), contextProvider.get(), appApiProvider.get()));
  }

  /**
   * Static helper that gives the same result as calling the constructor with these four arguments.
   */
  public static Factory<LiveAuthPresenter> create(
      MembersInjector<LiveAuthPresenter> liveAuthPresenterMembersInjector,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new LiveAuthPresenter_Factory(
        liveAuthPresenterMembersInjector, rxPermissionsProvider, contextProvider, appApiProvider);
  }
}
