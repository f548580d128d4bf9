/*
 * Supplies NoticeFragmentPresenter instances for Dagger. get() takes an AppApi and a Context from
 * their providers and passes them to the constructor in that order. It then runs the members
 * injector on the new presenter and returns it. create is a static shortcut to the constructor
 * with the same three arguments.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeFragmentPresenter_Factory implements Factory<NoticeFragmentPresenter> {
  /**
   * Applied after construction, so injected members are added to a presenter that already holds
   * its AppApi and Context.
   */
  private final MembersInjector<NoticeFragmentPresenter> noticeFragmentPresenterMembersInjector;

  private final Provider<AppApi> appApiProvider;

  private final Provider<Context> contextProvider;

  public NoticeFragmentPresenter_Factory(
      MembersInjector<NoticeFragmentPresenter> noticeFragmentPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    this.noticeFragmentPresenterMembersInjector = noticeFragmentPresenterMembersInjector;
    this.appApiProvider = appApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new presenter is built on every call; this factory caches nothing, so any sharing comes from
   * how the providers are scoped.
   */
  @Override
  public NoticeFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        noticeFragmentPresenterMembersInjector,
        new NoticeFragmentPresenter(appApiProvider.get(), contextProvider.get()));
  }

  public static Factory<NoticeFragmentPresenter> create(
      MembersInjector<NoticeFragmentPresenter> noticeFragmentPresenterMembersInjector,
      Provider<AppApi> appApiProvider,
      Provider<Context> contextProvider) {
    return new NoticeFragmentPresenter_Factory(
        noticeFragmentPresenterMembersInjector, appApiProvider, contextProvider);
  }
}
