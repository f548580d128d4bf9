/*
 * Supplies NoticeSearchPresenter instances for Dagger. get() pulls a Context and an AppApi from
 * their providers and passes them to the constructor in that order. It then runs the members
 * injector on the presenter and returns it. The provider fields, the constructor and create all
 * keep the Context-then-AppApi order that the presenter's constructor expects.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeSearchPresenter_Factory implements Factory<NoticeSearchPresenter> {
  /**
   * Runs after construction, so member injection sees a presenter that already holds its Context
   * and AppApi.
   */
  private final MembersInjector<NoticeSearchPresenter> noticeSearchPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public NoticeSearchPresenter_Factory(
      MembersInjector<NoticeSearchPresenter> noticeSearchPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.noticeSearchPresenterMembersInjector = noticeSearchPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Argument order here must match the NoticeSearchPresenter constructor, which takes Context
   * first, unlike the other presenters; each call builds a new instance.
   */
  @Override
  public NoticeSearchPresenter get() {
    return MembersInjectors.injectMembers(
        noticeSearchPresenterMembersInjector,
        new NoticeSearchPresenter(contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<NoticeSearchPresenter> create(
      MembersInjector<NoticeSearchPresenter> noticeSearchPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new NoticeSearchPresenter_Factory(
        noticeSearchPresenterMembersInjector, contextProvider, appApiProvider);
  }
}
