/*
 * Supplies ModifyPwdPresenter instances for Dagger. Each get() asks the AppApi and Context
 * providers for values and constructs a presenter with them. It then applies the members injector
 * to that presenter and returns it. create is a static entry point that simply calls the
 * constructor with the same three collaborators.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  /**
   * Runs after the constructor, so member injection sees an object that already holds its AppApi
   * and Context.
   */
  private final MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public ModifyPwdPresenter_Factory(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.modifyPwdPresenterMembersInjector = modifyPwdPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A fresh presenter is produced on every call; sharing of the AppApi and Context depends only on
   * how their providers are scoped.
   */
  @Override
  public ModifyPwdPresenter get() {
    return MembersInjectors.injectMembers(
        modifyPwdPresenterMembersInjector,
        new ModifyPwdPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<ModifyPwdPresenter> create(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new ModifyPwdPresenter_Factory(
        modifyPwdPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
