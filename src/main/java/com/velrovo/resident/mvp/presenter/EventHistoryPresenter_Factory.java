/*
 * Builds a fresh EventHistoryPresenter on each get by passing a Context and an AppApi from its
 * providers to the presenter's constructor, then running the members injector over the result. The
 * factory holds only the injector and the two providers and caches nothing. create is a static
 * shortcut for the constructor.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventHistoryPresenter_Factory implements Factory<EventHistoryPresenter> {
  private final MembersInjector<EventHistoryPresenter> eventHistoryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public EventHistoryPresenter_Factory(
      MembersInjector<EventHistoryPresenter> eventHistoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.eventHistoryPresenterMembersInjector = eventHistoryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public EventHistoryPresenter get() {
    // Each provider is asked once per get, Context first and then AppApi, because Java evaluates
    // arguments left to right.
    return MembersInjectors.injectMembers(
        eventHistoryPresenterMembersInjector,
        new EventHistoryPresenter(contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<EventHistoryPresenter> create(
      MembersInjector<EventHistoryPresenter> eventHistoryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new EventHistoryPresenter_Factory(
        eventHistoryPresenterMembersInjector, contextProvider, appApiProvider);
  }
}
