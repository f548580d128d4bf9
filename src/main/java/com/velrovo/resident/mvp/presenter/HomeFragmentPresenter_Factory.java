/*
 * Builds HomeFragmentPresenter objects for Dagger. Each get call reads an AppApi, a WeatherApi and
 * a Context from the stored providers and passes them to the presenter's constructor in that
 * order. It then runs the members injector on the new object and returns that same object.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;
import com.velrovo.resident.di.api.WeatherApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are set only
   * once its constructor has already run.
   */
  private final MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<WeatherApi> weatherApiProvider;

  private final Provider<Context> contextProvider;

  public HomeFragmentPresenter_Factory(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<WeatherApi> weatherApiProvider,
      Provider<Context> contextProvider) {
    this.homeFragmentPresenterMembersInjector = homeFragmentPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.weatherApiProvider = weatherApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Nothing is cached here, so every call creates a new presenter; whether the three
    // dependencies are shared between presenters depends only on what the providers return.
    return MembersInjectors.injectMembers(
        homeFragmentPresenterMembersInjector,
        new HomeFragmentPresenter(appApiProvider.get(), weatherApiProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these four
   * arguments.
   */
  public static Factory<HomeFragmentPresenter> create(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<WeatherApi> weatherApiProvider,
      Provider<Context> contextProvider) {
    return new HomeFragmentPresenter_Factory(
        homeFragmentPresenterMembersInjector, appApiProvider, weatherApiProvider, contextProvider);
  }
}
