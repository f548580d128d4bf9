package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonEditPresenter_Factory implements Factory<PersonEditPresenter> {
  private final MembersInjector<PersonEditPresenter> personEditPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public PersonEditPresenter_Factory(
      MembersInjector<PersonEditPresenter> personEditPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.personEditPresenterMembersInjector = personEditPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonEditPresenter get() {
    return MembersInjectors.injectMembers(
        personEditPresenterMembersInjector,
        new PersonEditPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<PersonEditPresenter> create(
      MembersInjector<PersonEditPresenter> personEditPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new PersonEditPresenter_Factory(
        personEditPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
