/*
 * Makes a new CountrySelectPresenter on every get. It takes an AppApi and a Context from their
 * providers and passes them to the constructor in that order. It then lets the members injector
 * fill any injected fields of the new object before returning it. create is a static shortcut for
 * the constructor.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;
import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountrySelectPresenter_Factory implements Factory<CountrySelectPresenter> {
  private final MembersInjector<CountrySelectPresenter> countrySelectPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public CountrySelectPresenter_Factory(
      MembersInjector<CountrySelectPresenter> countrySelectPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.countrySelectPresenterMembersInjector = countrySelectPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountrySelectPresenter get() {
    // The constructor runs before members injection, so injected fields are still unset while the
    // constructor executes.
    return MembersInjectors.injectMembers(
        countrySelectPresenterMembersInjector,
        new CountrySelectPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<CountrySelectPresenter> create(
      MembersInjector<CountrySelectPresenter> countrySelectPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new CountrySelectPresenter_Factory(
        countrySelectPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
