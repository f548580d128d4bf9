package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GesturePresenter_Factory implements Factory<GesturePresenter> {
  private final MembersInjector<GesturePresenter> gesturePresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public GesturePresenter_Factory(
      MembersInjector<GesturePresenter> gesturePresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.gesturePresenterMembersInjector = gesturePresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GesturePresenter get() {
    return MembersInjectors.injectMembers(
        gesturePresenterMembersInjector,
        new GesturePresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<GesturePresenter> create(
      MembersInjector<GesturePresenter> gesturePresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new GesturePresenter_Factory(
        gesturePresenterMembersInjector, appApiProvider, contextProvider);
  }
}
