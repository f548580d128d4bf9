package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final MembersInjector<PersonPresenter> personPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public PersonPresenter_Factory(
      MembersInjector<PersonPresenter> personPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.personPresenterMembersInjector = personPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonPresenter get() {
    return MembersInjectors.injectMembers(
        personPresenterMembersInjector,
        new PersonPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<PersonPresenter> create(
      MembersInjector<PersonPresenter> personPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new PersonPresenter_Factory(
        personPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
