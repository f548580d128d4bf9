/*
 * Supplies MineFragmentPresenter instances for Dagger. Each get() pulls an AppApi and a Context
 * from their providers and passes them to the presenter's constructor. It then runs the members
 * injector on the new object and returns it. The static create method just wraps the constructor,
 * so a component can keep one factory and ask it for presenters repeatedly.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  /**
   * Applied after construction, so any injected fields or methods are filled in on a presenter
   * whose constructor arguments are already set.
   */
  private final MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public MineFragmentPresenter_Factory(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.mineFragmentPresenterMembersInjector = mineFragmentPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is cached here: each call builds a new presenter, and whether the AppApi or
   * Context is shared depends on how their providers are scoped.
   */
  @Override
  public MineFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        mineFragmentPresenterMembersInjector,
        new MineFragmentPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<MineFragmentPresenter> create(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new MineFragmentPresenter_Factory(
        mineFragmentPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
