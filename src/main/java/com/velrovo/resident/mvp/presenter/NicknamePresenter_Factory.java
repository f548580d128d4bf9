/*
 * Supplies NicknamePresenter instances for Dagger. get() pulls an AppApi and a Context from their
 * providers, constructs the presenter and runs the members injector on it before returning it.
 * create is a static wrapper around the constructor, so one factory can serve repeated requests.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NicknamePresenter_Factory implements Factory<NicknamePresenter> {
  /**
   * Member injection happens on the already constructed presenter, after its AppApi and Context
   * are set.
   */
  private final MembersInjector<NicknamePresenter> nicknamePresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public NicknamePresenter_Factory(
      MembersInjector<NicknamePresenter> nicknamePresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.nicknamePresenterMembersInjector = nicknamePresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a new presenter; whether dependencies are shared across calls depends on how
   * their providers are scoped.
   */
  @Override
  public NicknamePresenter get() {
    return MembersInjectors.injectMembers(
        nicknamePresenterMembersInjector,
        new NicknamePresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<NicknamePresenter> create(
      MembersInjector<NicknamePresenter> nicknamePresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new NicknamePresenter_Factory(
        nicknamePresenterMembersInjector, appApiProvider, contextProvider);
  }
}
