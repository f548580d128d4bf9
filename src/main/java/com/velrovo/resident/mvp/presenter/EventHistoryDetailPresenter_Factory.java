/*
 * Creates an EventHistoryDetailPresenter each time get is called. It takes a Context and then an
 * AppApi from its providers, matching the presenter's constructor, and runs the members injector
 * on the new presenter before returning it. Nothing is cached, so every get yields a separate
 * presenter. create is a static shortcut for the constructor.
 */
package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventHistoryDetailPresenter_Factory implements Factory<EventHistoryDetailPresenter> {
  private final MembersInjector<EventHistoryDetailPresenter> eventHistoryDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public EventHistoryDetailPresenter_Factory(
      MembersInjector<EventHistoryDetailPresenter> eventHistoryDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.eventHistoryDetailPresenterMembersInjector = eventHistoryDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public EventHistoryDetailPresenter get() {
    // Context comes before AppApi here; swapping the two providers would not compile, because
    // their types differ.
    return MembersInjectors.injectMembers(
        eventHistoryDetailPresenterMembersInjector,
        new EventHistoryDetailPresenter(contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<EventHistoryDetailPresenter> create(
      MembersInjector<EventHistoryDetailPresenter> eventHistoryDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new EventHistoryDetailPresenter_Factory(
        eventHistoryDetailPresenterMembersInjector, contextProvider, appApiProvider);
  }
}
