/*
 * Builds BuildingSelectPresenter for Dagger. Each get() takes the AppApi and Context from their
 * providers and builds a new presenter with them. It then passes that presenter through the
 * members injector before returning it. Nothing is cached, so every call gives a separate
 * instance.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuildingSelectPresenter_Factory implements Factory<BuildingSelectPresenter> {
  /**
   * Applied after construction to the presenter, on top of the values given to its constructor.
   */
  private final MembersInjector<BuildingSelectPresenter> buildingSelectPresenterMembersInjector;

  private final Provider<AppApi> mAppApiProvider;

  private final Provider<Context> mContextProvider;

  public BuildingSelectPresenter_Factory(
      MembersInjector<BuildingSelectPresenter> buildingSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    this.buildingSelectPresenterMembersInjector = buildingSelectPresenterMembersInjector;
    this.mAppApiProvider = mAppApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BuildingSelectPresenter get() {
    // The providers are read on every get(), so the presenter receives whatever instances they
    // hand out at that moment.
    return MembersInjectors.injectMembers(
        buildingSelectPresenterMembersInjector,
        new BuildingSelectPresenter(mAppApiProvider.get(), mContextProvider.get()));
  }

  /**
   * A static entry point that only wraps the three arguments in a new factory; it makes no request
   * and creates no presenter.
   */
  public static Factory<BuildingSelectPresenter> create(
      MembersInjector<BuildingSelectPresenter> buildingSelectPresenterMembersInjector,
      Provider<AppApi> mAppApiProvider,
      Provider<Context> mContextProvider) {
    return new BuildingSelectPresenter_Factory(
        buildingSelectPresenterMembersInjector, mAppApiProvider, mContextProvider);
  }
}
