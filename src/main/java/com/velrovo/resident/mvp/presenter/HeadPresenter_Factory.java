package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeadPresenter_Factory implements Factory<HeadPresenter> {
  private final MembersInjector<HeadPresenter> headPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public HeadPresenter_Factory(
      MembersInjector<HeadPresenter> headPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.headPresenterMembersInjector = headPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadPresenter get() {
    return MembersInjectors.injectMembers(
        headPresenterMembersInjector,
        new HeadPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<HeadPresenter> create(
      MembersInjector<HeadPresenter> headPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new HeadPresenter_Factory(
        headPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
