/*
 * Fills EventReportingActivity's presenter from mPresenterProvider by handing the work to
 * BaseMVPActivity's injector; nothing else is injected here.
 */
package com.velrovo.resident.fragment.home.activity;

import com.velrovo.resident.base.BaseMVPActivity_MembersInjector;
import com.velrovo.resident.mvp.presenter.EventReportActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventReportingActivity_MembersInjector implements MembersInjector<EventReportingActivity> {
  private final Provider<EventReportActivityPresenter> mPresenterProvider;

  public EventReportingActivity_MembersInjector(Provider<EventReportActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EventReportingActivity> create(
      Provider<EventReportActivityPresenter> mPresenterProvider) {
    return new EventReportingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EventReportingActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not an instance, to the base injector.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
