package com.velrovo.resident.mvp.presenter;

import android.content.Context;

import com.velrovo.resident.di.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventReportActivityPresenter_Factory implements Factory<EventReportActivityPresenter> {
  private final MembersInjector<EventReportActivityPresenter> eventReportActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public EventReportActivityPresenter_Factory(
      MembersInjector<EventReportActivityPresenter> eventReportActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    this.eventReportActivityPresenterMembersInjector = eventReportActivityPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public EventReportActivityPresenter get() {
    return MembersInjectors.injectMembers(
        eventReportActivityPresenterMembersInjector,
        new EventReportActivityPresenter(contextProvider.get(), appApiProvider.get()));
  }

  public static Factory<EventReportActivityPresenter> create(
      MembersInjector<EventReportActivityPresenter> eventReportActivityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AppApi> appApiProvider) {
    return new EventReportActivityPresenter_Factory(
        eventReportActivityPresenterMembersInjector, contextProvider, appApiProvider);
  }
}
